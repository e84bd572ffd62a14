/*
 * Binds the goods-detail auction pop-up layout, whose RelativeLayout root holds a close icon, a
 * divider, a RecyclerView, a nested RelativeLayout and two text views. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves all six children in a fixed order
 * and stops at the first one that is absent. Callers then use the public final fields and getRoot
 * instead of calling findViewById themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutGoodsDetailAuctionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropertiesClose;

  /**
   * Typed as plain View, so any widget carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rclGoodsDetailAution;

  @NonNull
  public final RelativeLayout rlPropertises;

  @NonNull
  public final TextView tvAuctionMan;

  @NonNull
  public final TextView tvAuctionNum;

  private LayoutGoodsDetailAuctionPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPropertiesClose, @NonNull View line,
      @NonNull RecyclerView rclGoodsDetailAution, @NonNull RelativeLayout rlPropertises,
      @NonNull TextView tvAuctionMan, @NonNull TextView tvAuctionNum) {
    this.rootView = rootView;
    this.ivPropertiesClose = ivPropertiesClose;
    this.line = line;
    this.rclGoodsDetailAution = rclGoodsDetailAution;
    this.rlPropertises = rlPropertises;
    this.tvAuctionMan = tvAuctionMan;
    this.tvAuctionNum = tvAuctionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailAuctionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailAuctionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand just below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_detail_auction_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailAuctionPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the listed order. If both ivPropertiesClose and line are missing, only
    // iv_properties_close is reported, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.iv_properties_close;
      ImageView ivPropertiesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertiesClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcl_goods_detail_aution;
      // The generic lookup takes its type from the assignment. A view of another type under this
      // id raises ClassCastException rather than the missing-view exception.
      RecyclerView rclGoodsDetailAution = ViewBindings.findChildViewById(rootView, id);
      if (rclGoodsDetailAution == null) {
        break missingId;
      }

      id = R.id.rl_propertises;
      RelativeLayout rlPropertises = ViewBindings.findChildViewById(rootView, id);
      if (rlPropertises == null) {
        break missingId;
      }

      id = R.id.tv_auction_man;
      TextView tvAuctionMan = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionMan == null) {
        break missingId;
      }

      id = R.id.tv_auction_num;
      TextView tvAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new LayoutGoodsDetailAuctionPopBinding((RelativeLayout) rootView, ivPropertiesClose,
          line, rclGoodsDetailAution, rlPropertises, tvAuctionMan, tvAuctionNum);
    }
    // id still holds the value set just before the failed lookup. getResourceName makes it
    // readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
