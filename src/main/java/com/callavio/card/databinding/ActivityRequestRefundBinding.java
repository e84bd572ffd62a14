/*
 * Binds the eight required children of the activity_request_refund layout, under a FrameLayout
 * root, into typed non-null fields. Both inflate overloads end in bind, which looks up each child
 * in field order and builds the binding only after all are found. Otherwise it throws with the
 * resource name of the first missing ID. The binding holds only these references and never
 * reassigns them.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class ActivityRequestRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView iv;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostageMoney;

  @NonNull
  public final SuperTextView tvRefund;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private. bind is the only caller and supplies views already checked for null, in the same
   * order as the fields.
   */
  private ActivityRequestRefundBinding(@NonNull FrameLayout rootView, @NonNull SuperTextView iv,
      @NonNull MaxHeightRecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPostageMoney, @NonNull SuperTextView tvRefund,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPostageMoney = tvPostageMoney;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so bind always sees the layout's root.
    // When attachToParent is true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      SuperTextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This ID comes from com.customer.R, not this module's R, so the layout must use that
      // resource's ID for the bar.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ID names mix styles (tv_postageMoney, tvRefund, tv_total), and each must match the
      // layout exactly or the lookup returns null and bind throws.
      id = R.id.tv_postageMoney;
      TextView tvPostageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageMoney == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      SuperTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityRequestRefundBinding((FrameLayout) rootView, iv, rv, titleBar, tvName,
          tvPostageMoney, tvRefund, tvRefundPrice, tvTotal);
    }
    // Example: if tvRefund is absent while the earlier five are present, id equals R.id.tvRefund
    // and the exception names that resource. tvRefundPrice and tv_total are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
