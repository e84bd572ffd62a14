/*
 * Binds the bargain_item layout: bind finds twelve views under a RelativeLayout root and stores
 * them in public final fields. Two of them are RelativeLayouts, one is a Button, one is an
 * ImageView and the rest are TextViews. The inflate overloads only build the view tree and then
 * call bind, so all checking happens in one place. Lookups run in the constructor's parameter
 * order, and the first absent id aborts the whole binding, so no partly filled object is ever
 * returned.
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

public final class BargainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView effectiveTime;

  /**
   * The field name follows the frmae_layout id as it is spelled in the layout; renaming only the
   * field does not change the id that bind looks up.
   */
  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * Typed as Button even though its name begins with image. The lookup is an unchecked generic, so
   * the layout must declare a Button for this id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button imageBargainOnPic;

  @NonNull
  public final ImageView imageMarketDetail;

  @NonNull
  public final TextView myPrice;

  @NonNull
  public final TextView myPriceValue;

  @NonNull
  public final TextView otherSidePrice;

  @NonNull
  public final TextView otherSideValue;

  @NonNull
  public final RelativeLayout relativeHeaderBox;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textviewRightRealname;

  @NonNull
  public final TextView textviewRightState;

  private BargainItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView effectiveTime,
      @NonNull RelativeLayout frmaeLayout, @NonNull Button imageBargainOnPic,
      @NonNull ImageView imageMarketDetail, @NonNull TextView myPrice,
      @NonNull TextView myPriceValue, @NonNull TextView otherSidePrice,
      @NonNull TextView otherSideValue, @NonNull RelativeLayout relativeHeaderBox,
      @NonNull TextView textTitle, @NonNull TextView textviewRightRealname,
      @NonNull TextView textviewRightState) {
    this.rootView = rootView;
    this.effectiveTime = effectiveTime;
    this.frmaeLayout = frmaeLayout;
    this.imageBargainOnPic = imageBargainOnPic;
    this.imageMarketDetail = imageMarketDetail;
    this.myPrice = myPrice;
    this.myPriceValue = myPriceValue;
    this.otherSidePrice = otherSidePrice;
    this.otherSideValue = otherSideValue;
    this.relativeHeaderBox = relativeHeaderBox;
    this.textTitle = textTitle;
    this.textviewRightRealname = textviewRightRealname;
    this.textviewRightState = textviewRightState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BargainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BargainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params but still returns
    // the root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bargain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BargainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the constructor call to the throw at the end, with id set to
    // the resource that was not found. If only textview_right_state were absent, eleven lookups
    // would succeed and the error would name that last id.
    missingId: {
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

      id = R.id.other_side_price;
      TextView otherSidePrice = ViewBindings.findChildViewById(rootView, id);
      if (otherSidePrice == null) {
        break missingId;
      }

      // The id has a double underscore, other_side__value, unlike the field name otherSideValue;
      // if the id in the layout is edited, this reference must change with it.
      id = R.id.other_side__value;
      TextView otherSideValue = ViewBindings.findChildViewById(rootView, id);
      if (otherSideValue == null) {
        break missingId;
      }

      id = R.id.relative_header_box;
      RelativeLayout relativeHeaderBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderBox == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textview_right_realname;
      TextView textviewRightRealname = ViewBindings.findChildViewById(rootView, id);
      if (textviewRightRealname == null) {
        break missingId;
      }

      id = R.id.textview_right_state;
      TextView textviewRightState = ViewBindings.findChildViewById(rootView, id);
      if (textviewRightState == null) {
        break missingId;
      }

      return new BargainItemBinding((RelativeLayout) rootView, effectiveTime, frmaeLayout,
          imageBargainOnPic, imageMarketDetail, myPrice, myPriceValue, otherSidePrice,
          otherSideValue, relativeHeaderBox, textTitle, textviewRightRealname, textviewRightState);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the exception
    // reports which layout id was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
