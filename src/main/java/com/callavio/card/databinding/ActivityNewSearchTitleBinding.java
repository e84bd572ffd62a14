/*
 * Holds typed references to the views of the activity_new_search_title layout, whose root is a
 * LinearLayout containing a search field, tab rows, two RecyclerViews and empty-state views. The
 * inflate overloads build the view tree and then hand the root to bind. bind looks up every
 * required child by id in a fixed order. It either builds an immutable instance or throws, naming
 * the first id it could not find. The ll_empty child is wrapped in its own
 * LayoutEmptyViewForSearchBinding rather than kept as a plain view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded, so no field of a returned instance is null.
 */
public final class ActivityNewSearchTitleBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the view it was given to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout flContentSearchHistory;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivSearchCommodityIcon;

    @NonNull
    public final AppCompatImageView ivSearchSellerIcon;

    /**
     * Declared as a plain View, so only View methods such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llCommodityIcon;

    /**
     * A nested binding over the ll_empty view rather than a view itself; that layout's own
     * children are reached through it.
     */
    @NonNull
    public final LayoutEmptyViewForSearchBinding llEmpty;

    @NonNull
    public final LinearLayout llFollowSeller;

    @NonNull
    public final LinearLayout llHistorySearch;

    @NonNull
    public final LinearLayout llSaveSearch;

    @NonNull
    public final LinearLayout llSellerIcon;

    @NonNull
    public final LinearLayout llTopTab;

    @NonNull
    public final LinearLayout rlEmpty;

    @NonNull
    public final RecyclerView rvListCommodity;

    @NonNull
    public final RecyclerView rvSellList;

    @NonNull
    public final ConstraintLayout searchOrSeller;

    @NonNull
    public final TextView tvCancel;

    /**
     * Its id comes from com.customer.R rather than this module's R, but the view must still be
     * found under this layout's root.
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFollowSeller;

    /**
     * Like lineView, this and the other *Line fields are typed as plain View.
     */
    @NonNull
    public final View tvFollowSellerLine;

    @NonNull
    public final View tvHistoryLine;

    @NonNull
    public final TextView tvHistorySearch;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvSaveSearch;

    @NonNull
    public final View tvSaveSearchLine;

    @NonNull
    public final TextView tvSeller;

    /**
     * Stores each reference exactly as passed. The argument order in bind must match this
     * parameter order, since many parameters share the same type and a swap would still compile.
     */
    private ActivityNewSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
            @NonNull FrameLayout flContentSearchHistory, @NonNull ImageView icClose, @NonNull ImageView ivEmpty,
            @NonNull AppCompatImageView ivSearchCommodityIcon, @NonNull AppCompatImageView ivSearchSellerIcon,
            @NonNull View lineView, @NonNull LinearLayout llCommodityIcon,
            @NonNull LayoutEmptyViewForSearchBinding llEmpty, @NonNull LinearLayout llFollowSeller,
            @NonNull LinearLayout llHistorySearch, @NonNull LinearLayout llSaveSearch,
            @NonNull LinearLayout llSellerIcon, @NonNull LinearLayout llTopTab, @NonNull LinearLayout rlEmpty,
            @NonNull RecyclerView rvListCommodity, @NonNull RecyclerView rvSellList,
            @NonNull ConstraintLayout searchOrSeller, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
            @NonNull TextView tvFollowSeller, @NonNull View tvFollowSellerLine, @NonNull View tvHistoryLine,
            @NonNull TextView tvHistorySearch, @NonNull TextView tvProduct, @NonNull TextView tvSaveSearch,
            @NonNull View tvSaveSearchLine, @NonNull TextView tvSeller) {
        this.rootView = rootView;
        this.editText = editText;
        this.flContentSearchHistory = flContentSearchHistory;
        this.icClose = icClose;
        this.ivEmpty = ivEmpty;
        this.ivSearchCommodityIcon = ivSearchCommodityIcon;
        this.ivSearchSellerIcon = ivSearchSellerIcon;
        this.lineView = lineView;
        this.llCommodityIcon = llCommodityIcon;
        this.llEmpty = llEmpty;
        this.llFollowSeller = llFollowSeller;
        this.llHistorySearch = llHistorySearch;
        this.llSaveSearch = llSaveSearch;
        this.llSellerIcon = llSellerIcon;
        this.llTopTab = llTopTab;
        this.rlEmpty = rlEmpty;
        this.rvListCommodity = rvListCommodity;
        this.rvSellList = rvSellList;
        this.searchOrSeller = searchOrSeller;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
        this.tvFollowSeller = tvFollowSeller;
        this.tvFollowSellerLine = tvFollowSellerLine;
        this.tvHistoryLine = tvHistoryLine;
        this.tvHistorySearch = tvHistorySearch;
        this.tvProduct = tvProduct;
        this.tvSaveSearch = tvSaveSearch;
        this.tvSaveSearchLine = tvSaveSearchLine;
        this.tvSeller = tvSeller;
    }

    /**
     * Returns the same LinearLayout that bind received, so it is the view to place into a window
     * or a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityNewSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityNewSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here so that inflate returns the layout's own root
        // rather than the parent. A non-null parent is used only to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_new_search_title, parent, false);
        if (attachToParent) {
            // The root is attached manually after inflation, which gives the same result as
            // passing true to inflate while keeping the root reference.
            parent.addView(root);
        }
        // bind does all the lookups, so both inflate overloads and direct callers of bind share
        // the same checks.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids. The root itself must be a LinearLayout, or
     * the final construction throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityNewSearchTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. This gives the method a single throw site that can report exactly which view was
        // absent.
        missingId: {
            // id is assigned before every lookup, never after, so that a break always leaves the
            // failing id in place.
            id = R.id.editText;
            // The lookup searches under rootView. A view found with the wrong class fails at this
            // typed assignment with ClassCastException, not through the null check.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.fl_content_search_history;
            FrameLayout flContentSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (flContentSearchHistory == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_search_commodity_icon;
            AppCompatImageView ivSearchCommodityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCommodityIcon == null) {
                break missingId;
            }

            id = R.id.iv_search_seller_icon;
            AppCompatImageView ivSearchSellerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchSellerIcon == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_commodity_icon;
            LinearLayout llCommodityIcon = ViewBindings.findChildViewById(rootView, id);
            if (llCommodityIcon == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            // Found as a plain View because it only serves as the root for the nested binding
            // below.
            View llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            // The nested bind runs its own lookups and raises its own error if one of its children
            // is missing. That failure is not reported through the id variable here.
            LayoutEmptyViewForSearchBinding binding_llEmpty = LayoutEmptyViewForSearchBinding.bind(llEmpty);

            id = R.id.ll_follow_seller;
            LinearLayout llFollowSeller = ViewBindings.findChildViewById(rootView, id);
            if (llFollowSeller == null) {
                break missingId;
            }

            id = R.id.ll_history_search;
            LinearLayout llHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (llHistorySearch == null) {
                break missingId;
            }

            id = R.id.ll_save_search;
            LinearLayout llSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSaveSearch == null) {
                break missingId;
            }

            id = R.id.ll_seller_icon;
            LinearLayout llSellerIcon = ViewBindings.findChildViewById(rootView, id);
            if (llSellerIcon == null) {
                break missingId;
            }

            id = R.id.ll_top_tab;
            LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
            if (llTopTab == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rvListCommodity;
            // Both lists are required. A layout variant without either one stops binding here.
            RecyclerView rvListCommodity = ViewBindings.findChildViewById(rootView, id);
            if (rvListCommodity == null) {
                break missingId;
            }

            id = R.id.rvSellList;
            RecyclerView rvSellList = ViewBindings.findChildViewById(rootView, id);
            if (rvSellList == null) {
                break missingId;
            }

            id = R.id.search_or_seller;
            ConstraintLayout searchOrSeller = ViewBindings.findChildViewById(rootView, id);
            if (searchOrSeller == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Because this id belongs to another module's R class, the error message for a missing
            // view names that module's resource.
            id = com.customer.R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_follow_seller;
            TextView tvFollowSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowSeller == null) {
                break missingId;
            }

            id = R.id.tvFollowSellerLine;
            View tvFollowSellerLine = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowSellerLine == null) {
                break missingId;
            }

            id = R.id.tvHistoryLine;
            View tvHistoryLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryLine == null) {
                break missingId;
            }

            id = R.id.tv_history_search;
            TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySearch == null) {
                break missingId;
            }

            id = R.id.tv_product;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_save_search;
            TextView tvSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveSearch == null) {
                break missingId;
            }

            id = R.id.tvSaveSearchLine;
            View tvSaveSearchLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveSearchLine == null) {
                break missingId;
            }

            // This is the last of 28 lookups. Reaching the return below means every required child
            // was found.
            id = R.id.tvSeller;
            TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvSeller == null) {
                break missingId;
            }

            // The cast happens only after all lookups have succeeded. A missing child is therefore
            // reported before a wrong root type is.
            return new ActivityNewSearchTitleBinding((LinearLayout) rootView, editText, flContentSearchHistory,
                    icClose, ivEmpty, ivSearchCommodityIcon, ivSearchSellerIcon, lineView, llCommodityIcon,
                    binding_llEmpty, llFollowSeller, llHistorySearch, llSaveSearch, llSellerIcon, llTopTab, rlEmpty,
                    rvListCommodity, rvSellList, searchOrSeller, tvCancel, tvEmpty, tvFollowSeller,
                    tvFollowSellerLine, tvHistoryLine, tvHistorySearch, tvProduct, tvSaveSearch, tvSaveSearchLine,
                    tvSeller);
        }
        // getResourceName turns the numeric id into a package:type/entry string. For example, a
        // missing tvCancel produces the message "Missing required view with ID:
        // <package>:id/tvCancel". An id unknown to the resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
