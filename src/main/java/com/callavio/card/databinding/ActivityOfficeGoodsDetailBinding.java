/*
 * Holds typed references to every view this binding needs from the activity_office_goods_detail
 * layout, so screen code can reach them without repeated lookups. Both inflate overloads build the
 * view tree with LayoutInflater and hand its root to bind. bind finds each required view among the
 * root's descendants in a fixed order and passes them all to the private constructor. The
 * header_item sub-tree is wrapped in its own HeaderItemBinding rather than exposed as a raw view.
 * Once built, the binding only holds its fields; it keeps no other state and makes no further
 * lookups.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, so every public field is non-null from construction on. The
 * fields are final, so a binding always points into the one tree it was built from, and a fresh
 * inflation needs a fresh binding.
 */
public final class ActivityOfficeGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the given
   * root to FrameLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctCart;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Banner goodsDetailBanner;

  @NonNull
  public final NestedScrollView goodsDetailNsv;

  /**
   * Not a raw view: bind wraps the header_item view with HeaderItemBinding.bind, so its children
   * are reached through this nested binding.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageButton imageCar;

  @NonNull
  public final ImageView ivGoodsDetailStatusType;

  @NonNull
  public final LinearLayout llGoodsDetailDescription;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOfficialGoods;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final LinearLayout lyAllPrice;

  /**
   * Its ID comes from com.customer.R rather than this package's R, so the layout must give this
   * view the ID declared in that class.
   */
  @NonNull
  public final AllRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlGoodsDetailBottomView;

  @NonNull
  public final RelativeLayout rlGoodsDetailHeadTitle;

  @NonNull
  public final RelativeLayout rlGoodsDetailTitle;

  @NonNull
  public final AllRecyclerView rvdescription;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvBuyGood;

  /**
   * Typed as ImageView, not TextView, so callers can set an image on it but not text.
   */
  @NonNull
  public final ImageView tvCartNumber;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPoint;

  @NonNull
  public final TextView tvGoodsDetailInventoryNum;

  @NonNull
  public final TextView tvGoodsDetailPayGuarantee;

  @NonNull
  public final TextView tvGoodsDetailRmbPrice;

  @NonNull
  public final TextView tvGoodsDetailTitle;

  @NonNull
  public final TextView tvGoodsDetailUsShip;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHPoint;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMPoint;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSC;

  /**
   * Private, so only bind can create a binding, and only after every lookup has succeeded; each
   * argument is stored unchanged.
   */
  private ActivityOfficeGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctCart, @NonNull FrameLayout fl, @NonNull Banner goodsDetailBanner,
      @NonNull NestedScrollView goodsDetailNsv, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageButton imageCar, @NonNull ImageView ivGoodsDetailStatusType,
      @NonNull LinearLayout llGoodsDetailDescription, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llOfficialGoods, @NonNull LinearLayout llTime,
      @NonNull LinearLayout lyAll, @NonNull LinearLayout lyAllPrice,
      @NonNull AllRecyclerView recyclerView, @NonNull LinearLayout rlGoodsDetailBottomView,
      @NonNull RelativeLayout rlGoodsDetailHeadTitle, @NonNull RelativeLayout rlGoodsDetailTitle,
      @NonNull AllRecyclerView rvdescription, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAddGoods, @NonNull TextView tvBuyGood, @NonNull ImageView tvCartNumber,
      @NonNull TextView tvDay, @NonNull TextView tvDayPoint,
      @NonNull TextView tvGoodsDetailInventoryNum, @NonNull TextView tvGoodsDetailPayGuarantee,
      @NonNull TextView tvGoodsDetailRmbPrice, @NonNull TextView tvGoodsDetailTitle,
      @NonNull TextView tvGoodsDetailUsShip, @NonNull TextView tvH, @NonNull TextView tvHPoint,
      @NonNull TextView tvM, @NonNull TextView tvMPoint, @NonNull TextView tvQi,
      @NonNull TextView tvS, @NonNull TextView tvSC) {
    this.rootView = rootView;
    this.ctCart = ctCart;
    this.fl = fl;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailNsv = goodsDetailNsv;
    this.headerItem = headerItem;
    this.imageCar = imageCar;
    this.ivGoodsDetailStatusType = ivGoodsDetailStatusType;
    this.llGoodsDetailDescription = llGoodsDetailDescription;
    this.llHead = llHead;
    this.llOfficialGoods = llOfficialGoods;
    this.llTime = llTime;
    this.lyAll = lyAll;
    this.lyAllPrice = lyAllPrice;
    this.recyclerView = recyclerView;
    this.rlGoodsDetailBottomView = rlGoodsDetailBottomView;
    this.rlGoodsDetailHeadTitle = rlGoodsDetailHeadTitle;
    this.rlGoodsDetailTitle = rlGoodsDetailTitle;
    this.rvdescription = rvdescription;
    this.smartRefresh = smartRefresh;
    this.tvAddGoods = tvAddGoods;
    this.tvBuyGood = tvBuyGood;
    this.tvCartNumber = tvCartNumber;
    this.tvDay = tvDay;
    this.tvDayPoint = tvDayPoint;
    this.tvGoodsDetailInventoryNum = tvGoodsDetailInventoryNum;
    this.tvGoodsDetailPayGuarantee = tvGoodsDetailPayGuarantee;
    this.tvGoodsDetailRmbPrice = tvGoodsDetailRmbPrice;
    this.tvGoodsDetailTitle = tvGoodsDetailTitle;
    this.tvGoodsDetailUsShip = tvGoodsDetailUsShip;
    this.tvH = tvH;
    this.tvHPoint = tvHPoint;
    this.tvM = tvM;
    this.tvMPoint = tvMPoint;
    this.tvQi = tvQi;
    this.tvS = tvS;
    this.tvSC = tvSC;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; every public field points into this
   * tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityOfficeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds the result to parent before binding. With
   * attachToParent true the parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityOfficeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout's own root rather than
    // the parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_office_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the inflated view, which bind needs
      // as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by ID among rootView's descendants and stops at the first one
   * missing. Views already found are used only if all are found, so callers get either a complete
   * binding or an exception.
   */
  @NonNull
  public static ActivityOfficeGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // When every lookup succeeds, control reaches the return at the end of the block. A break
    // skips it and lands on the error path, with id still holding the failing ID.
    missingId: {
      // id is set before each lookup, never after, so it always names the view being sought when a
      // break happens. For example, if ctCart is present but fl is not, id is R.id.fl and the
      // message names fl.
      id = R.id.ctCart;
      ConstraintLayout ctCart = ViewBindings.findChildViewById(rootView, id);
      if (ctCart == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.header_item;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding below.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after the header view is found, so a missing header_item is reported above with
      // its own ID. Anything HeaderItemBinding.bind throws propagates out of this method
      // unchanged.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageCar;
      ImageButton imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail_status_type;
      ImageView ivGoodsDetailStatusType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailStatusType == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_description;
      LinearLayout llGoodsDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailDescription == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llOfficialGoods;
      LinearLayout llOfficialGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialGoods == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lyAll;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.lyAllPrice;
      LinearLayout lyAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyAllPrice == null) {
        break missingId;
      }

      // Looks the view up with the ID from com.customer.R. If the view in this layout carries a
      // different ID, bind fails here and the message gives that resource's name.
      id = com.customer.R.id.recycler_view;
      AllRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_goods_detail_bottom_view;
      LinearLayout rlGoodsDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsDetailBottomView == null) {
        break missingId;
      }

      id = R.id.rl_goods_detail_head_title;
      RelativeLayout rlGoodsDetailHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsDetailHeadTitle == null) {
        break missingId;
      }

      id = R.id.rl_goods_detail_title;
      RelativeLayout rlGoodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.rvdescription;
      AllRecyclerView rvdescription = ViewBindings.findChildViewById(rootView, id);
      if (rvdescription == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvBuyGood;
      TextView tvBuyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGood == null) {
        break missingId;
      }

      // The lookup is generic and casts to the target type, so this view must be an ImageView or a
      // subclass in the layout; otherwise the assignment throws ClassCastException.
      id = R.id.tvCartNumber;
      ImageView tvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_point;
      TextView tvDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPoint == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_inventory_num;
      TextView tvGoodsDetailInventoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_pay_guarantee;
      TextView tvGoodsDetailPayGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailPayGuarantee == null) {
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

      id = R.id.tv_goods_detail_us_ship;
      TextView tvGoodsDetailUsShip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailUsShip == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_h_point;
      TextView tvHPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHPoint == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_m_point;
      TextView tvMPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMPoint == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_s_c;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast rather than
      // looked up, because it is the view passed in.
      return new ActivityOfficeGoodsDetailBinding((FrameLayout) rootView, ctCart, fl,
          goodsDetailBanner, goodsDetailNsv, binding_headerItem, imageCar, ivGoodsDetailStatusType,
          llGoodsDetailDescription, llHead, llOfficialGoods, llTime, lyAll, lyAllPrice,
          recyclerView, rlGoodsDetailBottomView, rlGoodsDetailHeadTitle, rlGoodsDetailTitle,
          rvdescription, smartRefresh, tvAddGoods, tvBuyGood, tvCartNumber, tvDay, tvDayPoint,
          tvGoodsDetailInventoryNum, tvGoodsDetailPayGuarantee, tvGoodsDetailRmbPrice,
          tvGoodsDetailTitle, tvGoodsDetailUsShip, tvH, tvHPoint, tvM, tvMPoint, tvQi, tvS, tvSC);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so bind's @NonNull result always
    // holds. The exception also escapes through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
