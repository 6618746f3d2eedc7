/*
 * Binds the dialog_phone layout, giving typed access to its phone, code and extra edit fields, the
 * code and submit buttons, and the title text. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the children one by one and returns a binding only if every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. Fields are final,
 * so one binding always refers to the views of one inflation.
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

public final class DialogPhoneBinding implements ViewBinding {
  /**
   * Same object as dialogChangePhoneRoot; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogChangePhoneCode;

  @NonNull
  public final Button dialogChangePhoneCodeBtn;

  @NonNull
  public final EditText dialogChangePhoneEt;

  @NonNull
  public final EditText dialogChangePhonePhone;

  /**
   * Set from the root view by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat dialogChangePhoneRoot;

  @NonNull
  public final Button dialogChangePhoneSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only be created through bind, after all of its views are known to
   * exist.
   */
  private DialogPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogChangePhoneCode, @NonNull Button dialogChangePhoneCodeBtn,
      @NonNull EditText dialogChangePhoneEt, @NonNull EditText dialogChangePhonePhone,
      @NonNull LinearLayoutCompat dialogChangePhoneRoot, @NonNull Button dialogChangePhoneSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogChangePhoneCode = dialogChangePhoneCode;
    this.dialogChangePhoneCodeBtn = dialogChangePhoneCodeBtn;
    this.dialogChangePhoneEt = dialogChangePhoneEt;
    this.dialogChangePhonePhone = dialogChangePhonePhone;
    this.dialogChangePhoneRoot = dialogChangePhoneRoot;
    this.dialogChangePhoneSubmit = dialogChangePhoneSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout_ attributes produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only supplies LayoutParams, and the
    // addView below attaches it when asked, so bind always gets the layout root. Passing
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups decides which id is reported. For example, if both
    // dialogChangePhoneEt and dialogChangePhoneSubmit are absent, only dialogChangePhoneEt appears
    // in the message, because the break happens at the first failure.
    missingId: {
      id = R.id.dialogChangePhoneCode;
      EditText dialogChangePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.dialogChangePhoneCodeBtn;
      Button dialogChangePhoneCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePhoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.dialogChangePhoneEt;
      EditText dialogChangePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePhoneEt == null) {
        break missingId;
      }

      id = R.id.dialogChangePhonePhone;
      EditText dialogChangePhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePhonePhone == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, the cast throws a ClassCastException here, after
      // four lookups and before the submit button and tv_title are checked.
      LinearLayoutCompat dialogChangePhoneRoot = (LinearLayoutCompat) rootView;

      id = R.id.dialogChangePhoneSubmit;
      Button dialogChangePhoneSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangePhoneSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPhoneBinding((LinearLayoutCompat) rootView, dialogChangePhoneCode,
          dialogChangePhoneCodeBtn, dialogChangePhoneEt, dialogChangePhonePhone,
          dialogChangePhoneRoot, dialogChangePhoneSubmit, tvTitle);
    }
    // Runs only after a break. getResourceName converts the failing numeric id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
