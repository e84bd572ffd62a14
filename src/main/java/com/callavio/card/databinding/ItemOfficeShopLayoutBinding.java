/*
 * Holds typed references to the views of the item_office_shop_layout: a shop header with a logo, a
 * name and a SuperTextView entry control, an inner ConstraintLayout, and a child RecyclerView. The
 * inflate overloads inflate that layout and pass the root to bind. bind checks constraintLayout,
 * ivShopLogo, recyclerChild, tv_shop_enter and tvShopName in order. It returns a binding only if
 * all five exist, and otherwise throws a NullPointerException that names the first id not found.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOfficeShopLayoutBinding implements ViewBinding {

    /**
     * This is a child with id constraintLayout, a different object from the root ConstraintLayout
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RoundedImageView ivShopLogo;

    /**
     * recyclerChild is the nested list in the shop row. No adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView recyclerChild;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView tvShopEnter;

    @NonNull
    public final AppCompatTextView tvShopName;

    private ItemOfficeShopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView ivShopLogo, @NonNull RecyclerView recyclerChild, @NonNull SuperTextView tvShopEnter, @NonNull AppCompatTextView tvShopName) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivShopLogo = ivShopLogo;
        this.recyclerChild = recyclerChild;
        this.tvShopEnter = tvShopEnter;
        this.tvShopName = tvShopName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeShopLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeShopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Using false keeps the item root as the return value, and parent still supplies layout
        // params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_office_shop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeShopLayoutBinding bind(View rootView) {
        // id reports a missing constraintLayout. id2 then tracks each later lookup, so after a
        // failure it holds the id that was not found.
        int id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
        if (constraintLayout != null) {
            int id2 = R.id.ivShopLogo;
            RoundedImageView ivShopLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.ivShopLogo);
            if (ivShopLogo != null) {
                id2 = R.id.recyclerChild;
                RecyclerView recyclerChild = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerChild);
                if (recyclerChild != null) {
                    id2 = R.id.tv_shop_enter;
                    SuperTextView tvShopEnter = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_enter);
                    if (tvShopEnter != null) {
                        id2 = R.id.tvShopName;
                        // tvShopName must be an AppCompatTextView or a subclass of it, or this
                        // cast fails.
                        AppCompatTextView tvShopName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvShopName);
                        if (tvShopName != null) {
                            return new ItemOfficeShopLayoutBinding((ConstraintLayout) rootView, constraintLayout, ivShopLogo, recyclerChild, tvShopEnter, tvShopName);
                        }
                    }
                }
            }
            // This is reached only when constraintLayout was found and a later view was not. For
            // example, if recyclerChild is missing, id2 is R.id.recyclerChild and that name goes
            // into the message.
            id = id2;
        }
        // getResourceName turns the id into its package:type/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
