/*
 * Wraps point_adapter_layout, a LinearLayout root with three TextViews found by point_tv_count,
 * point_tv_desc and point_tv_time. bind checks them in that order and either returns an immutable
 * holder or throws naming the first absent ID. Both inflate overloads end in bind, so every path
 * enforces the same check.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class PointAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointTvCount;

  @NonNull
  public final TextView pointTvDesc;

  @NonNull
  public final TextView pointTvTime;

  /**
   * Private, so instances come only from bind after every view has been confirmed non-null.
   */
  private PointAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointTvCount, @NonNull TextView pointTvDesc,
      @NonNull TextView pointTvTime) {
    this.rootView = rootView;
    this.pointTvCount = pointTvCount;
    this.pointTvDesc = pointTvDesc;
    this.pointTvTime = pointTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without parent, giving no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.point_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.point_tv_count;
      TextView pointTvCount = ViewBindings.findChildViewById(rootView, id);
      if (pointTvCount == null) {
        break missingId;
      }

      id = R.id.point_tv_desc;
      TextView pointTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointTvDesc == null) {
        break missingId;
      }

      id = R.id.point_tv_time;
      TextView pointTvTime = ViewBindings.findChildViewById(rootView, id);
      if (pointTvTime == null) {
        break missingId;
      }

      // Reached when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PointAdapterLayoutBinding((LinearLayout) rootView, pointTvCount, pointTvDesc,
          pointTvTime);
    }
    // Only a break lands here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
