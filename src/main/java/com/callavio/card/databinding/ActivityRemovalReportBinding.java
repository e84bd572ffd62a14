/*
 * Binds the views of the activity_removal_report layout, whose root must be a LinearLayout, into
 * typed non-null fields. Inflating passes the root to bind, which checks seven children in a fixed
 * order and builds the binding only if all of them exist. The included header is wrapped in its
 * own HeaderItemBinding during that same pass, so callers reach its children through headerItem
 * rather than through a raw view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityRemovalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout etSearchMarketHeader;

  @NonNull
  public final EditText etSearchR;

  /**
   * A nested binding, not a View: bind finds the included root by header_item and passes it to
   * HeaderItemBinding.bind.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RecyclerView recyclerReport;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshRe;

  /**
   * Typed as plain View, so a caller that needs subclass methods must cast.
   */
  @NonNull
  public final View view;

  private ActivityRemovalReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout etSearchMarketHeader, @NonNull EditText etSearchR,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView imageSearch,
      @NonNull RecyclerView recyclerReport, @NonNull ScrollOtherRefreshLayout smartRefreshRe,
      @NonNull View view) {
    this.rootView = rootView;
    this.etSearchMarketHeader = etSearchMarketHeader;
    this.etSearchR = etSearchR;
    this.headerItem = headerItem;
    this.imageSearch = imageSearch;
    this.recyclerReport = recyclerReport;
    this.smartRefreshRe = smartRefreshRe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemovalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemovalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand below, so bind receives the
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_removal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemovalReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_search_market_header;
      RelativeLayout etSearchMarketHeader = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMarketHeader == null) {
        break missingId;
      }

      id = R.id.et_search_r;
      EditText etSearchR = ViewBindings.findChildViewById(rootView, id);
      if (etSearchR == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as header_item is found, before image_search and the
      // later views are checked. Any exception from HeaderItemBinding.bind therefore comes ahead
      // of those lookups.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recycler_report;
      RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReport == null) {
        break missingId;
      }

      id = R.id.smart_refresh_re;
      ScrollOtherRefreshLayout smartRefreshRe = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshRe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here
      // even after every child was found.
      return new ActivityRemovalReportBinding((LinearLayout) rootView, etSearchMarketHeader,
          etSearchR, binding_headerItem, imageSearch, recyclerReport, smartRefreshRe, view);
    }
    // Example: if the search views and header exist but recycler_report does not, id equals
    // R.id.recycler_report and its resource name goes into the message. smart_refresh_re and view
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
