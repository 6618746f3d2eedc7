/*
 * Holds typed references to the views of the item_my_spread layout: a LinearLayout root and three
 * TextViews for auth, mobile and name. Both inflate overloads create the view tree and hand its
 * root to bind. bind looks up each child by ID in a fixed order and builds the object only when
 * all three are found. A missing child makes bind throw a NullPointerException naming that child's
 * resource, so a returned binding has no null fields.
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

public final class ItemMySpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpreadAuth;

  @NonNull
  public final TextView itemSpreadMobile;

  @NonNull
  public final TextView itemSpreadName;

  private ItemMySpreadBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSpreadAuth,
      @NonNull TextView itemSpreadMobile, @NonNull TextView itemSpreadName) {
    this.rootView = rootView;
    this.itemSpreadAuth = itemSpreadAuth;
    this.itemSpreadMobile = itemSpreadMobile;
    this.itemSpreadName = itemSpreadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_spread, parent, false);
    // The inflate call never attaches, so adding the root here means bind works on the same root
    // whether or not attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySpreadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemSpreadAuth;
      TextView itemSpreadAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadAuth == null) {
        break missingId;
      }

      id = R.id.itemSpreadMobile;
      TextView itemSpreadMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadMobile == null) {
        break missingId;
      }

      id = R.id.itemSpreadName;
      TextView itemSpreadName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpreadName == null) {
        break missingId;
      }

      return new ItemMySpreadBinding((LinearLayout) rootView, itemSpreadAuth, itemSpreadMobile,
          itemSpreadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
