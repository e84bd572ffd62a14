/*
 * Ties the activity_new_deliver_goods layout to three typed views, a PagerSlidingTabStripCc, a
 * NoScrollViewPager and a TitleBar, under a LinearLayout root. inflate creates the tree and passes
 * it to bind, which finds each view by ID and either builds the binding through its private
 * constructor or throws NullPointerException naming the first one absent.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivityNewDeliverGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSliding;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNewDeliverGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStripCc mPagerSliding, @NonNull NoScrollViewPager pager,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mPagerSliding = mPagerSliding;
    this.pager = pager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root itself; attaching, if asked, happens on
    // the next line, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeliverGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mPagerSliding;
      PagerSlidingTabStripCc mPagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSliding == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This ID comes from com.customer.R rather than this module's R, so the layout must give the
      // title bar that package's titleBar ID.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root only after all three views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityNewDeliverGoodsBinding((LinearLayout) rootView, mPagerSliding, pager,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
