/*
 * Gives typed, final references to every view of the activity_bid layout that has an ID, so
 * callers never look views up themselves. Both inflate overloads build R.layout.activity_bid and
 * pass its root to bind. bind finds each required ID under that root, stops at the first one that
 * is absent, and otherwise hands all views to the private constructor. The header_item child is
 * wrapped in its own HeaderItemBinding instead of being kept as a bare view. A finished instance
 * has no mutable state, because every field is final and is assigned once.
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
 * The constructor is private, so instances come only from bind or inflate, and every field
 * therefore refers to a view that was actually found under the root.
 */
public final class ActivityBidBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout; it is reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetailLeft;

  @NonNull
  public final FrameLayout flNumRefund;

  /**
   * A nested binding rather than a View: bind wraps the header_item view with
   * HeaderItemBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivEffectiveTime;

  @NonNull
  public final ImageView ivNumRefund;

  /**
   * Typed as plain View, so only View methods are available here; vLineAutionTop is declared the
   * same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAutionListPrice;

  @NonNull
  public final LinearLayout llShowHint;

  @NonNull
  public final RelativeLayout rlBidPrice;

  @NonNull
  public final RelativeLayout rlGoodsIntroduce;

  @NonNull
  public final TextView tvAddRemarks;

  @NonNull
  public final TextView tvBidAccptPrice;

  @NonNull
  public final TextView tvBidFausePrice;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvBidPriceHint;

  @NonNull
  public final TextView tvBuriedPriceHint;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvHightPrice;

  /**
   * tvNum0 through tvNum9 and tvNumPoint are eleven separate fields with no array, so code that
   * handles them as a group must name each one.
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
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvUsPrice;

  @NonNull
  public final View vLineAutionTop;

  /**
   * Only stores references and does no lookup or null check of its own, because bind has already
   * rejected any missing view. The argument order must match the call in bind exactly: many
   * parameters share the TextView type, so a swap would still compile.
   */
  private ActivityBidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetailLeft,
      @NonNull FrameLayout flNumRefund, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView ivEffectiveTime, @NonNull ImageView ivNumRefund, @NonNull View line,
      @NonNull LinearLayout llAutionListPrice, @NonNull LinearLayout llShowHint,
      @NonNull RelativeLayout rlBidPrice, @NonNull RelativeLayout rlGoodsIntroduce,
      @NonNull TextView tvAddRemarks, @NonNull TextView tvBidAccptPrice,
      @NonNull TextView tvBidFausePrice, @NonNull TextView tvBidPrice,
      @NonNull TextView tvBidPriceHint, @NonNull TextView tvBuriedPriceHint,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvHightPrice, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumPoint,
      @NonNull TextView tvPriceCount, @NonNull TextView tvRmbPrice, @NonNull TextView tvUsPrice,
      @NonNull View vLineAutionTop) {
    this.rootView = rootView;
    this.btnDetailLeft = btnDetailLeft;
    this.flNumRefund = flNumRefund;
    this.headerItem = headerItem;
    this.ivEffectiveTime = ivEffectiveTime;
    this.ivNumRefund = ivNumRefund;
    this.line = line;
    this.llAutionListPrice = llAutionListPrice;
    this.llShowHint = llShowHint;
    this.rlBidPrice = rlBidPrice;
    this.rlGoodsIntroduce = rlGoodsIntroduce;
    this.tvAddRemarks = tvAddRemarks;
    this.tvBidAccptPrice = tvBidAccptPrice;
    this.tvBidFausePrice = tvBidFausePrice;
    this.tvBidPrice = tvBidPrice;
    this.tvBidPriceHint = tvBidPriceHint;
    this.tvBuriedPriceHint = tvBuriedPriceHint;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHightPrice = tvHightPrice;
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
    this.tvPriceCount = tvPriceCount;
    this.tvRmbPrice = tvRmbPrice;
    this.tvUsPrice = tvUsPrice;
    this.vLineAutionTop = vLineAutionTop;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then take layout params from
    // parent while the view stays detached. Attaching is done by hand below so that bind always
    // gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_bid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the activity_bid IDs, not only one inflated here.
   * rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching rootView's descendants. A null result
    // breaks out of the block, so id still names the first missing view when the code after the
    // block reports it. If two views are absent, only the earlier one in this order is reported.
    missingId: {
      id = R.id.btn_detail_left;
      // findChildViewById is generic, so the result is cast on assignment. A view of the wrong
      // class under this ID fails with ClassCastException here; only an absent ID yields null.
      Button btnDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailLeft == null) {
        break missingId;
      }

      id = R.id.fl_num_refund;
      FrameLayout flNumRefund = ViewBindings.findChildViewById(rootView, id);
      if (flNumRefund == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is wrapped immediately after it is found, before the remaining lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_effective_time;
      ImageView ivEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveTime == null) {
        break missingId;
      }

      id = R.id.iv_num_refund;
      ImageView ivNumRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivNumRefund == null) {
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

      id = R.id.ll_show_hint;
      LinearLayout llShowHint = ViewBindings.findChildViewById(rootView, id);
      if (llShowHint == null) {
        break missingId;
      }

      id = R.id.rl_bid_price;
      RelativeLayout rlBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlBidPrice == null) {
        break missingId;
      }

      id = R.id.rl_goods_introduce;
      RelativeLayout rlGoodsIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_add_remarks;
      TextView tvAddRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemarks == null) {
        break missingId;
      }

      id = R.id.tv_bid_accpt_price;
      TextView tvBidAccptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAccptPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_fause_price;
      TextView tvBidFausePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidFausePrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPrice == null) {
        break missingId;
      }

      id = R.id.tv_bid_price_hint;
      TextView tvBidPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBidPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_buried_price_hint;
      TextView tvBuriedPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuriedPriceHint == null) {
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

      id = R.id.tv_price_count;
      TextView tvPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCount == null) {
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

      id = R.id.v_line_aution_top;
      View vLineAutionTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineAutionTop == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view. The cast of rootView happens here, after
      // every ID has been found.
      return new ActivityBidBinding((RelativeLayout) rootView, btnDetailLeft, flNumRefund,
          binding_headerItem, ivEffectiveTime, ivNumRefund, line, llAutionListPrice, llShowHint,
          rlBidPrice, rlGoodsIntroduce, tvAddRemarks, tvBidAccptPrice, tvBidFausePrice, tvBidPrice,
          tvBidPriceHint, tvBuriedPriceHint, tvEffectiveTime, tvGoodsTitle, tvHightPrice, tvNum0,
          tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumPoint,
          tvPriceCount, tvRmbPrice, tvUsPrice, vLineAutionTop);
    }
    // Turns the numeric ID still held in id into its resource name, in the form package:id/entry;
    // for example, a missing tv_num_3 ends the message with id/tv_num_3.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
