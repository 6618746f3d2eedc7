/*
 * Holds typed references to the four buttons and the text field of the activity_url_setting
 * layout. The inflate overloads build the tree and pass it to bind. bind looks up each view by id
 * in a fixed order and throws a NullPointerException carrying the resource name of the first
 * missing id. On success it casts the root to ToolbarLayout and stores all six references.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final Button settingAmaBtn;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final Button settingDevBtn;

  @NonNull
  public final Button settingWuHouBtn;

  @NonNull
  public final EditText urlEt;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivityUrlSettingBinding(@NonNull ToolbarLayout rootView,
      @NonNull Button settingAmaBtn, @NonNull Button settingBtn, @NonNull Button settingDevBtn,
      @NonNull Button settingWuHouBtn, @NonNull EditText urlEt) {
    this.rootView = rootView;
    this.settingAmaBtn = settingAmaBtn;
    this.settingBtn = settingBtn;
    this.settingDevBtn = settingDevBtn;
    this.settingWuHouBtn = settingWuHouBtn;
    this.urlEt = urlEt;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. Attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as an early exit: each failed lookup breaks out past the return,
   * leaving id set to the view that was missing. For example, a layout lacking urlEt reaches the
   * throw with id equal to R.id.urlEt.
   */
  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.settingAmaBtn;
      Button settingAmaBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingAmaBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.settingDevBtn;
      Button settingDevBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingDevBtn == null) {
        break missingId;
      }

      id = R.id.settingWuHouBtn;
      Button settingWuHouBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingWuHouBtn == null) {
        break missingId;
      }

      id = R.id.urlEt;
      EditText urlEt = ViewBindings.findChildViewById(rootView, id);
      if (urlEt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ToolbarLayout.
      return new ActivityUrlSettingBinding((ToolbarLayout) rootView, settingAmaBtn, settingBtn,
          settingDevBtn, settingWuHouBtn, urlEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
