/*
 * Holds typed references to the views of the activity_vault_freight_bill layout so callers reach
 * them without repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind, which finds every required child by id and wraps the three included sub-layouts in their
 * own binding objects. Only then does it call the private constructor, so a binding exists only
 * when every listed view was found. The root must be a LinearLayout, and getRoot returns it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityVaultFreightBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The include fields hold bindings of the included layouts, not raw views, so their children are
   * reached through these objects.
   */
  @NonNull
  public final LayoutEmptyViewBinding includeEmpty;

  @NonNull
  public final LayoutErrViewBinding includeError;

  @NonNull
  public final LayoutLoadingViewBinding includeLoading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityVaultFreightBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout contentContainer,
      @NonNull LayoutEmptyViewBinding includeEmpty, @NonNull LayoutErrViewBinding includeError,
      @NonNull LayoutLoadingViewBinding includeLoading, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvPay, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
    this.includeEmpty = includeEmpty;
    this.includeError = includeError;
    this.includeLoading = includeLoading;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultFreightBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultFreightBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachment it would return parent instead of
    // the inflated layout, and bind would search and cast the wrong view; parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_vault_freight_bill, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultFreightBillBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several views are missing only the first is named,
      // for example bottomBar before contentContainer.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_includeEmpty = LayoutEmptyViewBinding.bind(includeEmpty);

      id = R.id.includeError;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      LayoutErrViewBinding binding_includeError = LayoutErrViewBinding.bind(includeError);

      id = R.id.includeLoading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_includeLoading = LayoutLoadingViewBinding.bind(includeLoading);

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Unlike the others, this id comes from com.customer.R, so the title bar in this layout must
      // carry that package's titleBar id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityVaultFreightBillBinding((LinearLayout) rootView, bottomBar,
          contentContainer, binding_includeEmpty, binding_includeError, binding_includeLoading,
          rvData, smartRefresh, titleBar, tvPay, tvTotalAmount);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
