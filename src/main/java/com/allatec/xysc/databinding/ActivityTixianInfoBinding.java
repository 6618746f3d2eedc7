/*
 * Wraps the activity_tixian_info layout and exposes its seven required TextViews as typed final
 * fields. Inflating leads to bind, which resolves each TextView under the root in field order,
 * casts the root to ToolbarLayout and builds the binding. If any TextView is absent, bind throws a
 * NullPointerException naming the first absent one, so a returned binding always has all seven
 * references.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityTixianInfoBinding implements ViewBinding {
  /**
   * Held as ToolbarLayout because bind casts the root to that class, failing with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final TextView tixianInfoCreateTime;

  @NonNull
  public final TextView tixianInfoDesc;

  @NonNull
  public final TextView tixianInfoLeft;

  @NonNull
  public final TextView tixianInfoMoney;

  @NonNull
  public final TextView tixianInfoShouXun;

  @NonNull
  public final TextView tixianInfoSn;

  @NonNull
  public final TextView tixianInfoStatus;

  private ActivityTixianInfoBinding(@NonNull ToolbarLayout rootView,
      @NonNull TextView tixianInfoCreateTime, @NonNull TextView tixianInfoDesc,
      @NonNull TextView tixianInfoLeft, @NonNull TextView tixianInfoMoney,
      @NonNull TextView tixianInfoShouXun, @NonNull TextView tixianInfoSn,
      @NonNull TextView tixianInfoStatus) {
    this.rootView = rootView;
    this.tixianInfoCreateTime = tixianInfoCreateTime;
    this.tixianInfoDesc = tixianInfoDesc;
    this.tixianInfoLeft = tixianInfoLeft;
    this.tixianInfoMoney = tixianInfoMoney;
    this.tixianInfoShouXun = tixianInfoShouXun;
    this.tixianInfoSn = tixianInfoSn;
    this.tixianInfoStatus = tixianInfoStatus;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand only when attachToParent is true; that case
   * needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTixianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Breaking out leaves id set to the lookup that just failed, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.tixianInfoCreateTime;
      TextView tixianInfoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoCreateTime == null) {
        break missingId;
      }

      id = R.id.tixianInfoDesc;
      TextView tixianInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoDesc == null) {
        break missingId;
      }

      id = R.id.tixianInfoLeft;
      TextView tixianInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoLeft == null) {
        break missingId;
      }

      id = R.id.tixianInfoMoney;
      TextView tixianInfoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoMoney == null) {
        break missingId;
      }

      id = R.id.tixianInfoShouXun;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than being reported as absent.
      TextView tixianInfoShouXun = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoShouXun == null) {
        break missingId;
      }

      id = R.id.tixianInfoSn;
      TextView tixianInfoSn = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoSn == null) {
        break missingId;
      }

      id = R.id.tixianInfoStatus;
      TextView tixianInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tixianInfoStatus == null) {
        break missingId;
      }

      // Reached only after all seven TextViews were found, so none of the fields can be null.
      return new ActivityTixianInfoBinding((ToolbarLayout) rootView, tixianInfoCreateTime,
          tixianInfoDesc, tixianInfoLeft, tixianInfoMoney, tixianInfoShouXun, tixianInfoSn,
          tixianInfoStatus);
    }
    // For example, if the first six TextViews resolve but tixianInfoStatus does not, id holds
    // R.id.tixianInfoStatus and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
