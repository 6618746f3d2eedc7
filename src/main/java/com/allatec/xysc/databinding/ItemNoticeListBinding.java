/*
 * Binds the item_notice_list layout, exposing its LinearLayout root and three TextViews for
 * content, creation time and type. Both inflate overloads produce a root and pass it to bind. bind
 * tries content, then creation time, then type, and builds the binding once all are found. The
 * label block lets any failed lookup jump straight to the code that converts the ID to its
 * resource name and throws.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNoticeListContent;

  @NonNull
  public final TextView itemNoticeListCreateTime;

  @NonNull
  public final TextView itemNoticeListType;

  private ItemNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNoticeListContent, @NonNull TextView itemNoticeListCreateTime,
      @NonNull TextView itemNoticeListType) {
    this.rootView = rootView;
    this.itemNoticeListContent = itemNoticeListContent;
    this.itemNoticeListCreateTime = itemNoticeListCreateTime;
    this.itemNoticeListType = itemNoticeListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemNoticeListContent;
      TextView itemNoticeListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeListContent == null) {
        break missingId;
      }

      id = R.id.itemNoticeListCreateTime;
      TextView itemNoticeListCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeListCreateTime == null) {
        break missingId;
      }

      id = R.id.itemNoticeListType;
      TextView itemNoticeListType = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeListType == null) {
        break missingId;
      }

      return new ItemNoticeListBinding((LinearLayout) rootView, itemNoticeListContent,
          itemNoticeListCreateTime, itemNoticeListType);
    }
    // Example: with content present but itemNoticeListCreateTime absent, id was last set to
    // R.id.itemNoticeListCreateTime before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
