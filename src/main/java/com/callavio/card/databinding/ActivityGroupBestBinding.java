/*
 * Binds the group list layout to typed fields. It has a LinearLayout root holding an included
 * header, two image views, a RecyclerView and a ScrollOtherRefreshLayout. inflate builds the tree
 * and calls bind, which finds each child by id, wraps the include in its own HeaderItemBinding and
 * passes everything to the private constructor. Any missing child throws instead of producing a
 * partly filled binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityGroupBestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view: its root is the included layout's top view, found
   * under the id header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivRecap;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshGroup;

  private ActivityGroupBestBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView ivLive, @NonNull ImageView ivRecap,
      @NonNull RecyclerView recyclerGroup,
      @NonNull ScrollOtherRefreshLayout smartRefreshGroup) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.ivLive = ivLive;
    this.ivRecap = ivRecap;
    this.recyclerGroup = recyclerGroup;
    this.smartRefreshGroup = smartRefreshGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_best, parent, false);
    // attachToParent true needs a non-null parent, or addView throws. Inflation itself never
    // attaches, so the root is added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header's own binding is built as soon as its root is found, before iv_live and the
      // other children are checked.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_recap;
      ImageView ivRecap = ViewBindings.findChildViewById(rootView, id);
      if (ivRecap == null) {
        break missingId;
      }

      id = R.id.recycler_group;
      RecyclerView recyclerGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroup == null) {
        break missingId;
      }

      id = R.id.smart_refresh_group;
      ScrollOtherRefreshLayout smartRefreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshGroup == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityGroupBestBinding((LinearLayout) rootView, binding_headerItem, ivLive,
          ivRecap, recyclerGroup, smartRefreshGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
