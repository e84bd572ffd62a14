/*
 * Binds the seller shop item layout, which has a ConstraintLayout root, to typed final fields. The
 * children are a FrameLayout, a divider View, an AmountView, an image, and several TextView and
 * SuperTextView fields. The root is also exposed as activityMain2, and both refer to one object.
 * Both inflate overloads end in bind, which finds ten children by ID in a fixed order and throws
 * on the first that is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.view.AmountView;

public final class DialogTcgSellerShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, assigned in bind by casting rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityMain2;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View line2;

  @NonNull
  public final AmountView mAmountView;

  @NonNull
  public final SuperTextView sellerCount;

  @NonNull
  public final TextView sellerGood;

  @NonNull
  public final TextView sellerMoney;

  @NonNull
  public final TextView sellerMoneyTip;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final SuperTextView spMany;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so only bind creates instances, after all ten lookups have returned non-null.
   */
  private DialogTcgSellerShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain2, @NonNull FrameLayout fl, @NonNull View line2,
      @NonNull AmountView mAmountView, @NonNull SuperTextView sellerCount,
      @NonNull TextView sellerGood, @NonNull TextView sellerMoney, @NonNull TextView sellerMoneyTip,
      @NonNull ImageView spIv, @NonNull SuperTextView spMany, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.fl = fl;
    this.line2 = line2;
    this.mAmountView = mAmountView;
    this.sellerCount = sellerCount;
    this.sellerGood = sellerGood;
    this.sellerMoney = sellerMoney;
    this.sellerMoneyTip = sellerMoneyTip;
    this.spIv = spIv;
    this.spMany = spMany;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcgSellerShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent or layout params from one. Whoever uses the binding must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcgSellerShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout params. The attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tcg_seller_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcgSellerShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Casting the root comes first, so a root of another type throws ClassCastException before
      // any child is looked up.
      ConstraintLayout activityMain2 = (ConstraintLayout) rootView;

      // The checks run in the order of the constructor arguments. If fl and tvHint are both
      // missing, only fl is reported.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mAmountView;
      // The lookup result is cast to AmountView at this assignment. A view with this ID but of
      // another class throws ClassCastException instead of reaching the null check.
      AmountView mAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mAmountView == null) {
        break missingId;
      }

      id = R.id.sellerCount;
      SuperTextView sellerCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerCount == null) {
        break missingId;
      }

      id = R.id.sellerGood;
      TextView sellerGood = ViewBindings.findChildViewById(rootView, id);
      if (sellerGood == null) {
        break missingId;
      }

      id = R.id.sellerMoney;
      TextView sellerMoney = ViewBindings.findChildViewById(rootView, id);
      if (sellerMoney == null) {
        break missingId;
      }

      id = R.id.sellerMoneyTip;
      TextView sellerMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (sellerMoneyTip == null) {
        break missingId;
      }

      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.spMany;
      SuperTextView spMany = ViewBindings.findChildViewById(rootView, id);
      if (spMany == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and activityMain2 receive the same reference.
      return new DialogTcgSellerShopItemBinding((ConstraintLayout) rootView, activityMain2, fl,
          line2, mAmountView, sellerCount, sellerGood, sellerMoney, sellerMoneyTip, spIv, spMany,
          tvHint);
    }
    // Names the missing view in the form package:id/entry, for example ending in ":id/mAmountView"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
