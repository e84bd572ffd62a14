/*
 * Gives typed references into the item_black_list layout: a ConstraintLayout root, a seller image,
 * three TextViews and a SuperTextView from the coorchice library. inflate creates the tree and
 * calls bind. bind looks up each child by id in a fixed order and throws NullPointerException
 * naming the first one missing. On success every reference is final and stays fixed for the
 * binding's lifetime.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSell;

  /**
   * This is the same object as the root view. bind assigns it from rootView rather than searching
   * the children, so it and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView tvCancelBlack;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSelling;

  private ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSell,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull SuperTextView tvCancelBlack,
      @NonNull TextView tvSellName, @NonNull TextView tvSellNumber, @NonNull TextView tvSelling) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.relativeOwnInfo = relativeOwnInfo;
    this.tvCancelBlack = tvCancelBlack;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
    this.tvSelling = tvSelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params. The branch below adds the view, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivSell = ViewBindings.findChildViewById(rootView, R.id.iv_sell);
      if (ivSell == null) {
        id = R.id.iv_sell;
        break missingId;
      }

      // No null check is needed here, since rootView is non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout relativeOwnInfo = (ConstraintLayout) rootView;

      // findChildViewById returns the view typed by this assignment. A view of another class under
      // tv_cancel_black fails the cast with ClassCastException rather than being reported as
      // missing.
      SuperTextView tvCancelBlack = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_black);
      if (tvCancelBlack == null) {
        id = R.id.tv_cancel_black;
        break missingId;
      }

      TextView tvSellName = ViewBindings.findChildViewById(rootView, R.id.tv_sell_name);
      if (tvSellName == null) {
        id = R.id.tv_sell_name;
        break missingId;
      }

      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, R.id.tv_sell_number);
      if (tvSellNumber == null) {
        id = R.id.tv_sell_number;
        break missingId;
      }

      TextView tvSelling = ViewBindings.findChildViewById(rootView, R.id.tv_selling);
      if (tvSelling == null) {
        id = R.id.tv_selling;
        break missingId;
      }

      return new ItemBlackListBinding((ConstraintLayout) rootView, ivSell, relativeOwnInfo,
          tvCancelBlack, tvSellName, tvSellNumber, tvSelling);
    }
    // Only the first absent id reaches this point. Its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
