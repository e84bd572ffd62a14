/*
 * Turns the auction_item layout into an object holding typed references to its fourteen required
 * children. inflate builds the view tree and hands its root to bind, which looks up each child by
 * id in a fixed order and stops at the first one that is absent. Only when every lookup succeeds
 * does the private constructor store the views in final fields, so a returned binding never holds
 * a null reference. A missing child ends bind with a NullPointerException naming that id, and the
 * root must be a RelativeLayout because bind casts it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AuctionItemBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and exposed through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auctionCount;

  @NonNull
  public final TextView auctionCount2;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * Typed as Button despite its name, so the layout element with this id must be a Button or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button imageBargainOnPic;

  @NonNull
  public final ImageView imageMarketDetail;

  @NonNull
  public final LinearLayout lineLayoutHprice;

  @NonNull
  public final TextView myPrice;

  @NonNull
  public final TextView myPriceValue;

  @NonNull
  public final TextView textHprice;

  @NonNull
  public final TextView textHpriceValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView triggerPrice;

  @NonNull
  public final TextView triggerPriceValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AuctionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView auctionCount,
      @NonNull TextView auctionCount2, @NonNull TextView effectiveTime,
      @NonNull RelativeLayout frmaeLayout, @NonNull Button imageBargainOnPic,
      @NonNull ImageView imageMarketDetail, @NonNull LinearLayout lineLayoutHprice,
      @NonNull TextView myPrice, @NonNull TextView myPriceValue, @NonNull TextView textHprice,
      @NonNull TextView textHpriceValue, @NonNull TextView textTitle, @NonNull TextView triggerPrice,
      @NonNull TextView triggerPriceValue) {
    this.rootView = rootView;
    this.auctionCount = auctionCount;
    this.auctionCount2 = auctionCount2;
    this.effectiveTime = effectiveTime;
    this.frmaeLayout = frmaeLayout;
    this.imageBargainOnPic = imageBargainOnPic;
    this.imageMarketDetail = imageMarketDetail;
    this.lineLayoutHprice = lineLayoutHprice;
    this.myPrice = myPrice;
    this.myPriceValue = myPriceValue;
    this.textHprice = textHprice;
    this.textHpriceValue = textHpriceValue;
    this.textTitle = textTitle;
    this.triggerPrice = triggerPrice;
    this.triggerPriceValue = triggerPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are dropped and the caller
   * must supply params when adding getRoot() to a container.
   */
  @NonNull
  public static AuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so inflate returns the layout's own root
    // rather than parent; parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.auction_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionItemBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved, so after a failed lookup it still names the absent view for the
    // message below.
    int id;
    // Any break leaves this labeled block and falls through to the exception; the return inside is
    // reached only after every lookup succeeded. Because lookups run in a fixed order, only the
    // first absent view is reported: if both effective_time and text_title are missing, the
    // message names effective_time.
    missingId: {
      id = R.id.auction_count;
      TextView auctionCount = ViewBindings.findChildViewById(rootView, id);
      if (auctionCount == null) {
        break missingId;
      }

      id = R.id.auction_count2;
      TextView auctionCount2 = ViewBindings.findChildViewById(rootView, id);
      if (auctionCount2 == null) {
        break missingId;
      }

      id = R.id.effective_time;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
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

      id = R.id.image_market_detail;
      ImageView imageMarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageMarketDetail == null) {
        break missingId;
      }

      id = R.id.line_layout_hprice;
      LinearLayout lineLayoutHprice = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutHprice == null) {
        break missingId;
      }

      id = R.id.my_price;
      TextView myPrice = ViewBindings.findChildViewById(rootView, id);
      if (myPrice == null) {
        break missingId;
      }

      id = R.id.my_price_value;
      TextView myPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (myPriceValue == null) {
        break missingId;
      }

      id = R.id.text_hprice;
      TextView textHprice = ViewBindings.findChildViewById(rootView, id);
      if (textHprice == null) {
        break missingId;
      }

      id = R.id.text_hprice_value;
      TextView textHpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textHpriceValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.trigger_price;
      TextView triggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (triggerPrice == null) {
        break missingId;
      }

      id = R.id.trigger_price_value;
      TextView triggerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceValue == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException here even though all children were found.
      return new AuctionItemBinding((RelativeLayout) rootView, auctionCount, auctionCount2,
          effectiveTime, frmaeLayout, imageBargainOnPic, imageMarketDetail, lineLayoutHprice,
          myPrice, myPriceValue, textHprice, textHpriceValue, textTitle, triggerPrice,
          triggerPriceValue);
    }
    // getResourceName renders the numeric id in package:type/entry form, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
