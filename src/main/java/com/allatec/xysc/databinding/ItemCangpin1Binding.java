/*
 * Binds the item_cangpin1 layout, a CardView root holding one image and three text views, to final
 * fields. inflate creates the hierarchy and passes the root to bind. bind looks up the four
 * children in declaration order and stops at the first one missing, throwing with its resource
 * name. ItemCangpin2Binding uses the same four IDs and differs only in layout and root type, so a
 * caller must use the binding that matches the layout it inflated.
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

public final class ItemCangpin1Binding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot gives callers the card without a cast.
   */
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

  private ItemCangpin1Binding(@NonNull CardView rootView, @NonNull TextView itemAfterSaleDes,
      @NonNull ImageView itemAfterSaleImage, @NonNull TextView itemAfterSaleName,
      @NonNull TextView itemShanglian) {
    this.rootView = rootView;
    this.itemAfterSaleDes = itemAfterSaleDes;
    this.itemAfterSaleImage = itemAfterSaleImage;
    this.itemAfterSaleName = itemAfterSaleName;
    this.itemShanglian = itemShanglian;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangpin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangpin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields parent-suited layout params without
    // attaching. The addView above requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cangpin1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangpin1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves the failing ID available for
      // the message.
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

      // The cast requires a CardView. An item_cangpin2 root passed to this bind would find all
      // four shared IDs and then fail here with ClassCastException, because its root is a
      // LinearLayoutCompat.
      return new ItemCangpin1Binding((CardView) rootView, itemAfterSaleDes, itemAfterSaleImage,
          itemAfterSaleName, itemShanglian);
    }
    // Builds the message from the resource name of whichever ID the loop stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
