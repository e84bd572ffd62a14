/*
 * Binds a product card: a picture, a SuperTextView tag, and number, price and title text, with the
 * root LinearLayout doubling as llContent. inflate builds the tree and hands it to bind. bind
 * checks the five child ids in order and returns a binding only when all are present; otherwise it
 * throws with the name of the first missing one.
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

public final class ItemNewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView spVaultTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private ItemNewProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llContent, @NonNull SuperTextView spVaultTag,
      @NonNull TextView tvNumber, @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
    this.spVaultTag = spVaultTag;
    this.tvNumber = tvNumber;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. addView attaches the card,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // llContent is the root cast, so it is the same object as getRoot(). It needs no lookup and
      // cannot trigger the missing-id path.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.spVaultTag;
      // spVaultTag must be a SuperTextView in the layout. A view of another type with this id
      // throws ClassCastException here instead of reporting a missing id.
      SuperTextView spVaultTag = ViewBindings.findChildViewById(rootView, id);
      if (spVaultTag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      // The title id is taken from com.customer.R, not the app's R, so the layout's title view
      // must use that resource id for the lookup to succeed.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewProductBinding((LinearLayout) rootView, ivPicture, llContent, spVaultTag,
          tvNumber, tvPrices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
