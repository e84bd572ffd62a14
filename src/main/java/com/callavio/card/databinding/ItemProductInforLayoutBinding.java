/*
 * Binds the item_product_infor_layout layout: a LinearLayout root with two TextViews, one for a
 * product name and one for its content. inflate builds the root and calls bind. bind resolves
 * tvProductContent first and tvProductName second, then returns the binding or throws for the
 * first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemProductInforLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductContent;

  /**
   * Uses the same R.id.tvProductName as ItemOrderProductBinding; each bind searches only below its
   * own root, so the two bindings do not interfere.
   */
  @NonNull
  public final TextView tvProductName;

  private ItemProductInforLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductContent, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvProductContent = tvProductContent;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInforLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInforLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_infor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInforLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvProductName, so when both are missing the message names tvProductContent.
      id = R.id.tvProductContent;
      TextView tvProductContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContent == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductInforLayoutBinding((LinearLayout) rootView, tvProductContent,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
