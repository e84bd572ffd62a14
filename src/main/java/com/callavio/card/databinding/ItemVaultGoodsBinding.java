/*
 * Holds the item_vault_goods layout's root and nine of its views in final fields. Either inflate
 * overload loads the layout and hands the root to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind looks up each child by ID in a fixed order and throws at the first
 * one it cannot find, so a returned instance never holds a null view.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemVaultGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * Refers to the same LinearLayout as rootView. bind assigns the root here instead of looking up
   * a child, so this field has no ID check.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsa;

  @NonNull
  public final TextView tvQInfo;

  @NonNull
  public final TextView tvShiBie;

  @NonNull
  public final TextView tvTitle;

  private ItemVaultGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout relativeOwnInfo,
      @NonNull SuperTextView spInfo, @NonNull TextView tvPrice, @NonNull TextView tvPsa,
      @NonNull TextView tvQInfo, @NonNull TextView tvShiBie, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spInfo = spInfo;
    this.tvPrice = tvPrice;
    this.tvPsa = tvPsa;
    this.tvQInfo = tvQInfo;
    this.tvShiBie = tvShiBie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // keeps the inflater from attaching the view, so attaching happens below only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.callavio.card.R.layout.item_vault_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. A break therefore leaves it on the view that was missing, and
    // the code after the block can name that view.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // before any message about missing IDs.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.spInfo;
      SuperTextView spInfo = ViewBindings.findChildViewById(rootView, id);
      if (spInfo == null) {
        break missingId;
      }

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

      id = R.id.tvQInfo;
      TextView tvQInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQInfo == null) {
        break missingId;
      }

      id = R.id.tvShiBie;
      TextView tvShiBie = ViewBindings.findChildViewById(rootView, id);
      if (tvShiBie == null) {
        break missingId;
      }

      // This is the only ID taken from com.customer.R rather than com.callavio.card.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVaultGoodsBinding((LinearLayout) rootView, ivProduct, lyKua, relativeOwnInfo,
          spInfo, tvPrice, tvPsa, tvQInfo, tvShiBie, tvTitle);
    }
    // Reached only through a break. For example, if tvPsa is absent, the message ends with the
    // resource name of R.id.tvPsa, and tvQInfo, tvShiBie and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
