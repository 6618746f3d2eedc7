/*
 * Wraps the item_copyright layout, whose FrameLayout root has no bound children, so the binding
 * only gives typed access to that root. inflate creates the view and bind null-checks and casts
 * it.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allatec.xysc.R;

public final class ItemCopyrightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCopyrightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView above needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyrightBinding bind(@NonNull View rootView) {
    // This null check is the only test before the cast. A root that is not a FrameLayout fails
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCopyrightBinding((FrameLayout) rootView);
  }
}
