/*
 * Binds the item_order layout, whose LinearLayout root holds ten required children: three goods
 * texts, an action LinearLayoutCompat, amount, goods-count, order-number and status texts, an
 * image and a pay Button. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves the ten children one by one in field order, so each lookup runs only if every
 * earlier one succeeded. The first miss ends in a NullPointerException naming that ID. The private
 * constructor takes the views in the same order bind finds them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsNum;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final LinearLayoutCompat itemOrderAction;

  @NonNull
  public final TextView itemOrderAmount;

  @NonNull
  public final TextView itemOrderGoodsCount;

  @NonNull
  public final AppCompatImageView itemOrderImage;

  @NonNull
  public final Button itemOrderPay;

  @NonNull
  public final TextView itemOrderSn;

  @NonNull
  public final TextView itemOrderStatusDesc;

  /**
   * Arguments are positional and several share the TextView type, so swapping two in a call would
   * still compile; bind's call must keep the order of this list.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGoodsName,
      @NonNull TextView itemGoodsNum, @NonNull TextView itemGoodsPrice,
      @NonNull LinearLayoutCompat itemOrderAction, @NonNull TextView itemOrderAmount,
      @NonNull TextView itemOrderGoodsCount, @NonNull AppCompatImageView itemOrderImage,
      @NonNull Button itemOrderPay, @NonNull TextView itemOrderSn,
      @NonNull TextView itemOrderStatusDesc) {
    this.rootView = rootView;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsNum = itemGoodsNum;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemOrderAction = itemOrderAction;
    this.itemOrderAmount = itemOrderAmount;
    this.itemOrderGoodsCount = itemOrderGoodsCount;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderPay = itemOrderPay;
    this.itemOrderSn = itemOrderSn;
    this.itemOrderStatusDesc = itemOrderStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemGoodsName;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.itemGoodsNum;
      TextView itemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNum == null) {
        break missingId;
      }

      id = R.id.itemGoodsPrice;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      // From here the IDs switch to snake_case names such as item_order_action while the fields
      // stay camelCase; the lookup uses the layout's ID as written.
      id = R.id.item_order_action;
      LinearLayoutCompat itemOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAction == null) {
        break missingId;
      }

      id = R.id.item_order_amount;
      TextView itemOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAmount == null) {
        break missingId;
      }

      id = R.id.item_order_goods_count;
      TextView itemOrderGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderGoodsCount == null) {
        break missingId;
      }

      id = R.id.item_order_image;
      AppCompatImageView itemOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderImage == null) {
        break missingId;
      }

      id = R.id.item_order_pay;
      Button itemOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPay == null) {
        break missingId;
      }

      id = R.id.item_order_sn;
      TextView itemOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSn == null) {
        break missingId;
      }

      id = R.id.item_order_status_desc;
      TextView itemOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatusDesc == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups have succeeded.
      return new ItemOrderBinding((LinearLayout) rootView, itemGoodsName, itemGoodsNum,
          itemGoodsPrice, itemOrderAction, itemOrderAmount, itemOrderGoodsCount, itemOrderImage,
          itemOrderPay, itemOrderSn, itemOrderStatusDesc);
    }
    // Example: if item_order_pay is missing, the seven checks before it passed and id holds
    // R.id.item_order_pay, which becomes the reported name. item_order_sn and
    // item_order_status_desc are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
