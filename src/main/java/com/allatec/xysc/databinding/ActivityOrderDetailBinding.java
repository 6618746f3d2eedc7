/*
 * Wraps the order-detail screen's inflated view tree and holds typed references to its text
 * fields, image, five linear sections and pay button, so callers can read and write them without
 * repeated lookups. Callers get an instance only through the static inflate or bind methods,
 * because the constructor is private. Both inflate overloads end in bind. Bind looks up every
 * required child by id, fails fast with a NullPointerException naming the first missing id, and
 * casts the root to ToolbarLayout. Once built, the instance holds final references and does no
 * further lookups.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The inflated root. Bind casts it to ToolbarLayout, so the layout's top-level element must be
   * that type or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final TextView orderDetailCreateTime;

  @NonNull
  public final AppCompatImageView orderDetailImage;

  @NonNull
  public final LinearLayoutCompat orderDetailLayout1;

  @NonNull
  public final LinearLayoutCompat orderDetailLayout2;

  @NonNull
  public final LinearLayoutCompat orderDetailLayout3;

  @NonNull
  public final LinearLayoutCompat orderDetailLayout4;

  @NonNull
  public final LinearLayoutCompat orderDetailLayout5;

  @NonNull
  public final TextView orderDetailName;

  @NonNull
  public final TextView orderDetailNum;

  @NonNull
  public final TextView orderDetailOrderAmount;

  @NonNull
  public final TextView orderDetailPayway;

  @NonNull
  public final TextView orderDetailPrice;

  @NonNull
  public final TextView orderDetailSn;

  @NonNull
  public final TextView orderDetailStatusStr;

  @NonNull
  public final TextView orderDetailTotalAmount;

  @NonNull
  public final TextView orderDetailType;

  /**
   * Bound from the layout id order_pay, the only id here not written in camel case; the field name
   * is its camel-case form.
   */
  @NonNull
  public final Button orderPay;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the
   * root's tree and checked that it is non-null.
   */
  private ActivityOrderDetailBinding(@NonNull ToolbarLayout rootView, @NonNull TextView orderDetailCreateTime,
      @NonNull AppCompatImageView orderDetailImage, @NonNull LinearLayoutCompat orderDetailLayout1,
      @NonNull LinearLayoutCompat orderDetailLayout2, @NonNull LinearLayoutCompat orderDetailLayout3,
      @NonNull LinearLayoutCompat orderDetailLayout4, @NonNull LinearLayoutCompat orderDetailLayout5,
      @NonNull TextView orderDetailName, @NonNull TextView orderDetailNum,
      @NonNull TextView orderDetailOrderAmount, @NonNull TextView orderDetailPayway,
      @NonNull TextView orderDetailPrice, @NonNull TextView orderDetailSn,
      @NonNull TextView orderDetailStatusStr, @NonNull TextView orderDetailTotalAmount,
      @NonNull TextView orderDetailType, @NonNull Button orderPay) {
    this.rootView = rootView;
    this.orderDetailCreateTime = orderDetailCreateTime;
    this.orderDetailImage = orderDetailImage;
    this.orderDetailLayout1 = orderDetailLayout1;
    this.orderDetailLayout2 = orderDetailLayout2;
    this.orderDetailLayout3 = orderDetailLayout3;
    this.orderDetailLayout4 = orderDetailLayout4;
    this.orderDetailLayout5 = orderDetailLayout5;
    this.orderDetailName = orderDetailName;
    this.orderDetailNum = orderDetailNum;
    this.orderDetailOrderAmount = orderDetailOrderAmount;
    this.orderDetailPayway = orderDetailPayway;
    this.orderDetailPrice = orderDetailPrice;
    this.orderDetailSn = orderDetailSn;
    this.orderDetailStatusStr = orderDetailStatusStr;
    this.orderDetailTotalAmount = orderDetailTotalAmount;
    this.orderDetailType = orderDetailType;
    this.orderPay = orderPay;
  }

  /**
   * Returns the root with its concrete ToolbarLayout type instead of plain View, so callers can
   * use toolbar members without a cast; it is the same object that was passed into bind.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * returned view carries none until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always with attach false,
    // so the returned view is the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order inside the labelled block. A null
   * lookup breaks out with id still set to the failing id, so the code after the block reports
   * exactly the first missing view and checks none after it. Example: if the layout lacks
   * orderDetailImage, the create-time lookup succeeds, id becomes R.id.orderDetailImage, that
   * lookup returns null, and the exception names that resource while the layout and text lookups
   * are skipped.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.orderDetailCreateTime;
      // findChildViewById searches the root's descendants but skips the root itself. Its return
      // type is inferred from the variable, so a view of an incompatible class under this id fails
      // with ClassCastException rather than null.
      TextView orderDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.orderDetailImage;
      AppCompatImageView orderDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailImage == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout1;
      LinearLayoutCompat orderDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout2;
      LinearLayoutCompat orderDetailLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout2 == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout3;
      LinearLayoutCompat orderDetailLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout3 == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout4;
      LinearLayoutCompat orderDetailLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout4 == null) {
        break missingId;
      }

      id = R.id.orderDetailLayout5;
      LinearLayoutCompat orderDetailLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout5 == null) {
        break missingId;
      }

      id = R.id.orderDetailName;
      TextView orderDetailName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailName == null) {
        break missingId;
      }

      id = R.id.orderDetailNum;
      TextView orderDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailNum == null) {
        break missingId;
      }

      id = R.id.orderDetailOrderAmount;
      TextView orderDetailOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderAmount == null) {
        break missingId;
      }

      id = R.id.orderDetailPayway;
      TextView orderDetailPayway = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPayway == null) {
        break missingId;
      }

      id = R.id.orderDetailPrice;
      TextView orderDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPrice == null) {
        break missingId;
      }

      id = R.id.orderDetailSn;
      TextView orderDetailSn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSn == null) {
        break missingId;
      }

      id = R.id.orderDetailStatusStr;
      TextView orderDetailStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailStatusStr == null) {
        break missingId;
      }

      id = R.id.orderDetailTotalAmount;
      TextView orderDetailTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalAmount == null) {
        break missingId;
      }

      id = R.id.orderDetailType;
      TextView orderDetailType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailType == null) {
        break missingId;
      }

      id = R.id.order_pay;
      Button orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView is the last check
      // and throws ClassCastException if the root is not a ToolbarLayout.
      return new ActivityOrderDetailBinding((ToolbarLayout) rootView, orderDetailCreateTime,
          orderDetailImage, orderDetailLayout1, orderDetailLayout2, orderDetailLayout3,
          orderDetailLayout4, orderDetailLayout5, orderDetailName, orderDetailNum,
          orderDetailOrderAmount, orderDetailPayway, orderDetailPrice, orderDetailSn,
          orderDetailStatusStr, orderDetailTotalAmount, orderDetailType, orderPay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
