/*
 * Wraps the my-negotiation layout and exposes its header, tab strip, pager, refreshable list and
 * empty-state views as typed fields. Its fields, its lookup order and the com.customer.R source of
 * tv_empty match ActivityMyAuctionBinding; only the layout resource differs. inflate builds the
 * tree and hands it to bind. bind resolves all nine children by id and returns an instance only
 * when every one is present; otherwise it throws with the name of the first id it could not find.
 * The header is wrapped through HeaderItemBinding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyNegotiationBinding implements ViewBinding {
  /**
   * Holds the root of the inflated or bound tree; the cast in bind requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSlidingTabStripCc;

  @NonNull
  public final RecyclerView reserveListview;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager vp;

  private ActivityMyNegotiationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAll, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView ivEmpty, @NonNull PagerSlidingTabStripCc mPagerSlidingTabStripCc,
      @NonNull RecyclerView reserveListview, @NonNull LinearLayout rlEmpty,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEmpty, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.headerItem = headerItem;
    this.ivEmpty = ivEmpty;
    this.mPagerSlidingTabStripCc = mPagerSlidingTabStripCc;
    this.reserveListview = reserveListview;
    this.rlEmpty = rlEmpty;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params suited to it without attaching it yet.
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_my_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNegotiationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in a fixed order, from fl_all to vp. If several views are absent, only the
    // first in this order is reported, because the first break skips every later check.
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // headerItem stores the HeaderItemBinding wrapper, not the header view found just above.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mPagerSlidingTabStripCc;
      PagerSlidingTabStripCc mPagerSlidingTabStripCc = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSlidingTabStripCc == null) {
        break missingId;
      }

      id = R.id.reserve_listview;
      RecyclerView reserveListview = ViewBindings.findChildViewById(rootView, id);
      if (reserveListview == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // This id comes from com.customer.R, not the app's R. findChildViewById compares only the
      // integer value, so the layout must carry that same id.
      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMyNegotiationBinding((RelativeLayout) rootView, flAll, binding_headerItem,
          ivEmpty, mPagerSlidingTabStripCc, reserveListview, rlEmpty, smartRefresh, tvEmpty, vp);
    }
    // Reached only through a break, with id still holding the id that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
