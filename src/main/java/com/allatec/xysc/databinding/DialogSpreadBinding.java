/*
 * Binds the dialog_spread layout, exposing only its image view and one button as typed non-null
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up both
 * children and throws, naming the first one absent. Unlike the other dialog bindings, it keeps no
 * separate field for the root; only getRoot returns it.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class DialogSpreadBinding implements ViewBinding {
  /**
   * The only reference to the root view; getRoot returns it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogSpreadPoster;

  @NonNull
  public final Button sureBtn;

  private DialogSpreadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogSpreadPoster, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.dialogSpreadPoster = dialogSpreadPoster;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only two lookups, a failure names dialogSpreadPoster if the image view is absent, or
    // sureBtn if only the button is absent.
    missingId: {
      id = R.id.dialogSpreadPoster;
      ImageView dialogSpreadPoster = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpreadPoster == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root of another type therefore
      // fails with a ClassCastException, not the absent-view exception.
      return new DialogSpreadBinding((LinearLayoutCompat) rootView, dialogSpreadPoster, sureBtn);
    }
    // Runs only after a break. getResourceName turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
