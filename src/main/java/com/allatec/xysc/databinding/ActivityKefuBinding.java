/*
 * Keeps no child views, only the layout's ToolbarLayout root; inflate builds the layout and bind
 * wraps the root.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

/**
 * Binding for R.layout.activity_kefu.
 */
public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  private ActivityKefuBinding(@NonNull ToolbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root; attaching, if asked, is done next
    // and needs parent.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on null, this explicit check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other type.
    return new ActivityKefuBinding((ToolbarLayout) rootView);
  }
}
