/*
 * Binds the item_coupon layout, a LinearLayout root with one Button and six TextViews, to final
 * fields. inflate builds the hierarchy and passes the root to bind. bind looks up the seven
 * children in a fixed order and aborts at the first one missing. Once an instance exists, every
 * field is non-null, so code that fills a coupon row can set text and click handlers without null
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * couponBtn is the only Button here; the other six children are TextViews. findChildViewById's
   * result is cast to the declared type on assignment, so a view of an unrelated type under one of
   * these IDs throws ClassCastException in bind.
   */
  @NonNull
  public final Button couponBtn;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTimeTips;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final TextView couponType;

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull Button couponBtn,
      @NonNull TextView couponCondition, @NonNull TextView couponMoney,
      @NonNull TextView couponName, @NonNull TextView couponTimeTips, @NonNull TextView couponTips,
      @NonNull TextView couponType) {
    this.rootView = rootView;
    this.couponBtn = couponBtn;
    this.couponCondition = couponCondition;
    this.couponMoney = couponMoney;
    this.couponName = couponName;
    this.couponTimeTips = couponTimeTips;
    this.couponTips = couponTips;
    this.couponType = couponType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equivalent to a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The explicit addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order. With seven checks, a layout missing both couponTips and
      // couponType stops at couponTips, the sixth check, and couponType is never looked up.
      id = R.id.couponBtn;
      Button couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.couponCondition;
      TextView couponCondition = ViewBindings.findChildViewById(rootView, id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponTimeTips;
      TextView couponTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeTips == null) {
        break missingId;
      }

      id = R.id.couponTips;
      TextView couponTips = ViewBindings.findChildViewById(rootView, id);
      if (couponTips == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after all seven lookups succeed.
      return new ItemCouponBinding((LinearLayout) rootView, couponBtn, couponCondition, couponMoney,
          couponName, couponTimeTips, couponTips, couponType);
    }
    // Reports the resource name of the first missing child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
