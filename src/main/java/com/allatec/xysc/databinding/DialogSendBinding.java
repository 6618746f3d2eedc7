/*
 * Binds the dialog_send layout, whose root is a RelativeLayout, giving typed access to its edit
 * field, search image, submit button and a text view. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child and either returns a complete binding or throws,
 * naming the first id it could not find. Unlike the LinearLayoutCompat dialogs, getRoot here
 * returns a RelativeLayout.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class DialogSendBinding implements ViewBinding {
  /**
   * Same object as dialogSendRoot, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dialogSendEt;

  /**
   * Filled by casting the root rather than by a lookup, so it never triggers the absent-view
   * exception.
   */
  @NonNull
  public final RelativeLayout dialogSendRoot;

  @NonNull
  public final AppCompatImageView dialogSendSearch;

  @NonNull
  public final Button dialogSendSubmit;

  @NonNull
  public final TextView dialogSendSureTv;

  private DialogSendBinding(@NonNull RelativeLayout rootView, @NonNull EditText dialogSendEt,
      @NonNull RelativeLayout dialogSendRoot, @NonNull AppCompatImageView dialogSendSearch,
      @NonNull Button dialogSendSubmit, @NonNull TextView dialogSendSureTv) {
    this.rootView = rootView;
    this.dialogSendEt = dialogSendEt;
    this.dialogSendRoot = dialogSendRoot;
    this.dialogSendSearch = dialogSendSearch;
    this.dialogSendSubmit = dialogSendSubmit;
    this.dialogSendSureTv = dialogSendSureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the LayoutParams, and addView attaches
    // the view when requested. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so the code after the block can report the failing view.
    // If dialogSendEt itself is absent, nothing else is checked, and the message names
    // dialogSendEt.
    missingId: {
      id = R.id.dialogSendEt;
      EditText dialogSendEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendEt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after dialogSendEt
      // is found but before the other three lookups.
      RelativeLayout dialogSendRoot = (RelativeLayout) rootView;

      id = R.id.dialogSendSearch;
      AppCompatImageView dialogSendSearch = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendSearch == null) {
        break missingId;
      }

      id = R.id.dialogSendSubmit;
      Button dialogSendSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendSubmit == null) {
        break missingId;
      }

      id = R.id.dialogSendSureTv;
      TextView dialogSendSureTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendSureTv == null) {
        break missingId;
      }

      return new DialogSendBinding((RelativeLayout) rootView, dialogSendEt, dialogSendRoot,
          dialogSendSearch, dialogSendSubmit, dialogSendSureTv);
    }
    // Only reached through a break. The exception message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
