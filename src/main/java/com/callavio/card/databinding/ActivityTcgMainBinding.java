/*
 * Wraps activity_tcg_main, whose root is a FrameLayout, and keeps fifteen descendant views of
 * framework, AndroidX and third-party library types as public final fields. Either inflate
 * overload builds the tree and hands it to bind. bind checks each id in a fixed order before
 * calling the private constructor, so every field is non-null once an instance exists. A single
 * missing id aborts the whole binding with a NullPointerException rather than a partial result.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for activity_tcg_main.xml.
 * <p>
 * Binding lets you access views in a type-safe way, so you don't have to call findViewById() to start working with them.
 */
public final class ActivityTcgMainBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings in this
     * package. So getRoot returns FrameLayout, and bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field is paired in bind with the R.id of the same spelling, for example loding with
     * R.id.loding and tvTTTTTT with R.id.tvTTTTTT. A renamed id in the layout therefore has to
     * match here.
     */
    @NonNull
    public final SuperTextView btnCartNum;

    @NonNull
    public final ImageView imageBtnCustomer;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final AVLoadingIndicatorView loding;

    @NonNull
    public final LinearLayout lyAll;

    @NonNull
    public final LinearLayout lyTopTitle;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final ConstraintLayout stlCart;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTTTTTT;

    @NonNull
    public final XTabLayout xtb;

    /**
     * Arguments must arrive in this exact order from bind. Several neighbours share a type (rvLeft
     * and rvRight, the four TextViews), so swapping two of them would still compile and silently
     * bind the wrong view.
     */
    private ActivityTcgMainBinding(@NonNull FrameLayout rootView, @NonNull SuperTextView btnCartNum,
            @NonNull ImageView imageBtnCustomer, @NonNull ImageView ivSearch,
            @NonNull AVLoadingIndicatorView loding, @NonNull LinearLayout lyAll,
            @NonNull LinearLayout lyTopTitle, @NonNull RecyclerView rvLeft,
            @NonNull RecyclerView rvRight, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull ConstraintLayout stlCart, @NonNull TextView tvMore, @NonNull TextView tvOpen,
            @NonNull TextView tvSort, @NonNull TextView tvTTTTTT, @NonNull XTabLayout xtb) {
        this.rootView = rootView;
        this.btnCartNum = btnCartNum;
        this.imageBtnCustomer = imageBtnCustomer;
        this.ivSearch = ivSearch;
        this.loding = loding;
        this.lyAll = lyAll;
        this.lyTopTitle = lyTopTitle;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.smartRefresh = smartRefresh;
        this.stlCart = stlCart;
        this.tvMore = tvMore;
        this.tvOpen = tvOpen;
        this.tvSort = tvSort;
        this.tvTTTTTT = tvTTTTTT;
        this.xtb = xtb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTcgMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTcgMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout root itself. A non-null
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.activity_tcg_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws before any
            // lookup happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTcgMainBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so on a break it names the view that failed rather than
        // the last one checked.
        int id;
        // Lookups go in field order. The first missing id wins, so with both btn_cart_num and xtb
        // absent only btn_cart_num is reported.
        missingId: {
            id = R.id.btn_cart_num;
            SuperTextView btnCartNum = ViewBindings.findChildViewById(rootView, id);
            if (btnCartNum == null) {
                break missingId;
            }

            id = R.id.image_btn_customer;
            ImageView imageBtnCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imageBtnCustomer == null) {
                break missingId;
            }

            // Ids mix snake case (btn_cart_num, tv_open) and camel case (ivSearch, tvMore); each
            // is resolved exactly as spelled in R.
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.loding;
            AVLoadingIndicatorView loding = ViewBindings.findChildViewById(rootView, id);
            if (loding == null) {
                break missingId;
            }

            id = R.id.lyAll;
            LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
            if (lyAll == null) {
                break missingId;
            }

            id = R.id.lyTopTitle;
            LinearLayout lyTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTopTitle == null) {
                break missingId;
            }

            id = R.id.rvLeft;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.rvRight;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.stl_cart;
            ConstraintLayout stlCart = ViewBindings.findChildViewById(rootView, id);
            if (stlCart == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tvTTTTTT;
            TextView tvTTTTTT = ViewBindings.findChildViewById(rootView, id);
            if (tvTTTTTT == null) {
                break missingId;
            }

            id = R.id.xtb;
            XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
            if (xtb == null) {
                break missingId;
            }

            // Requires the root passed to bind to be a FrameLayout. Any other root type throws a
            // ClassCastException here even after all children were found.
            return new ActivityTcgMainBinding((FrameLayout) rootView, btnCartNum,
                    imageBtnCustomer, ivSearch, loding, lyAll, lyTopTitle, rvLeft, rvRight,
                    smartRefresh, stlCart, tvMore, tvOpen, tvSort, tvTTTTTT, xtb);
        }
        // Only reached through a break. getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
