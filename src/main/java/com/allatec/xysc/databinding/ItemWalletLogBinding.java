/*
 * Wraps the item_wallet_log layout, a LinearLayoutCompat with three TextViews, in an object whose
 * public fields point straight at those views. Both inflate overloads end in bind, which looks up
 * each child by id and either returns a complete instance or throws on the first id it cannot
 * find. The constructor is private, so an instance exists only after bind has found every view,
 * and no field is ever null.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allatec.xysc.R;

public final class ItemWalletLogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat
     * rather than plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView itemWalletLogChangeAmount;

    @NonNull
    public final TextView itemWalletLogCreateTime;

    @NonNull
    public final TextView itemWalletLogSourceType;

    private ItemWalletLogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemWalletLogChangeAmount, @NonNull TextView itemWalletLogCreateTime, @NonNull TextView itemWalletLogSourceType) {
        this.rootView = rootView;
        this.itemWalletLogChangeAmount = itemWalletLogChangeAmount;
        this.itemWalletLogCreateTime = itemWalletLogCreateTime;
        this.itemWalletLogSourceType = itemWalletLogSourceType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into layout
        // params, so callers that need them should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; it still gets parent so the root's layout params
        // match that container, and attaching is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallet_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletLogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the constructor; id always holds the
        // last id tried, so after a break it names the first missing view.
        missingId:
        {
            id = R.id.itemWalletLogChangeAmount;
            // The cast throws ClassCastException if the view with this id in the layout is not a
            // TextView.
            TextView itemWalletLogChangeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWalletLogChangeAmount == null) {
                break missingId;
            }

            id = R.id.itemWalletLogCreateTime;
            TextView itemWalletLogCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWalletLogCreateTime == null) {
                break missingId;
            }

            id = R.id.itemWalletLogSourceType;
            TextView itemWalletLogSourceType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWalletLogSourceType == null) {
                break missingId;
            }

            return new ItemWalletLogBinding((LinearLayoutCompat) rootView, itemWalletLogChangeAmount, itemWalletLogCreateTime, itemWalletLogSourceType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a "package:id/name" string, for example
        // "com.allatec.xysc:id/itemWalletLogCreateTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
