/*
 * Wraps the shipping_yong_jin layout: a LinearLayout root with a height-limited list, a left icon
 * and a title. The inflate overloads create the tree and pass it to bind. bind searches rv, then
 * tv_left and tv_title from com.customer.R. It returns a holder only if all three exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class ShippingYongJinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MaxHeightRecyclerView at runtime, since the lookup result is cast to that type.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private ShippingYongJinBinding(@NonNull LinearLayout rootView, @NonNull MaxHeightRecyclerView rv,
      @NonNull ImageView tvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingYongJinBinding inflate(@NonNull LayoutInflater inflater) {
    // A root made this way has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingYongJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the item root for bind.
    View root = inflater.inflate(R.layout.shipping_yong_jin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingYongJinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tv_left and tv_title come from com.customer.R, while rv above uses this package's R.
      id = com.customer.R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ShippingYongJinBinding((LinearLayout) rootView, rv, tvLeft, tvTitle);
    }
    // For example, a missing rv stops at the first check, and the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
