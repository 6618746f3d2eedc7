/*
 * Binds the registration layout: four EditTexts, two Buttons, a CheckBox, a LinearLayoutCompat and
 * a TextView under a plain LinearLayout root. Inflate delegates to bind. Bind resolves all nine
 * children in a fixed order and throws on the first absent one, so a returned instance always
 * holds non-null references. The root is a LinearLayout, so getRoot returns that type.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. Bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CheckBox registerCb;

  @NonNull
  public final EditText repasswordEt;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final LinearLayoutCompat toLogin;

  @NonNull
  public final TextView toRule;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull EditText passwordEt, @NonNull EditText phoneEt, @NonNull Button registerBtn,
      @NonNull CheckBox registerCb, @NonNull EditText repasswordEt, @NonNull Button sendCodeBtn,
      @NonNull LinearLayoutCompat toLogin, @NonNull TextView toRule) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.registerBtn = registerBtn;
    this.registerCb = registerCb;
    this.repasswordEt = repasswordEt;
    this.sendCodeBtn = sendCodeBtn;
    this.toLogin = toLogin;
    this.toRule = toRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container-derived layout params and left
   * detached.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the layout root
    // that bind expects. Attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is set before each lookup. For instance, if registerCb is missing, codeEt through
    // registerBtn are found and the break leaves id at R.id.registerCb. Then repasswordEt,
    // sendCodeBtn, toLogin and toRule are never looked up.
    missingId: {
      id = R.id.codeEt;
      // The lookup ignores rootView itself and casts to the declared type. An id on a view of
      // another class therefore throws ClassCastException instead of reporting a missing id.
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registerCb;
      CheckBox registerCb = ViewBindings.findChildViewById(rootView, id);
      if (registerCb == null) {
        break missingId;
      }

      id = R.id.repasswordEt;
      EditText repasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (repasswordEt == null) {
        break missingId;
      }

      id = R.id.sendCodeBtn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.toLogin;
      LinearLayoutCompat toLogin = ViewBindings.findChildViewById(rootView, id);
      if (toLogin == null) {
        break missingId;
      }

      id = R.id.toRule;
      TextView toRule = ViewBindings.findChildViewById(rootView, id);
      if (toRule == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, codeEt, passwordEt, phoneEt,
          registerBtn, registerCb, repasswordEt, sendCodeBtn, toLogin, toRule);
    }
    // GetResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
