/*
 * Binds the product home layout, giving typed access to a MyTabLayout, a LinearLayoutCompat and a
 * ViewPager under a ToolbarLayout root. Inflate builds the view tree and delegates to bind. Bind
 * finds the three children in order and throws a NullPointerException naming the first one absent.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allatec.xysc.R;
import com.allatec.xysc.view.MyTabLayout;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityProductHomeBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final MyTabLayout productTabLayout;

  @NonNull
  public final LinearLayoutCompat productToSearch;

  @NonNull
  public final ViewPager productViewPager;

  private ActivityProductHomeBinding(@NonNull ToolbarLayout rootView,
      @NonNull MyTabLayout productTabLayout, @NonNull LinearLayoutCompat productToSearch,
      @NonNull ViewPager productViewPager) {
    this.rootView = rootView;
    this.productTabLayout = productTabLayout;
    this.productToSearch = productToSearch;
    this.productViewPager = productViewPager;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root, and parent, if given, only
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is updated before every lookup, so after a break it names the first missing child. For
    // example, a layout with productTabLayout but no productToSearch reports productToSearch and
    // never checks productViewPager.
    missingId: {
      id = R.id.productTabLayout;
      MyTabLayout productTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTabLayout == null) {
        break missingId;
      }

      id = R.id.productToSearch;
      LinearLayoutCompat productToSearch = ViewBindings.findChildViewById(rootView, id);
      if (productToSearch == null) {
        break missingId;
      }

      id = R.id.productViewPager;
      ViewPager productViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productViewPager == null) {
        break missingId;
      }

      // The ToolbarLayout cast is the final requirement on the layout; a different root class
      // throws ClassCastException.
      return new ActivityProductHomeBinding((ToolbarLayout) rootView, productTabLayout,
          productToSearch, productViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
