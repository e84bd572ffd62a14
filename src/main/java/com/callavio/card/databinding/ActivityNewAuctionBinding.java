/*
 * Ties the activity_new_auction layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up forty required descendants by ID, in a fixed order, and hands
 * them to a private constructor. Because bind is the only caller of that constructor, every public
 * field of a returned instance is non-null. If any listed view is absent, bind stops at the first
 * gap and throws NullPointerException naming that ID; if the root is not a RelativeLayout, the
 * final cast throws instead. getRoot returns that root for the caller to display, and the instance
 * keeps no other state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Holds references only and never changes a view, so text, visibility and listeners are left to
 * the caller.
 */
public final class ActivityNewAuctionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBidPrice;

  @NonNull
  public final FrameLayout flNumRefund;

  @NonNull
  public final ImageView ivActionTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNumRefund;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for vLineAutionTop.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAutionListPrice;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llShowHint;

  @NonNull
  public final RelativeLayout rlAutionPrice;

  @NonNull
  public final RelativeLayout rlGoodsIntroduce;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvAuctionHightPrice;

  @NonNull
  public final TextView tvAuctionNextPrice;

  @NonNull
  public final TextView tvAuctionUsdPrice;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBuriedPriceHint;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * tvNum0 through tvNum9 and tvNumPoint are eleven separate fields with no array over them, so
   * code that picks one by digit has to map the digit to the field itself.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumPoint;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvSysAutoPriceHint;

  /**
   * Unlike the others, this view is found with an ID from com.customer.R, so the layout must
   * contain a view carrying that package's tv_title ID.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsPrice;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final View vLineAutionTop;

  /**
   * Private, so bind is the only way to get an instance; adding a view means adding a matching
   * field, parameter, assignment and lookup in bind, all in the same order.
   */
  private ActivityNewAuctionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBidPrice,
      @NonNull FrameLayout flNumRefund, @NonNull ImageView ivActionTime, @NonNull ImageView ivBack,
      @NonNull ImageView ivNumRefund, @NonNull ImageView ivRefresh, @NonNull View line,
      @NonNull LinearLayout llAutionListPrice, @NonNull LinearLayout llKey,
      @NonNull LinearLayout llShowHint, @NonNull RelativeLayout rlAutionPrice,
      @NonNull RelativeLayout rlGoodsIntroduce, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvActionCount, @NonNull TextView tvActionTime,
      @NonNull TextView tvAuctionHightPrice, @NonNull TextView tvAuctionNextPrice,
      @NonNull TextView tvAuctionUsdPrice, @NonNull TextView tvBidPrice,
      @NonNull TextView tvBuriedPriceHint, @NonNull TextView tvGoodsTitle, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvNumPoint, @NonNull TextView tvRmbPrice,
      @NonNull TextView tvSysAutoPriceHint, @NonNull TextView tvTitle, @NonNull TextView tvUsPrice,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull View vLineAutionTop) {
    this.rootView = rootView;
    this.btnBidPrice = btnBidPrice;
    this.flNumRefund = flNumRefund;
    this.ivActionTime = ivActionTime;
    this.ivBack = ivBack;
    this.ivNumRefund = ivNumRefund;
    this.ivRefresh = ivRefresh;
    this.line = line;
    this.llAutionListPrice = llAutionListPrice;
    this.llKey = llKey;
    this.llShowHint = llShowHint;
    this.rlAutionPrice = rlAutionPrice;
    this.rlGoodsIntroduce = rlGoodsIntroduce;
    this.rlHead = rlHead;
    this.tvActionCount = tvActionCount;
    this.tvActionTime = tvActionTime;
    this.tvAuctionHightPrice = tvAuctionHightPrice;
    this.tvAuctionNextPrice = tvAuctionNextPrice;
    this.tvAuctionUsdPrice = tvAuctionUsdPrice;
    this.tvBidPrice = tvBidPrice;
    this.tvBuriedPriceHint = tvBuriedPriceHint;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumPoint = tvNumPoint;
    this.tvRmbPrice = tvRmbPrice;
    this.tvSysAutoPriceHint = tvSysAutoPriceHint;
    this.tvTitle = tvTitle;
    this.tvUsPrice = tvUsPrice;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vLineAutionTop = vLineAutionTop;
  }

  /**
   * Satisfies ViewBinding by returning the very root that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ActivityNewAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater returns parent instead of the inflated
    // layout root, and bind would search and cast the wrong view. A non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.activity_new_auction, parent, false);
    // Attaching is done by hand after inflation so root stays the layout's own top view; a true
    // flag needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root type surfaces from here as an exception, after the root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_new_auction; it inflates nothing and returns a
   * new binding object on every call.
   */
  @NonNull
  public static ActivityNewAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup leave through one break to the shared throw
    // below, while success returns from inside; code after the block runs only when a view was
    // missing.
    missingId: {
      id = R.id.btn_bid_price;
      // Each lookup searches beneath rootView for the ID and yields null when nothing matches,
      // which is the only signal used to detect a missing view; a match of another class would
      // instead fail the cast implied by the typed assignment.
      Button btnBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnBidPrice == null) {
        break missingId;
      }

      id = R.id.fl_num_refund;
      FrameLayout flNumRefund = ViewBindings.findChildViewById(rootView, id);
      if (flNumRefund == null) {
        break missingId;
      }

      id = R.id.iv_action_time;
      ImageView ivActionTime = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_num_refund;
      ImageView ivNumRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivNumRefund == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_aution_list_price;
      LinearLayout llAutionListPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAutionListPrice == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_show_hint;
      LinearLayout llShowHint = ViewBindings.findChildViewById(rootView, id);
      if (llShowHint == null) {
        break missingId;
      }

      id = R.id.rl_aution_price;
      RelativeLayout rlAutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlAutionPrice == null) {
        break missingId;
      }

      id = R.id.rl_goods_introduce;
      RelativeLayout rlGoodsIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_action_count;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tv_action_time;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tv_auction_hight_price;
      TextView tvAuctionHightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionHightPrice == null) {
        break missingId;
      }

      id = R.id.tv_auction_next_price;
      TextView tvAuctionNextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNextPrice == null) {
        break missingId;
      }

      id = R.id.tv_auction_usd_price;
      TextView tvAuctionUsdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionUsdPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPrice == null) {
        break missingId;
      }

      id = R.id.tv_buried_price_hint;
      TextView tvBuriedPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuriedPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      // Example: if tv_num_3 is absent, the lookups from btn_bid_price to tv_num_2 succeed, id is
      // set to R.id.tv_num_3, the result is null and the break fires, so the message names
      // tv_num_3; later views are not checked, so only the first gap is reported.
      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_num_point;
      TextView tvNumPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPoint == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_sys_auto_price_hint;
      TextView tvSysAutoPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSysAutoPriceHint == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_us_price;
      TextView tvUsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsPrice == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty views exist.
      id = R.id.v_line_aution_top;
      View vLineAutionTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineAutionTop == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type is reported
      // only when no child is missing.
      return new ActivityNewAuctionBinding((RelativeLayout) rootView, btnBidPrice, flNumRefund,
          ivActionTime, ivBack, ivNumRefund, ivRefresh, line, llAutionListPrice, llKey, llShowHint,
          rlAutionPrice, rlGoodsIntroduce, rlHead, tvActionCount, tvActionTime, tvAuctionHightPrice,
          tvAuctionNextPrice, tvAuctionUsdPrice, tvBidPrice, tvBuriedPriceHint, tvGoodsTitle,
          tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9,
          tvNumPoint, tvRmbPrice, tvSysAutoPriceHint, tvTitle, tvUsPrice, tvValue1, tvValue2,
          tvValue3, vLineAutionTop);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name of the form package:id/entry; it throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, for example ending in id/tv_num_3
    // in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
