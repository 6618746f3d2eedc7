/*
 * Inflates the item_spread layout and keeps its LinearLayout root, one ImageView and three
 * TextViews in final fields. inflate creates the view tree and hands it to bind. bind finds each
 * child by id in a fixed order and either builds the holder through the private constructor or
 * throws a NullPointerException for the first id it cannot find.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemSpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSpreadAvatar;

  @NonNull
  public final TextView itemSpreadFans;

  @NonNull
  public final TextView itemSpreadName;

  @NonNull
  public final TextView itemSpreadPositon;

  /**
   * Three parameters are TextViews, so their order must match the call in bind, or fields would
   * point at the wrong views without any compile error.
   */
  private ItemSpreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemSpreadAvatar,
      @NonNull TextView itemSpreadFans, @NonNull TextView itemSpreadName,
      @NonNull TextView itemSpreadPositon) {
    this.rootView = rootView;
    this.itemSpreadAvatar = itemSpreadAvatar;
    this.itemSpreadFans = itemSpreadFans;
    this.itemSpreadName = itemSpreadName;
    this.itemSpreadPositon = itemSpreadPositon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root is returned unattached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView does so only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups go from itemSpreadAvatar to itemSpreadPositon. For example, a missing
    // itemSpreadFans stops the block with id set to R.id.itemSpreadFans, and the later two views
    // are never searched.
    missingId: {
      id = R.id.itemSpreadAvatar;
      ImageView itemSpreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadAvatar == null) {
        break missingId;
      }

      id = R.id.itemSpreadFans;
      TextView itemSpreadFans = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadFans == null) {
        break missingId;
      }

      id = R.id.itemSpreadName;
      TextView itemSpreadName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadName == null) {
        break missingId;
      }

      id = R.id.itemSpreadPositon;
      TextView itemSpreadPositon = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadPositon == null) {
        break missingId;
      }

      // This line runs only when all four views exist. The cast requires a LinearLayout root.
      return new ItemSpreadBinding((LinearLayout) rootView, itemSpreadAvatar, itemSpreadFans,
          itemSpreadName, itemSpreadPositon);
    }
    // getResourceName gives the package:type/name form of the failed id, so the message is
    // readable text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
