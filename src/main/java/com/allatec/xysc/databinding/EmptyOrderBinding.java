/*
 * Holds the root of the empty_order layout for callers that inflate it or bind an existing view.
 * The layout exposes no child views, so bind only rejects null and casts the root to LinearLayout,
 * and getRoot returns that same view.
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

public final class EmptyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters while attachment is left false, so the view is
    // added at most once, by the branch below.
    View root = inflater.inflate(R.layout.empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyOrderBinding((LinearLayout) rootView);
  }
}
