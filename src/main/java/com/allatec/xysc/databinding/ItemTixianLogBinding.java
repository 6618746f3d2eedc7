/*
 * Inflates the item_tixian_log layout and keeps its LinearLayoutCompat root and four TextViews in
 * final fields. inflate creates the view tree and hands it to bind. bind finds each TextView by id
 * in order and builds the holder through the private constructor, or throws a NullPointerException
 * naming the first view it cannot find.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemTixianLogBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, and both bind's cast and getRoot's return type depend on
   * that.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemTixianLogCreateTime;

  @NonNull
  public final TextView itemTixianLogDesc;

  @NonNull
  public final TextView itemTixianLogLeftMoney;

  @NonNull
  public final TextView itemTixianLogStatus;

  private ItemTixianLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemTixianLogCreateTime, @NonNull TextView itemTixianLogDesc,
      @NonNull TextView itemTixianLogLeftMoney, @NonNull TextView itemTixianLogStatus) {
    this.rootView = rootView;
    this.itemTixianLogCreateTime = itemTixianLogCreateTime;
    this.itemTixianLogDesc = itemTixianLogDesc;
    this.itemTixianLogLeftMoney = itemTixianLogLeftMoney;
    this.itemTixianLogStatus = itemTixianLogStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the addView below. That runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tixian_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianLogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run from itemTixianLogCreateTime to itemTixianLogStatus. If
    // itemTixianLogLeftMoney is the first null, id holds R.id.itemTixianLogLeftMoney after the
    // break, and itemTixianLogStatus is never searched.
    missingId: {
      id = R.id.itemTixianLogCreateTime;
      TextView itemTixianLogCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTixianLogCreateTime == null) {
        break missingId;
      }

      id = R.id.itemTixianLogDesc;
      TextView itemTixianLogDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTixianLogDesc == null) {
        break missingId;
      }

      id = R.id.itemTixianLogLeftMoney;
      TextView itemTixianLogLeftMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTixianLogLeftMoney == null) {
        break missingId;
      }

      id = R.id.itemTixianLogStatus;
      TextView itemTixianLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTixianLogStatus == null) {
        break missingId;
      }

      // This line runs only when all four TextViews are found. The cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ItemTixianLogBinding((LinearLayoutCompat) rootView, itemTixianLogCreateTime,
          itemTixianLogDesc, itemTixianLogLeftMoney, itemTixianLogStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
