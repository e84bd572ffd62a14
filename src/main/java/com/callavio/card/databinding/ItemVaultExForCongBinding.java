/*
 * Binds the item_vault_ex_for_cong layout: a plain ImageView, a container and four text views
 * under a LinearLayout root. inflate creates the tree and passes the root to bind. bind checks
 * each id in order and throws a NullPointerException naming the first one with no matching
 * descendant. relativeOwnInfo is the root itself, so only six views are actually looked up.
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

public final class ItemVaultExForCongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * This refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsa;

  @NonNull
  public final TextView tvShiBie;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind calls it only after every looked-up view is known to be
   * non-null.
   */
  private ItemVaultExForCongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout relativeOwnInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvPsa, @NonNull TextView tvShiBie,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.relativeOwnInfo = relativeOwnInfo;
    this.tvPrice = tvPrice;
    this.tvPsa = tvPsa;
    this.tvShiBie = tvShiBie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultExForCongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultExForCongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind, while parent still supplies
    // layout params. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vault_ex_for_cong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultExForCongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      // No lookup is done here; the cast fails with a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPsa;
      TextView tvPsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPsa == null) {
        break missingId;
      }

      id = R.id.tvShiBie;
      TextView tvShiBie = ViewBindings.findChildViewById(rootView, id);
      if (tvShiBie == null) {
        break missingId;
      }

      // Unlike the others, this id is read from com.customer.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVaultExForCongBinding((LinearLayout) rootView, ivProduct, lyKua, relativeOwnInfo,
          tvPrice, tvPsa, tvShiBie, tvTitle);
    }
    // For example, if tvShiBie is absent, id equals R.id.tvShiBie, and the message shows its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
