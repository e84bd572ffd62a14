/*
 * Wraps the market list item layout in one object, with a typed field for each child view. Both
 * inflate methods end in bind, and bind can also take a root that was inflated elsewhere. bind
 * finds every required child by ID and throws if one is absent, so a returned instance always has
 * all fields filled. The root RelativeLayout is held twice: as the private root and as
 * relativeImageFont.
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

public final class MarketListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bargainCount;

  @NonNull
  public final ImageView imageMarketDetail;

  @NonNull
  public final RelativeLayout relativeImageFont;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyValue;

  @NonNull
  public final TextView textTitle;

  private MarketListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bargainCount, @NonNull ImageView imageMarketDetail,
      @NonNull RelativeLayout relativeImageFont, @NonNull TextView textMoney,
      @NonNull TextView textMoneyValue, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bargainCount = bargainCount;
    this.imageMarketDetail = imageMarketDetail;
    this.relativeImageFont = relativeImageFont;
    this.textMoney = textMoney;
    this.textMoneyValue = textMoneyValue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root XML element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true. Passing parent here still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.market_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when a lookup fails and leaves the block, it names
    // the missing view.
    int id;
    missingId: {
      id = R.id.bargain_count;
      TextView bargainCount = ViewBindings.findChildViewById(rootView, id);
      if (bargainCount == null) {
        break missingId;
      }

      id = R.id.image_market_detail;
      ImageView imageMarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageMarketDetail == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so relativeImageFont and getRoot() return the
      // same object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout relativeImageFont = (RelativeLayout) rootView;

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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MarketListItemLayoutBinding((RelativeLayout) rootView, bargainCount,
          imageMarketDetail, relativeImageFont, textMoney, textMoneyValue, textTitle);
    }
    // Example: if text_money is absent, id still equals R.id.text_money, and the message ends with
    // its full name in the form package:id/text_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
