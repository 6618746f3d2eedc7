/*
 * Binds the six TextViews of the activity_wallet layout to public fields. Construction always runs
 * through bind, whether bind is called directly on an existing tree or through inflate. bind looks
 * up each id beneath the root. It either returns the holder with the root cast to ToolbarLayout or
 * throws a NullPointerException naming the missing view.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept as the exact ToolbarLayout type so getRoot needs no cast.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final TextView toConsume;

  @NonNull
  public final TextView toTixian;

  @NonNull
  public final TextView toTopup;

  @NonNull
  public final TextView walletOrderMoney;

  @NonNull
  public final TextView walletRechargeMoney;

  @NonNull
  public final TextView walletUserMoney;

  /**
   * Private. Each field is final and assigned once here, so a binding always points at the same
   * views.
   */
  private ActivityWalletBinding(@NonNull ToolbarLayout rootView, @NonNull TextView toConsume,
      @NonNull TextView toTixian, @NonNull TextView toTopup, @NonNull TextView walletOrderMoney,
      @NonNull TextView walletRechargeMoney, @NonNull TextView walletUserMoney) {
    this.rootView = rootView;
    this.toConsume = toConsume;
    this.toTixian = toTixian;
    this.toTopup = toTopup;
    this.walletOrderMoney = walletOrderMoney;
    this.walletRechargeMoney = walletRechargeMoney;
    this.walletUserMoney = walletUserMoney;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container's layout params are applied to the root.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the layout root as the return value.
    // Attaching is done separately with addView, so the root itself still reaches bind.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six sequential lookups, with id always holding the id currently being searched. If
   * walletOrderMoney is absent, the break leaves id at R.id.walletOrderMoney, and the error names
   * it.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.toConsume;
      TextView toConsume = ViewBindings.findChildViewById(rootView, id);
      if (toConsume == null) {
        break missingId;
      }

      id = R.id.toTixian;
      TextView toTixian = ViewBindings.findChildViewById(rootView, id);
      if (toTixian == null) {
        break missingId;
      }

      id = R.id.toTopup;
      TextView toTopup = ViewBindings.findChildViewById(rootView, id);
      if (toTopup == null) {
        break missingId;
      }

      id = R.id.walletOrderMoney;
      TextView walletOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderMoney == null) {
        break missingId;
      }

      id = R.id.walletRechargeMoney;
      TextView walletRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletRechargeMoney == null) {
        break missingId;
      }

      id = R.id.walletUserMoney;
      TextView walletUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletUserMoney == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ToolbarLayout) rootView, toConsume, toTixian, toTopup,
          walletOrderMoney, walletRechargeMoney, walletUserMoney);
    }
    // Only the failure path reaches this line, because a successful bind returns inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
