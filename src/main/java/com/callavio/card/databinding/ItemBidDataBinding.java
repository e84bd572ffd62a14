/*
 * Gives typed access to the item_bid_data layout: a LinearLayout root with two ImageViews, two
 * nested LinearLayouts and four TextViews. Both inflate overloads end in bind, which can also wrap
 * a tree inflated elsewhere. bind looks up the eight children by id in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws NullPointerException naming the
 * first id it could not find. All references are final, so the binding always points at the views
 * found at bind time.
 */
package com.callavio.card.databinding;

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

import com.callavio.card.R;

public final class ItemBidDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpresSpot;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final LinearLayout llBidConnet;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvBidTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSellerName;

  private ItemBidDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpresSpot,
      @NonNull ImageView ivNation, @NonNull LinearLayout llBidConnet, @NonNull LinearLayout llLine,
      @NonNull TextView tvBidTime, @NonNull TextView tvPrice, @NonNull TextView tvRemarks,
      @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.ivExpresSpot = ivExpresSpot;
    this.ivNation = ivNation;
    this.llBidConnet = llBidConnet;
    this.llLine = llLine;
    this.tvBidTime = tvBidTime;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Real attachment
    // happens in the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bid_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidDataBinding bind(@NonNull View rootView) {
    // id is assigned only on a failed lookup. Java's definite-assignment rule still allows the
    // read after the block, because every break out of missingId assigns id first.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if both
      // tv_price and tv_remarks were missing, the message would name only tv_price, and tv_remarks
      // would be reported only after tv_price exists.
      ImageView ivExpresSpot = ViewBindings.findChildViewById(rootView, R.id.iv_expres_spot);
      if (ivExpresSpot == null) {
        id = R.id.iv_expres_spot;
        break missingId;
      }

      ImageView ivNation = ViewBindings.findChildViewById(rootView, R.id.iv_nation);
      if (ivNation == null) {
        id = R.id.iv_nation;
        break missingId;
      }

      LinearLayout llBidConnet = ViewBindings.findChildViewById(rootView, R.id.ll_bid_connet);
      if (llBidConnet == null) {
        id = R.id.ll_bid_connet;
        break missingId;
      }

      LinearLayout llLine = ViewBindings.findChildViewById(rootView, R.id.ll_line);
      if (llLine == null) {
        id = R.id.ll_line;
        break missingId;
      }

      TextView tvBidTime = ViewBindings.findChildViewById(rootView, R.id.tv_bid_time);
      if (tvBidTime == null) {
        id = R.id.tv_bid_time;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvRemarks = ViewBindings.findChildViewById(rootView, R.id.tv_remarks);
      if (tvRemarks == null) {
        id = R.id.tv_remarks;
        break missingId;
      }

      TextView tvSellerName = ViewBindings.findChildViewById(rootView, R.id.tv_seller_name);
      if (tvSellerName == null) {
        id = R.id.tv_seller_name;
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A root of any other type throws
      // ClassCastException here, and only after all eight children were found.
      return new ItemBidDataBinding((LinearLayout) rootView, ivExpresSpot, ivNation, llBidConnet,
          llLine, tvBidTime, tvPrice, tvRemarks, tvSellerName);
    }
    // The integer id is resolved to its resource name so the message shows which child is missing,
    // for example package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
