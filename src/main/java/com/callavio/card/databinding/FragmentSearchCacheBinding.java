/*
 * Holds typed references to the views of the fragment_search_cache layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind;
 * bind can also be called on a tree that already exists. bind finds every required child by id and
 * wraps the ll_empty view in its own LayoutEmptyViewForSearchBinding. It then hands everything to
 * the private constructor. Each field is assigned once and never changes, and a missing view makes
 * bind throw instead of returning a partial object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class FragmentSearchCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearchSeller;

  @NonNull
  public final AppCompatImageView ivClearAll;

  @NonNull
  public final LinearLayout llCommoditySecond;

  /**
   * Holds the nested binding built from the ll_empty view, not the raw view, so the inner views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyViewForSearchBinding llEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been found.
   */
  private FragmentSearchCacheBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintSearchSeller, @NonNull AppCompatImageView ivClearAll,
      @NonNull LinearLayout llCommoditySecond, @NonNull LayoutEmptyViewForSearchBinding llEmpty,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvList,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.constraintSearchSeller = constraintSearchSeller;
    this.ivClearAll = ivClearAll;
    this.llCommoditySecond = llCommoditySecond;
    this.llEmpty = llEmpty;
    this.rvData = rvData;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and its layout_* attributes have no
    // parent to turn them into layout params; the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params; inflating with true
    // would return the parent rather than the new root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_cache, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCacheBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the exception names the
    // first one in this order; views found before the miss are discarded.
    missingId: {
      id = R.id.constraint_search_seller;
      ConstraintLayout constraintSearchSeller = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchSeller == null) {
        break missingId;
      }

      id = R.id.ivClearAll;
      AppCompatImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.llCommoditySecond;
      LinearLayout llCommoditySecond = ViewBindings.findChildViewById(rootView, id);
      if (llCommoditySecond == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Runs only after the ll_empty view is found; any exception thrown inside that bind leaves
      // this method the same way.
      LayoutEmptyViewForSearchBinding binding_llEmpty = LayoutEmptyViewForSearchBinding.bind(llEmpty);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new FragmentSearchCacheBinding((LinearLayout) rootView, constraintSearchSeller,
          ivClearAll, llCommoditySecond, binding_llEmpty, rvData, rvList, smartRefresh, tvCount);
    }
    // Turns the int id into its full resource name for the message; for example, a missing tvCount
    // gives a name ending in "id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
