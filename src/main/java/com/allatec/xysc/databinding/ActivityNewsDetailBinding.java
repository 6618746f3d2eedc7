/*
 * Binds the news detail screen: three TextViews and a NoScrollWebView under a ToolbarLayout root.
 * inflate builds the layout and passes its root to bind, which looks the four children up in order
 * and throws a NullPointerException naming the first one absent.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.NoScrollWebView;
import com.allatec.xysc.view.ToolbarLayout;

/**
 * Binding for R.layout.activity_news_detail.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final TextView newsCreateTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsVisit;

  /**
   * Typed as NoScrollWebView, so the layout must declare that class at this id, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollWebView newsWebView;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private ActivityNewsDetailBinding(@NonNull ToolbarLayout rootView, @NonNull TextView newsCreateTime, @NonNull TextView newsTitle, @NonNull TextView newsVisit, @NonNull NoScrollWebView newsWebView) {
    this.rootView = rootView;
    this.newsCreateTime = newsCreateTime;
    this.newsTitle = newsTitle;
    this.newsVisit = newsVisit;
    this.newsWebView = newsWebView;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attach false, the root is returned unattached and its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.newsCreateTime;
      TextView newsCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (newsCreateTime == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsVisit;
      TextView newsVisit = ViewBindings.findChildViewById(rootView, id);
      if (newsVisit == null) {
        break missingId;
      }

      id = R.id.newsWebView;
      NoScrollWebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ToolbarLayout.
      return new ActivityNewsDetailBinding((ToolbarLayout) rootView, newsCreateTime, newsTitle, newsVisit, newsWebView);
    }
    // For example, with newsVisit missing, the first two lookups pass, the third breaks, and the
    // message ends in id/newsVisit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
