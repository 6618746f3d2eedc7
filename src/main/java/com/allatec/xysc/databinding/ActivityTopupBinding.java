/*
 * Binds the views of the activity_topup layout to typed public fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind resolves nine child views by id, one after another, and either builds the holder or throws
 * a NullPointerException naming the first id it could not find. The layout's root must be a
 * ToolbarLayout, because bind casts it to that type.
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
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityTopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which returns it
   * with its exact ToolbarLayout type.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final EditText rechargeEt;

  @NonNull
  public final LinearLayoutCompat topup100;

  @NonNull
  public final LinearLayoutCompat topup1000;

  @NonNull
  public final LinearLayoutCompat topup200;

  @NonNull
  public final LinearLayoutCompat topup2000;

  @NonNull
  public final LinearLayoutCompat topup50;

  @NonNull
  public final LinearLayoutCompat topup500;

  @NonNull
  public final Button topupSure;

  @NonNull
  public final TextView walletMoney;

  /**
   * Private, so every instance comes from bind, which passes a view here only after its lookup has
   * returned non-null.
   */
  private ActivityTopupBinding(@NonNull ToolbarLayout rootView, @NonNull EditText rechargeEt,
      @NonNull LinearLayoutCompat topup100, @NonNull LinearLayoutCompat topup1000,
      @NonNull LinearLayoutCompat topup200, @NonNull LinearLayoutCompat topup2000,
      @NonNull LinearLayoutCompat topup50, @NonNull LinearLayoutCompat topup500,
      @NonNull Button topupSure, @NonNull TextView walletMoney) {
    this.rootView = rootView;
    this.rechargeEt = rechargeEt;
    this.topup100 = topup100;
    this.topup1000 = topup1000;
    this.topup200 = topup200;
    this.topup2000 = topup2000;
    this.topup50 = topup50;
    this.topup500 = topup500;
    this.topupSure = topupSure;
    this.walletMoney = walletMoney;
  }

  /**
   * Narrows the ViewBinding return type to ToolbarLayout, so callers can use toolbar methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with no parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. The addView below does the attaching, which keeps the layout root, not the
    // parent, as the value handed to bind. If attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, so if both rechargeEt and walletMoney are absent, the
   * exception names rechargeEt and later views are never searched.
   */
  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.rechargeEt;
      EditText rechargeEt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeEt == null) {
        break missingId;
      }

      id = R.id.topup100;
      LinearLayoutCompat topup100 = ViewBindings.findChildViewById(rootView, id);
      if (topup100 == null) {
        break missingId;
      }

      id = R.id.topup1000;
      LinearLayoutCompat topup1000 = ViewBindings.findChildViewById(rootView, id);
      if (topup1000 == null) {
        break missingId;
      }

      id = R.id.topup200;
      LinearLayoutCompat topup200 = ViewBindings.findChildViewById(rootView, id);
      if (topup200 == null) {
        break missingId;
      }

      id = R.id.topup2000;
      LinearLayoutCompat topup2000 = ViewBindings.findChildViewById(rootView, id);
      if (topup2000 == null) {
        break missingId;
      }

      id = R.id.topup50;
      LinearLayoutCompat topup50 = ViewBindings.findChildViewById(rootView, id);
      if (topup50 == null) {
        break missingId;
      }

      id = R.id.topup500;
      LinearLayoutCompat topup500 = ViewBindings.findChildViewById(rootView, id);
      if (topup500 == null) {
        break missingId;
      }

      id = R.id.topupSure;
      Button topupSure = ViewBindings.findChildViewById(rootView, id);
      if (topupSure == null) {
        break missingId;
      }

      id = R.id.walletMoney;
      TextView walletMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletMoney == null) {
        break missingId;
      }

      return new ActivityTopupBinding((ToolbarLayout) rootView, rechargeEt, topup100, topup1000,
          topup200, topup2000, topup50, topup500, topupSure, walletMoney);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
