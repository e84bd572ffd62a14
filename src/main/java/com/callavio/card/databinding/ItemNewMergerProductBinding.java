/*
 * Binds a product row made of two images, three text views and the root LinearLayout, which is
 * also exposed as llContent. inflate creates the tree and calls bind. bind walks the required ids
 * in a fixed order and either returns a binding holding every view or throws, naming the first id
 * it could not find.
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

public final class ItemNewMergerProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private ItemNewMergerProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llContent, @NonNull TextView tvNumber,
      @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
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
  public static ItemNewMergerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMergerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only lends layout params. addView attaches the row, and
    // it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_merger_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMergerProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // llContent is the root itself, taken by cast instead of a lookup, because findChildViewById
      // searches only below the root and would never match it. llContent and getRoot() are
      // therefore the same object, and this step sets no id.
      LinearLayout llContent = (LinearLayout) rootView;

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

      // This id comes from com.customer.R rather than the app's R, so the child must carry that
      // resource id. If it is missing, the error message is built from that same id.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewMergerProductBinding((LinearLayout) rootView, ivCheck, ivPicture,
          llContent, tvNumber, tvPrices, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
