/*
 * Gives typed access to the views of the item_top_seller layout: two images, the seller name text
 * and the root LinearLayout, which also appears as relativeOwnInfo. Callers inflate through either
 * inflate overload or hand an inflated root to bind, which builds the holder only after every
 * required child is found.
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

public final class ItemTopSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final TextView tvSellName;

  private ItemTopSellerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSell,
      @NonNull ImageView ivTop, @NonNull LinearLayout relativeOwnInfo,
      @NonNull TextView tvSellName) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.ivTop = ivTop;
    this.relativeOwnInfo = relativeOwnInfo;
    this.tvSellName = tvSellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's own root. Attaching is done
    // by hand afterwards, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_top_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, on a break, it still holds the first id not found;
    // the checks run iv_sell, iv_top, tv_sell_name.
    missingId: {
      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // relativeOwnInfo is the root cast to LinearLayout. No lookup happens, and a root of a
      // different type throws ClassCastException.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.tv_sell_name;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      return new ItemTopSellerBinding((LinearLayout) rootView, ivSell, ivTop, relativeOwnInfo,
          tvSellName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
