/*
 * Binds the activity_store_katao_detail layout, whose root is a FrameLayout, to typed fields.
 * Unlike the other bindings, it mixes required and optional views. Thirteen lookups must succeed
 * or bind throws, while twelve others may return null and are stored in @Nullable fields. A layout
 * without those optional views still binds without error, so callers must null-check those fields
 * before use. As elsewhere, both inflate overloads build the tree and delegate to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityStoreKataoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field may be null: bind stores whatever the lookup returns without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final TextView addNew;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final NestedScrollView goodsDetailNsv;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHead;

  /**
   * ivMap and ivShare are optional in the same way; a null here means the layout has no such view.
   */
  @Nullable
  public final ImageView ivMap;

  @Nullable
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final LinearLayout llSheet;

  @NonNull
  public final LinearLayout lyAll;

  @Nullable
  public final LinearLayout lySellerInfo;

  @Nullable
  public final LinearLayout lyZixun;

  @Nullable
  public final AllRecyclerView rvZixun;

  /**
   * This field is required, unlike rvZixun of the same type; bind throws if it is absent, so it is
   * never null.
   */
  @NonNull
  public final AllRecyclerView rvdescription;

  /**
   * smartRefresh is optional. Code that sets refresh listeners on it must handle null, because no
   * check is made when binding.
   */
  @Nullable
  public final SmartRefreshLayout smartRefresh;

  @Nullable
  public final TextView tvAdderess;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @Nullable
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvTime;

  @Nullable
  public final TextView tvZiXun;

  /**
   * This field is typed only as View, because bind looks it up without a narrower type. It is null
   * when the layout has no viewSell.
   */
  @Nullable
  public final View viewSell;

  @Nullable
  public final View viewZiXun;

  /**
   * The constructor takes the 25 child views in the order bind looks them up. Because many
   * parameters share a type, such as the TextViews, reordering them would silently swap fields
   * without any compile error.
   */
  private ActivityStoreKataoDetailBinding(@NonNull FrameLayout rootView, @Nullable TextView addNew,
      @NonNull FrameLayout fl, @NonNull Banner goodsDetailBanner,
      @NonNull NestedScrollView goodsDetailNsv, @NonNull ImageView ivFinish,
      @NonNull ImageView ivHead, @Nullable ImageView ivMap, @Nullable ImageView ivShare,
      @NonNull ImageView ivTel, @NonNull LinearLayout llSheet, @NonNull LinearLayout lyAll,
      @Nullable LinearLayout lySellerInfo, @Nullable LinearLayout lyZixun,
      @Nullable AllRecyclerView rvZixun, @NonNull AllRecyclerView rvdescription,
      @Nullable SmartRefreshLayout smartRefresh, @Nullable TextView tvAdderess,
      @NonNull TextView tvMiaoShu, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @Nullable TextView tvSellTitle, @NonNull TextView tvTime, @Nullable TextView tvZiXun,
      @Nullable View viewSell, @Nullable View viewZiXun) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.fl = fl;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailNsv = goodsDetailNsv;
    this.ivFinish = ivFinish;
    this.ivHead = ivHead;
    this.ivMap = ivMap;
    this.ivShare = ivShare;
    this.ivTel = ivTel;
    this.llSheet = llSheet;
    this.lyAll = lyAll;
    this.lySellerInfo = lySellerInfo;
    this.lyZixun = lyZixun;
    this.rvZixun = rvZixun;
    this.rvdescription = rvdescription;
    this.smartRefresh = smartRefresh;
    this.tvAdderess = tvAdderess;
    this.tvMiaoShu = tvMiaoShu;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvSellTitle = tvSellTitle;
    this.tvTime = tvTime;
    this.tvZiXun = tvZiXun;
    this.viewSell = viewSell;
    this.viewZiXun = viewZiXun;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreKataoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreKataoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only when asked, so parent still supplies
    // layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_katao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreKataoDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // views that only some layout variants have may stay null.
    int id;
    missingId: {
      // No null check follows because addNew is optional. Its id is overwritten by the next
      // assignment before any break can happen, so the error message can never name it.
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      // fl is the first required lookup. If it is missing, id holds R.id.fl and the message names
      // it.
      if (fl == null) {
        break missingId;
      }

      id = R.id.goods_detail_banner;
      Banner goodsDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBanner == null) {
        break missingId;
      }

      id = R.id.goods_detail_nsv;
      NestedScrollView goodsDetailNsv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNsv == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ivMap and ivShare are optional and sit between the required ivHead and ivTel. If ivTel is
      // absent, the break happens after id has been set to R.id.ivTel, so the message still names
      // ivTel.
      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivTel;
      ImageView ivTel = ViewBindings.findChildViewById(rootView, id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.ll_sheet;
      LinearLayout llSheet = ViewBindings.findChildViewById(rootView, id);
      if (llSheet == null) {
        break missingId;
      }

      id = R.id.lyAll;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.lySellerInfo;
      LinearLayout lySellerInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lyZixun;
      LinearLayout lyZixun = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvZixun;
      AllRecyclerView rvZixun = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvdescription;
      AllRecyclerView rvdescription = ViewBindings.findChildViewById(rootView, id);
      if (rvdescription == null) {
        break missingId;
      }

      // smartRefresh, like tvAdderess below it, is not checked, so a layout without it binds and
      // leaves the field null.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAdderess;
      TextView tvAdderess = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvMiaoShu;
      TextView tvMiaoShu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSellTitle;
      TextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZiXun;
      TextView tvZiXun = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewSell;
      View viewSell = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewZiXun;
      View viewZiXun = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to FrameLayout without a check, so a layout with a different root type
      // throws ClassCastException here, after all the lookups.
      return new ActivityStoreKataoDetailBinding((FrameLayout) rootView, addNew, fl, goodsDetailBanner,
          goodsDetailNsv, ivFinish, ivHead, ivMap, ivShare, ivTel, llSheet, lyAll, lySellerInfo,
          lyZixun, rvZixun, rvdescription, smartRefresh, tvAdderess, tvMiaoShu, tvName, tvNickName,
          tvSellTitle, tvTime, tvZiXun, viewSell, viewZiXun);
    }
    // This is reached only from a required view's break, so the name is always that of a required
    // id. For example, if tvTime is missing, the message names tvTime, and tvZiXun, viewSell and
    // viewZiXun are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
