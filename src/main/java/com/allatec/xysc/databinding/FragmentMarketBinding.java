/*
 * Binds the fragment_market layout, whose only bound view is its LinearLayoutCompat root; with no
 * child lookups, bind fails only on a null view or on a root that is not a LinearLayoutCompat.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.allatec.xysc.R;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentMarketBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached and passes parent only for layout parameters;
    // attachment, when requested, happens once through the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMarketBinding((LinearLayoutCompat) rootView);
  }
}
