/*
 * Binds the item_vault_daimai layout: a LinearLayout root holding a rounded product image, a
 * LinearLayout container, a FrameLayout, two SuperTextViews and five text views. Use inflate to
 * create the tree, or bind for an existing root. Either way, bind resolves each child by id in
 * declaration order. It throws a NullPointerException naming the first id with no matching
 * descendant, so a partial binding is never returned. relativeOwnInfo is not a separate child but
 * the root itself, so it always equals getRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultDaimaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final FrameLayout lyTOPaLL;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spInfo;

  @NonNull
  public final SuperTextView spTopTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsa;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind is the only caller, and it passes only views it has already
   * checked for null.
   */
  private ItemVaultDaimaiBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout lyKua,
      @NonNull FrameLayout lyTOPaLL, @NonNull LinearLayout relativeOwnInfo,
      @NonNull SuperTextView spInfo, @NonNull SuperTextView spTopTime, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPsa,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.lyTOPaLL = lyTOPaLL;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spInfo = spInfo;
    this.spTopTime = spTopTime;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPsa = tvPsa;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultDaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultDaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Adding it
    // to parent afterwards has the same effect as attaching. attachToParent set to true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vault_daimai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultDaimaiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.lyTOPaLL;
      FrameLayout lyTOPaLL = ViewBindings.findChildViewById(rootView, id);
      if (lyTOPaLL == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, so this step cannot take the missing-id path.
      // A non-LinearLayout root throws a ClassCastException here.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.spInfo;
      // SuperTextView comes from com.coorchice.library. The lookup fails the same way if the view
      // with this id has a different class, because the assignment casts the result.
      SuperTextView spInfo = ViewBindings.findChildViewById(rootView, id);
      if (spInfo == null) {
        break missingId;
      }

      id = R.id.spTopTime;
      SuperTextView spTopTime = ViewBindings.findChildViewById(rootView, id);
      if (spTopTime == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // This id is taken from com.customer.R, not from this package's R like the rest.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemVaultDaimaiBinding((LinearLayout) rootView, ivProduct, lyKua, lyTOPaLL,
          relativeOwnInfo, spInfo, spTopTime, tvCode, tvName, tvPrice, tvPsa, tvTitle);
    }
    // For example, if spTopTime is absent, id holds R.id.spTopTime and the message shows its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
