/*
 * Binds the activity_team_order layout, whose root is a RelativeLayout. The layout holds a header
 * include, a custom tab strip, a list inside a refresh layout, and a ViewPager. The inflate
 * overloads and bind follow one path: inflate the layout, then look up five children in order. An
 * instance is built only when all of them exist; otherwise bind throws with the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivityTeamOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; a layout with another root
   * type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSliding;

  @NonNull
  public final RecyclerView recyclerOder;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshOder;

  /**
   * This is the original ViewPager class, not ViewPager2, so its adapter has to match that class.
   */
  @NonNull
  public final ViewPager viewPagerTeam;

  private ActivityTeamOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderItemBinding headerItem, @NonNull PagerSlidingTabStripCc mPagerSliding,
      @NonNull RecyclerView recyclerOder, @NonNull ScrollOtherRefreshLayout smartRefreshOder,
      @NonNull ViewPager viewPagerTeam) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.mPagerSliding = mPagerSliding;
    this.recyclerOder = recyclerOder;
    this.smartRefreshOder = smartRefreshOder;
    this.viewPagerTeam = viewPagerTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the root's layout parameters;
    // attaching is handled separately when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_team_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, with each id stored before its search; any null jumps straight
    // to the exception code below.
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Only the header is wrapped in its own binding; the other four fields keep the found views
      // as their declared types.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.mPagerSliding;
      PagerSlidingTabStripCc mPagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSliding == null) {
        break missingId;
      }

      id = R.id.recycler_oder;
      RecyclerView recyclerOder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOder == null) {
        break missingId;
      }

      id = R.id.smart_refresh_oder;
      ScrollOtherRefreshLayout smartRefreshOder = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshOder == null) {
        break missingId;
      }

      id = R.id.view_pager_team;
      ViewPager viewPagerTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTeam == null) {
        break missingId;
      }

      // All five lookups succeeded when control reaches here, so the constructor never receives
      // null.
      return new ActivityTeamOrderBinding((RelativeLayout) rootView, binding_headerItem,
          mPagerSliding, recyclerOder, smartRefreshOder, viewPagerTeam);
    }
    // getResourceName gives a readable name for the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
