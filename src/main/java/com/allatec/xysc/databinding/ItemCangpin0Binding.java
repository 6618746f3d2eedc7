/*
 * Wraps the item_cangpin0 layout. Its LinearLayoutCompat root has no bound children, so the
 * binding carries only that root. inflate creates the view, and bind null-checks and casts it.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.allatec.xysc.R;

public final class ItemCangpin0Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemCangpin0Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCangpin0Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCangpin0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cangpin0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCangpin0Binding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test before the cast. A root of
    // another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCangpin0Binding((LinearLayoutCompat) rootView);
  }
}
