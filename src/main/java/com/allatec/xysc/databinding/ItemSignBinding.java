/*
 * Inflates the item_sign layout and keeps its LinearLayout root, two dividers and two TextViews in
 * final fields. Both inflate overloads end in bind, which finds each child by id, then passes them
 * to the private constructor. bind throws a NullPointerException that names the first missing
 * view.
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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View itemSignDivider1;

  @NonNull
  public final View itemSignDivider2;

  @NonNull
  public final TextView itemSignTv1;

  @NonNull
  public final TextView itemSignTv2;

  private ItemSignBinding(@NonNull LinearLayout rootView, @NonNull View itemSignDivider1,
      @NonNull View itemSignDivider2, @NonNull TextView itemSignTv1,
      @NonNull TextView itemSignTv2) {
    this.rootView = rootView;
    this.itemSignDivider1 = itemSignDivider1;
    this.itemSignDivider2 = itemSignDivider2;
    this.itemSignTv1 = itemSignTv1;
    this.itemSignTv2 = itemSignTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. addView attaches the view afterwards,
    // and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The dividers are checked before the TextViews. If itemSignDivider2 and itemSignTv1 are both
    // absent, id is R.id.itemSignDivider2 when the break happens, and only that view is reported.
    missingId: {
      id = R.id.itemSignDivider1;
      View itemSignDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSignDivider1 == null) {
        break missingId;
      }

      id = R.id.itemSignDivider2;
      View itemSignDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSignDivider2 == null) {
        break missingId;
      }

      id = R.id.itemSignTv1;
      TextView itemSignTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSignTv1 == null) {
        break missingId;
      }

      id = R.id.itemSignTv2;
      TextView itemSignTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSignTv2 == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The LinearLayout cast throws
      // ClassCastException for any other kind of root.
      return new ItemSignBinding((LinearLayout) rootView, itemSignDivider1, itemSignDivider2,
          itemSignTv1, itemSignTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
