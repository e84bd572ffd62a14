/*
 * Wraps the shipping_daimai_seller layout: a LinearLayout root holding a list limited by
 * MaxHeightRecyclerView, a left icon and two titles. The inflate overloads produce the tree and
 * pass it to bind. bind searches rv, tv_left, tv_left_title and tv_title in that order and builds
 * the holder only if all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Ids come from two resource classes, this package's R and com.customer.R.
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

public final class ShippingDaimaiSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rv;

  /**
   * Typed ImageView, so the view registered under tv_left must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  private ShippingDaimaiSellerBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rv, @NonNull ImageView tvLeft,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvLeft = tvLeft;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDaimaiSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingDaimaiSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.shipping_daimai_seller, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDaimaiSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      // The lookup result is cast to MaxHeightRecyclerView, so a plain RecyclerView under this id
      // would fail with ClassCastException.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tv_left and tv_title are taken from com.customer.R, while rv and tv_left_title use this
      // package's R.
      id = com.customer.R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four children found; the root itself must be a LinearLayout for this
      // cast.
      return new ShippingDaimaiSellerBinding((LinearLayout) rootView, rv, tvLeft, tvLeftTitle,
          tvTitle);
    }
    // The name comes from rootView's resources whichever R class supplied the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
