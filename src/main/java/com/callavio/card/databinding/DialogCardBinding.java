/*
 * Gives typed access to the dialog_card layout: a LinearLayout root with three ImageViews and
 * three TextViews, including tvPriceLowToHight and tvTitleTool. inflate creates the tree and
 * passes it to bind, which resolves all six children in a fixed order. The resulting instance
 * holds those references and exposes the root through getRoot.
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

public final class DialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPriceLowToHight;

  @NonNull
  public final TextView tvTitleTool;

  private DialogCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imagePrice, @NonNull ImageView ivNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvPriceLowToHight, @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imagePrice = imagePrice;
    this.ivNumber = ivNumber;
    this.tvNumber = tvNumber;
    this.tvPriceLowToHight = tvPriceLowToHight;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while supplying the parent lets layout params come from the parent, and
    // the method still returns the layout root.
    View root = inflater.inflate(R.layout.dialog_card, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order image_close, image_price, iv_number, tv_number,
    // tv_price_low_to_hight, tvTitleTool; the first one that returns null ends the block with id
    // still set to it.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_price;
      ImageView imagePrice = ViewBindings.findChildViewById(rootView, id);
      if (imagePrice == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_low_to_hight;
      TextView tvPriceLowToHight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLowToHight == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root, and a
      // different root type throws ClassCastException.
      return new DialogCardBinding((LinearLayout) rootView, imageClose, imagePrice, ivNumber,
          tvNumber, tvPriceLowToHight, tvTitleTool);
    }
    // Resolves the failing id to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
