/*
 * Holds typed references to the views of the item_vault_check_goods layout: a checkbox, a rounded
 * product image, a container and four text views under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind checks each required child in order and stops at the
 * first missing one, turning its id into a readable resource name for the NullPointerException.
 * Once built, the object does not change, and relativeOwnInfo points to the same view that getRoot
 * returns.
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

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultCheckGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCartParent;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  /**
   * This is the root LinearLayout itself, not a child found by id.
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
   * Only bind calls this constructor, after every view has been found.
   */
  private ItemVaultCheckGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCartParent, @NonNull RoundedImageView ivProduct,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout relativeOwnInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvPsa, @NonNull TextView tvShiBie, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCartParent = cbCartParent;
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
  public static ItemVaultCheckGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vault_check_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultCheckGoodsBinding bind(@NonNull View rootView) {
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

      // No lookup is done here; the root serves as relativeOwnInfo, so it can never be reported
      // missing. The cast throws a ClassCastException if the root is not a LinearLayout.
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

      // Unlike the other lookups, this id comes from com.customer.R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven child lookups returned non-null views.
      return new ItemVaultCheckGoodsBinding((LinearLayout) rootView, cbCartParent, ivProduct, lyKua,
          relativeOwnInfo, tvPrice, tvPsa, tvShiBie, tvTitle);
    }
    // For example, if tvPsa is missing, the block exits with id equal to R.id.tvPsa, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
