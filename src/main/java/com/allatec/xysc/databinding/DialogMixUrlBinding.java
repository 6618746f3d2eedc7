/*
 * Binds the dialog_mix_url layout: a LinearLayoutCompat root with two ImageViews and a TextView.
 * inflate creates the tree and calls bind. bind casts the root, looks up mixResultCancel,
 * mixResultName and mixResultUrl in that order, and builds the binding. dialogMixRoot and getRoot
 * return the same root object.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class DialogMixUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dialogMixRoot;

  @NonNull
  public final ImageView mixResultCancel;

  @NonNull
  public final TextView mixResultName;

  /**
   * Declared as an ImageView, so the view with R.id.mixResultUrl must be one or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mixResultUrl;

  private DialogMixUrlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogMixRoot, @NonNull ImageView mixResultCancel,
      @NonNull TextView mixResultName, @NonNull ImageView mixResultUrl) {
    this.rootView = rootView;
    this.dialogMixRoot = dialogMixRoot;
    this.mixResultCancel = mixResultCancel;
    this.mixResultName = mixResultName;
    this.mixResultUrl = mixResultUrl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMixUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMixUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens through addView when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mix_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMixUrlBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails with ClassCastException ahead of
    // any missing-view message.
    LinearLayoutCompat dialogMixRoot = (LinearLayoutCompat) rootView;

    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mixResultCancel;
      ImageView mixResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (mixResultCancel == null) {
        break missingId;
      }

      id = R.id.mixResultName;
      TextView mixResultName = ViewBindings.findChildViewById(rootView, id);
      if (mixResultName == null) {
        break missingId;
      }

      id = R.id.mixResultUrl;
      ImageView mixResultUrl = ViewBindings.findChildViewById(rootView, id);
      if (mixResultUrl == null) {
        break missingId;
      }

      return new DialogMixUrlBinding((LinearLayoutCompat) rootView, dialogMixRoot, mixResultCancel,
          mixResultName, mixResultUrl);
    }
    // id still holds the failed lookup; with only mixResultName absent, the message ends in
    // id/mixResultName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
