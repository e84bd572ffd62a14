/*
 * Binds the list_bargain_item layout: a FlexboxLayout, an ImageView, a RelativeLayout and five
 * TextViews under a LinearLayout root. inflate inflates the layout and calls bind. bind looks up
 * the eight children in field order and returns a holder whose fields are all non-null, or throws
 * a NullPointerException naming the first missing id. Each bind call repeats all eight lookups, so
 * keeping one holder per inflated view avoids doing that work again.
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

import com.google.android.flexbox.FlexboxLayout;
import com.callavio.card.R;

public final class ListBargainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlexboxLayout comes from the flexbox library; if the view under flexbox_layout is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView imgviewTimer;

  /**
   * The TextViews are found by searching under rootView, not under this RelativeLayout, so bind
   * does not check how they are nested.
   */
  @NonNull
  public final RelativeLayout relativeBuyerBidPrice;

  @NonNull
  public final TextView textBuyerName;

  @NonNull
  public final TextView textHourTime;

  @NonNull
  public final TextView textOtherPrice;

  @NonNull
  public final TextView textOtherReason;

  @NonNull
  public final TextView textOtherTime;

  private ListBargainItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView imgviewTimer,
      @NonNull RelativeLayout relativeBuyerBidPrice, @NonNull TextView textBuyerName,
      @NonNull TextView textHourTime, @NonNull TextView textOtherPrice,
      @NonNull TextView textOtherReason, @NonNull TextView textOtherTime) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.imgviewTimer = imgviewTimer;
    this.relativeBuyerBidPrice = relativeBuyerBidPrice;
    this.textBuyerName = textBuyerName;
    this.textHourTime = textHourTime;
    this.textOtherPrice = textOtherPrice;
    this.textOtherReason = textOtherReason;
    this.textOtherTime = textOtherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBargainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBargainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so this method always returns
    // the inflated root, never parent.
    View root = inflater.inflate(R.layout.list_bargain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBargainItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks here with id still set, so later ids are never searched. For
    // example, if text_buyer_name is absent, text_hour_time and the views after it are skipped and
    // the message names text_buyer_name.
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.imgview_timer;
      ImageView imgviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTimer == null) {
        break missingId;
      }

      id = R.id.relative_buyer_bid_price;
      RelativeLayout relativeBuyerBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuyerBidPrice == null) {
        break missingId;
      }

      id = R.id.text_buyer_name;
      TextView textBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (textBuyerName == null) {
        break missingId;
      }

      id = R.id.text_hour_time;
      TextView textHourTime = ViewBindings.findChildViewById(rootView, id);
      if (textHourTime == null) {
        break missingId;
      }

      id = R.id.text_other_price;
      TextView textOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOtherPrice == null) {
        break missingId;
      }

      id = R.id.text_other_reason;
      TextView textOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (textOtherReason == null) {
        break missingId;
      }

      id = R.id.text_other_time;
      TextView textOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (textOtherTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed.
      return new ListBargainItemBinding((LinearLayout) rootView, flexboxLayout, imgviewTimer,
          relativeBuyerBidPrice, textBuyerName, textHourTime, textOtherPrice, textOtherReason,
          textOtherTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
