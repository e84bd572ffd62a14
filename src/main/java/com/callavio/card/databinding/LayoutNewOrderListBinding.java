/*
 * Binds a RelativeLayout-rooted list layout holding a RecyclerView and a ScrollOtherRefreshLayout.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks rv_data and then
 * smartRefresh, and throws a NullPointerException naming the first one it cannot find. The root is
 * exposed both through getRoot() and as rcRelative.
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

public final class LayoutNewOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private LayoutNewOrderListBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewOrderListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    missingId: {
      // The cast comes first, so a wrong root type raises ClassCastException before any child is
      // searched. rcRelative is the same object as rootView.
      RelativeLayout rcRelative = (RelativeLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // Each lookup searches independently from the root. bind therefore only requires both ids to
      // exist somewhere below it, whether the RecyclerView sits inside the refresh layout or
      // beside it.
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new LayoutNewOrderListBinding((RelativeLayout) rootView, rcRelative, rvData,
          smartRefresh);
    }
    // Example: if rv_data is present and smartRefresh is absent, id equals R.id.smartRefresh, and
    // the message is "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
