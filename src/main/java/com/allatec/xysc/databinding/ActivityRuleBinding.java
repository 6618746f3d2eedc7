/*
 * Binds the rules screen, whose layout has a ToolbarLayout root and one required WebView. Inflate
 * produces the root and bind looks up the WebView. Bind returns a binding, or throws a
 * NullPointerException that names the id when the WebView is absent.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final WebView ruleWebView;

  private ActivityRuleBinding(@NonNull ToolbarLayout rootView, @NonNull WebView ruleWebView) {
    this.rootView = rootView;
    this.ruleWebView = ruleWebView;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ruleWebView;
      // The search skips rootView itself, so the WebView must be a descendant, not the root.
      WebView ruleWebView = ViewBindings.findChildViewById(rootView, id);
      if (ruleWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ToolbarLayout.
      return new ActivityRuleBinding((ToolbarLayout) rootView, ruleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
