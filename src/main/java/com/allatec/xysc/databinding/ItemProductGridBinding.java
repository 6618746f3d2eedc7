/*
 * Inflates the item_product_grid layout and keeps its LinearLayout root and six child views (one
 * image view and five text views) in final fields. inflate creates the view tree and hands it to
 * bind. bind finds every child by id, stops with a NullPointerException at the first one that is
 * absent, and otherwise builds the holder through the private constructor.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView GoodsEndTimeCountDown;

  @NonNull
  public final TextView GoodsStartTime;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsStock;

  /**
   * Five of the parameters are TextViews, so swapping two of them would still compile but would
   * attach fields to the wrong views. The order must match the call in bind.
   */
  private ItemProductGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView GoodsEndTimeCountDown, @NonNull TextView GoodsStartTime,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull TextView goodsStock) {
    this.rootView = rootView;
    this.GoodsEndTimeCountDown = GoodsEndTimeCountDown;
    this.GoodsStartTime = GoodsStartTime;
    this.goodsIv = goodsIv;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsStock = goodsStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The checks go from GoodsEndTimeCountDown through goodsStock. When several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.GoodsEndTimeCountDown;
      TextView GoodsEndTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (GoodsEndTimeCountDown == null) {
        break missingId;
      }

      id = R.id.GoodsStartTime;
      TextView GoodsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (GoodsStartTime == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      AppCompatImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of any other type throws
      // ClassCastException here, not a NullPointerException.
      return new ItemProductGridBinding((LinearLayout) rootView, GoodsEndTimeCountDown,
          GoodsStartTime, goodsIv, goodsName, goodsPrice, goodsStock);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form, so the message names the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
