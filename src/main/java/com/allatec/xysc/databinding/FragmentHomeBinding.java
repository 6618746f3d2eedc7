/*
 * Binds the fragment_home layout: six child views (two Banner views, a RecyclerView and three
 * LinearLayoutCompat containers) under a LinearLayout root. bind resolves all six by id in a fixed
 * order and constructs the binding only when every one is found, so callers may use each public
 * field without null checks. The inflate overloads reach bind after inflating the layout and
 * optionally adding it to a parent.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final LinearLayoutCompat toIp;

  @NonNull
  public final LinearLayoutCompat toMarket;

  @NonNull
  public final LinearLayoutCompat toProductHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner homeBanner,
      @NonNull RecyclerView homeRecyclerView, @NonNull Banner noticeBanner,
      @NonNull LinearLayoutCompat toIp, @NonNull LinearLayoutCompat toMarket,
      @NonNull LinearLayoutCompat toProductHome) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeRecyclerView = homeRecyclerView;
    this.noticeBanner = noticeBanner;
    this.toIp = toIp;
    this.toMarket = toMarket;
    this.toProductHome = toProductHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the addView call below is made on
    // it; the one-argument overload passes null with false and never attaches.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of the block with that
    // id still set, and the message below names it. If, say, homeBanner is present but
    // homeRecyclerView is absent, id holds the homeRecyclerView id when the throw runs and no
    // later view is looked up.
    missingId: {
      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.noticeBanner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.toIp;
      LinearLayoutCompat toIp = ViewBindings.findChildViewById(rootView, id);
      if (toIp == null) {
        break missingId;
      }

      id = R.id.toMarket;
      LinearLayoutCompat toMarket = ViewBindings.findChildViewById(rootView, id);
      if (toMarket == null) {
        break missingId;
      }

      id = R.id.toProductHome;
      LinearLayoutCompat toProductHome = ViewBindings.findChildViewById(rootView, id);
      if (toProductHome == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to LinearLayout, so a layout
      // whose root has another type throws ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, homeBanner, homeRecyclerView,
          noticeBanner, toIp, toMarket, toProductHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
