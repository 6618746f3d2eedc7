/*
 * Binds the item_notice_index layout: a LinearLayout root with a content TextView, an
 * AppCompatImageView and a title TextView. Inflation from either overload ends in bind, which
 * resolves the three children by ID in the order content, image, title. It returns a binding
 * holding the root and all three. If one is missing, bind stops at it and throws a
 * NullPointerException whose message carries that ID's resource name.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemNoticeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNoticeIndexContent;

  @NonNull
  public final AppCompatImageView itemNoticeIndexImg;

  @NonNull
  public final TextView itemNoticeIndexTitle;

  private ItemNoticeIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNoticeIndexContent, @NonNull AppCompatImageView itemNoticeIndexImg,
      @NonNull TextView itemNoticeIndexTitle) {
    this.rootView = rootView;
    this.itemNoticeIndexContent = itemNoticeIndexContent;
    this.itemNoticeIndexImg = itemNoticeIndexImg;
    this.itemNoticeIndexTitle = itemNoticeIndexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no container's layout params are applied
    // to the root and it is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeIndexBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.itemNoticeIndexContent;
      TextView itemNoticeIndexContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeIndexContent == null) {
        break missingId;
      }

      id = R.id.itemNoticeIndexImg;
      AppCompatImageView itemNoticeIndexImg = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeIndexImg == null) {
        break missingId;
      }

      id = R.id.itemNoticeIndexTitle;
      TextView itemNoticeIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeIndexTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemNoticeIndexBinding((LinearLayout) rootView, itemNoticeIndexContent,
          itemNoticeIndexImg, itemNoticeIndexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
