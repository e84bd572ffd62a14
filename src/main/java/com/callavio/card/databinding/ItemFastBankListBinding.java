/*
 * Holds typed references to the views of the item_fast_bank_list layout. The inflate overloads
 * build the tree and pass its root to bind. bind finds the icon and two text views by ID and keeps
 * the root LinearLayout both as the root and as llFastBack. The first missing child ends binding
 * with a NullPointerException naming its ID.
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

public final class ItemFastBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOk;

  /**
   * Same instance as the root. bind casts the root into this field because the child lookup never
   * matches the root itself.
   */
  @NonNull
  public final LinearLayout llFastBack;

  @NonNull
  public final TextView tvFastBackMoney;

  @NonNull
  public final TextView tvType;

  private ItemFastBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOk,
      @NonNull LinearLayout llFastBack, @NonNull TextView tvFastBackMoney,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.llFastBack = llFastBack;
    this.tvFastBackMoney = tvFastBackMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only lets it generate layout parameters for the root. With attachToRoot
    // false, the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_fast_bank_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastBankListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break carries the failing ID out of this block to the throw below. Reaching the return
    // means all three lookups succeeded.
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // This throws a ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llFastBack = (LinearLayout) rootView;

      id = R.id.tv_fast_back_money;
      TextView tvFastBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFastBackMoney == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFastBankListBinding((LinearLayout) rootView, ivOk, llFastBack, tvFastBackMoney,
          tvType);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
