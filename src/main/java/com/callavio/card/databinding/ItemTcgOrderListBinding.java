/*
 * Gives typed access to the views of the item_tcg_order_list layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass the new root to bind. bind finds each
 * required child in a fixed order, throws on the first one it cannot find, and otherwise hands all
 * of them to the private constructor. The instance holds only final references, so it stays tied
 * to the view tree it was bound against, and a different root needs a fresh bind call.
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

public final class ItemTcgOrderListBinding implements ViewBinding {
  /**
   * The inflated top view that getRoot returns; the public item field refers to this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final AllRecyclerView rvProduct;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final SuperTextView tvBlue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvWhite;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ItemTcgOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivHeader, @NonNull ImageView ivQ, @NonNull LinearLayout llShop,
      @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus,
      @NonNull SuperTextView tvBlue, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvProductSize, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull SuperTextView tvWhite) {
    this.rootView = rootView;
    this.item = item;
    this.ivHeader = ivHeader;
    this.ivQ = ivQ;
    this.llShop = llShop;
    this.rvProduct = rvProduct;
    this.textStatus = textStatus;
    this.tvBlue = tvBlue;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPost = tvPost;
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
  public static ItemTcgOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it supply layout params without attaching.
    // inflate would return the parent if it attached, so attaching is done separately below, and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_tcg_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcgOrderListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException instead of the missing-view message.
    LinearLayout item = (LinearLayout) rootView;

    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below the root, not the root itself. The
      // checks run in this order, so if both tv_more and tv_time are absent, only tv_more is
      // reported.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_q;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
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

      id = R.id.tv_blue;
      SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_white;
      SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      return new ItemTcgOrderListBinding((LinearLayout) rootView, item, ivHeader, ivQ, llShop,
          rvProduct, textStatus, tvBlue, tvMore, tvName, tvPost, tvProductSize, tvTime, tvTotal,
          tvWhite);
    }
    // getResourceName turns the int id held in id back into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
