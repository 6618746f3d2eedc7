/*
 * Binds the dialog_pay layout, exposing its single edit field, the confirm and cancel buttons, an
 * inner layout and the title text as typed non-null fields. The inflate overloads create the view
 * tree and pass its root to bind. bind checks each child in turn and throws on the first one not
 * found, so a returned binding always has every field set. Each instance refers to exactly one
 * inflated tree.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up with R.id.dialogDealOriginLayout, the same id constant that
   * DialogPasswordDealBinding uses, so renaming that id affects both bindings.
   */
  @NonNull
  public final LinearLayoutCompat dialogDealOriginLayout;

  @NonNull
  public final Button dialogPayBtn;

  @NonNull
  public final Button dialogPayBtnCancel;

  @NonNull
  public final EditText dialogPayEt;

  /**
   * Not searched for; bind assigns the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogPayRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogDealOriginLayout, @NonNull Button dialogPayBtn,
      @NonNull Button dialogPayBtnCancel, @NonNull EditText dialogPayEt,
      @NonNull LinearLayoutCompat dialogPayRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogDealOriginLayout = dialogDealOriginLayout;
    this.dialogPayBtn = dialogPayBtn;
    this.dialogPayBtnCancel = dialogPayBtnCancel;
    this.dialogPayEt = dialogPayEt;
    this.dialogPayRoot = dialogPayRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only provides LayoutParams, and
    // addView attaches the root afterwards. A null parent combined with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each lookup, a break leaves the failing id in place. If
    // dialogPayBtn is found but dialogPayBtnCancel is not, the error names dialogPayBtnCancel.
    missingId: {
      id = R.id.dialogDealOriginLayout;
      LinearLayoutCompat dialogDealOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealOriginLayout == null) {
        break missingId;
      }

      id = R.id.dialogPayBtn;
      Button dialogPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayBtn == null) {
        break missingId;
      }

      id = R.id.dialogPayBtnCancel;
      Button dialogPayBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogPayEt;
      EditText dialogPayEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayEt == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is another type, before tv_title is
      // looked up.
      LinearLayoutCompat dialogPayRoot = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayBinding((LinearLayoutCompat) rootView, dialogDealOriginLayout, dialogPayBtn,
          dialogPayBtnCancel, dialogPayEt, dialogPayRoot, tvTitle);
    }
    // Reached only through a break. The numeric id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
