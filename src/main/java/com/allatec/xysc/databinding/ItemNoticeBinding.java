/*
 * Binds the item_notice layout, a LinearLayoutCompat root with newsAll and newsTitle TextViews.
 * bind looks up the two text children in order and throws a NullPointerException naming the first
 * missing one. The root itself is exposed twice, through getRoot and through the newsLayout field.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView newsAll;

  @NonNull
  public final LinearLayoutCompat newsLayout;

  @NonNull
  public final TextView newsTitle;

  private ItemNoticeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView newsAll,
      @NonNull LinearLayoutCompat newsLayout, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsAll = newsAll;
    this.newsLayout = newsLayout;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps it available to bind in both
    // cases.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.newsAll;
      TextView newsAll = ViewBindings.findChildViewById(rootView, id);
      if (newsAll == null) {
        break missingId;
      }

      // newsLayout needs no lookup because it is the root view. The cast fails with
      // ClassCastException if the root is another type, before newsTitle is checked.
      LinearLayoutCompat newsLayout = (LinearLayoutCompat) rootView;

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // rootView and newsLayout are passed as the same object, so changes through either field act
      // on one view.
      return new ItemNoticeBinding((LinearLayoutCompat) rootView, newsAll, newsLayout, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
