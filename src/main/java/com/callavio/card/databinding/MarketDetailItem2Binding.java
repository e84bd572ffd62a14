/*
 * Binds the market_detail_item2 layout, a RelativeLayout root holding fourteen required children:
 * ten TextViews, a Button, two ImageViews and a nested RelativeLayout. inflate builds the tree and
 * bind looks up each child in field order, stopping at the first absent ID and reporting it by
 * resource name. The root is exposed twice, as getRoot and as relativeImageFont. One binding
 * belongs to one inflated tree, and every child is then reached through its final field.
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

public final class MarketDetailItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bargainCount;

  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * Typed as a Button. The field type follows the layout's element for this ID, so changing that
   * element's class in the layout means changing this type too.
   */
  @NonNull
  public final Button imageBargainOnPic;

  @NonNull
  public final ImageView imageIsBargain;

  @NonNull
  public final ImageView imageMarketDetail;

  /**
   * Refers to the same object that getRoot returns; bind fills both from the single root view.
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
   * Only bind calls this, and only after every lookup has succeeded, so once an instance exists
   * none of its fields is null.
   */
  private MarketDetailItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bargainCount, @NonNull RelativeLayout frmaeLayout,
      @NonNull Button imageBargainOnPic, @NonNull ImageView imageIsBargain,
      @NonNull ImageView imageMarketDetail, @NonNull RelativeLayout relativeImageFont,
      @NonNull TextView textCountNum, @NonNull TextView textEffectiveTime,
      @NonNull TextView textMoney, @NonNull TextView textMoneyValue,
      @NonNull TextView textMoneyValueUsa, @NonNull TextView textPostMoney,
      @NonNull TextView textPulisherAndAddress, @NonNull TextView textTitle,
      @NonNull TextView textTitleDetail) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by the explicit addView, which needs
    // a non-null parent when attachToParent is true; without a parent the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.market_detail_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id before its lookup, so at a break id names the failed child. Example: if
    // image_is_bargain and text_money are both missing, the first three lookups pass, the fourth
    // breaks, and the exception names image_is_bargain. text_money is never checked.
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

      // relativeImageFont is the root view itself, which a search among its descendants would not
      // find, so it is taken by a cast instead. The cast runs before the later lookups, so a root
      // that is not a RelativeLayout throws ClassCastException here even if later children are
      // also missing.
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

      // The root is passed twice, once as rootView and once as relativeImageFont, and the argument
      // order must match the constructor's parameter order.
      return new MarketDetailItem2Binding((RelativeLayout) rootView, bargainCount, frmaeLayout,
          imageBargainOnPic, imageIsBargain, imageMarketDetail, relativeImageFont, textCountNum,
          textEffectiveTime, textMoney, textMoneyValue, textMoneyValueUsa, textPostMoney,
          textPulisherAndAddress, textTitle, textTitleDetail);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
