/*
 * Holds the item_vault_goods_normal layout's root and seven of its views in final fields. inflate
 * loads the layout and passes the root to bind. bind resolves every required child by ID and
 * throws a NullPointerException naming the first ID it cannot find, so a constructed instance
 * always has all of its fields set.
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

public final class ItemVaultGoodsNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * Refers to the same object as rootView, because bind uses the root here rather than a looked-up
   * child.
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

  private ItemVaultGoodsNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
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
  public static ItemVaultGoodsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes have no container to build
    // params from. Use the three-argument form when a ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultGoodsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false). addView below does that only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.callavio.card.R.layout.item_vault_goods_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultGoodsNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. Breaking out of this block hands the missing ID to
    // the error path.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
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

      // This ID comes from com.customer.R, unlike the others in this method.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVaultGoodsNormalBinding((LinearLayout) rootView, ivProduct, lyKua,
          relativeOwnInfo, tvPrice, tvPsa, tvShiBie, tvTitle);
    }
    // Runs only after a break. getResourceName turns the stored int into a readable name, so a
    // missing tvShiBie is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
