/*
 * Binds the market_detail_item layout, a RelativeLayout root with fifteen required children:
 * eleven TextViews, a Button, two ImageViews and a nested RelativeLayout. It matches the
 * market_detail_item2 binding except for one extra TextView, textviewAddress, which is looked up
 * last. inflate builds the tree and bind resolves each child in field order, throwing at the first
 * absent ID. The root is reachable both through getRoot and as relativeImageFont. Callers keep one
 * binding per inflated tree and read children from its final fields.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class MarketDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bargainCount;

  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * A Button whose type comes from the layout's element for this ID. If the element's class
   * changes, this field and its lookup must change with it.
   */
  @NonNull
  public final Button imageBargainOnPic;

  @NonNull
  public final ImageView imageIsBargain;

  @NonNull
  public final ImageView imageMarketDetail;

  /**
   * The same object as rootView. bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeImageFont;

  @NonNull
  public final TextView textCountNum;

  @NonNull
  public final TextView textEffectiveTime;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyValue;

  @NonNull
  public final TextView textMoneyValueUsa;

  @NonNull
  public final TextView textPostMoney;

  @NonNull
  public final TextView textPulisherAndAddress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDetail;

  /**
   * Present only in this binding, not in the market_detail_item2 one. Code shared between the two
   * layouts cannot rely on this field.
   */
  @NonNull
  public final TextView textviewAddress;

  /**
   * Called only from bind, after all fifteen lookups have succeeded, so no field is null on a
   * built instance.
   */
  private MarketDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bargainCount, @NonNull RelativeLayout frmaeLayout,
      @NonNull Button imageBargainOnPic, @NonNull ImageView imageIsBargain,
      @NonNull ImageView imageMarketDetail, @NonNull RelativeLayout relativeImageFont,
      @NonNull TextView textCountNum, @NonNull TextView textEffectiveTime,
      @NonNull TextView textMoney, @NonNull TextView textMoneyValue,
      @NonNull TextView textMoneyValueUsa, @NonNull TextView textPostMoney,
      @NonNull TextView textPulisherAndAddress, @NonNull TextView textTitle,
      @NonNull TextView textTitleDetail, @NonNull TextView textviewAddress) {
    this.rootView = rootView;
    this.bargainCount = bargainCount;
    this.frmaeLayout = frmaeLayout;
    this.imageBargainOnPic = imageBargainOnPic;
    this.imageIsBargain = imageIsBargain;
    this.imageMarketDetail = imageMarketDetail;
    this.relativeImageFont = relativeImageFont;
    this.textCountNum = textCountNum;
    this.textEffectiveTime = textEffectiveTime;
    this.textMoney = textMoney;
    this.textMoneyValue = textMoneyValue;
    this.textMoneyValueUsa = textMoneyValueUsa;
    this.textPostMoney = textPostMoney;
    this.textPulisherAndAddress = textPulisherAndAddress;
    this.textTitle = textTitle;
    this.textTitleDetail = textTitleDetail;
    this.textviewAddress = textviewAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step records its ID before looking, so the break carries the first failure. Example: if
    // text_title and textview_address are both absent, the lookups pass up to text_title, break
    // there, and the message names text_title; textview_address is never reached.
    missingId: {
      id = R.id.bargain_count;
      TextView bargainCount = ViewBindings.findChildViewById(rootView, id);
      if (bargainCount == null) {
        break missingId;
      }

      id = R.id.frmae_layout;
      RelativeLayout frmaeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmaeLayout == null) {
        break missingId;
      }

      id = R.id.image_bargain_on_pic;
      Button imageBargainOnPic = ViewBindings.findChildViewById(rootView, id);
      if (imageBargainOnPic == null) {
        break missingId;
      }

      id = R.id.image_is_bargain;
      ImageView imageIsBargain = ViewBindings.findChildViewById(rootView, id);
      if (imageIsBargain == null) {
        break missingId;
      }

      id = R.id.image_market_detail;
      ImageView imageMarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageMarketDetail == null) {
        break missingId;
      }

      // The root itself serves as relativeImageFont, and it is cast rather than searched for
      // because the lookup helper only looks among the root's descendants. The cast comes before
      // the remaining lookups, so a root of another class throws ClassCastException here first.
      RelativeLayout relativeImageFont = (RelativeLayout) rootView;

      id = R.id.text_count_num;
      TextView textCountNum = ViewBindings.findChildViewById(rootView, id);
      if (textCountNum == null) {
        break missingId;
      }

      id = R.id.text_effective_time;
      TextView textEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (textEffectiveTime == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_money_value;
      TextView textMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyValue == null) {
        break missingId;
      }

      id = R.id.text_money_value_usa;
      TextView textMoneyValueUsa = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyValueUsa == null) {
        break missingId;
      }

      id = R.id.text_post_money;
      TextView textPostMoney = ViewBindings.findChildViewById(rootView, id);
      if (textPostMoney == null) {
        break missingId;
      }

      id = R.id.text_pulisher_and_address;
      TextView textPulisherAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPulisherAndAddress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_detail;
      TextView textTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDetail == null) {
        break missingId;
      }

      // The last required child. Its failure is reported only when all earlier lookups have
      // passed.
      id = R.id.textview_address;
      TextView textviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddress == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and relativeImageFont, and the argument order must
      // follow the constructor's parameter order.
      return new MarketDetailItemBinding((RelativeLayout) rootView, bargainCount, frmaeLayout,
          imageBargainOnPic, imageIsBargain, imageMarketDetail, relativeImageFont, textCountNum,
          textEffectiveTime, textMoney, textMoneyValue, textMoneyValueUsa, textPostMoney,
          textPulisherAndAddress, textTitle, textTitleDetail, textviewAddress);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
