/*
 * Binds the activity_newer_my_flow_sell layout, a LinearLayout root holding a FrameLayout, two
 * RecyclerViews, a ScrollOtherRefreshLayout, a TitleBar and a TextView. inflate creates the root
 * and optionally adds it to a parent, then bind resolves the six children in a fixed order. It
 * throws on the first absent child; otherwise it builds a binding whose final fields never change.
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

public final class ActivityNewerMyFlowSellBinding implements ViewBinding {
  /**
   * Set from the view given to bind by casting, so the layout root must be a LinearLayout;
   * getRoot() returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView typeTv;

  private ActivityNewerMyFlowSellBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TitleBar titleBar,
      @NonNull RecyclerView topRecyclerView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewerMyFlowSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout params are generated and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewerMyFlowSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout root is what bind receives. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_newer_my_flow_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewerMyFlowSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first view not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.rc_relative;
      FrameLayout rcRelative = ViewBindings.findChildViewById(rootView, id);
      if (rcRelative == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The refresh widget here is a ScrollOtherRefreshLayout under smartRefresh, so the lookup
      // casts to that class.
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The only id here taken from com.customer.R instead of this package's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six children were found.
      return new ActivityNewerMyFlowSellBinding((LinearLayout) rootView, rcRelative, rvData,
          smartRefresh, titleBar, topRecyclerView, typeTv);
    }
    // Converts the recorded id to its package:type/entry name. For example, if rv_data and typeTv
    // are both absent, only rv_data is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
