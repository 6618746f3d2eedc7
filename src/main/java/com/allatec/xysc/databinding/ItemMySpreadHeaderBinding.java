/*
 * Wraps the item_my_spread_header layout, whose LinearLayout root must contain one TextView with
 * the ID itemSpreadAuth. Either inflate overload builds the tree and passes the root to bind. bind
 * finds that child and returns the binding, or throws a NullPointerException carrying the child's
 * resource name when it is absent.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemMySpreadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpreadAuth;

  private ItemMySpreadHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpreadAuth) {
    this.rootView = rootView;
    this.itemSpreadAuth = itemSpreadAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySpreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySpreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params even when the root is not attached.
    View root = inflater.inflate(R.layout.item_my_spread_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySpreadHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemSpreadAuth;
      TextView itemSpreadAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadAuth == null) {
        break missingId;
      }

      // The cast runs only after the child lookup succeeds, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemMySpreadHeaderBinding((LinearLayout) rootView, itemSpreadAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
