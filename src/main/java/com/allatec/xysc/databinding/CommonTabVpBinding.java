/*
 * Binds the common_tab_vp layout, a ToolbarLayout root with a MyTabLayout and a ViewPager beneath
 * it, to typed fields. bind looks up the tab layout and the view pager by id. The toolbarLayout
 * field is not searched; it is the root view itself, so it and getRoot return the same object. A
 * missing tab layout or view pager makes bind throw a NullPointerException with that id's resource
 * name.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allatec.xysc.R;
import com.allatec.xysc.view.MyTabLayout;
import com.allatec.xysc.view.ToolbarLayout;

public final class CommonTabVpBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final MyTabLayout tabLayout;

  /**
   * Same instance as rootView, so it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  private CommonTabVpBinding(@NonNull ToolbarLayout rootView, @NonNull MyTabLayout tabLayout,
      @NonNull ToolbarLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_tab_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabVpBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No id assignment or null check here, because the root is cast directly. A root of another
      // type fails with ClassCastException rather than with the missing-view message.
      ToolbarLayout toolbarLayout = (ToolbarLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes rootView twice: once as the private root and once as the public toolbarLayout.
      return new CommonTabVpBinding((ToolbarLayout) rootView, tabLayout, toolbarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
