/*
 * Wraps the sell_detail_item layout and holds typed references to its views, so callers reach each
 * child without searching the tree themselves. Both inflate overloads end in bind, which looks up
 * every required child by id in a fixed order and builds the holder only when all are found. If a
 * child is absent, bind throws a NullPointerException naming the first missing id. The root must
 * be a SwipeLayout, and the swipe field is that same root object. All fields are final, so a
 * holder stays tied to the one view tree it was bound to.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.callavio.card.R;

public final class SellDetailItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView bargainCount;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final RelativeLayout frmaeLayout;

  @NonNull
  public final Button imageBargainOnPic;

  @NonNull
  public final ImageView imageIsBargain;

  @NonNull
  public final ImageView imageMarketDetail;

  @NonNull
  public final RelativeLayout relativeImageFont;

  /**
   * Not a child: bind casts rootView itself into this field, so swipe and getRoot() return the
   * same object.
   */
  @NonNull
  public final SwipeLayout swipe;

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
   * Private, so bind is the only way to create a holder, and it calls this only after every lookup
   * succeeded; every field is therefore non-null.
   */
  private SellDetailItemBinding(@NonNull SwipeLayout rootView, @NonNull TextView bargainCount,
      @NonNull ImageButton deleteBtn, @NonNull RelativeLayout frmaeLayout,
      @NonNull Button imageBargainOnPic, @NonNull ImageView imageIsBargain,
      @NonNull ImageView imageMarketDetail, @NonNull RelativeLayout relativeImageFont,
      @NonNull SwipeLayout swipe, @NonNull TextView textCountNum, @NonNull TextView textEffectiveTime,
      @NonNull TextView textMoney, @NonNull TextView textMoneyValue,
      @NonNull TextView textMoneyValueUsa, @NonNull TextView textPostMoney,
      @NonNull TextView textPulisherAndAddress, @NonNull TextView textTitle,
      @NonNull TextView textTitleDetail) {
    this.rootView = rootView;
    this.bargainCount = bargainCount;
    this.deleteBtn = deleteBtn;
    this.frmaeLayout = frmaeLayout;
    this.imageBargainOnPic = imageBargainOnPic;
    this.imageIsBargain = imageIsBargain;
    this.imageMarketDetail = imageMarketDetail;
    this.relativeImageFont = relativeImageFont;
    this.swipe = swipe;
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

  /**
   * Returns the root that callers attach to a container or hand to a list item holder.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs. Passing
    // parent still lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.sell_detail_item, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its search, so on a break id still holds the lookup that failed.
    // For example, if text_money is absent, the first seven searches succeed, id is left as
    // R.id.text_money, and the message names that id.
    missingId: {
      id = R.id.bargain_count;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared local type, so a view of another class under this id fails with
      // ClassCastException, not the missing-view error.
      TextView bargainCount = ViewBindings.findChildViewById(rootView, id);
      if (bargainCount == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this package's R. It is still resolved
      // against rootView's resources for the error message.
      id = com.customer.R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      id = R.id.relative_image_font;
      RelativeLayout relativeImageFont = ViewBindings.findChildViewById(rootView, id);
      if (relativeImageFont == null) {
        break missingId;
      }

      // No lookup here. A root that is not a SwipeLayout makes this cast throw ClassCastException
      // after the earlier children were already found.
      SwipeLayout swipe = (SwipeLayout) rootView;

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

      // Reached only when all sixteen searched children were non-null. rootView is cast again for
      // the private root field.
      return new SellDetailItemBinding((SwipeLayout) rootView, bargainCount, deleteBtn, frmaeLayout,
          imageBargainOnPic, imageIsBargain, imageMarketDetail, relativeImageFont,
          swipe, textCountNum, textEffectiveTime, textMoney, textMoneyValue, textMoneyValueUsa,
          textPostMoney, textPulisherAndAddress, textTitle, textTitleDetail);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
