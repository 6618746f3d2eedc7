/*
 * Binds the item_payway layout: a LinearLayout root holding a CheckBox, an extra TextView, an
 * ImageView icon and a name TextView. Each inflate overload creates the root and calls bind, which
 * resolves the four children in that order. bind returns a binding with all of them, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemPaywayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox paywayCheck;

  @NonNull
  public final TextView paywayExtra;

  @NonNull
  public final ImageView paywayIcon;

  @NonNull
  public final TextView paywayName;

  private ItemPaywayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox paywayCheck,
      @NonNull TextView paywayExtra, @NonNull ImageView paywayIcon, @NonNull TextView paywayName) {
    this.rootView = rootView;
    this.paywayCheck = paywayCheck;
    this.paywayExtra = paywayExtra;
    this.paywayIcon = paywayIcon;
    this.paywayName = paywayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payway, parent, false);
    // Requires a non-null parent when attachToParent is true; the root was inflated unattached, so
    // adding it here is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.paywayCheck;
      CheckBox paywayCheck = ViewBindings.findChildViewById(rootView, id);
      if (paywayCheck == null) {
        break missingId;
      }

      id = R.id.paywayExtra;
      TextView paywayExtra = ViewBindings.findChildViewById(rootView, id);
      if (paywayExtra == null) {
        break missingId;
      }

      id = R.id.paywayIcon;
      ImageView paywayIcon = ViewBindings.findChildViewById(rootView, id);
      if (paywayIcon == null) {
        break missingId;
      }

      id = R.id.paywayName;
      TextView paywayName = ViewBindings.findChildViewById(rootView, id);
      if (paywayName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException here.
      return new ItemPaywayBinding((LinearLayout) rootView, paywayCheck, paywayExtra, paywayIcon,
          paywayName);
    }
    // getResourceName turns the failed ID into its name, for example the paywayIcon ID when only
    // the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
