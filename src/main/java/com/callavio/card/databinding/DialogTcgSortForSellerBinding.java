/*
 * Inflates the dialog_tcg_sort_for_seller layout, or wraps an already inflated copy, and holds
 * typed references to its root and eight child views. Both inflate overloads end in bind. Because
 * the constructor is private, bind is the only place instances are built. A returned binding
 * therefore has every field non-null, and any missing id aborts with a NullPointerException rather
 * than producing a partial binding.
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

public final class DialogTcgSortForSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final ImageView imagePriceHightToLow;

  @NonNull
  public final TextView tvPriceHightToLow;

  @NonNull
  public final TextView tvPriceLowToHight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTool;

  private DialogTcgSortForSellerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheck, @NonNull ImageView imageClose, @NonNull ImageView imagePrice,
      @NonNull ImageView imagePriceHightToLow, @NonNull TextView tvPriceHightToLow,
      @NonNull TextView tvPriceLowToHight, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageClose = imageClose;
    this.imagePrice = imagePrice;
    this.imagePriceHightToLow = imagePriceHightToLow;
    this.tvPriceHightToLow = tvPriceHightToLow;
    this.tvPriceLowToHight = tvPriceLowToHight;
    this.tvTime = tvTime;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcgSortForSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcgSortForSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here so the inflater returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_tcg_sort_for_seller, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcgSortForSellerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id still holding the failed lookup. Lookups run in field
    // order, so if both tvTime and tvTitleTool are absent, tvTime is the one reported.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new DialogTcgSortForSellerBinding((LinearLayout) rootView, imageCheck, imageClose,
          imagePrice, imagePriceHightToLow, tvPriceHightToLow, tvPriceLowToHight, tvTime,
          tvTitleTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
