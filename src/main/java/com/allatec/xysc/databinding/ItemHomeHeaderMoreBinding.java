/*
 * Binds the item_home_header_more layout, a FrameLayout root with two text views, to final fields.
 * inflate builds the hierarchy and passes its root to bind, which checks both children in order
 * and throws on the first one missing. btnHeaderMore is typed as a TextView, so callers that
 * attach click handling to it do so through View methods rather than Button ones.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemHomeHeaderMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as TextView. A view of an unrelated type under this ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnHeaderMore;

  @NonNull
  public final TextView headerMoreName;

  private ItemHomeHeaderMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHeaderMore, @NonNull TextView headerMoreName) {
    this.rootView = rootView;
    this.btnHeaderMore = btnHeaderMore;
    this.headerMoreName = headerMoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView above requires parent to be non-null whenever attachToParent is true. Passing parent
    // here only yields matching layout params.
    View root = inflater.inflate(R.layout.item_home_header_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // btnHeaderMore is checked before headerMoreName, so a layout lacking both reports
      // btnHeaderMore.
      id = R.id.btnHeaderMore;
      TextView btnHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderMore == null) {
        break missingId;
      }

      id = R.id.headerMoreName;
      TextView headerMoreName = ViewBindings.findChildViewById(rootView, id);
      if (headerMoreName == null) {
        break missingId;
      }

      // Reached only after both children are found. The cast needs a FrameLayout root.
      return new ItemHomeHeaderMoreBinding((FrameLayout) rootView, btnHeaderMore, headerMoreName);
    }
    // The message carries the resource name of the ID the lookup stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
