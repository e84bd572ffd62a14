/*
 * Binds the item_rc_deliv_details_layout layout to fifteen typed children under a ConstraintLayout
 * root: images, a LinearLayout, a RelativeLayout, eleven text views and a plain View. inflate
 * creates the tree and optionally attaches it to a parent, then passes the root to bind. bind
 * walks the IDs in a fixed order and builds the binding only when every one resolves. If any is
 * missing, it throws with that ID's resource name, so callers never see a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcDelivDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final LinearLayout llDress;

  /**
   * Typed as RelativeLayout, so the child with R.id.rl must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInATeam;

  @NonNull
  public final TextView tvMoney;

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
   * Typed as plain View, so any view class with R.id.view is accepted here.
   */
  @NonNull
  public final View view;

  private ItemRcDelivDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull ImageView imageTo, @NonNull LinearLayout llDress,
      @NonNull RelativeLayout rl, @NonNull TextView tvAddress, @NonNull TextView tvBNumber,
      @NonNull TextView tvCopy, @NonNull TextView tvInATeam, @NonNull TextView tvMoney,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPhone, @NonNull TextView tvTeamName,
      @NonNull TextView tvTeamStatus, @NonNull TextView tvTest, @NonNull View view) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageTo = imageTo;
    this.llDress = llDress;
    this.rl = rl;
    this.tvAddress = tvAddress;
    this.tvBNumber = tvBNumber;
    this.tvCopy = tvCopy;
    this.tvInATeam = tvInATeam;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvTeamName = tvTeamName;
    this.tvTeamStatus = tvTeamStatus;
    this.tvTest = tvTest;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcDelivDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcDelivDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so bind gets the inflated root, not the parent, even
    // when attaching is requested.
    View root = inflater.inflate(R.layout.item_rc_deliv_details_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcDelivDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Fifteen IDs are tried in the order written, and the first null ends the block. For example,
    // if tv_copy and tv_test are both absent, the six lookups before tv_copy succeed and only
    // tv_copy is reported.
    missingId: {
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

      id = R.id.ll_dress;
      LinearLayout llDress = ViewBindings.findChildViewById(rootView, id);
      if (llDress == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInATeam;
      TextView tvInATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvInATeam == null) {
        break missingId;
      }

      // R.id.tv_money is the same constant that ItemRateRefundListBinding uses. Each binding
      // searches only under its own root, so the shared ID causes no clash.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // R.id.view is also looked up by ItemRcAlreadyLayoutBinding, and the search stays within
      // this layout's root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout.
      return new ItemRcDelivDetailsLayoutBinding((ConstraintLayout) rootView, imageCheck, imageTo,
          llDress, rl, tvAddress, tvBNumber, tvCopy, tvInATeam, tvMoney, tvShopName, tvShopPhone,
          tvTeamName, tvTeamStatus, tvTest, view);
    }
    // Reached only through a break; getResourceName turns the last ID tried into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
