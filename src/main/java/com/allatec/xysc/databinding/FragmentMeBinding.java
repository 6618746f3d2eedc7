/*
 * Binds the fragment_me layout to twenty typed child views plus its LinearLayoutCompat root,
 * exposed as final fields holding text views, buttons, image buttons and containers. The inflate
 * overloads inflate the layout and pass the root to bind, which resolves the children one by one
 * in the same order as the constructor parameters and builds the binding only after the last
 * lookup succeeds. A failed lookup stops the walk and raises NullPointerException naming the
 * absent id, so a binding, once returned, has every field set.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView collectComment;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final ImageView imgUserPicture;

  @NonNull
  public final TextView integral;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind accepts any
   * view type under the meNotice id.
   */
  @NonNull
  public final View meNotice;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderNumber1;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView toKefu;

  /**
   * Declared as Button, so the view under the toMyCollection id must be a Button or a subclass; a
   * view of another type fails in bind with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Button toMyCollection;

  @NonNull
  public final AppCompatImageButton toNotice;

  /**
   * toOrder1 is a RelativeLayout while toOrder2 and toOrderAll are TextViews, so code handling all
   * three alike is limited to View methods.
   */
  @NonNull
  public final RelativeLayout toOrder1;

  @NonNull
  public final TextView toOrder2;

  @NonNull
  public final TextView toOrderAll;

  @NonNull
  public final LinearLayoutCompat toSign;

  @NonNull
  public final TextView toSpread;

  @NonNull
  public final LinearLayoutCompat toTicket;

  @NonNull
  public final AppCompatImageButton toUser;

  @NonNull
  public final LinearLayoutCompat toWallet;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null; parameter
   * order matches both the field order and the lookup order in bind.
   */
  private FragmentMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView collectComment,
      @NonNull TextView coupon, @NonNull ImageView imgUserPicture, @NonNull TextView integral,
      @NonNull View meNotice, @NonNull TextView money, @NonNull TextView nickName,
      @NonNull TextView orderNumber1, @NonNull TextView sn, @NonNull TextView toKefu,
      @NonNull Button toMyCollection, @NonNull AppCompatImageButton toNotice,
      @NonNull RelativeLayout toOrder1, @NonNull TextView toOrder2, @NonNull TextView toOrderAll,
      @NonNull LinearLayoutCompat toSign, @NonNull TextView toSpread,
      @NonNull LinearLayoutCompat toTicket, @NonNull AppCompatImageButton toUser,
      @NonNull LinearLayoutCompat toWallet) {
    this.rootView = rootView;
    this.collectComment = collectComment;
    this.coupon = coupon;
    this.imgUserPicture = imgUserPicture;
    this.integral = integral;
    this.meNotice = meNotice;
    this.money = money;
    this.nickName = nickName;
    this.orderNumber1 = orderNumber1;
    this.sn = sn;
    this.toKefu = toKefu;
    this.toMyCollection = toMyCollection;
    this.toNotice = toNotice;
    this.toOrder1 = toOrder1;
    this.toOrder2 = toOrder2;
    this.toOrderAll = toOrderAll;
    this.toSign = toSign;
    this.toSpread = toSpread;
    this.toTicket = toTicket;
    this.toUser = toUser;
    this.toWallet = toWallet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the root is
    // added at most once; the one-argument inflate passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, and a null result breaks straight to the error path
    // with that id still in place. Views are checked in the listed order, so only the first absent
    // one is reported; if collectComment and coupon both exist but imgUserPicture does not, id
    // holds the imgUserPicture id and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.collectComment;
      TextView collectComment = ViewBindings.findChildViewById(rootView, id);
      if (collectComment == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.imgUserPicture;
      ImageView imgUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPicture == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.meNotice;
      // meNotice is fetched as a plain View, so any widget type under that id satisfies this
      // lookup.
      View meNotice = ViewBindings.findChildViewById(rootView, id);
      if (meNotice == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.orderNumber1;
      TextView orderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber1 == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.toKefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.toMyCollection;
      Button toMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (toMyCollection == null) {
        break missingId;
      }

      id = R.id.toNotice;
      AppCompatImageButton toNotice = ViewBindings.findChildViewById(rootView, id);
      if (toNotice == null) {
        break missingId;
      }

      id = R.id.toOrder1;
      RelativeLayout toOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (toOrder1 == null) {
        break missingId;
      }

      id = R.id.toOrder2;
      TextView toOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (toOrder2 == null) {
        break missingId;
      }

      id = R.id.toOrderAll;
      TextView toOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (toOrderAll == null) {
        break missingId;
      }

      id = R.id.toSign;
      LinearLayoutCompat toSign = ViewBindings.findChildViewById(rootView, id);
      if (toSign == null) {
        break missingId;
      }

      id = R.id.toSpread;
      TextView toSpread = ViewBindings.findChildViewById(rootView, id);
      if (toSpread == null) {
        break missingId;
      }

      id = R.id.toTicket;
      LinearLayoutCompat toTicket = ViewBindings.findChildViewById(rootView, id);
      if (toTicket == null) {
        break missingId;
      }

      id = R.id.toUser;
      AppCompatImageButton toUser = ViewBindings.findChildViewById(rootView, id);
      if (toUser == null) {
        break missingId;
      }

      id = R.id.toWallet;
      LinearLayoutCompat toWallet = ViewBindings.findChildViewById(rootView, id);
      if (toWallet == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the cast to LinearLayoutCompat
      // throws ClassCastException if the layout's root has another type.
      return new FragmentMeBinding((LinearLayoutCompat) rootView, collectComment, coupon,
          imgUserPicture, integral, meNotice, money, nickName, orderNumber1, sn, toKefu,
          toMyCollection, toNotice, toOrder1, toOrder2, toOrderAll, toSign, toSpread, toTicket,
          toUser, toWallet);
    }
    // getResourceName renders the numeric id as its package-qualified resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
