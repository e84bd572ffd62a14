/*
 * Binds the activity_gbcactivity layout, which holds two ImageViews, a RelativeLayout, a
 * RecyclerView inside a ScrollOtherRefreshLayout, and a TextView, all under a LinearLayout root.
 * inflate creates the layout and passes its root to bind. bind resolves the six ids in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException carrying the
 * resource name of the first id not found. All references are final, so the binding stays tied to
 * the tree it was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityGbcactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIntegral;

  @NonNull
  public final ImageView ivGbcGuizew;

  @NonNull
  public final RelativeLayout ralativeOwnInfo2;

  @NonNull
  public final RecyclerView recyclerGBC;

  /**
   * Typed as the custom ScrollOtherRefreshLayout, so bind's lookup must find a view of that class
   * under this id; the same id on a view of another class would not yield a usable field of this
   * type.
   */
  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshGBC;

  @NonNull
  public final TextView tvIntegralValue;

  private ActivityGbcactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIntegral, @NonNull ImageView ivGbcGuizew,
      @NonNull RelativeLayout ralativeOwnInfo2, @NonNull RecyclerView recyclerGBC,
      @NonNull ScrollOtherRefreshLayout smartRefreshGBC, @NonNull TextView tvIntegralValue) {
    this.rootView = rootView;
    this.ivBackIntegral = ivBackIntegral;
    this.ivGbcGuizew = ivGbcGuizew;
    this.ralativeOwnInfo2 = ralativeOwnInfo2;
    this.recyclerGBC = recyclerGBC;
    this.smartRefreshGBC = smartRefreshGBC;
    this.tvIntegralValue = tvIntegralValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGbcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGbcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_gbcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGbcactivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so that a break leaves id holding the missing one. If
      // recycler_GBC were absent, the three lookups before it would succeed, id would equal
      // R.id.recycler_GBC, and the two after it would never run.
      id = R.id.iv_back_integral;
      ImageView ivBackIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIntegral == null) {
        break missingId;
      }

      id = R.id.iv_gbc_guizew;
      ImageView ivGbcGuizew = ViewBindings.findChildViewById(rootView, id);
      if (ivGbcGuizew == null) {
        break missingId;
      }

      id = R.id.ralative_own_info2;
      RelativeLayout ralativeOwnInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ralativeOwnInfo2 == null) {
        break missingId;
      }

      id = R.id.recycler_GBC;
      RecyclerView recyclerGBC = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGBC == null) {
        break missingId;
      }

      id = R.id.smartRefresh_GBC;
      ScrollOtherRefreshLayout smartRefreshGBC = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshGBC == null) {
        break missingId;
      }

      id = R.id.tv_integral_value;
      TextView tvIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityGbcactivityBinding((LinearLayout) rootView, ivBackIntegral, ivGbcGuizew,
          ralativeOwnInfo2, recyclerGBC, smartRefreshGBC, tvIntegralValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
