/*
 * Provides the five id'd views of activity_card_rate_image under a FrameLayout root: two
 * LinearLayouts, a RecyclerView, a NestedScrollView and a StrokeTextView. inflate creates the tree
 * and passes its root to bind. bind returns a complete binding or throws a NullPointerException
 * that names the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.rate.StrokeTextView;

public final class ActivityCardRateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCardRate;

  @NonNull
  public final LinearLayout llRateCardImageBack;

  /**
   * Only the RecyclerView reference is stored here. This binding sets no adapter or layout
   * manager, so callers must assign them before any items can show.
   */
  @NonNull
  public final RecyclerView rateRecyclerCard;

  @NonNull
  public final NestedScrollView scrollViewCardRate;

  @NonNull
  public final StrokeTextView tvCopyright;

  private ActivityCardRateImageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCardRate, @NonNull LinearLayout llRateCardImageBack,
      @NonNull RecyclerView rateRecyclerCard, @NonNull NestedScrollView scrollViewCardRate,
      @NonNull StrokeTextView tvCopyright) {
    this.rootView = rootView;
    this.llCardRate = llCardRate;
    this.llRateCardImageBack = llRateCardImageBack;
    this.rateRecyclerCard = rateRecyclerCard;
    this.scrollViewCardRate = scrollViewCardRate;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the root's layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_card_rate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRateImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_card_rate, ll_rate_card_image_back, rate_recycler_card,
    // scroll_view_card_rate, tv_copyright. Each break leaves id at the failed one, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.ll_card_rate;
      LinearLayout llCardRate = ViewBindings.findChildViewById(rootView, id);
      if (llCardRate == null) {
        break missingId;
      }

      id = R.id.ll_rate_card_image_back;
      LinearLayout llRateCardImageBack = ViewBindings.findChildViewById(rootView, id);
      if (llRateCardImageBack == null) {
        break missingId;
      }

      id = R.id.rate_recycler_card;
      RecyclerView rateRecyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerCard == null) {
        break missingId;
      }

      id = R.id.scroll_view_card_rate;
      NestedScrollView scrollViewCardRate = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCardRate == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      StrokeTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityCardRateImageBinding((FrameLayout) rootView, llCardRate, llRateCardImageBack,
          rateRecyclerCard, scrollViewCardRate, tvCopyright);
    }
    // getResourceName gives the full name of the failed id, so the message tells which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
