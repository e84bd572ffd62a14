/*
 * Wraps the item_wallet_seller layout, exposing an image view, two text views and the
 * ConstraintLayout root as typed final fields. Both inflate overloads produce a detached root,
 * optionally attach it, and then pass it to bind. bind finds each child by id, throws with the
 * resource name of the first one absent, and otherwise calls the private constructor. The root is
 * stored twice, as rootView for getRoot and as the public relativeOwnInfo field.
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

import com.callavio.card.R;

public final class ItemWalletSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSell;

  /**
   * The same object as rootView, because bind assigns it by casting the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSold;

  private ItemWalletSellerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSell,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull TextView tvSellName,
      @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.ivSell = ivSell;
    this.relativeOwnInfo = relativeOwnInfo;
    this.tvSellName = tvSellName;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Attaching through
    // addView happens only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletSellerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so a break out of this block reports that
    // view. Example: if tv_sell_name is absent, the message names tv_sell_name.
    missingId: {
      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view exception, if the root is not a
      // ConstraintLayout.
      ConstraintLayout relativeOwnInfo = (ConstraintLayout) rootView;

      id = R.id.tv_sell_name;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      return new ItemWalletSellerBinding((ConstraintLayout) rootView, ivSell, relativeOwnInfo,
          tvSellName, tvSold);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
