/*
 * Wraps the activity_tixian layout and holds 22 required child views as typed final fields:
 * TextViews, EditTexts, an ImageView, a Button, seven LinearLayoutCompat containers and a
 * DslTabLayout from com.angcyo.tablayout. Both inflate overloads create the view tree and pass its
 * root to bind, which looks up every child under the root in field order. If all are found it
 * casts the root to ToolbarLayout and builds the binding; otherwise it throws for the first absent
 * id. The binding sets no view state; it only holds references for callers.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.allatec.xysc.R;
import com.allatec.xysc.view.ToolbarLayout;

public final class ActivityTixianBinding implements ViewBinding {
  /**
   * Bound root, cast by bind to ToolbarLayout; a layout whose top element is another class cannot
   * be bound.
   */
  @NonNull
  private final ToolbarLayout rootView;

  @NonNull
  public final TextView tabItem1;

  @NonNull
  public final TextView tabItem2;

  @NonNull
  public final EditText tixianAli;

  @NonNull
  public final ImageView tixianAliImage;

  @NonNull
  public final TextView tixianAllIn;

  @NonNull
  public final TextView tixianAllMoney;

  @NonNull
  public final EditText tixianBankAccount;

  @NonNull
  public final EditText tixianBankName;

  @NonNull
  public final EditText tixianBankName2;

  @NonNull
  public final EditText tixianBankRemark;

  /**
   * Each container field is typed LinearLayoutCompat, so the view with this id must be that class
   * or a subclass, otherwise bind fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final LinearLayoutCompat tixianLayoutAli;

  @NonNull
  public final LinearLayoutCompat tixianLayoutAliImage;

  @NonNull
  public final LinearLayoutCompat tixianLayoutBankAccount;

  @NonNull
  public final LinearLayoutCompat tixianLayoutBankName;

  @NonNull
  public final LinearLayoutCompat tixianLayoutBankName2;

  @NonNull
  public final LinearLayoutCompat tixianLayoutRealName;

  @NonNull
  public final LinearLayoutCompat tixianLayoutRemark;

  @NonNull
  public final TextView tixianLog;

  @NonNull
  public final EditText tixianMoney;

  @NonNull
  public final EditText tixianRealName;

  @NonNull
  public final Button tixianSure;

  /**
   * The binding only keeps this reference and configures nothing on it; the same holds for every
   * other field here.
   */
  @NonNull
  public final DslTabLayout tixianTabLayout;

  /**
   * Private and called only from bind, so all 22 arguments arrive already checked non-null and in
   * field order.
   */
  private ActivityTixianBinding(@NonNull ToolbarLayout rootView, @NonNull TextView tabItem1,
      @NonNull TextView tabItem2, @NonNull EditText tixianAli, @NonNull ImageView tixianAliImage,
      @NonNull TextView tixianAllIn, @NonNull TextView tixianAllMoney,
      @NonNull EditText tixianBankAccount, @NonNull EditText tixianBankName,
      @NonNull EditText tixianBankName2, @NonNull EditText tixianBankRemark,
      @NonNull LinearLayoutCompat tixianLayoutAli,
      @NonNull LinearLayoutCompat tixianLayoutAliImage,
      @NonNull LinearLayoutCompat tixianLayoutBankAccount,
      @NonNull LinearLayoutCompat tixianLayoutBankName,
      @NonNull LinearLayoutCompat tixianLayoutBankName2,
      @NonNull LinearLayoutCompat tixianLayoutRealName,
      @NonNull LinearLayoutCompat tixianLayoutRemark, @NonNull TextView tixianLog,
      @NonNull EditText tixianMoney, @NonNull EditText tixianRealName, @NonNull Button tixianSure,
      @NonNull DslTabLayout tixianTabLayout) {
    this.rootView = rootView;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tixianAli = tixianAli;
    this.tixianAliImage = tixianAliImage;
    this.tixianAllIn = tixianAllIn;
    this.tixianAllMoney = tixianAllMoney;
    this.tixianBankAccount = tixianBankAccount;
    this.tixianBankName = tixianBankName;
    this.tixianBankName2 = tixianBankName2;
    this.tixianBankRemark = tixianBankRemark;
    this.tixianLayoutAli = tixianLayoutAli;
    this.tixianLayoutAliImage = tixianLayoutAliImage;
    this.tixianLayoutBankAccount = tixianLayoutBankAccount;
    this.tixianLayoutBankName = tixianLayoutBankName;
    this.tixianLayoutBankName2 = tixianLayoutBankName2;
    this.tixianLayoutRealName = tixianLayoutRealName;
    this.tixianLayoutRemark = tixianLayoutRemark;
    this.tixianLog = tixianLog;
    this.tixianMoney = tixianMoney;
    this.tixianRealName = tixianRealName;
    this.tixianSure = tixianSure;
    this.tixianTabLayout = tixianTabLayout;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no parent to be resolved against, and
   * the root is not attached to anything.
   */
  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build matching layout parameters
   * while leaving the add to the caller; with true, the root is added before bind, so a lookup
   * failure still leaves it attached to the parent.
   */
  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every step writes id before searching, so when a lookup returns null the break leaves id
    // pointing at exactly that view and the lookups after it never run.
    missingId: {
      id = R.id.tabItem1;
      // The search covers views below the root, not the root itself; the result is cast by
      // assignment, so a matching id on a view of another class throws ClassCastException here.
      TextView tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TextView tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tixianAli;
      EditText tixianAli = ViewBindings.findChildViewById(rootView, id);
      if (tixianAli == null) {
        break missingId;
      }

      id = R.id.tixianAliImage;
      ImageView tixianAliImage = ViewBindings.findChildViewById(rootView, id);
      if (tixianAliImage == null) {
        break missingId;
      }

      id = R.id.tixianAllIn;
      TextView tixianAllIn = ViewBindings.findChildViewById(rootView, id);
      if (tixianAllIn == null) {
        break missingId;
      }

      id = R.id.tixianAllMoney;
      TextView tixianAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianAllMoney == null) {
        break missingId;
      }

      id = R.id.tixianBankAccount;
      EditText tixianBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tixianBankAccount == null) {
        break missingId;
      }

      id = R.id.tixianBankName;
      EditText tixianBankName = ViewBindings.findChildViewById(rootView, id);
      if (tixianBankName == null) {
        break missingId;
      }

      id = R.id.tixianBankName2;
      EditText tixianBankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tixianBankName2 == null) {
        break missingId;
      }

      id = R.id.tixianBankRemark;
      EditText tixianBankRemark = ViewBindings.findChildViewById(rootView, id);
      if (tixianBankRemark == null) {
        break missingId;
      }

      id = R.id.tixianLayoutAli;
      LinearLayoutCompat tixianLayoutAli = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutAli == null) {
        break missingId;
      }

      id = R.id.tixianLayoutAliImage;
      LinearLayoutCompat tixianLayoutAliImage = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutAliImage == null) {
        break missingId;
      }

      id = R.id.tixianLayoutBankAccount;
      LinearLayoutCompat tixianLayoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutBankAccount == null) {
        break missingId;
      }

      id = R.id.tixianLayoutBankName;
      LinearLayoutCompat tixianLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutBankName == null) {
        break missingId;
      }

      id = R.id.tixianLayoutBankName2;
      LinearLayoutCompat tixianLayoutBankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutBankName2 == null) {
        break missingId;
      }

      id = R.id.tixianLayoutRealName;
      LinearLayoutCompat tixianLayoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutRealName == null) {
        break missingId;
      }

      id = R.id.tixianLayoutRemark;
      LinearLayoutCompat tixianLayoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (tixianLayoutRemark == null) {
        break missingId;
      }

      id = R.id.tixianLog;
      TextView tixianLog = ViewBindings.findChildViewById(rootView, id);
      if (tixianLog == null) {
        break missingId;
      }

      id = R.id.tixianMoney;
      EditText tixianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tixianMoney == null) {
        break missingId;
      }

      id = R.id.tixianRealName;
      EditText tixianRealName = ViewBindings.findChildViewById(rootView, id);
      if (tixianRealName == null) {
        break missingId;
      }

      id = R.id.tixianSure;
      Button tixianSure = ViewBindings.findChildViewById(rootView, id);
      if (tixianSure == null) {
        break missingId;
      }

      // Last of the 22 checks; if only this view is absent, all 21 earlier lookups have already
      // run before the error.
      id = R.id.tixianTabLayout;
      DslTabLayout tixianTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tixianTabLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would compile but bind the wrong fields.
      return new ActivityTixianBinding((ToolbarLayout) rootView, tabItem1, tabItem2, tixianAli,
          tixianAliImage, tixianAllIn, tixianAllMoney, tixianBankAccount, tixianBankName,
          tixianBankName2, tixianBankRemark, tixianLayoutAli, tixianLayoutAliImage,
          tixianLayoutBankAccount, tixianLayoutBankName, tixianLayoutBankName2, tixianLayoutRealName,
          tixianLayoutRemark, tixianLog, tixianMoney, tixianRealName, tixianSure, tixianTabLayout);
    }
    // For example, if every view is present except tixianSure, id holds R.id.tixianSure and the
    // thrown message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
