/*
 * Binds the item_cangpin2 layout, a LinearLayoutCompat root with one image and three text views,
 * to final fields. inflate builds the hierarchy and passes its root to bind. bind checks the four
 * children in a fixed order and throws on the first one absent. The IDs and field names are the
 * same as in ItemCangpin1Binding, so only the root type and the layout resource tell the two
 * apart.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemCangpin2Binding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayoutCompat. The cast in bind enforces that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemAfterSaleDes;

  @NonNull
  public final ImageView itemAfterSaleImage;

  @NonNull
  public final TextView itemAfterSaleName;

  @NonNull
  public final TextView itemShanglian;

  private ItemCangpin2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemAfterSaleDes, @NonNull ImageView itemAfterSaleImage,
      @NonNull TextView itemAfterSaleName, @NonNull TextView itemShanglian) {
    this.rootView = rootView;
    this.itemAfterSaleDes = itemAfterSaleDes;
    this.itemAfterSaleImage = itemAfterSaleImage;
    this.itemAfterSaleName = itemAfterSaleName;
    this.itemShanglian = itemShanglian;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangpin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangpin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at this point. The addView above attaches the root and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cangpin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangpin2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the exact
      // child that was not found.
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

      // A CardView root from item_cangpin1 would pass all four lookups and then fail this cast
      // with ClassCastException.
      return new ItemCangpin2Binding((LinearLayoutCompat) rootView, itemAfterSaleDes,
          itemAfterSaleImage, itemAfterSaleName, itemShanglian);
    }
    // If, say, only itemShanglian is missing, the first three lookups succeed and the message
    // names itemShanglian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
