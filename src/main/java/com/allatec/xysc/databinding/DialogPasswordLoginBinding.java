/*
 * Binds the dialog_password_login layout, giving typed references to its phone, code and two
 * password edit fields, the code and submit buttons, and the title text. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the children in a fixed order and
 * returns a binding only when all of them exist; otherwise it throws with the name of the first
 * absent id. The fields are final and set once, so a binding stays tied to the view tree it was
 * created from.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class DialogPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogPswCode;

  @NonNull
  public final Button dialogPswCodeBtn;

  @NonNull
  public final EditText dialogPswEt1;

  @NonNull
  public final EditText dialogPswEt2;

  @NonNull
  public final EditText dialogPswPhone;

  /**
   * Filled from the root view itself rather than by an id lookup, so it cannot be absent once bind
   * succeeds.
   */
  @NonNull
  public final LinearLayoutCompat dialogPswRoot;

  @NonNull
  public final Button dialogPswSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it does so after every lookup has returned a non-null view.
   */
  private DialogPasswordLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogPswCode, @NonNull Button dialogPswCodeBtn,
      @NonNull EditText dialogPswEt1, @NonNull EditText dialogPswEt2,
      @NonNull EditText dialogPswPhone, @NonNull LinearLayoutCompat dialogPswRoot,
      @NonNull Button dialogPswSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogPswCode = dialogPswCode;
    this.dialogPswCodeBtn = dialogPswCodeBtn;
    this.dialogPswEt1 = dialogPswEt1;
    this.dialogPswEt2 = dialogPswEt2;
    this.dialogPswPhone = dialogPswPhone;
    this.dialogPswRoot = dialogPswRoot;
    this.dialogPswSubmit = dialogPswSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root receives no LayoutParams from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here. Attaching happens separately
    // below, so the returned binding's root is the inflated layout, not the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that the code after this block knows which id failed.
    // For example, a layout lacking dialogPswEt2 stops there, and the message names dialogPswEt2.
    missingId: {
      id = R.id.dialogPswCode;
      EditText dialogPswCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswCode == null) {
        break missingId;
      }

      id = R.id.dialogPswCodeBtn;
      Button dialogPswCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswCodeBtn == null) {
        break missingId;
      }

      id = R.id.dialogPswEt1;
      EditText dialogPswEt1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswEt1 == null) {
        break missingId;
      }

      id = R.id.dialogPswEt2;
      EditText dialogPswEt2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswEt2 == null) {
        break missingId;
      }

      id = R.id.dialogPswPhone;
      EditText dialogPswPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails with a ClassCastException here, before
      // dialogPswSubmit and tv_title are checked.
      LinearLayoutCompat dialogPswRoot = (LinearLayoutCompat) rootView;

      id = R.id.dialogPswSubmit;
      Button dialogPswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogPswSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPasswordLoginBinding((LinearLayoutCompat) rootView, dialogPswCode,
          dialogPswCodeBtn, dialogPswEt1, dialogPswEt2, dialogPswPhone, dialogPswRoot,
          dialogPswSubmit, tvTitle);
    }
    // Runs only after a break out of the labelled block. The resource name makes the error point
    // to the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
