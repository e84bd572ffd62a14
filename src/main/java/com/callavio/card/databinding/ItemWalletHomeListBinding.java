/*
 * Wraps the item_wallet_home_list layout in a holder whose public final fields give typed,
 * non-null access to its text views and its title button. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind. bind looks up each child in
 * declaration order and throws on the first absent one. The root LinearLayout is also published as
 * walletItem, so getRoot and walletItem return the same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemWalletHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusinessAmount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvTitleBtn;

  /**
   * Not a child view: bind fills it from a cast of the root, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout walletItem;

  private ItemWalletHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusinessAmount, @NonNull TextView tvCreateDate,
      @NonNull TextView tvFeeAmount, @NonNull TextView tvOrderStatus, @NonNull TextView tvTitle,
      @NonNull SuperTextView tvTitleBtn, @NonNull LinearLayout walletItem) {
    this.rootView = rootView;
    this.tvBusinessAmount = tvBusinessAmount;
    this.tvCreateDate = tvCreateDate;
    this.tvFeeAmount = tvFeeAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTitle = tvTitle;
    this.tvTitleBtn = tvTitleBtn;
    this.walletItem = walletItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. When
    // attachToParent is true, the view is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null check breaks out of this block with id still set to the lookup that failed. For
    // example, if tv_feeAmount is absent, the message names tv_feeAmount, and later views such as
    // tv_orderStatus are never looked up.
    missingId: {
      id = R.id.tv_businessAmount;
      TextView tvBusinessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAmount == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_feeAmount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBtn;
      SuperTextView tvTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBtn == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view exception if the layout root is not
      // a LinearLayout.
      LinearLayout walletItem = (LinearLayout) rootView;

      return new ItemWalletHomeListBinding((LinearLayout) rootView, tvBusinessAmount, tvCreateDate,
          tvFeeAmount, tvOrderStatus, tvTitle, tvTitleBtn, walletItem);
    }
    // Converts the failing id into its resource name so the NullPointerException message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
