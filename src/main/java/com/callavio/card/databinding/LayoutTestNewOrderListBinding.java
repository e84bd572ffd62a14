/*
 * Binds the layout_test_new_order_list layout: a RelativeLayout root holding a RecyclerView and a
 * ScrollOtherRefreshLayout. Its fields match the rec-view refresh binding, but it reads a
 * different layout resource. inflate always inflates detached and optionally attaches, then calls
 * bind. bind returns the object only when both children exist.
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

/**
 * 带有刷新的RecycleView列表
 * <p>
 * LayoutTestNewOrderListBinding
 **/
public final class LayoutTestNewOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rcRelative refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private LayoutTestNewOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only place the layout resource is chosen. Attaching is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_test_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNewOrderListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if both children are present.
    RelativeLayout rcRelative = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_data;
      // If rv_data is missing, the search stops here and smart_refresh is never checked.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held in
      // rcRelative.
      return new LayoutTestNewOrderListBinding((RelativeLayout) rootView, rcRelative, rvData,
          smartRefresh);
    }
    // The exception names the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
