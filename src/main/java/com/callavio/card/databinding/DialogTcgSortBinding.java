/*
 * Binds the sort dialog layout to typed final fields. The layout has a LinearLayout root with a
 * close image, price and number sort images, and their matching TextViews. Unlike the seller
 * dialog bindings, the root is exposed only through getRoot(), not as an extra field. Either
 * inflate overload passes its inflated root to bind. Bind looks up the eight children in a fixed
 * order and either returns a fully populated binding or throws on the first missing view.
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

public final class DialogTcgSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final ImageView imagePriceHightToLow;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceHightToLow;

  @NonNull
  public final TextView tvPriceLowToHight;

  @NonNull
  public final TextView tvTitleTool;

  /**
   * Private, so instances exist only through bind, with every field already confirmed non-null.
   */
  private DialogTcgSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imagePrice, @NonNull ImageView imagePriceHightToLow,
      @NonNull ImageView ivNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvPriceHightToLow, @NonNull TextView tvPriceLowToHight,
      @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imagePrice = imagePrice;
    this.imagePriceHightToLow = imagePriceHightToLow;
    this.ivNumber = ivNumber;
    this.tvNumber = tvNumber;
    this.tvPriceHightToLow = tvPriceHightToLow;
    this.tvPriceLowToHight = tvPriceLowToHight;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcgSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcgSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the parent only supplies layout params. The addView below
    // handles attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tcg_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcgSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The order here decides which ID is reported. With imageClose and tvTitleTool both absent,
      // only imageClose is named.
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imagePrice;
      ImageView imagePrice = ViewBindings.findChildViewById(rootView, id);
      if (imagePrice == null) {
        break missingId;
      }

      id = R.id.imagePriceHightToLow;
      ImageView imagePriceHightToLow = ViewBindings.findChildViewById(rootView, id);
      if (imagePriceHightToLow == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriceHightToLow;
      TextView tvPriceHightToLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHightToLow == null) {
        break missingId;
      }

      id = R.id.tvPriceLowToHight;
      TextView tvPriceLowToHight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLowToHight == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // Every local is non-null at this point because each null check above exits the block.
      return new DialogTcgSortBinding((LinearLayout) rootView, imageClose, imagePrice,
          imagePriceHightToLow, ivNumber, tvNumber, tvPriceHightToLow, tvPriceLowToHight,
          tvTitleTool);
    }
    // Converts the ID into a name ending in ":id/" plus the entry, for example
    // ":id/tvPriceLowToHight" for that TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
