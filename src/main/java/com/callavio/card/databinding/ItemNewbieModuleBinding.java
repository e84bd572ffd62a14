/*
 * Holds the typed reference for the item_newbie_module layout, whose root is a single ImageView.
 * The inflate overloads inflate that layout and hand the root to bind, which wraps it with no
 * child lookups.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class ItemNewbieModuleBinding implements ViewBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    private final ImageView rootView;

    private ItemNewbieModuleBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static ItemNewbieModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewbieModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_newbie_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewbieModuleBinding bind(View rootView) {
        // There are no child lookups that could fail here, so null is the only input bind rejects,
        // and the message names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // ivIcon is the root view itself, so getRoot and ivIcon return the same ImageView.
        ImageView ivIcon = (ImageView) rootView;
        return new ItemNewbieModuleBinding((ImageView) rootView, ivIcon);
    }
}
