/*
 * Wraps the refresh_header layout, a RelativeLayout containing three dot TextViews, a LinearLayout
 * and a TextView whose name suggests a no-more-data message, in an object with a typed field per
 * view. Both inflate overloads hand the root to bind, which checks five children in a fixed order
 * and throws on the first missing one. Since the constructor is private, an instance exists only
 * when all five views were found, so callers can use every field without null checks.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class RefreshHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headerDot1;

    @NonNull
    public final TextView headerDot2;

    @NonNull
    public final TextView headerDot3;

    @NonNull
    public final LinearLayout headerLl;

    @NonNull
    public final TextView noMoreTv;

    private RefreshHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerDot1, @NonNull TextView headerDot2, @NonNull TextView headerDot3, @NonNull LinearLayout headerLl, @NonNull TextView noMoreTv) {
        this.rootView = rootView;
        this.headerDot1 = headerDot1;
        this.headerDot2 = headerDot2;
        this.headerDot3 = headerDot3;
        this.headerLl = headerLl;
        this.noMoreTv = noMoreTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container while the
        // inflater is never asked to attach; if attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, then breaks out here on null; with two views missing,
        // say headerDot2 and noMoreTv, only headerDot2 is reported because the search stops at the
        // first gap.
        missingId:
        {
            id = R.id.headerDot1;
            // findChildViewById looks only among the root's descendants; a view with this id but
            // another type would throw ClassCastException at this cast.
            TextView headerDot1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDot1 == null) {
                break missingId;
            }

            id = R.id.headerDot2;
            TextView headerDot2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDot2 == null) {
                break missingId;
            }

            id = R.id.headerDot3;
            TextView headerDot3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDot3 == null) {
                break missingId;
            }

            id = R.id.headerLl;
            // Unlike the other four views, this one must be a LinearLayout; a TextView or other
            // view under this id fails the cast.
            LinearLayout headerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLl == null) {
                break missingId;
            }

            id = R.id.noMoreTv;
            TextView noMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noMoreTv == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout, matching what
            // getRoot promises.
            return new RefreshHeaderBinding((RelativeLayout) rootView, headerDot1, headerDot2, headerDot3, headerLl, noMoreTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a "package:id/name" string, for example
        // "com.allatec.xysc:id/noMoreTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
