/*
 * Inflates the item_spread_header layout and keeps its LinearLayout root, an ImageView, three
 * TextViews and a LinearLayoutCompat in final fields. Both inflate overloads end in bind, which
 * finds each of the five children by id and passes them to the private constructor. bind can also
 * wrap an existing view tree. It throws a NullPointerException that names the first id it does not
 * find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemSpreadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSpreadAvatar;

  @NonNull
  public final TextView itemSpreadFans;

  @NonNull
  public final TextView itemSpreadHeaderName;

  @NonNull
  public final TextView itemSpreadHeaderRank;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass of it,
   * or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat toMySpread;

  private ItemSpreadHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSpreadAvatar, @NonNull TextView itemSpreadFans,
      @NonNull TextView itemSpreadHeaderName, @NonNull TextView itemSpreadHeaderRank,
      @NonNull LinearLayoutCompat toMySpread) {
    this.rootView = rootView;
    this.itemSpreadAvatar = itemSpreadAvatar;
    this.itemSpreadFans = itemSpreadFans;
    this.itemSpreadHeaderName = itemSpreadHeaderName;
    this.itemSpreadHeaderRank = itemSpreadHeaderRank;
    this.toMySpread = toMySpread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. The later addView attaches the view only when asked, and a
    // null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.item_spread_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreadHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // itemSpreadAvatar and itemSpreadFans use the same ids as in the item_spread binding, but each
    // lookup searches only this rootView, so the two layouts do not interfere. The first lookup
    // that returns null decides the id in the exception.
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

      id = R.id.itemSpreadHeaderName;
      TextView itemSpreadHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadHeaderName == null) {
        break missingId;
      }

      id = R.id.itemSpreadHeaderRank;
      TextView itemSpreadHeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadHeaderRank == null) {
        break missingId;
      }

      id = R.id.toMySpread;
      LinearLayoutCompat toMySpread = ViewBindings.findChildViewById(rootView, id);
      if (toMySpread == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemSpreadHeaderBinding((LinearLayout) rootView, itemSpreadAvatar, itemSpreadFans,
          itemSpreadHeaderName, itemSpreadHeaderRank, toMySpread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
