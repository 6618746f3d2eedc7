/*
 * Holds typed references to the payment-method screen's views: a button, two text fields and a
 * RecyclerView, under a ToolbarLayout root. Inflate produces the root and hands it to bind. Bind
 * resolves the four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityPaywayBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final Button paywayBtn;

  @NonNull
  public final TextView paywayPrice;

  @NonNull
  public final RecyclerView paywayRv;

  @NonNull
  public final TextView paywayTime;

  private ActivityPaywayBinding(@NonNull ToolbarLayout rootView, @NonNull Button paywayBtn,
      @NonNull TextView paywayPrice, @NonNull RecyclerView paywayRv, @NonNull TextView paywayTime) {
    this.rootView = rootView;
    this.paywayBtn = paywayBtn;
    this.paywayPrice = paywayPrice;
    this.paywayRv = paywayRv;
    this.paywayTime = paywayTime;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attaching, so the returned root is the layout itself and
   * parent only supplies layout params. A true attachToParent with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is set before each lookup, so a break leaves it on the failing id. For example, a layout
    // without paywayRv stops after paywayPrice, the message names paywayRv, and paywayTime is left
    // unchecked.
    missingId: {
      id = R.id.paywayBtn;
      Button paywayBtn = ViewBindings.findChildViewById(rootView, id);
      if (paywayBtn == null) {
        break missingId;
      }

      id = R.id.paywayPrice;
      TextView paywayPrice = ViewBindings.findChildViewById(rootView, id);
      if (paywayPrice == null) {
        break missingId;
      }

      id = R.id.paywayRv;
      RecyclerView paywayRv = ViewBindings.findChildViewById(rootView, id);
      if (paywayRv == null) {
        break missingId;
      }

      id = R.id.paywayTime;
      TextView paywayTime = ViewBindings.findChildViewById(rootView, id);
      if (paywayTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ToolbarLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaywayBinding((ToolbarLayout) rootView, paywayBtn, paywayPrice, paywayRv,
          paywayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
