/*
 * Binds the product-detail layout: a NoScrollWebView, two AppCompatImageViews, four text fields
 * and a buy button under a ToolbarLayout root. Both inflate overloads end in bind. Because the
 * constructor is private, every instance has all eight children found and non-null. Bind checks
 * the children in declaration order and throws on the first missing one, so no partial binding is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.NoScrollWebView;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final NoScrollWebView goodsDetailWbView;

  @NonNull
  public final AppCompatImageView goodsHeadIv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsStatus;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final AppCompatImageView isCollectIv;

  @NonNull
  public final Button productDetailBuy;

  private ActivityProductDetailBinding(@NonNull ToolbarLayout rootView,
      @NonNull NoScrollWebView goodsDetailWbView, @NonNull AppCompatImageView goodsHeadIv,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsStatus,
      @NonNull TextView goodsStock, @NonNull AppCompatImageView isCollectIv,
      @NonNull Button productDetailBuy) {
    this.rootView = rootView;
    this.goodsDetailWbView = goodsDetailWbView;
    this.goodsHeadIv = goodsHeadIv;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsStatus = goodsStatus;
    this.goodsStock = goodsStock;
    this.isCollectIv = isCollectIv;
    this.productDetailBuy = productDetailBuy;
  }

  /**
   * Returns the ToolbarLayout type rather than View, so callers need no cast to reach toolbar
   * members.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching by hand afterwards keeps the return value the layout
    // root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the missing
    // view's id. Example: if goodsStatus is absent, the first four lookups pass and id is
    // R.id.goodsStatus at the break. The message names it, and goodsStock, isCollectIv and
    // productDetailBuy go unchecked.
    missingId: {
      id = R.id.goodsDetailWbView;
      // The lookup skips rootView itself and infers the target type from the variable. A view with
      // this id but of another class causes ClassCastException, not a missing-id error.
      NoScrollWebView goodsDetailWbView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailWbView == null) {
        break missingId;
      }

      id = R.id.goodsHeadIv;
      AppCompatImageView goodsHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadIv == null) {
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

      id = R.id.goodsStatus;
      TextView goodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatus == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.isCollectIv;
      AppCompatImageView isCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (isCollectIv == null) {
        break missingId;
      }

      id = R.id.productDetailBuy;
      Button productDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBuy == null) {
        break missingId;
      }

      return new ActivityProductDetailBinding((ToolbarLayout) rootView, goodsDetailWbView,
          goodsHeadIv, goodsName, goodsPrice, goodsStatus, goodsStock, isCollectIv, productDetailBuy);
    }
    // Runs only after a break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
