/*
 * Inflates the item_sign2 layout and keeps its LinearLayout root and three TextViews in final
 * fields. inflate passes the new view tree to bind, which finds each TextView by id and builds the
 * holder, or throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSign2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSign2Tv1;

  @NonNull
  public final TextView itemSign2Tv2;

  @NonNull
  public final TextView itemSign2Tv3;

  private ItemSign2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemSign2Tv1,
      @NonNull TextView itemSign2Tv2, @NonNull TextView itemSign2Tv3) {
    this.rootView = rootView;
    this.itemSign2Tv1 = itemSign2Tv1;
    this.itemSign2Tv2 = itemSign2Tv2;
    this.itemSign2Tv3 = itemSign2Tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSign2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSign2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The views are checked in the order itemSign2Tv1, itemSign2Tv2, itemSign2Tv3. If only
    // itemSign2Tv3 is missing, id still holds R.id.itemSign2Tv3 after the break, and the exception
    // names it.
    missingId: {
      id = R.id.itemSign2Tv1;
      TextView itemSign2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign2Tv1 == null) {
        break missingId;
      }

      id = R.id.itemSign2Tv2;
      TextView itemSign2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign2Tv2 == null) {
        break missingId;
      }

      id = R.id.itemSign2Tv3;
      TextView itemSign2Tv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSign2Tv3 == null) {
        break missingId;
      }

      // This line runs only after all three views are found. The cast fails if the root is not a
      // LinearLayout.
      return new ItemSign2Binding((LinearLayout) rootView, itemSign2Tv1, itemSign2Tv2,
          itemSign2Tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
