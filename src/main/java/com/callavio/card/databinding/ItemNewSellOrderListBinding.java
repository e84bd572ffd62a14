/*
 * Binds a sell-side order list row: header and icon images, a LinearLayout lyALLyunFei, status,
 * time, name and total text, three SuperTextView buttons and an AllRecyclerView of products.
 * inflate builds the tree and passes it to bind, which takes the root as item before checking
 * fifteen child ids in order, throwing on the first absent one. The binding has only final fields
 * set by the private constructor, so every field is non-null once it is returned.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;

public final class ItemNewSellOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item is set from the root itself, so item, rootView and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final LinearLayout lyALLyunFei;

  @NonNull
  public final AllRecyclerView rvProduct;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final SuperTextView tvBlue;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvFreeFreight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOfficial;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvWhite;

  private ItemNewSellOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivHeader, @NonNull ImageView ivQ, @NonNull LinearLayout lyALLyunFei,
      @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus,
      @NonNull SuperTextView tvBlue, @NonNull SuperTextView tvComplain,
      @NonNull TextView tvFreeFreight, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull ImageView tvOfficial, @NonNull TextView tvProductSize, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull SuperTextView tvWhite) {
    this.rootView = rootView;
    this.item = item;
    this.ivHeader = ivHeader;
    this.ivQ = ivQ;
    this.lyALLyunFei = lyALLyunFei;
    this.rvProduct = rvProduct;
    this.textStatus = textStatus;
    this.tvBlue = tvBlue;
    this.tvComplain = tvComplain;
    this.tvFreeFreight = tvFreeFreight;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvProductSize = tvProductSize;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSellOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. addView attaches the row, and
    // a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_new_sell_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSellOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break leaves the block with id still naming the failed lookup. The block cannot be left
    // any other way, because it ends in a return.
    missingId: {
      // Taking the root first by cast sets no id. If the root is not a LinearLayout, a
      // ClassCastException is thrown before any lookup, and the first id a failure can report is
      // iv_header.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQ;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.lyALLyunFei;
      // Only a null result breaks out. A child with this id that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout lyALLyunFei = ViewBindings.findChildViewById(rootView, id);
      if (lyALLyunFei == null) {
        break missingId;
      }

      id = R.id.rv_product;
      AllRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_free_freight;
      TextView tvFreeFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFreight == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      ImageView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWhite;
      SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed first and again as item.
      return new ItemNewSellOrderListBinding((LinearLayout) rootView, item, ivHeader, ivQ,
          lyALLyunFei, rvProduct, textStatus, tvBlue, tvComplain, tvFreeFreight, tvMore, tvName,
          tvOfficial, tvProductSize, tvTime, tvTotal, tvWhite);
    }
    // For example, if the header, icon, lyALLyunFei and product list are found but text_status is
    // not, id holds R.id.text_status. getResourceName then gives its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
