/*
 * Binds the item_vault_ex layout: a checkbox, a rounded product image, a container, one
 * SuperTextView and four text views under a LinearLayout root. inflate builds the tree and always
 * finishes by calling bind. bind resolves children in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance always has every
 * field set. relativeOwnInfo is the root itself rather than a looked-up child.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCartParent;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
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
  public final TextView tvShiBie;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind, after its null checks, can create an instance.
   */
  private ItemVaultExBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCartParent,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout lyKua,
      @NonNull LinearLayout relativeOwnInfo, @NonNull SuperTextView spInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvPsa, @NonNull TextView tvShiBie,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCartParent = cbCartParent;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spInfo = spInfo;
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
  public static ItemVaultExBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when attachToParent is true, then added by hand, so
    // bind always receives the layout root and not parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vault_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultExBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbCartParent;
      CheckBox cbCartParent = ViewBindings.findChildViewById(rootView, id);
      if (cbCartParent == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up, so this cannot be the reported missing id.
      // The cast throws a ClassCastException if the root is not a LinearLayout.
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

      id = R.id.tvShiBie;
      TextView tvShiBie = ViewBindings.findChildViewById(rootView, id);
      if (tvShiBie == null) {
        break missingId;
      }

      // This id comes from com.customer.R, unlike the other lookups in this method.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null views.
      return new ItemVaultExBinding((LinearLayout) rootView, cbCartParent, ivProduct, lyKua,
          relativeOwnInfo, spInfo, tvPrice, tvPsa, tvShiBie, tvTitle);
    }
    // For example, a missing spInfo leaves id equal to R.id.spInfo, and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
