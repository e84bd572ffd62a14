/*
 * Binds a RelativeLayout-rooted list layout holding a RecyclerView and a ScrollOtherRefreshLayout,
 * with the root also exposed as rcRelative. The inflate overloads inflate the layout and hand the
 * root to bind. bind casts the root, then checks rv_data and smartRefresh in order, and throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutRecViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  private LayoutRecViewBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root itself. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_rec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first. rcRelative and getRoot() return the same object.
      RelativeLayout rcRelative = (RelativeLayout) rootView;

      id = R.id.rv_data;
      // The lookup result is cast to RecyclerView on assignment, so a view under rv_data that is
      // not a RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new LayoutRecViewBinding((RelativeLayout) rootView, rcRelative, rvData, smartRefresh);
    }
    // Example: if rv_data is missing, smartRefresh is never searched, id stays R.id.rv_data, and
    // the message names rv_data even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
