/*
 * Binds the activity_logistics layout: a LinearLayout root holding a header, a
 * PagerSlidingTabStripCc and a ViewPager. bind finds the header view by ID and passes it to
 * HeaderItemBinding.bind, so the header is exposed as a nested binding rather than a raw view. It
 * then finds the tab strip and the pager, and throws on the first one missing.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the HeaderItemBinding returned for the view with ID header_item, not as that view
   * itself.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSliding;

  @NonNull
  public final ViewPager viewPagerTeam;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull PagerSlidingTabStripCc mPagerSliding,
      @NonNull ViewPager viewPagerTeam) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.mPagerSliding = mPagerSliding;
    this.viewPagerTeam = viewPagerTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, before the tab strip and pager are
      // checked. An exception it throws leaves this method directly, instead of going through the
      // missing-ID message below.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.m_pager_sliding;
      PagerSlidingTabStripCc mPagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSliding == null) {
        break missingId;
      }

      id = R.id.view_pager_team;
      ViewPager viewPagerTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTeam == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityLogisticsBinding((LinearLayout) rootView, binding_headerItem,
          mPagerSliding, viewPagerTeam);
    }
    // Only a failed lookup in this method reaches here; for example, a missing view_pager_team
    // yields com.callavio.card:id/view_pager_team in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
