/*
 * Wraps the activity_sign layout so callers reach its seven child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which finds each required child under the root, casts the root to ToolbarLayout and calls the
 * private constructor. A binding therefore exists only when all seven views were found, and
 * getRoot returns that same root.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ToolbarLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final ImageView imgUserPicture;

  @NonNull
  public final TextView integral;

  @NonNull
  public final Button orderPay;

  @NonNull
  public final TextView signDays;

  @NonNull
  public final RecyclerView signRv;

  @NonNull
  public final RecyclerView signRv2;

  @NonNull
  public final TextView toIntegralDetail;

  private ActivitySignBinding(@NonNull ToolbarLayout rootView, @NonNull ImageView imgUserPicture,
      @NonNull TextView integral, @NonNull Button orderPay, @NonNull TextView signDays,
      @NonNull RecyclerView signRv, @NonNull RecyclerView signRv2,
      @NonNull TextView toIntegralDetail) {
    this.rootView = rootView;
    this.imgUserPicture = imgUserPicture;
    this.integral = integral;
    this.orderPay = orderPay;
    this.signDays = signDays;
    this.signRv = signRv;
    this.signRv2 = signRv2;
    this.toIntegralDetail = toIntegralDetail;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * parameters and the add is done by hand before binding; attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so on a break id names the view that was absent;
    // views after it are never searched.
    missingId: {
      id = R.id.imgUserPicture;
      ImageView imgUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPicture == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.order_pay;
      Button orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.signDays;
      TextView signDays = ViewBindings.findChildViewById(rootView, id);
      if (signDays == null) {
        break missingId;
      }

      id = R.id.signRv;
      RecyclerView signRv = ViewBindings.findChildViewById(rootView, id);
      if (signRv == null) {
        break missingId;
      }

      id = R.id.signRv2;
      RecyclerView signRv2 = ViewBindings.findChildViewById(rootView, id);
      if (signRv2 == null) {
        break missingId;
      }

      id = R.id.toIntegralDetail;
      TextView toIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (toIntegralDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what keeps every public field
      // non-null.
      return new ActivitySignBinding((ToolbarLayout) rootView, imgUserPicture, integral, orderPay,
          signDays, signRv, signRv2, toIntegralDetail);
    }
    // For example, if the first three lookups succeed but signDays is absent, id still holds
    // R.id.signDays and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
