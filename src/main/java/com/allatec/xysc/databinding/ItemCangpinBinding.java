/*
 * Binds the item_cangpin layout, a CardView root with one image and four text views, to final
 * fields. Its children match those of ItemCangpin1Binding, plus itemTotalNum. inflate builds the
 * hierarchy and hands the root to bind, which runs five lookups in order and throws on the first
 * one missing. A returned instance therefore has all five fields set.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemCangpinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemAfterSaleDes;

  @NonNull
  public final ImageView itemAfterSaleImage;

  @NonNull
  public final TextView itemAfterSaleName;

  @NonNull
  public final TextView itemShanglian;

  /**
   * This is the one field this binding has beyond ItemCangpin1Binding, and the fifth and last
   * lookup in bind.
   */
  @NonNull
  public final TextView itemTotalNum;

  private ItemCangpinBinding(@NonNull CardView rootView, @NonNull TextView itemAfterSaleDes,
      @NonNull ImageView itemAfterSaleImage, @NonNull TextView itemAfterSaleName,
      @NonNull TextView itemShanglian, @NonNull TextView itemTotalNum) {
    this.rootView = rootView;
    this.itemAfterSaleDes = itemAfterSaleDes;
    this.itemAfterSaleImage = itemAfterSaleImage;
    this.itemAfterSaleName = itemAfterSaleName;
    this.itemShanglian = itemShanglian;
    this.itemTotalNum = itemTotalNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives layout params suited to parent. addView
    // then attaches the root, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangpinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.itemAfterSaleDes;
      TextView itemAfterSaleDes = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterSaleDes == null) {
        break missingId;
      }

      id = R.id.itemAfterSaleImage;
      ImageView itemAfterSaleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterSaleImage == null) {
        break missingId;
      }

      id = R.id.itemAfterSaleName;
      TextView itemAfterSaleName = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterSaleName == null) {
        break missingId;
      }

      id = R.id.itemShanglian;
      TextView itemShanglian = ViewBindings.findChildViewById(rootView, id);
      if (itemShanglian == null) {
        break missingId;
      }

      // Checked last. If only itemTotalNum is absent, the first four lookups succeed and the break
      // here leaves id at R.id.itemTotalNum.
      id = R.id.itemTotalNum;
      TextView itemTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a CardView, even when all five
      // children were found.
      return new ItemCangpinBinding((CardView) rootView, itemAfterSaleDes, itemAfterSaleImage,
          itemAfterSaleName, itemShanglian, itemTotalNum);
    }
    // The resource name of the stopped-on ID becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
