/*
 * Gives typed, final references to the 32 named views of the activity_seller_bid layout, which sit
 * under a RelativeLayout root, so screen code can read and update them without doing its own
 * lookups. Either inflate overload inflates the layout detached, optionally adds it to a parent,
 * and then calls bind; bind also accepts a tree inflated elsewhere. bind looks the ids up one at a
 * time in alphabetical id order, wraps header_item in a HeaderItemBinding, and constructs the
 * binding only after every lookup succeeds. If any id is absent it throws a NullPointerException
 * naming the first absent id, so no field is ever null.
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

public final class ActivitySellerBidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetailLeft;

  @NonNull
  public final FrameLayout flNumRefund;

  /**
   * Nested binding for the header_item view, built in bind by HeaderItemBinding.bind rather than
   * stored as a raw View.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivEffectiveTime;

  @NonNull
  public final ImageView ivNumRefund;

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
  public final TextView tvBuriedPriceHint;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvHightPrice;

  /**
   * tvNum0 through tvNum9 and tvNumPoint are eleven separate fields, one for each of the ids
   * tv_num_0 to tv_num_9 and tv_num_point. Code that treats them as a group must build its own
   * array or list from them.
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
  public final View vLineAutionTop;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * it only non-null views. The argument order in bind's return statement must match this
   * parameter list exactly. Many parameters share the TextView type, so swapping two of them still
   * compiles but gives each field the other's view.
   */
  private ActivitySellerBidBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetailLeft, @NonNull FrameLayout flNumRefund,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView ivEffectiveTime,
      @NonNull ImageView ivNumRefund, @NonNull View line, @NonNull LinearLayout llAutionListPrice,
      @NonNull LinearLayout llShowHint, @NonNull RelativeLayout rlBidPrice,
      @NonNull RelativeLayout rlGoodsIntroduce, @NonNull TextView tvAddRemarks,
      @NonNull TextView tvBidAccptPrice, @NonNull TextView tvBidFausePrice,
      @NonNull TextView tvBidPrice, @NonNull TextView tvBuriedPriceHint,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvHightPrice, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumPoint,
      @NonNull TextView tvPriceCount, @NonNull TextView tvRmbPrice, @NonNull View vLineAutionTop) {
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
    this.vLineAutionTop = vLineAutionTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller then places getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and never the
    // parent. That root is exactly what bind needs.
    View root = inflater.inflate(R.layout.activity_seller_bid, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, because parent is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_detail_left;
      // This is the first lookup, so if btn_detail_left is absent the exception names it, however
      // many later views are also missing.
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
      // Looked up as a plain View, because what matters is the included layout's root and not a
      // particular widget class.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Binding the header here means a HeaderItemBinding is built before the remaining lookups
      // run, even if one of those lookups fails later.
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
      // Both line and vLineAutionTop are found without a specific widget type, so any view class
      // with that id satisfies the lookup.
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

      // The digit views are checked in order, tv_num_0 to tv_num_9, then tv_num_point. If tv_num_3
      // is missing, id equals R.id.tv_num_3 at the break and tv_num_4 onward are never checked.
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

      id = R.id.v_line_aution_top;
      View vLineAutionTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineAutionTop == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySellerBidBinding((RelativeLayout) rootView, btnDetailLeft, flNumRefund,
          binding_headerItem, ivEffectiveTime, ivNumRefund, line, llAutionListPrice, llShowHint,
          rlBidPrice, rlGoodsIntroduce, tvAddRemarks, tvBidAccptPrice, tvBidFausePrice, tvBidPrice,
          tvBuriedPriceHint, tvEffectiveTime, tvGoodsTitle, tvHightPrice, tvNum0, tvNum1, tvNum2,
          tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumPoint, tvPriceCount,
          tvRmbPrice, vLineAutionTop);
    }
    // id is the first missing id in lookup order. For example, if tv_hight_price and tv_rmb_price
    // are both absent, id equals R.id.tv_hight_price when the block is left, and getResourceName
    // turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails at once instead of returning an object with a null @NonNull field, which
    // would otherwise surface later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
