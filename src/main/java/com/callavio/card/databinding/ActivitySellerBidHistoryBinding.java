/*
 * Wraps the inflated seller bid history layout in an object that holds a typed, non-null reference
 * to each required view, so callers read fields instead of looking views up by id. Control runs
 * inflate, then bind, then the private constructor. inflate builds the view tree from
 * activity_seller_bid_history. bind finds every required child by id and checks it, and only when
 * all are present does it build the instance. The header_item child is wrapped in its own
 * HeaderItemBinding rather than kept as a bare view. Any missing view stops binding with a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivitySellerBidHistoryBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it is given to RelativeLayout, so the layout's
     * top element must be a RelativeLayout or binding fails with a ClassCastException at the final
     * step.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a nested binding rather than a View, so the header's own children are reached
     * through it and the header view itself through its getRoot().
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ImageView ivEffectiveTime;

    @NonNull
    public final LinearLayout llBid;

    /**
     * Only the list view is held here; nothing in this class sets a layout manager or adapter on
     * it, so rows appear only once a caller supplies both.
     */
    @NonNull
    public final RecyclerView rclBidData;

    @NonNull
    public final RelativeLayout rlAutionPrice;

    @NonNull
    public final RelativeLayout rlBidData;

    @NonNull
    public final RelativeLayout rlGoodsIntroduce;

    @NonNull
    public final TextView tvAutomaticAcceptPrice;

    @NonNull
    public final TextView tvAutomaticFausePrice;

    @NonNull
    public final TextView tvBidHint;

    @NonNull
    public final TextView tvBidPrice;

    @NonNull
    public final TextView tvEffectiveTime;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvHightPrice;

    @NonNull
    public final TextView tvOfferAgreePrice;

    @NonNull
    public final TextView tvOfferFausePrice;

    @NonNull
    public final TextView tvOfferPrice;

    @NonNull
    public final TextView tvPriceCount;

    @NonNull
    public final TextView tvResponseTime;

    @NonNull
    public final TextView tvRmbPrice;

    @NonNull
    public final TextView tvUsPrice;

    /**
     * Declared as a plain View, so callers get only the base View methods on it without a cast.
     */
    @NonNull
    public final View vLine;

    private ActivitySellerBidHistoryBinding(@NonNull RelativeLayout rootView,
        @NonNull HeaderItemBinding headerItem, @NonNull ImageView ivEffectiveTime,
        @NonNull LinearLayout llBid, @NonNull RecyclerView rclBidData,
        @NonNull RelativeLayout rlAutionPrice, @NonNull RelativeLayout rlBidData,
        @NonNull RelativeLayout rlGoodsIntroduce, @NonNull TextView tvAutomaticAcceptPrice,
        @NonNull TextView tvAutomaticFausePrice, @NonNull TextView tvBidHint,
        @NonNull TextView tvBidPrice, @NonNull TextView tvEffectiveTime,
        @NonNull TextView tvGoodsTitle, @NonNull TextView tvHightPrice,
        @NonNull TextView tvOfferAgreePrice, @NonNull TextView tvOfferFausePrice,
        @NonNull TextView tvOfferPrice, @NonNull TextView tvPriceCount,
        @NonNull TextView tvResponseTime, @NonNull TextView tvRmbPrice, @NonNull TextView tvUsPrice,
        @NonNull View vLine) {
        this.rootView = rootView;
        this.headerItem = headerItem;
        this.ivEffectiveTime = ivEffectiveTime;
        this.llBid = llBid;
        this.rclBidData = rclBidData;
        this.rlAutionPrice = rlAutionPrice;
        this.rlBidData = rlBidData;
        this.rlGoodsIntroduce = rlGoodsIntroduce;
        this.tvAutomaticAcceptPrice = tvAutomaticAcceptPrice;
        this.tvAutomaticFausePrice = tvAutomaticFausePrice;
        this.tvBidHint = tvBidHint;
        this.tvBidPrice = tvBidPrice;
        this.tvEffectiveTime = tvEffectiveTime;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvHightPrice = tvHightPrice;
        this.tvOfferAgreePrice = tvOfferAgreePrice;
        this.tvOfferFausePrice = tvOfferFausePrice;
        this.tvOfferPrice = tvOfferPrice;
        this.tvPriceCount = tvPriceCount;
        this.tvResponseTime = tvResponseTime;
        this.tvRmbPrice = tvRmbPrice;
        this.tvUsPrice = tvUsPrice;
        this.vLine = vLine;
    }

    /**
     * Returns the exact view object that was given to bind, so changes made through it affect the
     * displayed tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * have no container to resolve against until something adds the view.
     */
    @NonNull
    public static ActivitySellerBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws.
     */
    @NonNull
    public static ActivitySellerBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so the parent is used only to
        // build layout parameters and the call returns the layout's own root rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_seller_bid_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the root may already be inside
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivitySellerBidHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. Each step sets it before its lookup, so after
        // a break it names exactly the view that was not found.
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, and only a full pass
        // reaches the return inside, so the method either returns a complete binding or throws.
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, so an id
            // placed on the root element would not be found here.
            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The header's own children are checked by HeaderItemBinding.bind on this sub-tree
            // before the remaining lookups for this screen run.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.iv_effective_time;
            // Lookups run in a fixed order and stop at the first gap, so if both iv_effective_time
            // and tv_goods_title were absent, only iv_effective_time would be reported.
            ImageView ivEffectiveTime = ViewBindings.findChildViewById(rootView, id);
            if (ivEffectiveTime == null) {
                break missingId;
            }

            id = R.id.ll_bid;
            LinearLayout llBid = ViewBindings.findChildViewById(rootView, id);
            if (llBid == null) {
                break missingId;
            }

            id = R.id.rcl_bid_data;
            RecyclerView rclBidData = ViewBindings.findChildViewById(rootView, id);
            if (rclBidData == null) {
                break missingId;
            }

            id = R.id.rl_aution_price;
            RelativeLayout rlAutionPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlAutionPrice == null) {
                break missingId;
            }

            id = R.id.rl_bid_data;
            RelativeLayout rlBidData = ViewBindings.findChildViewById(rootView, id);
            if (rlBidData == null) {
                break missingId;
            }

            id = R.id.rl_goods_introduce;
            RelativeLayout rlGoodsIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (rlGoodsIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_automatic_accept_price;
            TextView tvAutomaticAcceptPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomaticAcceptPrice == null) {
                break missingId;
            }

            id = R.id.tv_automatic_fause_price;
            TextView tvAutomaticFausePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomaticFausePrice == null) {
                break missingId;
            }

            id = R.id.tv_bid_hint;
            TextView tvBidHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBidHint == null) {
                break missingId;
            }

            id = R.id.tv_bid_price;
            TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBidPrice == null) {
                break missingId;
            }

            id = R.id.tv_effective_time;
            TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectiveTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_hight_price;
            TextView tvHightPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHightPrice == null) {
                break missingId;
            }

            id = R.id.tv_offer_agree_price;
            TextView tvOfferAgreePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferAgreePrice == null) {
                break missingId;
            }

            id = R.id.tv_offer_fause_price;
            TextView tvOfferFausePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferFausePrice == null) {
                break missingId;
            }

            id = R.id.tv_offer_price;
            TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_count;
            TextView tvPriceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCount == null) {
                break missingId;
            }

            id = R.id.tv_response_time;
            TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTime == null) {
                break missingId;
            }

            id = R.id.tv_rmb_price;
            TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRmbPrice == null) {
                break missingId;
            }

            id = R.id.tv_us_price;
            TextView tvUsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUsPrice == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast of the root happens
            // here, after the children are found, so a root of the wrong type fails only at this
            // point.
            return new ActivitySellerBidHistoryBinding((RelativeLayout) rootView, binding_headerItem,
                ivEffectiveTime, llBid, rclBidData, rlAutionPrice, rlBidData, rlGoodsIntroduce,
                tvAutomaticAcceptPrice, tvAutomaticFausePrice, tvBidHint, tvBidPrice,
                tvEffectiveTime, tvGoodsTitle, tvHightPrice, tvOfferAgreePrice, tvOfferFausePrice,
                tvOfferPrice, tvPriceCount, tvResponseTime, tvRmbPrice, tvUsPrice, vLine);
        }
        // getResourceName gives the full package:type/entry form, so a missing tv_bid_hint yields
        // a name ending in ":id/tv_bid_hint" that points straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers of inflate or bind never receive a binding
        // with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
