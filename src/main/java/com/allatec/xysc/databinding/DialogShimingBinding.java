/*
 * Binds the dialog_shiming layout, exposing its two edit fields, the submit button and the title
 * text as typed non-null fields. Either inflate overload creates the view tree and passes the root
 * to bind. bind checks the children in a fixed order, returns a binding only when all are present,
 * and otherwise throws with the first absent id. A binding is immutable and covers one inflation.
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

/**
 * 实名认证dialog
 */
public final class DialogShimingBinding implements ViewBinding {
  /**
   * Holds the same view as dialogShimingRoot; getRoot exposes it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogShimingIdCard;

  @NonNull
  public final EditText dialogShimingRealName;

  /**
   * Assigned from the root by a cast in bind, not looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat dialogShimingRoot;

  @NonNull
  public final Button dialogShimingSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogShimingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogShimingIdCard, @NonNull EditText dialogShimingRealName,
      @NonNull LinearLayoutCompat dialogShimingRoot, @NonNull Button dialogShimingSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogShimingIdCard = dialogShimingIdCard;
    this.dialogShimingRealName = dialogShimingRealName;
    this.dialogShimingRoot = dialogShimingRoot;
    this.dialogShimingSubmit = dialogShimingSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShimingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root receives no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams. Attaching is done by addView below, so bind
    // always receives the inflated root. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup. For example, if dialogShimingRealName is absent, the
    // break leaves id equal to R.id.dialogShimingRealName, and that name appears in the exception.
    missingId: {
      id = R.id.dialogShimingIdCard;
      EditText dialogShimingIdCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogShimingIdCard == null) {
        break missingId;
      }

      id = R.id.dialogShimingRealName;
      EditText dialogShimingRealName = ViewBindings.findChildViewById(rootView, id);
      if (dialogShimingRealName == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws a ClassCastException before
      // dialogShimingSubmit and tv_title are checked.
      LinearLayoutCompat dialogShimingRoot = (LinearLayoutCompat) rootView;

      id = R.id.dialogShimingSubmit;
      Button dialogShimingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogShimingSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShimingBinding((LinearLayoutCompat) rootView, dialogShimingIdCard,
          dialogShimingRealName, dialogShimingRoot, dialogShimingSubmit, tvTitle);
    }
    // Reached only via a break. The numeric id becomes a resource name so the failure can be
    // traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
