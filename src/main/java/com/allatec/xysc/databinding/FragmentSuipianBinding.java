/*
 * Holds direct references to the button, list and refresh container of the fragment_suipian
 * layout, whose root is a LinearLayoutCompat. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds the three children once and constructs the
 * instance, and it can also be called on a view that is already inflated. The fields are final, so
 * callers read them rather than searching the tree again.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allatec.xysc.R;

public final class FragmentSuipianBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button premixBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSuipianBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button premixBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.premixBtn = premixBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuipianBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached: with no parent, the root gets no container-specific
    // layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuipianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that suit
    // parent while leaving the root unattached. The explicit addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suipian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuipianBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.premixBtn;
      Button premixBtn = ViewBindings.findChildViewById(rootView, id);
      if (premixBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentSuipianBinding((LinearLayoutCompat) rootView, premixBtn, recyclerView,
          refreshLayout);
    }
    // id still holds the last ID tried. For example, if the button is found but the list is not,
    // the loop stops at R.id.recyclerView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
