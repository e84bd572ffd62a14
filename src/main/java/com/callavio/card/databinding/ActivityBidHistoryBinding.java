/*
 * Binds the activity_bid_history layout. inflate builds the view tree, and bind collects its 22
 * ID'd children into final typed fields, checking them in a fixed order and throwing on the first
 * absent one. Besides plain widgets, it exposes a RecyclerView, rclBidData, and a nested
 * HeaderItemBinding for header_item. This class sets no adapter or layout manager on the list;
 * that is left to whatever code uses the binding.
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

/**
 * The private constructor limits creation to bind and inflate, so every field points at a view
 * that existed under the root when bind ran.
 */
public final class ActivityBidHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the header_item view, not the view itself, so the header's
   * children are reached through it.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivEffectiveTime;

  @NonNull
  public final LinearLayout llBid;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are supplied, and nothing in
   * this class supplies them.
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
   * Kept as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View vLine;

  /**
   * Copies each reference into its field with no checks, relying on bind to have found all 22
   * views first. Many parameters are TextViews, so the order in bind's call must match this list
   * exactly or fields get swapped without a compile error.
   */
  private ActivityBidHistoryBinding(@NonNull RelativeLayout rootView,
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
   * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the XML root element get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater take layout params from
    // parent. bind still receives the layout's root, because a true flag here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these IDs. rootView must itself be a RelativeLayout,
   * or the cast before the constructor call fails.
   */
  @NonNull
  public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id before searching. The first null breaks out of the block,
    // leaving id naming that view for the error message below; later lookups are not tried.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the remaining lookups.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_effective_time;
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
      // The generic lookup casts on assignment, so a view of another class under rcl_bid_data
      // throws ClassCastException instead of returning null.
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

      // Reached only after all 22 lookups succeed; the root cast happens here.
      return new ActivityBidHistoryBinding((RelativeLayout) rootView, binding_headerItem,
          ivEffectiveTime, llBid, rclBidData, rlAutionPrice, rlBidData, rlGoodsIntroduce,
          tvAutomaticAcceptPrice, tvAutomaticFausePrice, tvBidHint, tvBidPrice, tvEffectiveTime,
          tvGoodsTitle, tvHightPrice, tvOfferAgreePrice, tvOfferFausePrice, tvOfferPrice,
          tvPriceCount, tvResponseTime, tvRmbPrice, tvUsPrice, vLine);
    }
    // Resolves the ID left in id to a name of the form package:id/entry; for example, a missing
    // tv_response_time ends with id/tv_response_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
