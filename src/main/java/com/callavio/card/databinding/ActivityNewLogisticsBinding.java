/*
 * Binds the views of the activity_new_logistics layout, whose root is a LinearLayout, to public
 * final fields. The inflate overloads inflate that layout and then call bind, which can also be
 * used on its own for a view tree inflated elsewhere. bind checks the nine child views in a fixed
 * order. It throws a NullPointerException naming the first missing ID, and otherwise passes all of
 * them to the private constructor, so no field is ever null.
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

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityNewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SuperTextView spTag;

  @NonNull
  public final SuperTextView spTag2;

  @NonNull
  public final SlidingTabLayout tabTeam;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so a view of any class carrying this ID satisfies the lookup without a
   * cast failing.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewEnd2;

  private ActivityNewLogisticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ly2,
      @NonNull LinearLayout ly3, @NonNull ViewPager pager, @NonNull SuperTextView spTag,
      @NonNull SuperTextView spTag2, @NonNull SlidingTabLayout tabTeam, @NonNull TitleBar titleBar,
      @NonNull View viewEnd, @NonNull View viewEnd2) {
    this.rootView = rootView;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.pager = pager;
    this.spTag = spTag;
    this.spTag2 = spTag2;
    this.tabTeam = tabTeam;
    this.titleBar = titleBar;
    this.viewEnd = viewEnd;
    this.viewEnd2 = viewEnd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflated root is returned instead of the parent.
    // A requested attach is done by the addView call that follows, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_new_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so on any break from this block it names the view that was
    // not found.
    missingId: {
      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = ViewBindings.findChildViewById(rootView, id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spTag;
      SuperTextView spTag = ViewBindings.findChildViewById(rootView, id);
      if (spTag == null) {
        break missingId;
      }

      id = R.id.spTag2;
      SuperTextView spTag2 = ViewBindings.findChildViewById(rootView, id);
      if (spTag2 == null) {
        break missingId;
      }

      id = R.id.tab_team;
      SlidingTabLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      // The title bar ID comes from com.customer.R, so the layout has to declare that ID rather
      // than one from the app's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewEnd2;
      View viewEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException here, and only after every child lookup has already succeeded.
      return new ActivityNewLogisticsBinding((LinearLayout) rootView, ly2, ly3, pager, spTag,
          spTag2, tabTeam, titleBar, viewEnd, viewEnd2);
    }
    // If the ID has no name in the root's resources, getResourceName throws
    // Resources.NotFoundException instead of this message being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
