/*
 * Binds the item_order_coupon layout: a LinearLayout root with one CheckBox and six TextViews for
 * the coupon's condition, money, name, time tips, tips and type. bind looks up the seven children
 * in that order and builds the binding only when every lookup succeeds. The first missing one is
 * reported by resource name in a NullPointerException. Both inflate overloads finish by calling
 * bind on the fresh root, so inflating and binding an existing view go through the same checks.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox orderCouponCheck;

  @NonNull
  public final TextView orderCouponCondition;

  @NonNull
  public final TextView orderCouponMoney;

  @NonNull
  public final TextView orderCouponName;

  @NonNull
  public final TextView orderCouponTimeTips;

  @NonNull
  public final TextView orderCouponTips;

  @NonNull
  public final TextView orderCouponType;

  /**
   * The six TextView parameters are interchangeable to the compiler, so their order here and in
   * bind's call must match for each field to point at the right view.
   */
  private ItemOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox orderCouponCheck, @NonNull TextView orderCouponCondition,
      @NonNull TextView orderCouponMoney, @NonNull TextView orderCouponName,
      @NonNull TextView orderCouponTimeTips, @NonNull TextView orderCouponTips,
      @NonNull TextView orderCouponType) {
    this.rootView = rootView;
    this.orderCouponCheck = orderCouponCheck;
    this.orderCouponCondition = orderCouponCondition;
    this.orderCouponMoney = orderCouponMoney;
    this.orderCouponName = orderCouponName;
    this.orderCouponTimeTips = orderCouponTimeTips;
    this.orderCouponTips = orderCouponTips;
    this.orderCouponType = orderCouponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.orderCouponCheck;
      // The lookup returns the view typed as CheckBox; a view with this ID of another type fails
      // the assignment with ClassCastException instead of breaking out.
      CheckBox orderCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponCheck == null) {
        break missingId;
      }

      id = R.id.orderCouponCondition;
      TextView orderCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponCondition == null) {
        break missingId;
      }

      id = R.id.orderCouponMoney;
      TextView orderCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponMoney == null) {
        break missingId;
      }

      id = R.id.orderCouponName;
      TextView orderCouponName = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponName == null) {
        break missingId;
      }

      id = R.id.orderCouponTimeTips;
      TextView orderCouponTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponTimeTips == null) {
        break missingId;
      }

      id = R.id.orderCouponTips;
      TextView orderCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponTips == null) {
        break missingId;
      }

      id = R.id.orderCouponType;
      TextView orderCouponType = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponType == null) {
        break missingId;
      }

      return new ItemOrderCouponBinding((LinearLayout) rootView, orderCouponCheck,
          orderCouponCondition, orderCouponMoney, orderCouponName, orderCouponTimeTips,
          orderCouponTips, orderCouponType);
    }
    // If orderCouponTips alone is missing, the five earlier checks passed and id holds
    // R.id.orderCouponTips, so orderCouponType is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
