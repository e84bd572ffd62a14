/*
 * Binds the seller main screen layout to typed fields. inflate builds the view tree, and bind
 * takes the ConstraintLayout root plus twenty required descendants found by id and stores them all
 * in final fields. Lookups run in a fixed order and stop at the first absent view, whose resource
 * name goes into a NullPointerException. bind is the only path to the private constructor, and a
 * returned binding never changes.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.callavio.card.R;

public final class ActivityTcgSellerMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the root view itself, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout activityMain2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView gwcTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final SuperTextView leftBtn;

  @NonNull
  public final SuperTextView rightBtn;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeMore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View tvProductBg;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final XTabLayout xtb;

  @NonNull
  public final TextView yfTv;

  /**
   * Private and reached only from bind after every lookup succeeds; rootView and activityMain2
   * arrive as the same reference.
   */
  private ActivityTcgSellerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView gwcTv,
      @NonNull ImageView iv, @NonNull ImageView ivBtn, @NonNull ImageView ivStore,
      @NonNull SuperTextView leftBtn, @NonNull SuperTextView rightBtn,
      @NonNull RecyclerView rvRight, @NonNull ImageView searchIv, @NonNull Toolbar toolbar,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeMore, @NonNull TextView tvOpen, @NonNull TextView tvProduct,
      @NonNull View tvProductBg, @NonNull TextView tvSort, @NonNull XTabLayout xtb,
      @NonNull TextView yfTv) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gwcTv = gwcTv;
    this.iv = iv;
    this.ivBtn = ivBtn;
    this.ivStore = ivStore;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rvRight = rvRight;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvNoticeMore = tvNoticeMore;
    this.tvOpen = tvOpen;
    this.tvProduct = tvProduct;
    this.tvProductBg = tvProductBg;
    this.tvSort = tvSort;
    this.xtb = xtb;
    this.yfTv = yfTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent. The
    // parent only lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_tcg_seller_main, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcgSellerMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view.
    // Example: if searchIv and yfTv are both absent, the block exits with id = R.id.searchIv, and
    // yfTv is never searched.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of any missing-view report.
      ConstraintLayout activityMain2 = (ConstraintLayout) rootView;

      id = R.id.collapsing_toolbar_layout;
      // The result type comes from the assignment target, so a view with this id of another type
      // throws ClassCastException here instead of breaking out.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.gwcTv;
      TextView gwcTv = ViewBindings.findChildViewById(rootView, id);
      if (gwcTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      SuperTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Uses com.customer.R instead of com.callavio.card.R, so the layout must give the toolbar
      // that resource's id.
      id = com.customer.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeMore;
      TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductBg;
      // Because the target type is View, this check only tests that some view carries the id,
      // whatever its class.
      View tvProductBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBg == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.xtb;
      XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
      if (xtb == null) {
        break missingId;
      }

      id = R.id.yfTv;
      TextView yfTv = ViewBindings.findChildViewById(rootView, id);
      if (yfTv == null) {
        break missingId;
      }

      // The first and second arguments are both the root. The cast repeats the one done before the
      // lookups and cannot fail here.
      return new ActivityTcgSellerMainBinding((ConstraintLayout) rootView, activityMain2,
          collapsingToolbarLayout, gwcTv, iv, ivBtn, ivStore, leftBtn, rightBtn, rvRight, searchIv,
          toolbar, tvMore, tvName, tvNotice, tvNoticeMore, tvOpen, tvProduct, tvProductBg, tvSort,
          xtb, yfTv);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
