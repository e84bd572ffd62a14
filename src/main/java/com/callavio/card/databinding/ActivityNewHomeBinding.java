/*
 * Holds typed references to the views of the activity_new_home layout, whose root is a
 * SmartRefreshLayout. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind finds every
 * required child by ID, stops at the first one that is absent, and throws with that ID's resource
 * name. Otherwise it hands every view to the private constructor, so each public field is set once
 * and is never null afterwards. getRoot returns the same object that smartRefresh also points to.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

/**
 * Instances come only from bind, because the constructor is private, and they hold nothing but
 * final view references, so each newly inflated tree needs its own binding.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final FrameLayout flall;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView ivCardLevel;

  @NonNull
  public final ImageView ivGroupBreak;

  @NonNull
  public final ImageView ivNewbieTask;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout lyVer;

  @NonNull
  public final Banner nearBanner;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RecyclerView rvNewbieModules;

  /**
   * Not found by ID: bind takes it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Stores the views as given and checks nothing, so it relies on bind having already rejected
   * every null.
   */
  private ActivityNewHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull IndicatorView bannerIndicator,
      @NonNull TextView editSearch, @NonNull FrameLayout flall, @NonNull FrameLayout frameLayout,
      @NonNull ViewPager homeViewPager, @NonNull ImageView imageSearch,
      @NonNull ImageView ivCardLevel, @NonNull ImageView ivGroupBreak,
      @NonNull ImageView ivNewbieTask, @NonNull LinearLayout llSearch, @NonNull LinearLayout lyVer,
      @NonNull Banner nearBanner, @NonNull RecyclerView recyclerViewShop,
      @NonNull RecyclerView rvNewbieModules, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SlidingTabLayout tab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerIndicator = bannerIndicator;
    this.editSearch = editSearch;
    this.flall = flall;
    this.frameLayout = frameLayout;
    this.homeViewPager = homeViewPager;
    this.imageSearch = imageSearch;
    this.ivCardLevel = ivCardLevel;
    this.ivGroupBreak = ivGroupBreak;
    this.ivNewbieTask = ivNewbieTask;
    this.llSearch = llSearch;
    this.lyVer = lyVer;
    this.nearBanner = nearBanner;
    this.recyclerViewShop = recyclerViewShop;
    this.rvNewbieModules = rvNewbieModules;
    this.smartRefresh = smartRefresh;
    this.tab = tab;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants to attach, so the inflater
    // returns the layout's own root for bind rather than the parent. A given parent only supplies
    // layout params here, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Only a run in which every view is present reaches the return inside it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flall;
      FrameLayout flall = ViewBindings.findChildViewById(rootView, id);
      if (flall == null) {
        break missingId;
      }

      // This ID comes from com.customer.R, not the app's own R class, so the layout must use
      // exactly that ID for the lookup to succeed.
      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.iv_card_level;
      ImageView ivCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLevel == null) {
        break missingId;
      }

      id = R.id.iv_group_break;
      ImageView ivGroupBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBreak == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task;
      ImageView ivNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieTask == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ly_ver;
      LinearLayout lyVer = ViewBindings.findChildViewById(rootView, id);
      if (lyVer == null) {
        break missingId;
      }

      id = R.id.nearBanner;
      Banner nearBanner = ViewBindings.findChildViewById(rootView, id);
      if (nearBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewShop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.rvNewbieModules;
      RecyclerView rvNewbieModules = ViewBindings.findChildViewById(rootView, id);
      if (rvNewbieModules == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself is taken by a cast.
      // If the root is not a SmartRefreshLayout, this line throws ClassCastException before tab is
      // looked up, not the missing-view error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new ActivityNewHomeBinding((SmartRefreshLayout) rootView, appBar, bannerIndicator,
          editSearch, flall, frameLayout, homeViewPager, imageSearch, ivCardLevel, ivGroupBreak,
          ivNewbieTask, llSearch, lyVer, nearBanner, recyclerViewShop, rvNewbieModules,
          smartRefresh, tab);
    }
    // Reached only through a break. Example: if iv_group_break and tab are both absent, the
    // message names only iv_group_break, because its check runs first. getResourceName yields a
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
