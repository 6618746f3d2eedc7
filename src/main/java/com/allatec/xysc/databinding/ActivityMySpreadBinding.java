/*
 * Binds the my-spread screen: a ToolbarLayout root holding one RecyclerView, which bind requires
 * and finds by id before building the binding.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

/**
 * Binding for R.layout.activity_my_spread.
 */
public final class ActivityMySpreadBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  /**
   * The single child view; the binding cannot be built without it.
   */
  @NonNull
  public final RecyclerView spreadRv;

  private ActivityMySpreadBinding(@NonNull ToolbarLayout rootView, @NonNull RecyclerView spreadRv) {
    this.rootView = rootView;
    this.spreadRv = spreadRv;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own root view, then attached by hand if
    // asked.
    View root = inflater.inflate(R.layout.activity_my_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySpreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always means spreadRv is absent.
      id = R.id.spreadRv;
      RecyclerView spreadRv = ViewBindings.findChildViewById(rootView, id);
      if (spreadRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ToolbarLayout.
      return new ActivityMySpreadBinding((ToolbarLayout) rootView, spreadRv);
    }
    // The error names spreadRv through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
