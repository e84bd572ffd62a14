/*
 * Holds typed references to the views of the activity_collection_card layout so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up eleven required children by ID in a
 * fixed order and builds the object only when every one is found. The first missing ID aborts with
 * a NullPointerException naming that resource, and since all fields are final and set once, a
 * binding always points into the one tree it was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;

public final class ActivityCollectionCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's
     * top-level element must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final NoScrollViewPager pager;

    @NonNull
    public final ImageButton searchImageBack;

    @NonNull
    public final SlidingTabLayout tabTeam;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSearch;

    private ActivityCollectionCardBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bottomSheet, @NonNull EditText editSearch,
            @NonNull ImageView ivClear, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llSearch, @NonNull NoScrollViewPager pager,
            @NonNull ImageButton searchImageBack, @NonNull SlidingTabLayout tabTeam,
            @NonNull TitleBar titleBar, @NonNull TextView tvNumber, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.editSearch = editSearch;
        this.ivClear = ivClear;
        this.ivStatus = ivStatus;
        this.llSearch = llSearch;
        this.pager = pager;
        this.searchImageBack = searchImageBack;
        this.tabTeam = tabTeam;
        this.titleBar = titleBar;
        this.tvNumber = tvNumber;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes have no parent to build LayoutParams
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so the call returns
        // the layout's own root, which bind needs, rather than the parent; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_collection_card, parent, false);
      // With attachToParent true, parent must be non-null despite @Nullable or addView throws; the
      // view is attached before bind runs, so a bind failure leaves it inside parent.
      if (attachToParent) {
        parent.addView(root);
      }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bottom_sheet;
            // findChildViewById searches the children of rootView; the result is cast to
            // FrameLayout on assignment, so a view of another type under this ID throws
            // ClassCastException rather than breaking out.
            FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.pager;
            NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.search_image_back;
            ImageButton searchImageBack = ViewBindings.findChildViewById(rootView, id);
            if (searchImageBack == null) {
                break missingId;
            }

            id = R.id.tab_team;
            SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
            if (tabTeam == null) {
                break missingId;
            }

            // Unlike the other IDs this one comes from com.customer.R, so the TitleBar in the
            // layout must carry that module's titleBar ID.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivityCollectionCardBinding((LinearLayout) rootView, bottomSheet,
                    editSearch, ivClear, ivStatus, llSearch, pager, searchImageBack, tabTeam,
                    titleBar, tvNumber, tvSearch);
        }
        // Reached only through a break. getResourceName gives the package:type/name form, so a
        // missing tv_search yields a message ending in id/tv_search; when several views are
        // missing only the first in lookup order, such as bottom_sheet before tv_search, is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
