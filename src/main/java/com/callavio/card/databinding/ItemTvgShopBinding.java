/*
 * Holds the item_tvg_shop views: a product image and a tvSole text under a FrameLayout root that
 * is also exposed as item. Either inflate overload inflates and then calls bind, which checks
 * iv_product then tvSole and throws naming the first one missing.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemTvgShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvSole;

  private ItemTvgShopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item,
      @NonNull ImageView ivProduct, @NonNull TextView tvSole) {
    this.rootView = rootView;
    this.item = item;
    this.ivProduct = ivProduct;
    this.tvSole = tvSole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvgShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so bind gets the layout root. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tvg_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // item is the root cast to FrameLayout before any id is set, so a root of the wrong type
      // throws ClassCastException, not the missing-view error.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvSole;
      TextView tvSole = ViewBindings.findChildViewById(rootView, id);
      if (tvSole == null) {
        break missingId;
      }

      // item and rootView are the same object, so getRoot and item return one view.
      return new ItemTvgShopBinding((FrameLayout) rootView, item, ivProduct, tvSole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
