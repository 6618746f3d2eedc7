/*
 * Binds the root of the empty_ticket layout. Both inflate overloads end in bind, which throws
 * NullPointerException with the message rootView on a null view and otherwise casts it to
 * LinearLayout; a root of another type fails that cast with ClassCastException.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allatec.xysc.R;

public final class EmptyTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTicketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent and false, so the root comes back
    // detached.
    View root = inflater.inflate(R.layout.empty_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTicketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTicketBinding((LinearLayout) rootView);
  }
}
