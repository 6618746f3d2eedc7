/*
 * Inflates the item_product_line layout and keeps its LinearLayout root with seven children in
 * final fields: a Button, two AppCompatImageViews and four TextViews. Control always goes from
 * inflate to bind to the private constructor. bind is the only place where views are looked up,
 * and it needs every id to be present under the root. Callers that already have the view tree can
 * call bind directly and skip inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemProductLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button productLineBuy;

  @NonNull
  public final AppCompatImageView productLineCollect;

  @NonNull
  public final AppCompatImageView productLineImage;

  @NonNull
  public final TextView productLineName;

  @NonNull
  public final TextView productLinePrice;

  @NonNull
  public final TextView productLineStatus;

  @NonNull
  public final TextView productLineStockIn;

  /**
   * Two parameters share the AppCompatImageView type and four share the TextView type. Reordering
   * them compiles without error but swaps which view each field holds, so the order must stay in
   * step with the call in bind.
   */
  private ItemProductLineBinding(@NonNull LinearLayout rootView, @NonNull Button productLineBuy,
      @NonNull AppCompatImageView productLineCollect, @NonNull AppCompatImageView productLineImage,
      @NonNull TextView productLineName, @NonNull TextView productLinePrice,
      @NonNull TextView productLineStatus, @NonNull TextView productLineStockIn) {
    this.rootView = rootView;
    this.productLineBuy = productLineBuy;
    this.productLineCollect = productLineCollect;
    this.productLineImage = productLineImage;
    this.productLineName = productLineName;
    this.productLinePrice = productLinePrice;
    this.productLineStatus = productLineStatus;
    this.productLineStockIn = productLineStockIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. The explicit addView does
    // that instead, and only when attachToParent is true; a null parent in that case fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLineBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each of the seven lookups sets id before it searches. For example, if productLineName
    // returns null, the first three views were found, the break skips the return, and the message
    // names R.id.productLineName.
    missingId: {
      id = R.id.productLineBuy;
      Button productLineBuy = ViewBindings.findChildViewById(rootView, id);
      if (productLineBuy == null) {
        break missingId;
      }

      id = R.id.productLineCollect;
      AppCompatImageView productLineCollect = ViewBindings.findChildViewById(rootView, id);
      if (productLineCollect == null) {
        break missingId;
      }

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

      id = R.id.productLinePrice;
      TextView productLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (productLinePrice == null) {
        break missingId;
      }

      id = R.id.productLineStatus;
      TextView productLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (productLineStatus == null) {
        break missingId;
      }

      id = R.id.productLineStockIn;
      TextView productLineStockIn = ViewBindings.findChildViewById(rootView, id);
      if (productLineStockIn == null) {
        break missingId;
      }

      // All seven views were found when this line runs. The cast requires the root to be a
      // LinearLayout.
      return new ItemProductLineBinding((LinearLayout) rootView, productLineBuy, productLineCollect,
          productLineImage, productLineName, productLinePrice, productLineStatus, productLineStockIn);
    }
    // This line is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
