/*
 * Binds the fr_new_home_layout layout, a RelativeLayout root containing a NestedScrollView, a
 * RecyclerView and a ScrollOtherRefreshLayout. inflate always goes through bind, which finds the
 * children in the order nested_scroll, rv_data, smartRefresh. It builds the binding only if all
 * three are present. If any is missing, the call ends with a NullPointerException naming that id
 * instead of returning a binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class FrNewHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The view under smartRefresh must be a ScrollOtherRefreshLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private FrNewHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the view is added below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.fr_new_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNewHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Resolved last, so it is reported only if nested_scroll and rv_data were both found.
      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FrNewHomeLayoutBinding((RelativeLayout) rootView, nestedScroll, rvData,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
