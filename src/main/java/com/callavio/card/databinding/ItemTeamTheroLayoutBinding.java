/*
 * Gives typed access to the item_team_thero_layout layout: a LinearLayout root holding a
 * HorizontalScrollView, an inner LinearLayout, ten Buttons and three TextViews. inflate creates
 * the tree and passes the root to bind. bind looks up all fifteen children by id in a fixed order
 * and stops at the first one missing, turning its id into a resource name for the exception. Once
 * bound, the instance holds only final references, so it matches exactly one view tree, and
 * callers reach every button through it rather than through findViewById.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemTeamTheroLayoutBinding implements ViewBinding {
  /**
   * The only field not found by id; it is the inflated view itself, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizon;

  @NonNull
  public final LinearLayout llAllWarp;

  @NonNull
  public final Button teamCardReport;

  @NonNull
  public final Button teamDeliverGoods;

  @NonNull
  public final Button teamGetPickUpCode;

  @NonNull
  public final Button teamLookCardReport;

  @NonNull
  public final Button teamLookLive;

  @NonNull
  public final Button teamLookPickUpCode;

  @NonNull
  public final Button teamLuckDraw;

  @NonNull
  public final Button teamPurchaseRecord;

  @NonNull
  public final Button teamSetUpLiveDate;

  @NonNull
  public final Button teamViewPlayback;

  @NonNull
  public final TextView tvPutShelf;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only caller, and it calls this only after all fifteen lookups have
   * succeeded. Every public field is therefore non-null from the start.
   */
  private ItemTeamTheroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizon, @NonNull LinearLayout llAllWarp,
      @NonNull Button teamCardReport, @NonNull Button teamDeliverGoods,
      @NonNull Button teamGetPickUpCode, @NonNull Button teamLookCardReport,
      @NonNull Button teamLookLive, @NonNull Button teamLookPickUpCode,
      @NonNull Button teamLuckDraw, @NonNull Button teamPurchaseRecord,
      @NonNull Button teamSetUpLiveDate, @NonNull Button teamViewPlayback,
      @NonNull TextView tvPutShelf, @NonNull TextView tvSale, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.horizon = horizon;
    this.llAllWarp = llAllWarp;
    this.teamCardReport = teamCardReport;
    this.teamDeliverGoods = teamDeliverGoods;
    this.teamGetPickUpCode = teamGetPickUpCode;
    this.teamLookCardReport = teamLookCardReport;
    this.teamLookLive = teamLookLive;
    this.teamLookPickUpCode = teamLookPickUpCode;
    this.teamLuckDraw = teamLuckDraw;
    this.teamPurchaseRecord = teamPurchaseRecord;
    this.teamSetUpLiveDate = teamSetUpLiveDate;
    this.teamViewPlayback = teamViewPlayback;
    this.tvPutShelf = tvPutShelf;
    this.tvSale = tvSale;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamTheroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamTheroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below so that
    // the value passed to bind is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_team_thero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamTheroLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups search below the root in this order and stop at the first absent id. If
      // team_luck_draw and tv_sale are both missing, only team_luck_draw is reported, and none
      // after it is checked.
      id = R.id.horizon;
      HorizontalScrollView horizon = ViewBindings.findChildViewById(rootView, id);
      if (horizon == null) {
        break missingId;
      }

      id = R.id.ll_all_warp;
      LinearLayout llAllWarp = ViewBindings.findChildViewById(rootView, id);
      if (llAllWarp == null) {
        break missingId;
      }

      id = R.id.team_card_report;
      Button teamCardReport = ViewBindings.findChildViewById(rootView, id);
      if (teamCardReport == null) {
        break missingId;
      }

      id = R.id.team_deliver_goods;
      Button teamDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (teamDeliverGoods == null) {
        break missingId;
      }

      // The id keeps its capital P while the field name is camel case. A rename in the layout must
      // update this constant too, or the reference to R.id no longer compiles.
      id = R.id.team_get_Pick_up_code;
      Button teamGetPickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (teamGetPickUpCode == null) {
        break missingId;
      }

      id = R.id.team_look_card_report;
      Button teamLookCardReport = ViewBindings.findChildViewById(rootView, id);
      if (teamLookCardReport == null) {
        break missingId;
      }

      id = R.id.team_look_live;
      Button teamLookLive = ViewBindings.findChildViewById(rootView, id);
      if (teamLookLive == null) {
        break missingId;
      }

      id = R.id.team_look_Pick_up_code;
      Button teamLookPickUpCode = ViewBindings.findChildViewById(rootView, id);
      if (teamLookPickUpCode == null) {
        break missingId;
      }

      id = R.id.team_luck_draw;
      Button teamLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (teamLuckDraw == null) {
        break missingId;
      }

      id = R.id.team_purchase_record;
      Button teamPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (teamPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.team_set_up_live_date;
      Button teamSetUpLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (teamSetUpLiveDate == null) {
        break missingId;
      }

      id = R.id.team_view_playback;
      Button teamViewPlayback = ViewBindings.findChildViewById(rootView, id);
      if (teamViewPlayback == null) {
        break missingId;
      }

      // tv_PutShelf and tv_TotalAmount also mix case in their ids. The constants must match the
      // layout spelling exactly, not the field names.
      id = R.id.tv_PutShelf;
      TextView tvPutShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvPutShelf == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_TotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ItemTeamTheroLayoutBinding((LinearLayout) rootView, horizon, llAllWarp,
          teamCardReport, teamDeliverGoods, teamGetPickUpCode, teamLookCardReport, teamLookLive,
          teamLookPickUpCode, teamLuckDraw, teamPurchaseRecord, teamSetUpLiveDate, teamViewPlayback,
          tvPutShelf, tvSale, tvTotalAmount);
    }
    // getResourceName maps the failing int id back to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
