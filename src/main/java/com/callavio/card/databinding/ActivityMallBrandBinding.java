/*
 * Binds the views of the activity_mall_brand layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws at the first one it cannot find; when all
 * are found it passes them to the private constructor. The resulting object only holds references
 * and has no other state. Callers typically pass getRoot to setContentView and then read the
 * public fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMallBrandBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to FrameLayout, so the layout's top-level
   * element must be a FrameLayout or a subclass of it; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCartNum;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageBtnCustomer;

  @NonNull
  public final AppCompatImageView imageBtnSearch;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields around it, so any
   * ImageView subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final ImageView ivMallBrandPrice;

  @NonNull
  public final AppCompatImageView ivShopBg;

  @NonNull
  public final RoundedImageView ivShopLogo;

  @NonNull
  public final ImageView ivSportFilter;

  @NonNull
  public final LinearLayout llMallBrand;

  /**
   * Typed as TextView whatever its prefix suggests. The layout must declare a TextView, or a
   * subclass, under ll_mall_brand_synthesize, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView llMallBrandSynthesize;

  @NonNull
  public final LinearLayout llVMallBrandPrice;

  @NonNull
  public final LinearLayout lyAllNot;

  @NonNull
  public final RecyclerView rclThreeChilds;

  @NonNull
  public final RecyclerView recyclerRights;

  @NonNull
  public final RelativeLayout rlZhankai;

  /**
   * Uses the app's own ScrollOtherRefreshLayout class. A generic refresh layout under this id
   * would not pass the typed lookup in bind.
   */
  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshRights;

  @NonNull
  public final ConstraintLayout stlCart;

  @NonNull
  public final TextView tvMallBrandPrice;

  @NonNull
  public final TextView tvNotInfo;

  @NonNull
  public final TextView tvNoticeMore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View vLine;

  /**
   * The two tab rows use different classes: this one is the Material TabLayout and xtbTwoChilds is
   * an XTabLayout. Code that configures both cannot treat them as one type.
   */
  @NonNull
  public final TabLayout xtbOneChilds;

  @NonNull
  public final XTabLayout xtbTwoChilds;

  /**
   * The parameters are positional, and several share a type (five AppCompatImageView, six
   * TextView). The argument order in bind must match this list exactly, because a swap still
   * compiles and quietly binds the wrong view to a field.
   */
  private ActivityMallBrandBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCartNum, @NonNull CollapsingToolbarLayout collBar,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageBtnCustomer,
      @NonNull AppCompatImageView imageBtnSearch, @NonNull ImageView ivMallBrandPrice,
      @NonNull AppCompatImageView ivShopBg, @NonNull RoundedImageView ivShopLogo,
      @NonNull ImageView ivSportFilter, @NonNull LinearLayout llMallBrand,
      @NonNull TextView llMallBrandSynthesize, @NonNull LinearLayout llVMallBrandPrice,
      @NonNull LinearLayout lyAllNot, @NonNull RecyclerView rclThreeChilds,
      @NonNull RecyclerView recyclerRights, @NonNull RelativeLayout rlZhankai,
      @NonNull ScrollOtherRefreshLayout smartRefreshRights, @NonNull ConstraintLayout stlCart,
      @NonNull TextView tvMallBrandPrice, @NonNull TextView tvNotInfo,
      @NonNull TextView tvNoticeMore, @NonNull TextView tvOpen, @NonNull AppCompatTextView tvShopName,
      @NonNull View vLine, @NonNull TabLayout xtbOneChilds, @NonNull XTabLayout xtbTwoChilds) {
    this.rootView = rootView;
    this.btnCartNum = btnCartNum;
    this.collBar = collBar;
    this.imageBack = imageBack;
    this.imageBtnCustomer = imageBtnCustomer;
    this.imageBtnSearch = imageBtnSearch;
    this.ivMallBrandPrice = ivMallBrandPrice;
    this.ivShopBg = ivShopBg;
    this.ivShopLogo = ivShopLogo;
    this.ivSportFilter = ivSportFilter;
    this.llMallBrand = llMallBrand;
    this.llMallBrandSynthesize = llMallBrandSynthesize;
    this.llVMallBrandPrice = llVMallBrandPrice;
    this.lyAllNot = lyAllNot;
    this.rclThreeChilds = rclThreeChilds;
    this.recyclerRights = recyclerRights;
    this.rlZhankai = rlZhankai;
    this.smartRefreshRights = smartRefreshRights;
    this.stlCart = stlCart;
    this.tvMallBrandPrice = tvMallBrandPrice;
    this.tvNotInfo = tvNotInfo;
    this.tvNoticeMore = tvNoticeMore;
    this.tvOpen = tvOpen;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
    this.xtbOneChilds = xtbOneChilds;
    this.xtbTwoChilds = xtbTwoChilds;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use root-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams for the root's
   * layout_ attributes. The root is not attached anywhere.
   */
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView would otherwise
   * throw NullPointerException. A null parent with false behaves like the single-argument
   * overload.
   */
  @NonNull
  public static ActivityMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // parent. Parent only supplies LayoutParams here. For example, inflate(inflater, container,
    // true) gives the root container's LayoutParams, appends it as container's last child, and
    // binds it.
    View root = inflater.inflate(R.layout.activity_mall_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all 26 child ids to be present under rootView. Lookups run in the listed order, and
   * that order only decides which id is reported when several are missing. Nothing is cached, so
   * each call searches the tree again.
   */
  @NonNull
  public static ActivityMallBrandBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break happens it still holds the id that failed.
    // The error message is built from it.
    int id;
    // A labelled block used as an early exit: any break skips the return and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.btn_cart_num;
      // findChildViewById searches the children of rootView and their descendants, but never
      // matches rootView itself. It returns null when rootView is not a ViewGroup, so a non-group
      // root fails at this first id.
      AppCompatImageView btnCartNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCartNum == null) {
        break missingId;
      }

      id = R.id.collBar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_btn_customer;
      AppCompatImageView imageBtnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCustomer == null) {
        break missingId;
      }

      id = R.id.image_btn_search;
      AppCompatImageView imageBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnSearch == null) {
        break missingId;
      }

      id = R.id.iv_mall_brand_price;
      ImageView ivMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMallBrandPrice == null) {
        break missingId;
      }

      id = R.id.iv_shop_bg;
      AppCompatImageView ivShopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBg == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      RoundedImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_sport_filter;
      ImageView ivSportFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSportFilter == null) {
        break missingId;
      }

      id = R.id.ll_mall_brand;
      LinearLayout llMallBrand = ViewBindings.findChildViewById(rootView, id);
      if (llMallBrand == null) {
        break missingId;
      }

      id = R.id.ll_mall_brand_synthesize;
      TextView llMallBrandSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (llMallBrandSynthesize == null) {
        break missingId;
      }

      id = R.id.ll_v_mall_brand_price;
      LinearLayout llVMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVMallBrandPrice == null) {
        break missingId;
      }

      id = R.id.lyAllNot;
      LinearLayout lyAllNot = ViewBindings.findChildViewById(rootView, id);
      if (lyAllNot == null) {
        break missingId;
      }

      id = R.id.rcl_three_childs;
      RecyclerView rclThreeChilds = ViewBindings.findChildViewById(rootView, id);
      if (rclThreeChilds == null) {
        break missingId;
      }

      id = R.id.recyclerRights;
      RecyclerView recyclerRights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRights == null) {
        break missingId;
      }

      id = R.id.rl_zhankai;
      RelativeLayout rlZhankai = ViewBindings.findChildViewById(rootView, id);
      if (rlZhankai == null) {
        break missingId;
      }

      id = R.id.smartRefreshRights;
      // The generic lookup infers its type from this variable. A view of another class under
      // smartRefreshRights therefore throws ClassCastException here instead of breaking to the
      // missing-id path.
      ScrollOtherRefreshLayout smartRefreshRights = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshRights == null) {
        break missingId;
      }

      id = R.id.stl_cart;
      ConstraintLayout stlCart = ViewBindings.findChildViewById(rootView, id);
      if (stlCart == null) {
        break missingId;
      }

      id = R.id.tv_mall_brand_price;
      TextView tvMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallBrandPrice == null) {
        break missingId;
      }

      id = R.id.tvNotInfo;
      TextView tvNotInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInfo == null) {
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

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.xtb_one_childs;
      TabLayout xtbOneChilds = ViewBindings.findChildViewById(rootView, id);
      if (xtbOneChilds == null) {
        break missingId;
      }

      id = R.id.xtb_two_childs;
      XTabLayout xtbTwoChilds = ViewBindings.findChildViewById(rootView, id);
      if (xtbTwoChilds == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives null. The
      // FrameLayout cast is the point where the root type is enforced.
      return new ActivityMallBrandBinding((FrameLayout) rootView, btnCartNum, collBar, imageBack,
          imageBtnCustomer, imageBtnSearch, ivMallBrandPrice, ivShopBg, ivShopLogo, ivSportFilter,
          llMallBrand, llMallBrandSynthesize, llVMallBrandPrice, lyAllNot, rclThreeChilds,
          recyclerRights, rlZhankai, smartRefreshRights, stlCart, tvMallBrandPrice, tvNotInfo,
          tvNoticeMore, tvOpen, tvShopName, vLine, xtbOneChilds, xtbTwoChilds);
    }
    // getResourceName turns the failing id into its full resource name, for example
    // package:id/btn_cart_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers either get every field filled or
    // get no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
