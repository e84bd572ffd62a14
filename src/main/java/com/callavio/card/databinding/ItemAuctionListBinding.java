/*
 * Binds a ConstraintLayout row holding several ImageViews, TextViews, LinearLayouts and a
 * FrameLayout, each exposed as a final field. inflate builds R.layout.item_auction_list,
 * optionally attaches it to parent, then calls bind. bind takes the root itself as clAll, then
 * looks up the remaining thirteen children by id in field order. It builds the instance only when
 * all of them are present and otherwise throws an exception naming the first missing id. One id,
 * for tvTitle, comes from com.customer.R rather than this app's R class.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemAuctionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView. The root of the layout has id clAll, so bind assigns it without
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageCZ;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivUs;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView myPriceValue;

  @NonNull
  public final TextView textHpriceValue;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYJNumber;

  /**
   * Private so that instances come only from bind, after every child reference has been checked
   * for null.
   */
  private ItemAuctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull FrameLayout fl, @NonNull ImageView imageCZ,
      @NonNull ImageView imageTitle, @NonNull ImageView ivTimer, @NonNull ImageView ivUs,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout ly,
      @NonNull TextView myPriceValue, @NonNull TextView textHpriceValue, @NonNull TextView tvSC,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYJNumber) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.fl = fl;
    this.imageCZ = imageCZ;
    this.imageTitle = imageTitle;
    this.ivTimer = ivTimer;
    this.ivUs = ivUs;
    this.llCountDown = llCountDown;
    this.ly = ly;
    this.myPriceValue = myPriceValue;
    this.textHpriceValue = textHpriceValue;
    this.tvSC = tvSC;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYJNumber = tvYJNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the ConstraintLayout itself. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_auction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id pointing at the view that was
    // not found. Later ids are not examined once one is missing.
    missingId: {
      // The cast comes first and outside any null check, because findChildViewById never matches
      // the root. A root that is not a ConstraintLayout fails here with ClassCastException before
      // any child is looked up.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.fl;
      // Only descendants of rootView are searched. A null result means no child carries the fl id.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageCZ;
      ImageView imageCZ = ViewBindings.findChildViewById(rootView, id);
      if (imageCZ == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_us;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.myPriceValue;
      TextView myPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (myPriceValue == null) {
        break missingId;
      }

      id = R.id.textHpriceValue;
      TextView textHpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textHpriceValue == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id is taken from com.customer.R, not this app's R. The lookup and any failure message
      // therefore use that class's integer value for tvTitle.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYJNumber;
      TextView tvYJNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYJNumber == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as clAll, so getRoot() and clAll return
      // the same view.
      return new ItemAuctionListBinding((ConstraintLayout) rootView, clAll, fl, imageCZ, imageTitle,
          ivTimer, ivUs, llCountDown, ly, myPriceValue, textHpriceValue, tvSC, tvTime, tvTitle,
          tvYJNumber);
    }
    // Converts whichever id failed, including one from com.customer.R, into its resource name.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
