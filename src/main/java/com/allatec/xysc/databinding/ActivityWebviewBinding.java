/*
 * Binds the activity_webview layout, whose RelativeLayout root contains a ToolbarLayout and a
 * MyWebView, to typed fields. inflate builds the tree and calls bind. bind finds both children by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.MyWebView;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and the toolbar is a separate child found by id rather than
   * the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final MyWebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayout toolbarLayout, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result of inflate. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // toolbarLayout is searched first, so if both children are missing, the message names
    // toolbarLayout and webView is never looked up.
    missingId: {
      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, toolbarLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
