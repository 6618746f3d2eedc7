/*
 * Binds the dialog_order_coupon layout: a LinearLayout root with a Button, a RecyclerView, a
 * DslTabLayout and two TextViews. inflate creates the tree and calls bind. bind finds the children
 * by id in a fixed order, casts the root partway through, and builds the binding through the
 * private constructor. couponDialogRoot and getRoot return the same root object.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.allatec.xysc.R;

public final class DialogOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button couponDialogBtn;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout couponDialogRoot;

  @NonNull
  public final RecyclerView couponDialogRv;

  /**
   * DslTabLayout comes from the com.angcyo.tablayout library, and bind requires the view with
   * R.id.couponDialogTabLayout to be of that type.
   */
  @NonNull
  public final DslTabLayout couponDialogTabLayout;

  @NonNull
  public final TextView tabItem1;

  @NonNull
  public final TextView tabItem2;

  private DialogOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button couponDialogBtn, @NonNull LinearLayout couponDialogRoot,
      @NonNull RecyclerView couponDialogRv, @NonNull DslTabLayout couponDialogTabLayout,
      @NonNull TextView tabItem1, @NonNull TextView tabItem2) {
    this.rootView = rootView;
    this.couponDialogBtn = couponDialogBtn;
    this.couponDialogRoot = couponDialogRoot;
    this.couponDialogRv = couponDialogRv;
    this.couponDialogTabLayout = couponDialogTabLayout;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.couponDialogBtn;
      Button couponDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogBtn == null) {
        break missingId;
      }

      // This cast runs only after couponDialogBtn is found. A missing button is therefore reported
      // by name even when the root is not a LinearLayout, while a present button with a wrong root
      // type gives ClassCastException here.
      LinearLayout couponDialogRoot = (LinearLayout) rootView;

      // After the root cast, lookups continue with couponDialogRv, couponDialogTabLayout, tabItem1
      // and tabItem2; if both tab items are absent, only tabItem1 is named.
      id = R.id.couponDialogRv;
      RecyclerView couponDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogRv == null) {
        break missingId;
      }

      id = R.id.couponDialogTabLayout;
      DslTabLayout couponDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.tabItem1;
      TextView tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TextView tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      return new DialogOrderCouponBinding((LinearLayout) rootView, couponDialogBtn, couponDialogRoot,
          couponDialogRv, couponDialogTabLayout, tabItem1, tabItem2);
    }
    // The message names the id from the failed lookup, in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
