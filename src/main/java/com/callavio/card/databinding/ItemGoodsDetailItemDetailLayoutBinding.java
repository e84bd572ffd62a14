/*
 * Exposes the views of the item_goods_detail_item_detail_layout layout, three text views, an image
 * and a plain View, under a RelativeLayout root. The inflate overloads inflate the layout and hand
 * the root to bind. bind searches for the five children in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemGoodsDetailItemDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidsHistoryCount;

  @NonNull
  public final TextView bidsHistorySubTitle;

  @NonNull
  public final TextView bidsHistoryTitle;

  @NonNull
  public final ImageView ivGoodsBidAcross;

  /**
   * Typed only as View, so any kind of view carrying the view_line ID satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only by bind after all five lookups succeed, so each stored view is non-null.
   */
  private ItemGoodsDetailItemDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bidsHistoryCount, @NonNull TextView bidsHistorySubTitle,
      @NonNull TextView bidsHistoryTitle, @NonNull ImageView ivGoodsBidAcross,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bidsHistoryCount = bidsHistoryCount;
    this.bidsHistorySubTitle = bidsHistorySubTitle;
    this.bidsHistoryTitle = bidsHistoryTitle;
    this.ivGoodsBidAcross = ivGoodsBidAcross;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, so bind receives this layout's RelativeLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_item_detail_layout, parent, false);
    // If this is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailItemDetailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The lookup order sets which ID is reported. If both bids_history_title and view_line are
    // missing, the message names bids_history_title, because it is searched first.
    missingId: {
      id = R.id.bids_history_count;
      TextView bidsHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (bidsHistoryCount == null) {
        break missingId;
      }

      id = R.id.bids_history_sub_title;
      TextView bidsHistorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidsHistorySubTitle == null) {
        break missingId;
      }

      id = R.id.bids_history_title;
      TextView bidsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.iv_goods_bid_across;
      ImageView ivGoodsBidAcross = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBidAcross == null) {
        break missingId;
      }

      // Searching with a plain View type means no cast to a narrower type can fail here.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemGoodsDetailItemDetailLayoutBinding((RelativeLayout) rootView, bidsHistoryCount,
          bidsHistorySubTitle, bidsHistoryTitle, ivGoodsBidAcross, viewLine);
    }
    // id holds the first ID that was not found, and getResourceName renders it as a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
