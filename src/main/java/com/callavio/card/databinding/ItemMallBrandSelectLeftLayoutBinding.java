/*
 * Inflates item_mall_brand_select_left_layout and holds typed references to its LinearLayout root
 * and the tvMallTitle TextView. Both inflate overloads funnel into bind, which looks up
 * tvMallTitle and builds the instance through the private constructor. Without that child, bind
 * throws.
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

public final class ItemMallBrandSelectLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMallTitle;

  private ItemMallBrandSelectLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMallTitle) {
    this.rootView = rootView;
    this.tvMallTitle = tvMallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBrandSelectLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBrandSelectLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the item view as root; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_brand_select_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBrandSelectLeftLayoutBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // With one required child, the block either returns or breaks with id equal to tvMallTitle, so
    // the message can only name that view.
    missingId: {
      id = R.id.tvMallTitle;
      TextView tvMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMallBrandSelectLeftLayoutBinding((LinearLayout) rootView, tvMallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
