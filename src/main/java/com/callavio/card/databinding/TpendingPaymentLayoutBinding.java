/*
 * Gives typed access to the tpending_payment_layout resource: a RelativeLayout root holding a
 * RecyclerView and a ScrollOtherRefreshLayout. inflate always inflates detached, optionally adds
 * the root to the parent, and calls bind. bind resolves the two children by id and throws, naming
 * the missing id, if either is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class TpendingPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private TpendingPaymentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvData, @NonNull ScrollOtherRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpendingPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpendingPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; the root is added to parent afterward
    // only when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.tpending_payment_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpendingPaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The generic lookup result is cast to ScrollOtherRefreshLayout, so a view with id
      // smart_refresh of a different class throws ClassCastException.
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new TpendingPaymentLayoutBinding((RelativeLayout) rootView, rvData, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
