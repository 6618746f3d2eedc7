/*
 * Binds the dialog_number layout: a LinearLayout root with an AppCompatImageView, three TextViews,
 * a NumberLayout and a Button. inflate creates the tree and passes it to bind. bind casts the
 * root, finds the six children by id in a fixed order and builds the binding through the private
 * constructor. The root is reachable both through getRoot and through the public field
 * DialogNumberRoot, which hold the same object.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.NumberLayout;

public final class DialogNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout DialogNumberRoot;

  @NonNull
  public final AppCompatImageView numberDialogImage;

  @NonNull
  public final TextView numberDialogLimit;

  /**
   * Typed as NumberLayout from com.allatec.xysc.view; the view with R.id.numberDialogNumber must
   * be of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberLayout numberDialogNumber;

  @NonNull
  public final TextView numberDialogPrice;

  @NonNull
  public final TextView numberDialogStock;

  @NonNull
  public final Button numberDialogSure;

  private DialogNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout DialogNumberRoot, @NonNull AppCompatImageView numberDialogImage,
      @NonNull TextView numberDialogLimit, @NonNull NumberLayout numberDialogNumber,
      @NonNull TextView numberDialogPrice, @NonNull TextView numberDialogStock,
      @NonNull Button numberDialogSure) {
    this.rootView = rootView;
    this.DialogNumberRoot = DialogNumberRoot;
    this.numberDialogImage = numberDialogImage;
    this.numberDialogLimit = numberDialogLimit;
    this.numberDialogNumber = numberDialogNumber;
    this.numberDialogPrice = numberDialogPrice;
    this.numberDialogStock = numberDialogStock;
    this.numberDialogSure = numberDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes layout params; addView attaches the root afterwards, and a
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
    // before any child lookup.
    LinearLayout DialogNumberRoot = (LinearLayout) rootView;

    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The order is numberDialogImage, Limit, Number, Price, Stock, Sure, and the first null stops
    // the search; a tree lacking both Price and Sure reports only numberDialogPrice.
    missingId: {
      id = R.id.numberDialogImage;
      AppCompatImageView numberDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogImage == null) {
        break missingId;
      }

      id = R.id.numberDialogLimit;
      TextView numberDialogLimit = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogLimit == null) {
        break missingId;
      }

      id = R.id.numberDialogNumber;
      NumberLayout numberDialogNumber = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogNumber == null) {
        break missingId;
      }

      id = R.id.numberDialogPrice;
      TextView numberDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogPrice == null) {
        break missingId;
      }

      id = R.id.numberDialogStock;
      TextView numberDialogStock = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogStock == null) {
        break missingId;
      }

      id = R.id.numberDialogSure;
      Button numberDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (numberDialogSure == null) {
        break missingId;
      }

      return new DialogNumberBinding((LinearLayout) rootView, DialogNumberRoot, numberDialogImage,
          numberDialogLimit, numberDialogNumber, numberDialogPrice, numberDialogStock,
          numberDialogSure);
    }
    // Builds the message from the resource name of the id left by the failed lookup, such as
    // package:id/numberDialogPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
