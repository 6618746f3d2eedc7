/*
 * Binds the activity_confirm_order layout: a ToolbarLayout root that must contain eleven views,
 * namely two LinearLayoutCompat coupon rows, a coupon-count TextView, a Button, three order-amount
 * TextViews, an AppCompatImageView and three product-line TextViews. inflate creates the tree and
 * calls bind, which resolves the children in declaration order. bind returns a binding only when
 * all eleven are present; otherwise it throws a NullPointerException naming the first missing one.
 * Callers read the public final fields to fill in the order's details and to wire up the coupon
 * controls.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final LinearLayoutCompat confirmOrderCoupon;

  @NonNull
  public final LinearLayoutCompat confirmOrderCoupon2;

  @NonNull
  public final TextView confirmOrderCouponNum;

  @NonNull
  public final Button confirmOrderCouponSubmit;

  @NonNull
  public final TextView orderDiscountAmount;

  @NonNull
  public final TextView orderOrderPrice;

  @NonNull
  public final TextView orderTotalPrice;

  @NonNull
  public final AppCompatImageView productLineImage;

  @NonNull
  public final TextView productLineName;

  @NonNull
  public final TextView productLineNumber;

  @NonNull
  public final TextView productLinePrice;

  /**
   * Private so the only path to an instance is bind, which passes each argument only after a
   * non-null lookup.
   */
  private ActivityConfirmOrderBinding(@NonNull ToolbarLayout rootView,
      @NonNull LinearLayoutCompat confirmOrderCoupon,
      @NonNull LinearLayoutCompat confirmOrderCoupon2, @NonNull TextView confirmOrderCouponNum,
      @NonNull Button confirmOrderCouponSubmit, @NonNull TextView orderDiscountAmount,
      @NonNull TextView orderOrderPrice, @NonNull TextView orderTotalPrice,
      @NonNull AppCompatImageView productLineImage, @NonNull TextView productLineName,
      @NonNull TextView productLineNumber, @NonNull TextView productLinePrice) {
    this.rootView = rootView;
    this.confirmOrderCoupon = confirmOrderCoupon;
    this.confirmOrderCoupon2 = confirmOrderCoupon2;
    this.confirmOrderCouponNum = confirmOrderCouponNum;
    this.confirmOrderCouponSubmit = confirmOrderCouponSubmit;
    this.orderDiscountAmount = orderDiscountAmount;
    this.orderOrderPrice = orderOrderPrice;
    this.orderTotalPrice = orderTotalPrice;
    this.productLineImage = productLineImage;
    this.productLineName = productLineName;
    this.productLineNumber = productLineNumber;
    this.productLinePrice = productLinePrice;
  }

  /**
   * Returns the ToolbarLayout root, the view an activity would set as its content.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root has no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below attaches the view once, and a
    // null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so any break reports that view. E.g. if
    // orderTotalPrice is missing, the first six children were found, the last four are skipped,
    // and the message names orderTotalPrice.
    missingId: {
      id = R.id.confirmOrderCoupon;
      // findChildViewById searches only rootView's descendants, not rootView itself.
      LinearLayoutCompat confirmOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderCoupon == null) {
        break missingId;
      }

      id = R.id.confirmOrderCoupon2;
      LinearLayoutCompat confirmOrderCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderCoupon2 == null) {
        break missingId;
      }

      id = R.id.confirmOrderCouponNum;
      TextView confirmOrderCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderCouponNum == null) {
        break missingId;
      }

      id = R.id.confirmOrderCouponSubmit;
      Button confirmOrderCouponSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderCouponSubmit == null) {
        break missingId;
      }

      id = R.id.orderDiscountAmount;
      TextView orderDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountAmount == null) {
        break missingId;
      }

      id = R.id.orderOrderPrice;
      TextView orderOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderPrice == null) {
        break missingId;
      }

      id = R.id.orderTotalPrice;
      TextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      // This child is typed as AppCompatImageView, so a plain ImageView with this id would not
      // match the declared field type.
      id = R.id.productLineImage;
      AppCompatImageView productLineImage = ViewBindings.findChildViewById(rootView, id);
      if (productLineImage == null) {
        break missingId;
      }

      id = R.id.productLineName;
      TextView productLineName = ViewBindings.findChildViewById(rootView, id);
      if (productLineName == null) {
        break missingId;
      }

      id = R.id.productLineNumber;
      TextView productLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (productLineNumber == null) {
        break missingId;
      }

      id = R.id.productLinePrice;
      TextView productLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (productLinePrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ToolbarLayout throws
      // ClassCastException even when all eleven children exist.
      return new ActivityConfirmOrderBinding((ToolbarLayout) rootView, confirmOrderCoupon,
          confirmOrderCoupon2, confirmOrderCouponNum, confirmOrderCouponSubmit, orderDiscountAmount,
          orderOrderPrice, orderTotalPrice, productLineImage, productLineName, productLineNumber,
          productLinePrice);
    }
    // The failure path is reached only by a break, so id is never unset here; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
