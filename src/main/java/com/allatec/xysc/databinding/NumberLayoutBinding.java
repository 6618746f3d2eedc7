/*
 * Wraps the number_layout layout, a LinearLayoutCompat holding minus and plus ImageViews around a
 * TextView, in an object with typed fields for each. Both inflate overloads pass the inflated root
 * to bind, which checks the three children in a fixed order and throws on the first one missing.
 * The toolbarView field is not looked up at all but taken from the root.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class NumberLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView numberLayoutMinus;

    @NonNull
    public final ImageView numberLayoutPlus;

    @NonNull
    public final TextView numberLayoutTv;

    /**
     * Refers to the same object as rootView, so changes made through either field act on one view.
     */
    @NonNull
    public final LinearLayoutCompat toolbarView;

    private NumberLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView numberLayoutMinus, @NonNull ImageView numberLayoutPlus, @NonNull TextView numberLayoutTv, @NonNull LinearLayoutCompat toolbarView) {
        this.rootView = rootView;
        this.numberLayoutMinus = numberLayoutMinus;
        this.numberLayoutPlus = numberLayoutPlus;
        this.numberLayoutTv = numberLayoutTv;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params fit it; the inflater never attaches,
        // and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a lookup returns null and breaks out, the
        // message below names that exact view; for example, a layout without numberLayoutTv gives
        // "Missing required view with ID: com.allatec.xysc:id/numberLayoutTv".
        missingId:
        {
            id = R.id.numberLayoutMinus;
            // ViewBindings.findChildViewById searches only below rootView, never the root itself,
            // which is why toolbarView is taken from the root instead.
            ImageView numberLayoutMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (numberLayoutMinus == null) {
                break missingId;
            }

            id = R.id.numberLayoutPlus;
            ImageView numberLayoutPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (numberLayoutPlus == null) {
                break missingId;
            }

            id = R.id.numberLayoutTv;
            TextView numberLayoutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberLayoutTv == null) {
                break missingId;
            }

            // The root view itself carries the toolbarView id
            LinearLayoutCompat toolbarView = (LinearLayoutCompat) rootView;

            // Both casts throw ClassCastException if the root is not a LinearLayoutCompat.
            return new NumberLayoutBinding((LinearLayoutCompat) rootView, numberLayoutMinus, numberLayoutPlus, numberLayoutTv, toolbarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
