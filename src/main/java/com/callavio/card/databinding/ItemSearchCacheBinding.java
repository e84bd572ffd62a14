/*
 * Binds the item_search_cache row to typed fields under a SwipeMenuLayout root. bind looks up
 * relativeOwnInfo, tvContent and tvMenu1 by id in that order, and throws naming the first one
 * absent. The swipeMenuLayout field is the root view cast, not a separate child.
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
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemSearchCacheBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  /**
   * Holds the same object as rootView and getRoot(); both come from the single view passed to
   * bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenu1;

  private ItemSearchCacheBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout relativeOwnInfo, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvContent, @NonNull TextView tvMenu1) {
    this.rootView = rootView;
    this.relativeOwnInfo = relativeOwnInfo;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvMenu1 = tvMenu1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_cache, parent, false);
    // Requires a non-null parent when true. The view was inflated unattached, so this is the only
    // place it joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCacheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.relativeOwnInfo;
      LinearLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id keeps relativeOwnInfo's value. A wrong root class
      // throws ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      // If both tv_content and tv_menu1 are missing, the exception names tv_content, since lookups
      // stop at the first null.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      return new ItemSearchCacheBinding((SwipeMenuLayout) rootView, relativeOwnInfo,
          swipeMenuLayout, tvContent, tvMenu1);
    }
    // getResourceName turns the recorded integer id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
