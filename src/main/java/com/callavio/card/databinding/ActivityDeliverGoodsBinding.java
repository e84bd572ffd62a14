/*
 * Binds the activity_deliver_goods layout, rooted in a LinearLayout, to a nested header binding, a
 * PagerSlidingTabStripCc tab strip and a ViewPager. Inflation flows through the three-argument
 * inflate into bind. bind checks the children in declaration order and builds the holder only once
 * all three are found, so the public fields are never null on a returned instance.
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

public final class ActivityDeliverGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSliding;

  @NonNull
  public final ViewPager viewPagerTeam;

  /**
   * Private: only bind constructs instances, and only after every lookup succeeds.
   */
  private ActivityDeliverGoodsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The included header is handed to HeaderItemBinding.bind as soon as it is found, before the
      // tab strip and pager lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.mPagerSliding;
      PagerSlidingTabStripCc mPagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSliding == null) {
        break missingId;
      }

      id = R.id.viewPagerTeam;
      ViewPager viewPagerTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTeam == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeliverGoodsBinding((LinearLayout) rootView, binding_headerItem,
          mPagerSliding, viewPagerTeam);
    }
    // If viewPagerTeam alone is missing, id was last set to R.id.viewPagerTeam, so that resource's
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
