/*
 * Wraps the shipping_fee_description layout: a LinearLayout root holding a height-limited list, a
 * content text, a left icon and a title. The inflate overloads build the tree and pass it to bind.
 * bind resolves rv, tv_content, tv_left and tv_title in that order. It returns an immutable holder
 * only when all four exist, and otherwise throws a NullPointerException naming the first missing
 * id. rv comes from this package's R and the rest from com.customer.R.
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

public final class ShippingFeeDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView, so the view under rv must be that class for bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvContent;

  /**
   * Must be an ImageView at runtime; another class under tv_left fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private ShippingFeeDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvContent, @NonNull ImageView tvLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is always the layout root that bind checks.
    View root = inflater.inflate(R.layout.shipping_fee_description, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingFeeDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // From here on the ids come from com.customer.R, while rv above came from this package's R.
      id = com.customer.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      // Reached only after all four searches succeed; the root must be a LinearLayout.
      return new ShippingFeeDescriptionBinding((LinearLayout) rootView, rv, tvContent, tvLeft,
          tvTitle);
    }
    // The resource name is resolved through rootView's resources for either R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
