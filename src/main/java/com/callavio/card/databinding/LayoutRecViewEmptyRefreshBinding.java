/*
 * Binds the layout_rec_view_empty_refresh layout into one object of typed fields: a RelativeLayout
 * root holding a RecyclerView and a ScrollOtherRefreshLayout. Both inflate overloads end in bind,
 * and so does a caller that already has the root view. bind looks up each required child by ID and
 * stops at the first one that is absent.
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
 * LayoutRecViewEmptyRefreshBinding
 **/
public final class LayoutRecViewEmptyRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private LayoutRecViewEmptyRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh) {
    this.rootView = rootView;
    // rcRelative is the same RelativeLayout object as rootView, because bind passes the root for
    // both.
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
  public static LayoutRecViewEmptyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecViewEmptyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. The parent still supplies layout
    // params, and attaching stays optional. If attachToParent is true while parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.layout_rec_view_empty_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecViewEmptyRefreshBinding bind(@NonNull View rootView) {
    // The cast assumes the root is a RelativeLayout. Any other root type fails here with
    // ClassCastException, before any child lookup.
    RelativeLayout rcRelative = (RelativeLayout) rootView;

    int id;
    // Every failed lookup breaks to one shared error path, and id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new LayoutRecViewEmptyRefreshBinding((RelativeLayout) rootView, rcRelative, rvData,
          smartRefresh);
    }
    // For example, a missing smart_refresh becomes a message ending in "id/smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
