/*
 * Builds typed references to the chat_goods_order_item layout, whose root LinearLayout also serves
 * as the llClick view. Both inflate overloads inflate the layout unattached and then call bind.
 * bind looks up 8 child ids in order and throws a NullPointerException naming the first missing
 * one. It takes llClick directly from the root rather than searching for it. The resulting
 * instance is immutable, and its llClick and getRoot values are the same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatGoodsOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsItemTime;

  @NonNull
  public final ImageView ivOrderTypeImg;

  /**
   * RoundedImageView comes from a library. A view with this id but of another type makes the
   * lookup throw a ClassCastException instead of returning null.
   */
  @NonNull
  public final RoundedImageView ivThumb;

  /**
   * This holds the same object as rootView. A listener set on llClick therefore applies to the
   * whole item view.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ChatGoodsOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsItemTime, @NonNull ImageView ivOrderTypeImg,
      @NonNull RoundedImageView ivThumb, @NonNull LinearLayout llClick,
      @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderTime, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsItemTime = ivGoodsItemTime;
    this.ivOrderTypeImg = ivOrderTypeImg;
    this.ivThumb = ivThumb;
    this.llClick = llClick;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps bind pointed at the layout's own root. Passing the parent still
    // gives that root layout params for the parent's type. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.chat_goods_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGoodsOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null in the order iv_goods_item_time, iv_order_type_img, iv_thumb,
    // tv_order_freight, tv_order_money, tv_order_time, tv_send, tv_title breaks to the throw. Only
    // that first missing id is reported.
    missingId: {
      id = R.id.iv_goods_item_time;
      ImageView ivGoodsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsItemTime == null) {
        break missingId;
      }

      id = R.id.iv_order_type_img;
      ImageView ivOrderTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTypeImg == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // findChildViewById searches only the views below rootView, so a lookup could never return
      // the root itself. llClick is therefore taken by casting the root, and it needs no null
      // check. A root that is not a LinearLayout throws a ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llClick = (LinearLayout) rootView;

      id = R.id.tv_order_freight;
      TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields refer to one
      // LinearLayout.
      return new ChatGoodsOrderItemBinding((LinearLayout) rootView, ivGoodsItemTime, ivOrderTypeImg,
          ivThumb, llClick, tvOrderFreight, tvOrderMoney, tvOrderTime, tvSend, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
