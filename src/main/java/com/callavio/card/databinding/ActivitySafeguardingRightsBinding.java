/*
 * Gives typed access to the views of the activity_safeguarding_rights layout, including a nested
 * binding for an included header. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each ID under the root, wraps the header view in its own HeaderItemBinding and
 * hands everything to the private constructor. An instance exists only when every lookup
 * succeeded, so all fields are non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivitySafeguardingRightsBinding implements ViewBinding {
  /**
   * A RelativeLayout, so the layout's root element must be one; bind casts to this type when
   * building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view: the header's own views are reached through its fields. It is
   * built from the view found under ID header_item.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivSafeguardingEmpty;

  @NonNull
  public final LinearLayout llSafeguarding;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSlidingrights;

  @NonNull
  public final RecyclerView recyclerRights;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshRights;

  @NonNull
  public final TextView tvSafeguardingEmpty;

  /**
   * Its field name does not follow its ID, vViewpagerrights; search by that ID when editing the
   * layout.
   */
  @NonNull
  public final ViewPager viewPagerrights;

  private ActivitySafeguardingRightsBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageView ivSafeguardingEmpty,
      @NonNull LinearLayout llSafeguarding, @NonNull PagerSlidingTabStripCc mPagerSlidingrights,
      @NonNull RecyclerView recyclerRights, @NonNull ScrollOtherRefreshLayout smartRefreshRights,
      @NonNull TextView tvSafeguardingEmpty, @NonNull ViewPager viewPagerrights) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.ivSafeguardingEmpty = ivSafeguardingEmpty;
    this.llSafeguarding = llSafeguarding;
    this.mPagerSlidingrights = mPagerSlidingrights;
    this.recyclerRights = recyclerRights;
    this.smartRefreshRights = smartRefreshRights;
    this.tvSafeguardingEmpty = tvSafeguardingEmpty;
    this.viewPagerrights = viewPagerrights;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeguardingRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeguardingRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, false keeps root as the inflated layout root so bind receives it;
    // parent only supplies layout params unless it is attached below.
    View root = inflater.inflate(R.layout.activity_safeguarding_rights, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeguardingRightsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // The header is first found as a plain View, so a missing header is reported through the
      // same ID message as any other view, before its inner binding is built.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the header is met before any later
      // missing ID here is reported.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ivSafeguardingEmpty;
      ImageView ivSafeguardingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeguardingEmpty == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields, for example ll_safeguarding to
      // llSafeguarding and smartRefresh_rights to smartRefreshRights.
      id = R.id.ll_safeguarding;
      LinearLayout llSafeguarding = ViewBindings.findChildViewById(rootView, id);
      if (llSafeguarding == null) {
        break missingId;
      }

      id = R.id.mPagerSlidingrights;
      PagerSlidingTabStripCc mPagerSlidingrights = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSlidingrights == null) {
        break missingId;
      }

      id = R.id.recycler_rights;
      RecyclerView recyclerRights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRights == null) {
        break missingId;
      }

      id = R.id.smartRefresh_rights;
      ScrollOtherRefreshLayout smartRefreshRights = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshRights == null) {
        break missingId;
      }

      id = R.id.tvSafeguardingEmpty;
      TextView tvSafeguardingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguardingEmpty == null) {
        break missingId;
      }

      id = R.id.vViewpagerrights;
      ViewPager viewPagerrights = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerrights == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type; a root of another type
      // passes every lookup yet fails here.
      return new ActivitySafeguardingRightsBinding((RelativeLayout) rootView, binding_headerItem,
          ivSafeguardingEmpty, llSafeguarding, mPagerSlidingrights, recyclerRights,
          smartRefreshRights, tvSafeguardingEmpty, viewPagerrights);
    }
    // Only the first missing ID is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
