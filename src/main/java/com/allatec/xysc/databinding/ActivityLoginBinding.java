/*
 * Binds the login screen: bind looks up the submit button, both text fields and the two links in a
 * fixed order and keeps them in public final fields. The root must be a LinearLayout, and a
 * missing child makes bind throw a NullPointerException with that child's resource name.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

/**
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root view is private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once the binding exists, because otherwise bind throws
   * before construction.
   */
  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView toForget;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final EditText userNameEt;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginSubmit, @NonNull EditText passwordEt, @NonNull TextView toForget, @NonNull TextView toRegister, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.loginSubmit = loginSubmit;
    this.passwordEt = passwordEt;
    this.toForget = toForget;
    this.toRegister = toRegister;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the actual adding happens below when
    // attachToParent is true, which requires parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loginSubmit, passwordEt, toForget, toRegister, userNameEt, so with
    // several missing, the first in that order is reported.
    missingId: {
      id = R.id.loginSubmit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.toForget;
      TextView toForget = ViewBindings.findChildViewById(rootView, id);
      if (toForget == null) {
        break missingId;
      }

      id = R.id.toRegister;
      TextView toRegister = ViewBindings.findChildViewById(rootView, id);
      if (toRegister == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, loginSubmit, passwordEt, toForget, toRegister, userNameEt);
    }
    // For example, without toForget, id is R.id.toForget here and the message ends in id/toForget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
