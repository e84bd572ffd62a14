/*
 * Binds the refund-request screen layout to typed fields. inflate turns the layout resource into a
 * view tree, and bind looks up eight required descendants by id and keeps them with the
 * FrameLayout root in final fields. Both inflate overloads end in bind, so every instance passes
 * the same missing-view check. The constructor is private, so bind is the only way to create an
 * instance, and a returned instance never changes.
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

public final class ActivityTcgRequestRefundBinding implements ViewBinding {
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

  private ActivityTcgRequestRefundBinding(@NonNull FrameLayout rootView, @NonNull SuperTextView iv,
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
  public static ActivityTcgRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root stays the layout's own top view instead of
    // the parent. The parent, if given, still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_tcg_request_refund, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgRequestRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view not
    // found. For example, with iv, rv and titleBar present but tvName absent, the block exits
    // holding R.id.tvName, and the last four views are never checked.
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

      // This id comes from com.customer.R, not com.callavio.card.R, so the view must carry that
      // resource's id in the layout.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostageMoney;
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new ActivityTcgRequestRefundBinding((FrameLayout) rootView, iv, rv, titleBar, tvName,
          tvPostageMoney, tvRefund, tvRefundPrice, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
