/*
 * Wraps a view tree inflated from the ac_common_sm_rv layout in an object holding typed references
 * to a RecyclerView, a SmartRefreshLayout and the ToolbarLayout root. Both inflate overloads end
 * in bind, which checks the required children in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class AcCommonSmRvBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  private AcCommonSmRvBinding(@NonNull ToolbarLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommonSmRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommonSmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching happens on the next
    // line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_common_sm_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommonSmRvBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break lands below with the missing one; e.g.
    // recyclerView found but refreshLayout absent reports refreshLayout's name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is the toolbarLayout, so this field and getRoot return one object; the
      // cast throws ClassCastException if the root is another type.
      ToolbarLayout toolbarLayout = (ToolbarLayout) rootView;

      return new AcCommonSmRvBinding((ToolbarLayout) rootView, recyclerView, refreshLayout,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
