/*
 * Binds the ask-card list item layout and exposes its bargain count, image, sell-type label,
 * left-time and US-price containers, several value texts, name and title as typed fields. The
 * inflate methods create the view and hand it to bind, and bind can also take a view that is
 * already inflated. bind checks ten children in a fixed order and only then builds the binding, so
 * every public field is non-null once an instance exists.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutMainItemAskCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bargainCount;

  /**
   * Refers to the root LinearLayout, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llAskCardAllLayout;

  @NonNull
  public final ImageView mainAskCardIv;

  @NonNull
  public final TextView mainAskCardTvSellTypeName;

  @NonNull
  public final RelativeLayout rlLeftTime;

  @NonNull
  public final RelativeLayout rlUsPrice;

  @NonNull
  public final TextView textLeftTimeValue;

  @NonNull
  public final TextView textMoneyUsValue;

  @NonNull
  public final TextView textMoneyValue;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private LayoutMainItemAskCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bargainCount, @NonNull LinearLayout llAskCardAllLayout,
      @NonNull ImageView mainAskCardIv, @NonNull TextView mainAskCardTvSellTypeName,
      @NonNull RelativeLayout rlLeftTime, @NonNull RelativeLayout rlUsPrice,
      @NonNull TextView textLeftTimeValue, @NonNull TextView textMoneyUsValue,
      @NonNull TextView textMoneyValue, @NonNull TextView textName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bargainCount = bargainCount;
    this.llAskCardAllLayout = llAskCardAllLayout;
    this.mainAskCardIv = mainAskCardIv;
    this.mainAskCardTvSellTypeName = mainAskCardTvSellTypeName;
    this.rlLeftTime = rlLeftTime;
    this.rlUsPrice = rlUsPrice;
    this.textLeftTimeValue = textLeftTimeValue;
    this.textMoneyUsValue = textMoneyUsValue;
    this.textMoneyValue = textMoneyValue;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemAskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemAskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, so the returned view is this layout's root
    // even when a parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_main_item_ask_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemAskCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.bargain_count;
      TextView bargainCount = ViewBindings.findChildViewById(rootView, id);
      if (bargainCount == null) {
        break missingId;
      }

      // The root serves as llAskCardAllLayout, so no lookup runs at this step and it can never
      // break out; id still holds bargain_count until the next step sets its own.
      LinearLayout llAskCardAllLayout = (LinearLayout) rootView;

      id = R.id.main_ask_card_iv;
      ImageView mainAskCardIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAskCardIv == null) {
        break missingId;
      }

      id = R.id.main_ask_card_tv_sell_type_name;
      TextView mainAskCardTvSellTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mainAskCardTvSellTypeName == null) {
        break missingId;
      }

      // rlLeftTime and rlUsPrice are looked up as RelativeLayout. A view with that id of another
      // type fails with a ClassCastException, not the missing-view error.
      id = R.id.rl_left_time;
      RelativeLayout rlLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftTime == null) {
        break missingId;
      }

      id = R.id.rl_us_price;
      RelativeLayout rlUsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlUsPrice == null) {
        break missingId;
      }

      id = R.id.text_left_time_value;
      TextView textLeftTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTimeValue == null) {
        break missingId;
      }

      id = R.id.text_money_us_value;
      TextView textMoneyUsValue = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyUsValue == null) {
        break missingId;
      }

      id = R.id.text_money_value;
      TextView textMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyValue == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The root cast here is the same one made
      // for llAskCardAllLayout.
      return new LayoutMainItemAskCardBinding((LinearLayout) rootView, bargainCount,
          llAskCardAllLayout, mainAskCardIv, mainAskCardTvSellTypeName, rlLeftTime, rlUsPrice,
          textLeftTimeValue, textMoneyUsValue, textMoneyValue, textName, textTitle);
    }
    // id names the first lookup that returned null, since each step sets id just before its
    // search. For example, a missing text_money_value is reported even if text_name is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
