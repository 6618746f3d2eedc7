/*
 * Binds the forget-password screen: inflate creates the layout and hands its root to bind, which
 * looks up six required children by id in a fixed order and keeps them in final fields. bind fails
 * with a NullPointerException naming the first id it cannot find, and the root must be a
 * ToolbarLayout.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

/**
 * Binding for R.layout.activity_forget_password.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns with its concrete type.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final EditText forgetCode;

  @NonNull
  public final EditText forgetPhone;

  @NonNull
  public final EditText forgetPsw;

  @NonNull
  public final EditText forgetPsw2;

  @NonNull
  public final Button forgetSure;

  @NonNull
  public final Button senSmsBtn;

  /**
   * Private, so bind is the only way in and every field is found before the object exists.
   */
  private ActivityForgetPasswordBinding(@NonNull ToolbarLayout rootView, @NonNull EditText forgetCode, @NonNull EditText forgetPhone, @NonNull EditText forgetPsw, @NonNull EditText forgetPsw2, @NonNull Button forgetSure, @NonNull Button senSmsBtn) {
    this.rootView = rootView;
    this.forgetCode = forgetCode;
    this.forgetPhone = forgetPhone;
    this.forgetPsw = forgetPsw;
    this.forgetPsw2 = forgetPsw2;
    this.forgetSure = forgetSure;
    this.senSmsBtn = senSmsBtn;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it while attach stays false, so root is
   * the layout's own view; attachToParent true then adds it and needs a non-null parent.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so on a break id holds the id that was not found.
    missingId: {
      id = R.id.forgetCode;
      EditText forgetCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetCode == null) {
        break missingId;
      }

      id = R.id.forgetPhone;
      EditText forgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.forgetPsw;
      EditText forgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (forgetPsw == null) {
        break missingId;
      }

      id = R.id.forgetPsw2;
      EditText forgetPsw2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPsw2 == null) {
        break missingId;
      }

      id = R.id.forgetSure;
      Button forgetSure = ViewBindings.findChildViewById(rootView, id);
      if (forgetSure == null) {
        break missingId;
      }

      id = R.id.senSmsBtn;
      Button senSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (senSmsBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ToolbarLayout.
      return new ActivityForgetPasswordBinding((ToolbarLayout) rootView, forgetCode, forgetPhone, forgetPsw, forgetPsw2, forgetSure, senSmsBtn);
    }
    // This is the full resource name, so a missing forgetPhone reports a name ending in
    // id/forgetPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
