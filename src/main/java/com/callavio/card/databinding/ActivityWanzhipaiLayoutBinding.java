/*
 * Wraps an inflated activity_wanzhipai_layout view tree in an object that holds typed references
 * to seventeen named child views, so callers read fields instead of repeating ID lookups. The flow
 * runs one way. inflate builds the tree from the layout resource, may attach it to a parent, and
 * passes the root to bind. bind looks up every child by ID in a fixed order and only then calls
 * the private constructor. Every field is final and set once, so a binding either holds all of its
 * views or is never created.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.view.MyGridView;
import com.callavio.card.view.MyScrollView;

public final class ActivityWanzhipaiLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. It is not searched for by ID like
   * the other fields, so bind has no lookup step for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle1;

  @NonNull
  public final TextView arountTitle1;

  @NonNull
  public final LinearLayout circleView;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llMainActivityCardAllLayout;

  @NonNull
  public final LinearLayout llMainArountCard;

  @NonNull
  public final LinearLayout llMainArountCardAllLayout;

  @NonNull
  public final LinearLayout llMainConcernedCard;

  @NonNull
  public final LinearLayout llMainSingleCardAllLayout;

  @NonNull
  public final MyGridView singleGridview;

  @NonNull
  public final TextView singleTitle1;

  @NonNull
  public final MyScrollView svWanzhipai;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wanzhiActivityTvMore;

  @NonNull
  public final TextView wanzhiAroundTvMore;

  @NonNull
  public final TextView wanzhiSingleTvMore;

  /**
   * Private so that instances come only from bind, which passes each view only after checking that
   * it is non-null.
   */
  private ActivityWanzhipaiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle1, @NonNull TextView arountTitle1,
      @NonNull LinearLayout circleView, @NonNull ImageButton imageBack,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llMainActivityCardAllLayout,
      @NonNull LinearLayout llMainArountCard, @NonNull LinearLayout llMainArountCardAllLayout,
      @NonNull LinearLayout llMainConcernedCard, @NonNull LinearLayout llMainSingleCardAllLayout,
      @NonNull MyGridView singleGridview, @NonNull TextView singleTitle1,
      @NonNull MyScrollView svWanzhipai, @NonNull ViewPager viewPager,
      @NonNull TextView wanzhiActivityTvMore, @NonNull TextView wanzhiAroundTvMore,
      @NonNull TextView wanzhiSingleTvMore) {
    this.rootView = rootView;
    this.activityTitle1 = activityTitle1;
    this.arountTitle1 = arountTitle1;
    this.circleView = circleView;
    this.imageBack = imageBack;
    this.imgSearch = imgSearch;
    this.llMainActivityCardAllLayout = llMainActivityCardAllLayout;
    this.llMainArountCard = llMainArountCard;
    this.llMainArountCardAllLayout = llMainArountCardAllLayout;
    this.llMainConcernedCard = llMainConcernedCard;
    this.llMainSingleCardAllLayout = llMainSingleCardAllLayout;
    this.singleGridview = singleGridview;
    this.singleTitle1 = singleTitle1;
    this.svWanzhipai = svWanzhipai;
    this.viewPager = viewPager;
    this.wanzhiActivityTvMore = wanzhiActivityTvMore;
    this.wanzhiAroundTvMore = wanzhiAroundTvMore;
    this.wanzhiSingleTvMore = wanzhiSingleTvMore;
  }

  /**
   * Returns the outermost view of the layout, the one to display or attach; every other field is a
   * view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout_* attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityWanzhipaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when a parent is given. The parent then only
   * supplies layout params, and the inflater returns the layout's own root rather than the parent,
   * which is the view bind needs. Attaching happens afterwards through addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWanzhipaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wanzhipai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; rootView must be a LinearLayout or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityWanzhipaiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every failed check to one error path below it. Because id is
    // assigned before each search, it always holds the ID of the lookup that just failed.
    missingId: {
      // The checks run in this order, so if both activity_title1 and arount_title1 were absent,
      // the message would name only activity_title1.
      id = R.id.activity_title1;
      TextView activityTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle1 == null) {
        break missingId;
      }

      id = R.id.arount_title1;
      TextView arountTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (arountTitle1 == null) {
        break missingId;
      }

      id = R.id.circle_view;
      LinearLayout circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_main_activity_card_all_layout;
      LinearLayout llMainActivityCardAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainActivityCardAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_arount_card;
      LinearLayout llMainArountCard = ViewBindings.findChildViewById(rootView, id);
      if (llMainArountCard == null) {
        break missingId;
      }

      id = R.id.ll_main_arount_card_all_layout;
      LinearLayout llMainArountCardAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainArountCardAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_concerned_card;
      LinearLayout llMainConcernedCard = ViewBindings.findChildViewById(rootView, id);
      if (llMainConcernedCard == null) {
        break missingId;
      }

      id = R.id.ll_main_single_card_all_layout;
      LinearLayout llMainSingleCardAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainSingleCardAllLayout == null) {
        break missingId;
      }

      id = R.id.single_gridview;
      // Looked up by ID like any other view, but typed as MyGridView, so the element with this ID
      // must be of that type.
      MyGridView singleGridview = ViewBindings.findChildViewById(rootView, id);
      if (singleGridview == null) {
        break missingId;
      }

      id = R.id.single_title1;
      TextView singleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle1 == null) {
        break missingId;
      }

      id = R.id.sv_wanzhipai;
      MyScrollView svWanzhipai = ViewBindings.findChildViewById(rootView, id);
      if (svWanzhipai == null) {
        break missingId;
      }

      // This ID comes from com.customer.R rather than the app's own R. Renaming or removing it in
      // that resource set makes this lookup fail even if the layout is unchanged.
      id = com.customer.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wanzhi_activity_tv_more;
      TextView wanzhiActivityTvMore = ViewBindings.findChildViewById(rootView, id);
      if (wanzhiActivityTvMore == null) {
        break missingId;
      }

      id = R.id.wanzhi_around_tv_more;
      TextView wanzhiAroundTvMore = ViewBindings.findChildViewById(rootView, id);
      if (wanzhiAroundTvMore == null) {
        break missingId;
      }

      id = R.id.wanzhi_single_tv_more;
      TextView wanzhiSingleTvMore = ViewBindings.findChildViewById(rootView, id);
      if (wanzhiSingleTvMore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityWanzhipaiLayoutBinding((LinearLayout) rootView, activityTitle1,
          arountTitle1, circleView, imageBack, imgSearch, llMainActivityCardAllLayout,
          llMainArountCard, llMainArountCardAllLayout, llMainConcernedCard, llMainSingleCardAllLayout,
          singleGridview, singleTitle1, svWanzhipai, viewPager, wanzhiActivityTvMore,
          wanzhiAroundTvMore, wanzhiSingleTvMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces to callers as a NullPointerException carrying
    // the readable name, so any code that catches the failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
