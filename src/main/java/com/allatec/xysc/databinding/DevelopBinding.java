/*
 * Wraps the develop layout, which exposes no child views, so the binding holds only its
 * LinearLayoutCompat root. inflate creates the tree, and bind wraps it without any lookups.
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

public final class DevelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DevelopBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopBinding bind(@NonNull View rootView) {
    // bind performs no view searches, so this check is what rejects a null root, since casting
    // null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayoutCompat throws ClassCastException here.
    return new DevelopBinding((LinearLayoutCompat) rootView);
  }
}
