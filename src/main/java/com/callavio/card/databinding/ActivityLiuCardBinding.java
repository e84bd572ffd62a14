/*
 * Binds the activity_liu_card layout, whose LinearLayout root holds a title bar, a
 * SlidingTabLayout and a NoScrollViewPager. bind finds the three by ID and wraps them with the
 * root. If one is absent it throws a NullPointerException naming the first one missing.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;

public final class ActivityLiuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLiuCardBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager pager,
      @NonNull SlidingTabLayout tabTeam, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabTeam = tabTeam;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiuCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters; attaching happens only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_liu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiuCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_team;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      // This ID comes from com.customer.R rather than the app's own R. The error path can still
      // name it, because getResourceName works from the integer alone.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLiuCardBinding((LinearLayout) rootView, pager, tabTeam, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
