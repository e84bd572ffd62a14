/*
 * Holds typed references to the views of the activity_vault_goods_detail layout, from the root
 * LinearLayout down to the text and image views shown on the detail screen. inflate builds the
 * view tree and forwards its root to bind, which looks up each required child by id in a fixed
 * order and only then calls the private constructor. A binding therefore never exists with a
 * missing view: bind stops at the first absent one and throws with its resource name. The root is
 * reachable both through getRoot and through flTotalAll, which hold the same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.youth.banner.Banner;

public final class ActivityVaultGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names here match their layout ids exactly, capitals included, as R.id.Auto,
   * R.id.POPHIGHER and R.id.Pop in bind show.
   */
  @NonNull
  public final TextView Auto;

  @NonNull
  public final TextView POPHIGHER;

  @NonNull
  public final TextView Pop;

  /**
   * bind fills this by casting the root itself rather than searching for a child, so it and
   * getRoot are the same object.
   */
  @NonNull
  public final LinearLayout flTotalAll;

  /**
   * Some fields drop underscores from their ids: goodsDetailBanner is found under
   * R.id.goods_detail_banner and goodsDetailNsv under R.id.goods_detail_nsv, so search the layout
   * by the id form.
   */
  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final NestedScrollView goodsDetailNsv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyALLDaiMai;

  @NonNull
  public final LinearLayout lyALLsE;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final LinearLayout lyAllaaa;

  @NonNull
  public final LinearLayout lyAutoAll;

  @NonNull
  public final LinearLayout lyJieShouTime;

  @NonNull
  public final LinearLayout lyJinPaiAll;

  @NonNull
  public final LinearLayout lyNumber;

  @NonNull
  public final LinearLayout lyOpoHight;

  @NonNull
  public final LinearLayout lyPopAll;

  @NonNull
  public final LinearLayout lyPsa;

  @NonNull
  public final LinearLayout lySold;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final LinearLayout lyWeb;

  @NonNull
  public final LinearLayout lyYiJing;

  /**
   * Typed as ConstraintLayout, so the view under R.id.relativeOwnInfo must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  /**
   * R.id.rvData is also used by other bindings in this package; findChildViewById searches only
   * below the given root, so the shared id does not clash between layouts.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyGood;

  /**
   * tvCheXiao and tvSellNumber are SuperTextView rather than plain TextView, so the views under
   * tv_che_xiao and tvSellNumber must be that class or bind fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final SuperTextView tvCheXiao;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvGoodsDetailRmbPrice;

  @NonNull
  public final TextView tvGoodsDetailTitle;

  @NonNull
  public final TextView tvGrader;

  @NonNull
  public final TextView tvJieShouTime;

  @NonNull
  public final TextView tvJinPai;

  @NonNull
  public final TextView tvLiuLanNumber;

  @NonNull
  public final TextView tvNumbner;

  @NonNull
  public final TextView tvPsa;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final SuperTextView tvSellNumber;

  @NonNull
  public final TextView tvShangDefect;

  @NonNull
  public final TextView tvShiBie;

  /**
   * Despite the tv prefix this is an ImageView; bind assigns the view with id tvShiCopy to an
   * ImageView variable, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvShiCopy;

  @NonNull
  public final TextView tvShou;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopDefect;

  @NonNull
  public final TextView tvTopInfo;

  /**
   * Private so instances come only from bind. Arguments follow field declaration order, and many
   * share a type, so swapping two in this positional list would still compile but wire the wrong
   * views.
   */
  private ActivityVaultGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView Auto,
      @NonNull TextView POPHIGHER, @NonNull TextView Pop, @NonNull LinearLayout flTotalAll,
      @NonNull Banner goodsDetailBanner, @NonNull NestedScrollView goodsDetailNsv,
      @NonNull ImageView ivMore, @NonNull ImageView ivSell, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyALLDaiMai, @NonNull LinearLayout lyALLsE, @NonNull LinearLayout lyAll,
      @NonNull LinearLayout lyAllaaa, @NonNull LinearLayout lyAutoAll,
      @NonNull LinearLayout lyJieShouTime, @NonNull LinearLayout lyJinPaiAll,
      @NonNull LinearLayout lyNumber, @NonNull LinearLayout lyOpoHight,
      @NonNull LinearLayout lyPopAll, @NonNull LinearLayout lyPsa, @NonNull LinearLayout lySold,
      @NonNull LinearLayout lyTime, @NonNull LinearLayout lyWeb, @NonNull LinearLayout lyYiJing,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar, @NonNull TextView tvBuyGood, @NonNull SuperTextView tvCheXiao,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvEstimatePrice,
      @NonNull TextView tvGoodsDetailRmbPrice, @NonNull TextView tvGoodsDetailTitle,
      @NonNull TextView tvGrader, @NonNull TextView tvJieShouTime, @NonNull TextView tvJinPai,
      @NonNull TextView tvLiuLanNumber, @NonNull TextView tvNumbner, @NonNull TextView tvPsa,
      @NonNull TextView tvSellName, @NonNull SuperTextView tvSellNumber,
      @NonNull TextView tvShangDefect, @NonNull TextView tvShiBie, @NonNull ImageView tvShiCopy,
      @NonNull TextView tvShou, @NonNull TextView tvTime, @NonNull TextView tvTopDefect,
      @NonNull TextView tvTopInfo) {
    this.rootView = rootView;
    this.Auto = Auto;
    this.POPHIGHER = POPHIGHER;
    this.Pop = Pop;
    this.flTotalAll = flTotalAll;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailNsv = goodsDetailNsv;
    this.ivMore = ivMore;
    this.ivSell = ivSell;
    this.ly = ly;
    this.lyALLDaiMai = lyALLDaiMai;
    this.lyALLsE = lyALLsE;
    this.lyAll = lyAll;
    this.lyAllaaa = lyAllaaa;
    this.lyAutoAll = lyAutoAll;
    this.lyJieShouTime = lyJieShouTime;
    this.lyJinPaiAll = lyJinPaiAll;
    this.lyNumber = lyNumber;
    this.lyOpoHight = lyOpoHight;
    this.lyPopAll = lyPopAll;
    this.lyPsa = lyPsa;
    this.lySold = lySold;
    this.lyTime = lyTime;
    this.lyWeb = lyWeb;
    this.lyYiJing = lyYiJing;
    this.relativeOwnInfo = relativeOwnInfo;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvBuyGood = tvBuyGood;
    this.tvCheXiao = tvCheXiao;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvGoodsDetailRmbPrice = tvGoodsDetailRmbPrice;
    this.tvGoodsDetailTitle = tvGoodsDetailTitle;
    this.tvGrader = tvGrader;
    this.tvJieShouTime = tvJieShouTime;
    this.tvJinPai = tvJinPai;
    this.tvLiuLanNumber = tvLiuLanNumber;
    this.tvNumbner = tvNumbner;
    this.tvPsa = tvPsa;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
    this.tvShangDefect = tvShangDefect;
    this.tvShiBie = tvShiBie;
    this.tvShiCopy = tvShiCopy;
    this.tvShou = tvShou;
    this.tvTime = tvTime;
    this.tvTopDefect = tvTopDefect;
    this.tvTopInfo = tvTopInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make the inflater return parent rather than the inflated
    // layout, and bind would then search and cast the wrong view; parent is still used for the
    // root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_vault_goods_detail, parent, false);
    // Precondition: when attachToParent is true parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so if both Auto and Pop are missing the exception
      // names only Auto and no later view is searched.
      id = R.id.Auto;
      TextView Auto = ViewBindings.findChildViewById(rootView, id);
      if (Auto == null) {
        break missingId;
      }

      id = R.id.POPHIGHER;
      TextView POPHIGHER = ViewBindings.findChildViewById(rootView, id);
      if (POPHIGHER == null) {
        break missingId;
      }

      id = R.id.Pop;
      TextView Pop = ViewBindings.findChildViewById(rootView, id);
      if (Pop == null) {
        break missingId;
      }

      // This cast runs after Auto, POPHIGHER and Pop are found but before every other lookup, so a
      // root that is not a LinearLayout throws ClassCastException here, ahead of any missing-view
      // error for the views below.
      LinearLayout flTotalAll = (LinearLayout) rootView;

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

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyALLDaiMai;
      LinearLayout lyALLDaiMai = ViewBindings.findChildViewById(rootView, id);
      if (lyALLDaiMai == null) {
        break missingId;
      }

      id = R.id.lyALLsE;
      LinearLayout lyALLsE = ViewBindings.findChildViewById(rootView, id);
      if (lyALLsE == null) {
        break missingId;
      }

      id = R.id.lyAll;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.lyAllaaa;
      LinearLayout lyAllaaa = ViewBindings.findChildViewById(rootView, id);
      if (lyAllaaa == null) {
        break missingId;
      }

      id = R.id.lyAutoAll;
      LinearLayout lyAutoAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAutoAll == null) {
        break missingId;
      }

      id = R.id.lyJieShouTime;
      LinearLayout lyJieShouTime = ViewBindings.findChildViewById(rootView, id);
      if (lyJieShouTime == null) {
        break missingId;
      }

      id = R.id.lyJinPaiAll;
      LinearLayout lyJinPaiAll = ViewBindings.findChildViewById(rootView, id);
      if (lyJinPaiAll == null) {
        break missingId;
      }

      id = R.id.lyNumber;
      LinearLayout lyNumber = ViewBindings.findChildViewById(rootView, id);
      if (lyNumber == null) {
        break missingId;
      }

      id = R.id.lyOpoHight;
      LinearLayout lyOpoHight = ViewBindings.findChildViewById(rootView, id);
      if (lyOpoHight == null) {
        break missingId;
      }

      id = R.id.lyPopAll;
      LinearLayout lyPopAll = ViewBindings.findChildViewById(rootView, id);
      if (lyPopAll == null) {
        break missingId;
      }

      id = R.id.lyPsa;
      LinearLayout lyPsa = ViewBindings.findChildViewById(rootView, id);
      if (lyPsa == null) {
        break missingId;
      }

      id = R.id.lySold;
      LinearLayout lySold = ViewBindings.findChildViewById(rootView, id);
      if (lySold == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.lyWeb;
      LinearLayout lyWeb = ViewBindings.findChildViewById(rootView, id);
      if (lyWeb == null) {
        break missingId;
      }

      id = R.id.lyYiJing;
      LinearLayout lyYiJing = ViewBindings.findChildViewById(rootView, id);
      if (lyYiJing == null) {
        break missingId;
      }

      id = R.id.relativeOwnInfo;
      ConstraintLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Unlike every other id here, this one comes from com.customer.R, so the title bar in this
      // layout must carry that package's titleBar id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBuyGood;
      TextView tvBuyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGood == null) {
        break missingId;
      }

      // Id spellings are mixed: tv_che_xiao, tv_EstimatePrice, tv_goods_detail_rmb_price and
      // tv_goods_detail_title map to camelCase fields, while neighbours such as tvCurrentPrice
      // share their field's spelling.
      id = R.id.tv_che_xiao;
      SuperTextView tvCheXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheXiao == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_EstimatePrice;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_rmb_price;
      TextView tvGoodsDetailRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_title;
      TextView tvGoodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvGrader;
      TextView tvGrader = ViewBindings.findChildViewById(rootView, id);
      if (tvGrader == null) {
        break missingId;
      }

      id = R.id.tvJieShouTime;
      TextView tvJieShouTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJieShouTime == null) {
        break missingId;
      }

      id = R.id.tvJinPai;
      TextView tvJinPai = ViewBindings.findChildViewById(rootView, id);
      if (tvJinPai == null) {
        break missingId;
      }

      id = R.id.tvLiuLanNumber;
      TextView tvLiuLanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuLanNumber == null) {
        break missingId;
      }

      id = R.id.tvNumbner;
      TextView tvNumbner = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbner == null) {
        break missingId;
      }

      id = R.id.tvPsa;
      TextView tvPsa = ViewBindings.findChildViewById(rootView, id);
      if (tvPsa == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSellNumber;
      SuperTextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.id.tvShangDefect;
      TextView tvShangDefect = ViewBindings.findChildViewById(rootView, id);
      if (tvShangDefect == null) {
        break missingId;
      }

      id = R.id.tvShiBie;
      TextView tvShiBie = ViewBindings.findChildViewById(rootView, id);
      if (tvShiBie == null) {
        break missingId;
      }

      id = R.id.tvShiCopy;
      ImageView tvShiCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShiCopy == null) {
        break missingId;
      }

      id = R.id.tvShou;
      TextView tvShou = ViewBindings.findChildViewById(rootView, id);
      if (tvShou == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopDefect;
      TextView tvTopDefect = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDefect == null) {
        break missingId;
      }

      id = R.id.tvTopInfo;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      // The rootView cast here repeats the one made for flTotalAll, so both arguments are the same
      // LinearLayout; every other argument has already passed its null check, which backs the
      // @NonNull marks on the fields.
      return new ActivityVaultGoodsDetailBinding((LinearLayout) rootView, Auto, POPHIGHER, Pop,
          flTotalAll, goodsDetailBanner, goodsDetailNsv, ivMore, ivSell, ly, lyALLDaiMai, lyALLsE,
          lyAll, lyAllaaa, lyAutoAll, lyJieShouTime, lyJinPaiAll, lyNumber, lyOpoHight, lyPopAll,
          lyPsa, lySold, lyTime, lyWeb, lyYiJing, relativeOwnInfo, rvData, titleBar, tvBuyGood,
          tvCheXiao, tvCurrentPrice, tvEstimatePrice, tvGoodsDetailRmbPrice, tvGoodsDetailTitle,
          tvGrader, tvJieShouTime, tvJinPai, tvLiuLanNumber, tvNumbner, tvPsa, tvSellName,
          tvSellNumber, tvShangDefect, tvShiBie, tvShiCopy, tvShou, tvTime, tvTopDefect, tvTopInfo);
    }
    // Reached only by a break from the block above; id still holds the value set just before the
    // failed lookup, and getResourceName turns it into the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
