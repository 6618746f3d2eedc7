/*
 * Binds the activity_collection_detail layout: a LinearLayoutCompat root that must contain four
 * TextViews, an ImageView, two FrameLayouts and a NoScrollWebView. inflate produces the tree and
 * calls bind, which looks up all eight children in declaration order and stops at the first that
 * is absent. A complete lookup yields an immutable set of final references. A failed one yields a
 * NullPointerException naming the resource, so a layout edit that drops or renames an id shows up
 * on first inflation.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;
import com.allatec.xysc.view.NoScrollWebView;

public final class ActivityCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView collectCn;

  @NonNull
  public final TextView collectHash;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final TextView collectName;

  @NonNull
  public final TextView collectOwner;

  @NonNull
  public final FrameLayout collectionDetailDownload;

  @NonNull
  public final FrameLayout collectionDetailGive;

  @NonNull
  public final NoScrollWebView collectionDetailWebView;

  /**
   * Private so instances come only from bind, after every child has been found; each argument is
   * therefore non-null by construction.
   */
  private ActivityCollectionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView collectCn, @NonNull TextView collectHash, @NonNull ImageView collectImage,
      @NonNull TextView collectName, @NonNull TextView collectOwner,
      @NonNull FrameLayout collectionDetailDownload, @NonNull FrameLayout collectionDetailGive,
      @NonNull NoScrollWebView collectionDetailWebView) {
    this.rootView = rootView;
    this.collectCn = collectCn;
    this.collectHash = collectHash;
    this.collectImage = collectImage;
    this.collectName = collectName;
    this.collectOwner = collectOwner;
    this.collectionDetailDownload = collectionDetailDownload;
    this.collectionDetailGive = collectionDetailGive;
    this.collectionDetailWebView = collectionDetailWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so layout parameters come from parent but
    // the view is added only once, by the line below; that line requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit: id still holds the id just
    // searched, so the error names exactly that view. E.g. if collectImage is absent, collectCn
    // and collectHash were found, the remaining five are never searched, and the message names
    // collectImage.
    missingId: {
      id = R.id.collectCn;
      // findChildViewById searches rootView's descendants, so a view matching only at the root
      // would not count.
      TextView collectCn = ViewBindings.findChildViewById(rootView, id);
      if (collectCn == null) {
        break missingId;
      }

      id = R.id.collectHash;
      TextView collectHash = ViewBindings.findChildViewById(rootView, id);
      if (collectHash == null) {
        break missingId;
      }

      id = R.id.collectImage;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.collectName;
      TextView collectName = ViewBindings.findChildViewById(rootView, id);
      if (collectName == null) {
        break missingId;
      }

      id = R.id.collectOwner;
      TextView collectOwner = ViewBindings.findChildViewById(rootView, id);
      if (collectOwner == null) {
        break missingId;
      }

      id = R.id.collectionDetailDownload;
      FrameLayout collectionDetailDownload = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailDownload == null) {
        break missingId;
      }

      id = R.id.collectionDetailGive;
      FrameLayout collectionDetailGive = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailGive == null) {
        break missingId;
      }

      id = R.id.collectionDetailWebView;
      NoScrollWebView collectionDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailWebView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityCollectionDetailBinding((LinearLayoutCompat) rootView, collectCn,
          collectHash, collectImage, collectName, collectOwner, collectionDetailDownload,
          collectionDetailGive, collectionDetailWebView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
