/*
 * Binds the item_mycollection layout: a LinearLayoutCompat root holding an image, name and price
 * text, and a delete Button. Callers inflate through either overload, which routes the new root
 * into bind. bind checks the four children in declaration order and returns a binding only when
 * every one is found. The first absent child stops the search and its resource name goes into a
 * NullPointerException, so later children are never looked up.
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

public final class ItemMycollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final Button itemMyCollectionDelete;

  private ItemMycollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemGoodsImage, @NonNull TextView itemGoodsName,
      @NonNull TextView itemGoodsPrice, @NonNull Button itemMyCollectionDelete) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemMyCollectionDelete = itemMyCollectionDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mycollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycollectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The resource ID here is item_goods_image while the field is itemGoodsImage; renaming the
      // ID in the layout means changing this lookup too.
      id = R.id.item_goods_image;
      AppCompatImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.itemGoodsName;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.itemGoodsPrice;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.itemMyCollectionDelete;
      Button itemMyCollectionDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemMyCollectionDelete == null) {
        break missingId;
      }

      return new ItemMycollectionBinding((LinearLayoutCompat) rootView, itemGoodsImage,
          itemGoodsName, itemGoodsPrice, itemMyCollectionDelete);
    }
    // id still holds the failed lookup. If, say, itemGoodsPrice is missing, the first two checks
    // passed and id was set to R.id.itemGoodsPrice, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
