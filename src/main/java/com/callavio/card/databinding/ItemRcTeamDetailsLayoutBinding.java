/*
 * Wraps one inflated item_rc_team_details_layout tree and exposes its root ConstraintLayout plus
 * twenty-three required child views as final fields, so callers reach them without repeated
 * lookups. Both inflate methods inflate the layout and pass the root to bind, and bind can also be
 * called on a root that is already inflated. bind resolves every child by id in a fixed order and
 * calls the private constructor only when all of them are found. The first absent id ends the
 * lookup with a NullPointerException that names it. Instances keep only these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Each public field is the view whose id is the field name in camelCase: tv_shop_phone gives
 * tvShopPhone and team_deliver_goods gives teamDeliverGoods, while ids already in camelCase, such
 * as tvBNumber, keep their spelling.
 */
public final class ItemRcTeamDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final RelativeLayout rlCodes;

  @NonNull
  public final RelativeLayout rlCourierName;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields around it, so only the LinearLayout
   * API is available on it.
   */
  @NonNull
  public final LinearLayout rlSelfMention;

  @NonNull
  public final RelativeLayout rls;

  @NonNull
  public final Button teamDeliverGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBNumber;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvCourierNumber;

  @NonNull
  public final TextView tvInATeam;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvSelfMention;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvTest;

  /**
   * view and views are held as plain View, so using them as any subclass needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ItemRcTeamDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cView, @NonNull ImageView imageCheck, @NonNull ImageView imageTo,
      @NonNull RelativeLayout rlCodes, @NonNull RelativeLayout rlCourierName,
      @NonNull LinearLayout rlSelfMention, @NonNull RelativeLayout rls,
      @NonNull Button teamDeliverGoods, @NonNull TextView tvAddress, @NonNull TextView tvBNumber,
      @NonNull TextView tvCourierName, @NonNull TextView tvCourierNumber,
      @NonNull TextView tvInATeam, @NonNull TextView tvMoney, @NonNull TextView tvReference,
      @NonNull TextView tvSelfMention, @NonNull TextView tvShopName, @NonNull TextView tvShopPhone,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamStatus, @NonNull TextView tvTest,
      @NonNull View view, @NonNull View views) {
    this.rootView = rootView;
    this.cView = cView;
    this.imageCheck = imageCheck;
    this.imageTo = imageTo;
    this.rlCodes = rlCodes;
    this.rlCourierName = rlCourierName;
    this.rlSelfMention = rlSelfMention;
    this.rls = rls;
    this.teamDeliverGoods = teamDeliverGoods;
    this.tvAddress = tvAddress;
    this.tvBNumber = tvBNumber;
    this.tvCourierName = tvCourierName;
    this.tvCourierNumber = tvCourierNumber;
    this.tvInATeam = tvInATeam;
    this.tvMoney = tvMoney;
    this.tvReference = tvReference;
    this.tvSelfMention = tvSelfMention;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvTeamName = tvTeamName;
    this.tvTeamStatus = tvTeamStatus;
    this.tvTest = tvTest;
    this.view = view;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes get no parent to build LayoutParams
   * from, and the caller sets them when attaching the view.
   */
  @NonNull
  public static ItemRcTeamDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcTeamDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; a given parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_rc_team_details_layout, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent; the
    // root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException; that
   * cast runs only after all twenty-three lookups succeed.
   */
  @NonNull
  public static ItemRcTeamDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set again before every lookup, so after a break it still holds the id that was not
    // found. For example, if tv_address is absent, id equals R.id.tv_address and the views after
    // it are never searched.
    missingId: {
      id = R.id.cView;
      ConstraintLayout cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageTo;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.rlCodes;
      RelativeLayout rlCodes = ViewBindings.findChildViewById(rootView, id);
      if (rlCodes == null) {
        break missingId;
      }

      id = R.id.rlCourierName;
      RelativeLayout rlCourierName = ViewBindings.findChildViewById(rootView, id);
      if (rlCourierName == null) {
        break missingId;
      }

      id = R.id.rlSelfMention;
      LinearLayout rlSelfMention = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfMention == null) {
        break missingId;
      }

      id = R.id.rls;
      RelativeLayout rls = ViewBindings.findChildViewById(rootView, id);
      if (rls == null) {
        break missingId;
      }

      id = R.id.team_deliver_goods;
      Button teamDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (teamDeliverGoods == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBNumber;
      TextView tvBNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBNumber == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tvCourierNumber;
      TextView tvCourierNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNumber == null) {
        break missingId;
      }

      id = R.id.tvInATeam;
      TextView tvInATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvInATeam == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvSelfMention;
      TextView tvSelfMention = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfMention == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_status;
      TextView tvTeamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatus == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Many arguments share a type, so their order
      // must follow the constructor's parameters exactly, because a swap would still type-check.
      return new ItemRcTeamDetailsLayoutBinding((ConstraintLayout) rootView, cView, imageCheck,
          imageTo, rlCodes, rlCourierName, rlSelfMention, rls, teamDeliverGoods, tvAddress,
          tvBNumber, tvCourierName, tvCourierNumber, tvInATeam, tvMoney, tvReference, tvSelfMention,
          tvShopName, tvShopPhone, tvTeamName, tvTeamStatus, tvTest, view, views);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
