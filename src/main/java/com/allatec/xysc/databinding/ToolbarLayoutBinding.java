/*
 * Wraps the toolbar_layout layout, a FrameLayout with two TextViews and three AppCompatImageViews,
 * in an object with a typed field for each view. Both inflate overloads pass the inflated root to
 * bind, which checks five children in a fixed order, from btnRight to toolbarTitle, and throws a
 * NullPointerException naming the first id it cannot find. The toolbarView field is not searched
 * for but is the root itself, so it and getRoot return the same FrameLayout. The constructor is
 * private, so every field is non-null in any instance.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final AppCompatImageView toolbarLeftIv;

    @NonNull
    public final AppCompatImageView toolbarRight2Iv;

    @NonNull
    public final AppCompatImageView toolbarRightIv;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Same object as rootView; it gets its own field because the root carries the toolbarView id.
     */
    @NonNull
    public final FrameLayout toolbarView;

    private ToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRight, @NonNull AppCompatImageView toolbarLeftIv, @NonNull AppCompatImageView toolbarRight2Iv, @NonNull AppCompatImageView toolbarRightIv, @NonNull TextView toolbarTitle, @NonNull FrameLayout toolbarView) {
        this.rootView = rootView;
        this.btnRight = btnRight;
        this.toolbarLeftIv = toolbarLeftIv;
        this.toolbarRight2Iv = toolbarRight2Iv;
        this.toolbarRightIv = toolbarRightIv;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied as layout params; use the
        // three-argument overload when the toolbar will sit in a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout params, and the
        // manual addView below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the code after this block; because id is set before each
        // lookup, it still holds the id that failed, so the exception names the first missing
        // view.
        missingId:
        {
            // The five lookups run in this order, so if both btnRight and toolbarTitle were absent
            // only btnRight would be reported.
            id = R.id.btnRight;
            TextView btnRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.toolbarLeftIv;
            // All three icon views are cast to AppCompatImageView; a plain ImageView under these
            // ids in the layout throws ClassCastException here.
            AppCompatImageView toolbarLeftIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftIv == null) {
                break missingId;
            }

            id = R.id.toolbarRight2Iv;
            AppCompatImageView toolbarRight2Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarRight2Iv == null) {
                break missingId;
            }

            id = R.id.toolbarRightIv;
            AppCompatImageView toolbarRightIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightIv == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root view itself carries the toolbarView id
            FrameLayout toolbarView = (FrameLayout) rootView;

            // Both root casts fail with ClassCastException unless the layout's top view is a
            // FrameLayout.
            return new ToolbarLayoutBinding((FrameLayout) rootView, btnRight, toolbarLeftIv, toolbarRight2Iv, toolbarRightIv, toolbarTitle, toolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the first missing view in a NullPointerException, for example
        // "com.allatec.xysc:id/toolbarTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
