/*
 * Wraps one inflated item_rc_team_oder_layout tree, whose root is a LinearLayout, and exposes five
 * required child views plus one nested binding. bind searches the ids in order, and the view found
 * under buy_card_aflter is wrapped by ItemTeamTheroLayoutBinding.bind before the remaining ids are
 * checked. The instance is built only when every lookup succeeds; otherwise a NullPointerException
 * names the first id that is missing.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Fields map to ids by camelCasing, for example text_order_status_msg gives textOrderStatusMsg and
 * buy_card_aflter gives buyCardAflter.
 */
public final class ItemRcTeamOderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under buy_card_aflter.
   */
  @NonNull
  public final ItemTeamTheroLayoutBinding buyCardAflter;

  @NonNull
  public final LinearLayout ownLlDetail;

  @NonNull
  public final LinearLayout relativeCardInfo;

  @NonNull
  public final RelativeLayout relativeOwnBuyerInfo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderStatusMsg;

  /**
   * Reachable only through bind, so every argument, including the nested binding, is non-null.
   */
  private ItemRcTeamOderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTeamTheroLayoutBinding buyCardAflter, @NonNull LinearLayout ownLlDetail,
      @NonNull LinearLayout relativeCardInfo, @NonNull RelativeLayout relativeOwnBuyerInfo,
      @NonNull TextView textName, @NonNull TextView textOrderStatusMsg) {
    this.rootView = rootView;
    this.buyCardAflter = buyCardAflter;
    this.ownLlDetail = ownLlDetail;
    this.relativeCardInfo = relativeCardInfo;
    this.relativeOwnBuyerInfo = relativeOwnBuyerInfo;
    this.textName = textName;
    this.textOrderStatusMsg = textOrderStatusMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcTeamOderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTeamOderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; a true attachToParent requires a non-null parent, because
    // the root is added below by hand.
    View root = inflater.inflate(R.layout.item_rc_team_oder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcTeamOderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buy_card_aflter;
      // Looked up as a plain View, because it is only passed on to the nested bind call and never
      // stored itself.
      View buyCardAflter = ViewBindings.findChildViewById(rootView, id);
      if (buyCardAflter == null) {
        break missingId;
      }
      // Runs before own_ll_detail and the later ids are checked, so whatever the nested bind does
      // to this subtree happens first.
      ItemTeamTheroLayoutBinding binding_buyCardAflter = ItemTeamTheroLayoutBinding.bind(buyCardAflter);

      id = R.id.own_ll_detail;
      LinearLayout ownLlDetail = ViewBindings.findChildViewById(rootView, id);
      if (ownLlDetail == null) {
        break missingId;
      }

      id = R.id.relative_card_info;
      LinearLayout relativeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardInfo == null) {
        break missingId;
      }

      id = R.id.relative_own_buyer_info;
      RelativeLayout relativeOwnBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnBuyerInfo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_order_status_msg;
      TextView textOrderStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatusMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all lookups
      // have passed.
      return new ItemRcTeamOderLayoutBinding((LinearLayout) rootView, binding_buyCardAflter,
          ownLlDetail, relativeCardInfo, relativeOwnBuyerInfo, textName, textOrderStatusMsg);
    }
    // Turns the id of the first missing view into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
