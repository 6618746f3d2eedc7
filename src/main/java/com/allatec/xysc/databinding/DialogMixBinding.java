/*
 * Binds the dialog_mix layout: a LinearLayoutCompat root, a CardView, four ImageViews and two
 * Buttons. The inflate overloads create the tree and call bind. bind first casts the root, then
 * finds the seven children by id in a fixed order and builds the binding through the private
 * constructor. The root is exposed twice, through getRoot and through the public field
 * dialogMixRoot, and both refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class DialogMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same reference as rootView, so this field and getRoot give one and the same view.
   */
  @NonNull
  public final LinearLayoutCompat dialogMixRoot;

  /**
   * Declared as a CardView, so the view with R.id.imageView must be a CardView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView imageView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewLeftBottom;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView imageViewRightBottom;

  @NonNull
  public final Button mixBtn;

  @NonNull
  public final Button nextMixBtn;

  private DialogMixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogMixRoot, @NonNull CardView imageView,
      @NonNull ImageView imageViewLeft, @NonNull ImageView imageViewLeftBottom,
      @NonNull ImageView imageViewRight, @NonNull ImageView imageViewRightBottom,
      @NonNull Button mixBtn, @NonNull Button nextMixBtn) {
    this.rootView = rootView;
    this.dialogMixRoot = dialogMixRoot;
    this.imageView = imageView;
    this.imageViewLeft = imageViewLeft;
    this.imageViewLeftBottom = imageViewLeftBottom;
    this.imageViewRight = imageViewRight;
    this.imageViewRightBottom = imageViewRightBottom;
    this.mixBtn = mixBtn;
    this.nextMixBtn = nextMixBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMixBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException before a missing child can be reported.
    LinearLayoutCompat dialogMixRoot = (LinearLayoutCompat) rootView;

    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Seven lookups run in order from imageView to nextMixBtn and the first null breaks out; with
    // mixBtn and nextMixBtn both absent, only mixBtn is named.
    missingId: {
      id = R.id.imageView;
      CardView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewLeftBottom;
      ImageView imageViewLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftBottom == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.imageViewRightBottom;
      ImageView imageViewRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightBottom == null) {
        break missingId;
      }

      id = R.id.mixBtn;
      Button mixBtn = ViewBindings.findChildViewById(rootView, id);
      if (mixBtn == null) {
        break missingId;
      }

      id = R.id.nextMixBtn;
      Button nextMixBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMixBtn == null) {
        break missingId;
      }

      // The root is cast a second time here; it already passed the same cast above, so this one
      // cannot fail.
      return new DialogMixBinding((LinearLayoutCompat) rootView, dialogMixRoot, imageView,
          imageViewLeft, imageViewLeftBottom, imageViewRight, imageViewRightBottom, mixBtn,
          nextMixBtn);
    }
    // getResourceName turns the stored id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
