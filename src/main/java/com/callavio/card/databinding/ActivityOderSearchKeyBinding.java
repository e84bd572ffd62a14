/*
 * Binds the activity_oder_search_key layout: a LinearLayout root with three EditTexts, two
 * TagFlowLayouts, a TitleBar, three SuperTextViews and a TextView. Callers either inflate the
 * layout or pass an existing tree to bind, which resolves ten child ids in order. The binding is
 * built only when all of them resolve. searchCardLayout is the root itself, so it and getRoot
 * refer to the same object. One id, titleBar, comes from com.customer.R instead of the app's own R
 * class.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityOderSearchKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBuyName;

    @NonNull
    public final EditText etProductName;

    @NonNull
    public final TagFlowLayout flowOrderStatus;

    @NonNull
    public final TagFlowLayout flowOrderTime;

    /**
     * Same instance as rootView; bind assigns it from the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout searchCardLayout;

    @NonNull
    public final EditText searchOrderNumber;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final SuperTextView tvEndTime;

    @NonNull
    public final SuperTextView tvGoSearch;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final SuperTextView tvStarTime;

    private ActivityOderSearchKeyBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBuyName, @NonNull EditText etProductName,
            @NonNull TagFlowLayout flowOrderStatus, @NonNull TagFlowLayout flowOrderTime,
            @NonNull LinearLayout searchCardLayout, @NonNull EditText searchOrderNumber,
            @NonNull TitleBar titleBar, @NonNull SuperTextView tvEndTime,
            @NonNull SuperTextView tvGoSearch, @NonNull TextView tvName,
            @NonNull SuperTextView tvStarTime) {
        this.rootView = rootView;
        this.etBuyName = etBuyName;
        this.etProductName = etProductName;
        this.flowOrderStatus = flowOrderStatus;
        this.flowOrderTime = flowOrderTime;
        this.searchCardLayout = searchCardLayout;
        this.searchOrderNumber = searchOrderNumber;
        this.titleBar = titleBar;
        this.tvEndTime = tvEndTime;
        this.tvGoSearch = tvGoSearch;
        this.tvName = tvName;
        this.tvStarTime = tvStarTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOderSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only provides layout params; with attachToParent true the
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityOderSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oder_search_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOderSearchKeyBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being searched; the throw at the end reads it to name
        // the missing view.
        int id;
        missingId: {
            id = R.id.etBuyName;
            EditText etBuyName = ViewBindings.findChildViewById(rootView, id);
            if (etBuyName == null) {
                break missingId;
            }

            id = R.id.etProductName;
            EditText etProductName = ViewBindings.findChildViewById(rootView, id);
            if (etProductName == null) {
                break missingId;
            }

            id = R.id.flowOrderStatus;
            TagFlowLayout flowOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (flowOrderStatus == null) {
                break missingId;
            }

            id = R.id.flowOrderTime;
            TagFlowLayout flowOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (flowOrderTime == null) {
                break missingId;
            }

            // findChildViewById searches the root's children and their descendants, not the root
            // itself, so the root's own view is taken by casting instead of by lookup. This cast,
            // like the one in the return, requires a LinearLayout root.
            LinearLayout searchCardLayout = (LinearLayout) rootView;

            id = R.id.searchOrderNumber;
            EditText searchOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (searchOrderNumber == null) {
                break missingId;
            }

            // This id is taken from com.customer.R, so the layout must use that exact id for the
            // title bar to be found.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            SuperTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_goSearch;
            SuperTextView tvGoSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvGoSearch == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_starTime;
            SuperTextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStarTime == null) {
                break missingId;
            }

            // The root is cast again and also passed as searchCardLayout, so both parameters
            // receive the same view.
            return new ActivityOderSearchKeyBinding((LinearLayout) rootView, etBuyName, etProductName,
                    flowOrderStatus, flowOrderTime, searchCardLayout, searchOrderNumber, titleBar,
                    tvEndTime, tvGoSearch, tvName, tvStarTime);
        }
        // Only the first failing lookup is reported: if both tv_endTime and tvName are absent, the
        // break at tv_endTime fires first and the message names tv_endTime alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
