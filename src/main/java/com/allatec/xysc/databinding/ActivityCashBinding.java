/*
 * Gives typed access to the activity_cash layout, whose LinearLayoutCompat root must contain one
 * Button, cashierPay. inflate creates the view tree and hands it to bind, which checks for the
 * button before constructing the binding.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button cashierPay;

  private ActivityCashBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button cashierPay) {
    this.rootView = rootView;
    this.cashierPay = cashierPay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    int id;
    // If no descendant of rootView has the cashierPay id, control leaves the block with id still
    // holding it, and its resource name goes into the exception message.
    missingId: {
      id = R.id.cashierPay;
      Button cashierPay = ViewBindings.findChildViewById(rootView, id);
      if (cashierPay == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new ActivityCashBinding((LinearLayoutCompat) rootView, cashierPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
