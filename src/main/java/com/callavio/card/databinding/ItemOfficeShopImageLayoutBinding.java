/*
 * Holds typed references to the views of the item_office_shop_image_layout, whose root is a
 * ConstraintLayout holding a RoundedImageView and an AppCompatTextView for the price. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up ivImage and then tvPrice.
 * If either is missing, it throws a NullPointerException whose message names the missing view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOfficeShopImageLayoutBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPrice;

    private ItemOfficeShopImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage, @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeShopImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeShopImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is always the item view. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_office_shop_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeShopImageLayoutBinding bind(View rootView) {
        // id names ivImage if the first lookup fails. When ivImage is present but tvPrice is not,
        // id is replaced by id2 below.
        int id = R.id.ivImage;
        RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
        if (ivImage != null) {
            int id2 = R.id.tvPrice;
            // The cast requires the tvPrice view to be an AppCompatTextView or a subclass of it.
            AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
            if (tvPrice != null) {
                return new ItemOfficeShopImageLayoutBinding((ConstraintLayout) rootView, ivImage, tvPrice);
            }
            // This is reached only when ivImage was found and tvPrice was not, so the error names
            // tvPrice.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
