/*
 * Holds the item_vault_sell_out layout's root and eleven of its views in final fields. inflate
 * loads the layout and passes the root to bind. bind resolves every required child by ID in a
 * fixed order and throws at the first one missing, so callers never see a partly filled instance.
 * The root doubles as relativeOwnInfo without a lookup.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultSellOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDealOk;

  /**
   * Declared as RoundedImageView. The typed lookup throws ClassCastException if the view with this
   * ID has a different type.
   */
  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final LinearLayout lyMiddle;

  @NonNull
  public final LinearLayout lyPriceContainer;

  @NonNull
  public final LinearLayout lyStatus;

  /**
   * This is the same object as rootView, because bind assigns the root here rather than a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvDaozhang;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemVaultSellOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDealOk,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout lyKua,
      @NonNull LinearLayout lyMiddle, @NonNull LinearLayout lyPriceContainer,
      @NonNull LinearLayout lyStatus, @NonNull LinearLayout relativeOwnInfo,
      @NonNull TextView textStatus, @NonNull TextView tvDaozhang, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDealOk = ivDealOk;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.lyMiddle = lyMiddle;
    this.lyPriceContainer = lyPriceContainer;
    this.lyStatus = lyStatus;
    this.relativeOwnInfo = relativeOwnInfo;
    this.textStatus = textStatus;
    this.tvDaozhang = tvDaozhang;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultSellOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultSellOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. Attaching is left to addView below,
    // which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vault_sell_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultSellOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A break keeps the missing ID in id so the code after
    // the block can name it.
    missingId: {
      id = R.id.ivDealOk;
      ImageView ivDealOk = ViewBindings.findChildViewById(rootView, id);
      if (ivDealOk == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      id = R.id.lyMiddle;
      LinearLayout lyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lyMiddle == null) {
        break missingId;
      }

      id = R.id.lyPriceContainer;
      LinearLayout lyPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyPriceContainer == null) {
        break missingId;
      }

      id = R.id.lyStatus;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      // This cast runs after the four LinearLayout lookups, and it throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvDaozhang;
      TextView tvDaozhang = ViewBindings.findChildViewById(rootView, id);
      if (tvDaozhang == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike every other ID here, this one is taken from com.customer.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Order must match the constructor. Five LinearLayouts and five TextViews are passed side by
      // side, so swapping two of the same type compiles and wires the wrong view.
      return new ItemVaultSellOutBinding((LinearLayout) rootView, ivDealOk, ivProduct, lyKua,
          lyMiddle, lyPriceContainer, lyStatus, relativeOwnInfo, textStatus, tvDaozhang, tvPrice,
          tvTime, tvTitle);
    }
    // Runs only after a break. If tvDaozhang is missing, for example, the message ends with its
    // resource name, and tvPrice, tvTime and tvTitle go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
