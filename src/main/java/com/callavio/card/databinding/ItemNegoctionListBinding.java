/*
 * Binds item_negoction_list: a ConstraintLayout root, also exposed as clAll, with thirteen
 * required children (a FrameLayout, four ImageViews, two LinearLayouts and six TextViews). inflate
 * builds the tree and passes it to bind. bind looks up each child in constructor order and builds
 * the binding only when all are present. Otherwise it throws with the name of the first absent id.
 * Fields are final and filled once by the private constructor.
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

/**
 * A view binding for the layout {@code item_negoction_list.xml}.
 */
public final class ItemNegoctionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemNegoctionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull FrameLayout fl, @NonNull ImageView imageCZ,
      @NonNull ImageView imageTitle, @NonNull ImageView ivTimer, @NonNull ImageView ivUs,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout ly, @NonNull TextView myPriceValue,
      @NonNull TextView textHpriceValue, @NonNull TextView tvSC, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvYJNumber) {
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
  public static ItemNegoctionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNegoctionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters. Attaching happens
    // through addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_negoction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegoctionListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // clAll is the root cast, not a child lookup, so it is never reported missing. A root of
      // another type throws ClassCastException here, before any lookup runs.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // id is reassigned before every lookup so a break reports the view that failed. For example,
      // if fl is found but imageCZ is not, id holds R.id.imageCZ and the remaining eleven views
      // are never searched.
      id = R.id.fl;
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

      id = R.id.ivUs;
      ImageView ivUs = ViewBindings.findChildViewById(rootView, id);
      if (ivUs == null) {
        break missingId;
      }

      id = R.id.llCountDown;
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

      // This id comes from com.customer.R while every other id here comes from this package's R,
      // so the title view must carry that resource id.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.tv_YJNumber;
      TextView tvYJNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYJNumber == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as clAll, so getRoot and clAll return
      // one view.
      return new ItemNegoctionListBinding((ConstraintLayout) rootView, clAll, fl, imageCZ,
          imageTitle, ivTimer, ivUs, llCountDown, ly, myPriceValue, textHpriceValue, tvSC, tvTime,
          tvTitle, tvYJNumber);
    }
    // getResourceName converts the int id into a package:id/entry string for the message, e.g.
    // ending in id/tv_YJNumber when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
