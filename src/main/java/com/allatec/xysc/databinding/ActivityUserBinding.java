/*
 * Gives typed access to the thirteen views of the activity_user layout: a button, an image view,
 * four text views and seven LinearLayoutCompat containers. The inflate overloads create the tree
 * and delegate to bind. bind resolves every view by id and constructs the holder only when all are
 * present; otherwise it throws a NullPointerException naming the missing one. getRoot returns the
 * same ToolbarLayout that bind cast from the inflated root.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Private field behind getRoot. The public fields are the children, while the root itself is
   * reached only through the accessor.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final Button logout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayoutCompat userAvatarLayout;

  @NonNull
  public final LinearLayoutCompat userNameChange;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final LinearLayoutCompat userPasswordDealChange;

  @NonNull
  public final LinearLayoutCompat userPasswordLoginChange;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final LinearLayoutCompat userPhoneChange;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final LinearLayoutCompat userSexChange;

  @NonNull
  public final LinearLayoutCompat userShimingChange;

  @NonNull
  public final TextView userShimingChangeTv;

  /**
   * Takes the views in the same order bind finds them. Being private, it is only called by bind,
   * which checks each view for null first.
   */
  private ActivityUserBinding(@NonNull ToolbarLayout rootView, @NonNull Button logout,
      @NonNull ImageView userAvatar, @NonNull LinearLayoutCompat userAvatarLayout,
      @NonNull LinearLayoutCompat userNameChange, @NonNull TextView userNickName,
      @NonNull LinearLayoutCompat userPasswordDealChange,
      @NonNull LinearLayoutCompat userPasswordLoginChange, @NonNull TextView userPhone,
      @NonNull LinearLayoutCompat userPhoneChange, @NonNull TextView userSex,
      @NonNull LinearLayoutCompat userSexChange, @NonNull LinearLayoutCompat userShimingChange,
      @NonNull TextView userShimingChangeTv) {
    this.rootView = rootView;
    this.logout = logout;
    this.userAvatar = userAvatar;
    this.userAvatarLayout = userAvatarLayout;
    this.userNameChange = userNameChange;
    this.userNickName = userNickName;
    this.userPasswordDealChange = userPasswordDealChange;
    this.userPasswordLoginChange = userPasswordLoginChange;
    this.userPhone = userPhone;
    this.userPhoneChange = userPhoneChange;
    this.userSex = userSex;
    this.userSexChange = userSexChange;
    this.userShimingChange = userShimingChange;
    this.userShimingChangeTv = userShimingChangeTv;
  }

  /**
   * Returns the root typed as ToolbarLayout; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which is what bind
    // needs; with true, the inflater would return the parent instead. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing view. The thirteen lookups run in the listed order, and each
   * assigns id before searching, so the thrown message names the first absent view. For instance,
   * it names userPhone when both userPhone and userSex are missing, and views after the failure
   * are never searched.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarLayout;
      LinearLayoutCompat userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.userNameChange;
      LinearLayoutCompat userNameChange = ViewBindings.findChildViewById(rootView, id);
      if (userNameChange == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.userPasswordDealChange;
      LinearLayoutCompat userPasswordDealChange = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordDealChange == null) {
        break missingId;
      }

      id = R.id.userPasswordLoginChange;
      LinearLayoutCompat userPasswordLoginChange = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLoginChange == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.userPhoneChange;
      LinearLayoutCompat userPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneChange == null) {
        break missingId;
      }

      id = R.id.userSex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.userSexChange;
      LinearLayoutCompat userSexChange = ViewBindings.findChildViewById(rootView, id);
      if (userSexChange == null) {
        break missingId;
      }

      id = R.id.userShimingChange;
      LinearLayoutCompat userShimingChange = ViewBindings.findChildViewById(rootView, id);
      if (userShimingChange == null) {
        break missingId;
      }

      id = R.id.userShimingChangeTv;
      TextView userShimingChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (userShimingChangeTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a ToolbarLayout.
      return new ActivityUserBinding((ToolbarLayout) rootView, logout, userAvatar, userAvatarLayout,
          userNameChange, userNickName, userPasswordDealChange, userPasswordLoginChange, userPhone,
          userPhoneChange, userSex, userSexChange, userShimingChange, userShimingChangeTv);
    }
    // Translates the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
