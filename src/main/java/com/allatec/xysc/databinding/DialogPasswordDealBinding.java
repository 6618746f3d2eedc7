/*
 * Wraps the dialog_password_deal layout so callers get typed, non-null references to its two
 * buttons, three edit fields, divider, inner origin layout and two text views without calling
 * findViewById themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child and either returns a fully populated binding or throws on the
 * first child it cannot find. The object holds only final view references from one inflation, and
 * getRoot returns the view to use as the dialog's content.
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

public final class DialogPasswordDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button dialogDealBtn;

  @NonNull
  public final Button dialogDealBtnCancel;

  @NonNull
  public final EditText dialogDealNewEt1;

  @NonNull
  public final EditText dialogDealNewEt2;

  @NonNull
  public final View dialogDealOriginDivider;

  @NonNull
  public final EditText dialogDealOriginEt;

  @NonNull
  public final LinearLayoutCompat dialogDealOriginLayout;

  /**
   * bind does not look this up by id; it is the root view cast to LinearLayoutCompat, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogDealRoot;

  @NonNull
  public final TextView dialogDealToForget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are only built by bind after every argument has been found.
   */
  private DialogPasswordDealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button dialogDealBtn, @NonNull Button dialogDealBtnCancel,
      @NonNull EditText dialogDealNewEt1, @NonNull EditText dialogDealNewEt2,
      @NonNull View dialogDealOriginDivider, @NonNull EditText dialogDealOriginEt,
      @NonNull LinearLayoutCompat dialogDealOriginLayout,
      @NonNull LinearLayoutCompat dialogDealRoot, @NonNull TextView dialogDealToForget,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogDealBtn = dialogDealBtn;
    this.dialogDealBtnCancel = dialogDealBtnCancel;
    this.dialogDealNewEt1 = dialogDealNewEt1;
    this.dialogDealNewEt2 = dialogDealNewEt2;
    this.dialogDealOriginDivider = dialogDealOriginDivider;
    this.dialogDealOriginEt = dialogDealOriginEt;
    this.dialogDealOriginLayout = dialogDealOriginLayout;
    this.dialogDealRoot = dialogDealRoot;
    this.dialogDealToForget = dialogDealToForget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no parent to resolve
    // against, so the container that later receives getRoot() decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // matching LayoutParams, and the explicit addView below does the attaching, so bind always
    // receives the layout root rather than the parent. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_password_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if dialogDealBtn is found but dialogDealBtnCancel is not, the message
    // names dialogDealBtnCancel, and the ids after it are never checked.
    missingId: {
      id = R.id.dialogDealBtn;
      Button dialogDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealBtn == null) {
        break missingId;
      }

      id = R.id.dialogDealBtnCancel;
      Button dialogDealBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogDealNewEt1;
      EditText dialogDealNewEt1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealNewEt1 == null) {
        break missingId;
      }

      id = R.id.dialogDealNewEt2;
      EditText dialogDealNewEt2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealNewEt2 == null) {
        break missingId;
      }

      id = R.id.dialogDealOriginDivider;
      View dialogDealOriginDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealOriginDivider == null) {
        break missingId;
      }

      id = R.id.dialogDealOriginEt;
      EditText dialogDealOriginEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealOriginEt == null) {
        break missingId;
      }

      id = R.id.dialogDealOriginLayout;
      LinearLayoutCompat dialogDealOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealOriginLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a LinearLayoutCompat,
      // this throws a ClassCastException here, after the earlier lookups succeeded and before
      // dialogDealToForget is checked.
      LinearLayoutCompat dialogDealRoot = (LinearLayoutCompat) rootView;

      id = R.id.dialogDealToForget;
      TextView dialogDealToForget = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealToForget == null) {
        break missingId;
      }

      // The same R.id.tv_title constant is looked up by the login, pay, phone and Shiming bindings
      // as well.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPasswordDealBinding((LinearLayoutCompat) rootView, dialogDealBtn,
          dialogDealBtnCancel, dialogDealNewEt1, dialogDealNewEt2, dialogDealOriginDivider,
          dialogDealOriginEt, dialogDealOriginLayout, dialogDealRoot, dialogDealToForget, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
