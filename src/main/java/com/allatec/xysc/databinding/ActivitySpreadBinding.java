/*
 * Wraps the activity_spread layout and exposes its eleven required child views, a RecyclerView,
 * three ImageViews and seven TextViews, as typed final fields. Inflation always ends in bind,
 * which resolves the children one by one under the root and builds the binding only if none is
 * absent. The first absent view stops binding with a NullPointerException naming its resource.
 * Nothing else is held, so a binding is a fixed set of references to one view tree.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivitySpreadBinding implements ViewBinding {
  /**
   * Held as ToolbarLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final ImageView guanjunAvatar;

  @NonNull
  public final TextView guanjunFans;

  @NonNull
  public final TextView guanjunName;

  @NonNull
  public final ImageView jijunAvatar;

  @NonNull
  public final TextView jijunFans;

  @NonNull
  public final TextView jijunName;

  @NonNull
  public final RecyclerView spreadRv;

  @NonNull
  public final TextView toSpreadDialog;

  @NonNull
  public final ImageView yajunAvatar;

  @NonNull
  public final TextView yajunFans;

  @NonNull
  public final TextView yajunName;

  private ActivitySpreadBinding(@NonNull ToolbarLayout rootView, @NonNull ImageView guanjunAvatar,
      @NonNull TextView guanjunFans, @NonNull TextView guanjunName, @NonNull ImageView jijunAvatar,
      @NonNull TextView jijunFans, @NonNull TextView jijunName, @NonNull RecyclerView spreadRv,
      @NonNull TextView toSpreadDialog, @NonNull ImageView yajunAvatar,
      @NonNull TextView yajunFans, @NonNull TextView yajunName) {
    this.rootView = rootView;
    this.guanjunAvatar = guanjunAvatar;
    this.guanjunFans = guanjunFans;
    this.guanjunName = guanjunName;
    this.jijunAvatar = jijunAvatar;
    this.jijunFans = jijunFans;
    this.jijunName = jijunName;
    this.spreadRv = spreadRv;
    this.toSpreadDialog = toSpreadDialog;
    this.yajunAvatar = yajunAvatar;
    this.yajunFans = yajunFans;
    this.yajunName = yajunName;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added only when attachToParent is true, so a null parent
   * with attachToParent true fails at addView, while a null parent with false simply yields an
   * unattached root.
   */
  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the error
    // names the first of them in that order, not all of them.
    missingId: {
      id = R.id.guanjunAvatar;
      // The lookup result is cast by assignment, so a view with this id but a different class
      // throws ClassCastException here instead of reaching the break.
      ImageView guanjunAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guanjunAvatar == null) {
        break missingId;
      }

      id = R.id.guanjunFans;
      TextView guanjunFans = ViewBindings.findChildViewById(rootView, id);
      if (guanjunFans == null) {
        break missingId;
      }

      id = R.id.guanjunName;
      TextView guanjunName = ViewBindings.findChildViewById(rootView, id);
      if (guanjunName == null) {
        break missingId;
      }

      id = R.id.jijunAvatar;
      ImageView jijunAvatar = ViewBindings.findChildViewById(rootView, id);
      if (jijunAvatar == null) {
        break missingId;
      }

      id = R.id.jijunFans;
      TextView jijunFans = ViewBindings.findChildViewById(rootView, id);
      if (jijunFans == null) {
        break missingId;
      }

      id = R.id.jijunName;
      TextView jijunName = ViewBindings.findChildViewById(rootView, id);
      if (jijunName == null) {
        break missingId;
      }

      id = R.id.spreadRv;
      RecyclerView spreadRv = ViewBindings.findChildViewById(rootView, id);
      if (spreadRv == null) {
        break missingId;
      }

      id = R.id.toSpreadDialog;
      TextView toSpreadDialog = ViewBindings.findChildViewById(rootView, id);
      if (toSpreadDialog == null) {
        break missingId;
      }

      id = R.id.yajunAvatar;
      ImageView yajunAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yajunAvatar == null) {
        break missingId;
      }

      id = R.id.yajunFans;
      TextView yajunFans = ViewBindings.findChildViewById(rootView, id);
      if (yajunFans == null) {
        break missingId;
      }

      id = R.id.yajunName;
      TextView yajunName = ViewBindings.findChildViewById(rootView, id);
      if (yajunName == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivitySpreadBinding((ToolbarLayout) rootView, guanjunAvatar, guanjunFans,
          guanjunName, jijunAvatar, jijunFans, jijunName, spreadRv, toSpreadDialog, yajunAvatar,
          yajunFans, yajunName);
    }
    // For example, if guanjunAvatar, guanjunFans and guanjunName are found but jijunAvatar is
    // absent, id holds R.id.jijunAvatar and its resource name, not the names of later absent
    // views, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
