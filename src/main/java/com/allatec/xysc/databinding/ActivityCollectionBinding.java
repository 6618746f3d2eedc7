/*
 * Binds the activity_collection layout, whose ToolbarLayout root must contain a RecyclerView and a
 * SmartRefreshLayout with the collection ids. Unlike the similar list bindings, it keeps no
 * separate field for the toolbar; callers reach it only through getRoot. bind checks both children
 * in order, and any miss ends in a NullPointerException carrying the resource name.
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

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final SmartRefreshLayout collectionRefreshLayout;

  private ActivityCollectionBinding(@NonNull ToolbarLayout rootView,
      @NonNull RecyclerView collectionRecyclerView,
      @NonNull SmartRefreshLayout collectionRefreshLayout) {
    this.rootView = rootView;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionRefreshLayout = collectionRefreshLayout;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; with attachToParent true, the code below adds
    // the view itself and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup ran last, so a break reports that view; e.g. a missing
    // collectionRefreshLayout yields its name even though the RecyclerView was found.
    missingId: {
      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionRefreshLayout;
      SmartRefreshLayout collectionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ToolbarLayout throws
      // ClassCastException here.
      return new ActivityCollectionBinding((ToolbarLayout) rootView, collectionRecyclerView,
          collectionRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
