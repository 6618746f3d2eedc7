/*
 * Binds the item_give layout, a LinearLayoutCompat root with five text views and one image, to
 * final fields. inflate builds the hierarchy and passes its root to bind. bind resolves the six
 * children in order and throws at the first one missing, naming its resource. A returned instance
 * has all six fields set.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemGiveCn;

  @NonNull
  public final TextView itemGiveInfo;

  @NonNull
  public final TextView itemGiveName;

  @NonNull
  public final TextView itemGiveReceiveName;

  @NonNull
  public final TextView itemGiveSendName;

  /**
   * itemGoodsImage is the one field whose lookup ID is spelled differently from its name: bind
   * finds it under R.id.item_goods_image.
   */
  @NonNull
  public final AppCompatImageView itemGoodsImage;

  private ItemGiveBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemGiveCn,
      @NonNull TextView itemGiveInfo, @NonNull TextView itemGiveName,
      @NonNull TextView itemGiveReceiveName, @NonNull TextView itemGiveSendName,
      @NonNull AppCompatImageView itemGoodsImage) {
    this.rootView = rootView;
    this.itemGiveCn = itemGiveCn;
    this.itemGiveInfo = itemGiveInfo;
    this.itemGiveName = itemGiveName;
    this.itemGiveReceiveName = itemGiveReceiveName;
    this.itemGiveSendName = itemGiveSendName;
    this.itemGoodsImage = itemGoodsImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params here. The addView above attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Each ID goes into id before its lookup, so the code after the block always reports the
      // child that stopped the sequence.
      id = R.id.itemGiveCn;
      TextView itemGiveCn = ViewBindings.findChildViewById(rootView, id);
      if (itemGiveCn == null) {
        break missingId;
      }

      id = R.id.itemGiveInfo;
      TextView itemGiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemGiveInfo == null) {
        break missingId;
      }

      id = R.id.itemGiveName;
      TextView itemGiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiveName == null) {
        break missingId;
      }

      id = R.id.itemGiveReceiveName;
      TextView itemGiveReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiveReceiveName == null) {
        break missingId;
      }

      id = R.id.itemGiveSendName;
      TextView itemGiveSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiveSendName == null) {
        break missingId;
      }

      // This is the only lookup that uses an underscore ID. Renaming that ID in the layout means
      // changing this line, while the field name stays itemGoodsImage.
      id = R.id.item_goods_image;
      AppCompatImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat, even after all
      // six lookups succeed.
      return new ItemGiveBinding((LinearLayoutCompat) rootView, itemGiveCn, itemGiveInfo,
          itemGiveName, itemGiveReceiveName, itemGiveSendName, itemGoodsImage);
    }
    // For example, if only the image is missing, the five text lookups pass and the message names
    // item_goods_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
