/*
 * Inflates the item_product_grid2 layout and keeps its LinearLayout root and four child views in
 * final fields, so callers can reach them without further lookups. Both inflate overloads end in
 * bind, which finds each child by id and passes them all to the private constructor. bind can also
 * wrap a view tree that was inflated somewhere else.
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

public final class ItemProductGrid2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView goodsIv;

  @NonNull
  public final TextView goodsMarketPrice;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private ItemProductGrid2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView goodsIv, @NonNull TextView goodsMarketPrice,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsMarketPrice = goodsMarketPrice;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGrid2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGrid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching happens
    // in the addView below, and only when attachToParent is true; in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_product_grid2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGrid2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null. For example, if goodsIv is found
    // but goodsMarketPrice is not, the break leaves id at R.id.goodsMarketPrice, and the exception
    // names that resource.
    missingId: {
      id = R.id.goodsIv;
      AppCompatImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsMarketPrice;
      TextView goodsMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsMarketPrice == null) {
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

      // This line is reached only when all four views exist. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemProductGrid2Binding((LinearLayout) rootView, goodsIv, goodsMarketPrice,
          goodsName, goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
