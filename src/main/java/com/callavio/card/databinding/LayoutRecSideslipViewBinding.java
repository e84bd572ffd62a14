/*
 * Binds a RelativeLayout-rooted list layout holding a SwipeRecyclerView and a
 * ScrollOtherRefreshLayout. The inflate overloads inflate the layout and pass the root to bind,
 * which needs both ids and otherwise throws a NullPointerException naming the first missing one.
 * It uses the same ids, rv_data and smartRefresh, as LayoutRecViewBinding, but here rv_data must
 * be a SwipeRecyclerView, and the root is not exposed as an extra field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutRecSideslipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private LayoutRecSideslipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView rvData, @NonNull ScrollOtherRefreshLayout smartRefresh) {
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
  public static LayoutRecSideslipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecSideslipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout's own root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rec_sideslip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecSideslipViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.rv_data;
      // The lookup result is cast to SwipeRecyclerView on assignment, so a view of another type
      // under rv_data fails here with ClassCastException.
      SwipeRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children exist.
      return new LayoutRecSideslipViewBinding((RelativeLayout) rootView, rvData, smartRefresh);
    }
    // Example: if rv_data is found and smartRefresh is not, id is R.id.smartRefresh, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
