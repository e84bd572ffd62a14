/*
 * Inflates item_invalid_coupon_view and holds typed references to its LinearLayout root, the
 * imageCoupon ImageView and the tvContent, tvDetails, tvPrice and tvTime TextViews. Both inflate
 * overloads route into bind, which resolves all five children in a fixed order and passes them to
 * the private constructor. A binding is returned only when every child exists, so callers can use
 * each field without null checks.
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

public final class ItemInvalidCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemInvalidCouponViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCoupon, @NonNull TextView tvContent, @NonNull TextView tvDetails,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageCoupon = imageCoupon;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvalidCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding with addView keeps root as the item view, which bind
    // searches and getRoot returns.
    View root = inflater.inflate(R.layout.item_invalid_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidCouponViewBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    // Lookups run imageCoupon, tvContent, tvDetails, tvPrice, tvTime, with id updated just before
    // each. For example, if the first three exist but tvPrice is missing, the break leaves id at
    // tvPrice, so the message names it and tvTime is never searched.
    missingId: {
      id = R.id.imageCoupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemInvalidCouponViewBinding((LinearLayout) rootView, imageCoupon, tvContent,
          tvDetails, tvPrice, tvTime);
    }
    // getResourceName converts the leftover id into its resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
