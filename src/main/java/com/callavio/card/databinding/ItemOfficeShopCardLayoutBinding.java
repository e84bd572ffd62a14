/*
 * Holds typed references to the views of the item_office_shop_card_layout, whose root is a
 * ConstraintLayout with one RoundedImageView. The inflate overloads inflate that layout and pass
 * the root to bind. bind requires only ivImage, and if ivImage is missing it throws a
 * NullPointerException that names it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOfficeShopCardLayoutBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * lyALL has no NonNull annotation, but bind always sets it to the root ConstraintLayout, the
     * same object getRoot returns.
     */
    public final ConstraintLayout lyALL;

    private ItemOfficeShopCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage, ConstraintLayout lyALL) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.lyALL = lyALL;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeShopCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeShopCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because it is used to add the root
        // without a check.
        View root = inflater.inflate(R.layout.item_office_shop_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeShopCardLayoutBinding bind(View rootView) {
        // ivImage is the only child lookup, so id never changes and always names ivImage in the
        // error.
        int id = R.id.ivImage;
        RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
        if (ivImage != null) {
            // The cast root fills both rootView and lyALL. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ItemOfficeShopCardLayoutBinding((ConstraintLayout) rootView, ivImage, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
