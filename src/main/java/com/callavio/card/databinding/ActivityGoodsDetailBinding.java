/*
 * Collects typed references to every view in the activity_goods_detail layout, so callers reach
 * them through fields instead of repeated lookups. The two inflate methods build the view tree
 * from that layout and hand it to bind. bind finds each required view by id in a fixed order and
 * passes all of them to the private constructor. If any id is absent, binding stops at the first
 * one and throws an exception naming it, so a binding that is returned always has every field
 * filled. The root FrameLayout is stored twice, once as rootView and once as flTotalAll, and the
 * header_item view is wrapped in its own HeaderItemBinding rather than kept as a raw view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.view.TopTitleBottomItemStore;
import com.youth.banner.Banner;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from; a new tree needs a new call to bind or inflate.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it is given to FrameLayout, so
   * a layout whose root is any other class fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoN;

  /**
   * Typed as ImageView, not Button, despite its prefix, so only ImageView methods are available
   * without a cast.
   */
  @NonNull
  public final ImageView btnAttetion;

  /**
   * The only plain Button in this binding; imageCar is an ImageButton, and btnAttetion is an
   * ImageView.
   */
  @NonNull
  public final Button btnHistory;

  @NonNull
  public final ConstraintLayout ctCart;

  /**
   * Found by id among the root's descendants, so it is a different FrameLayout from flTotalAll.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Holds the very same object as rootView, so changes made through either field show on both.
   */
  @NonNull
  public final FrameLayout flTotalAll;

  /**
   * Typed with the Banner class from the com.youth.banner library, so the element with
   * goods_detail_banner in the layout must be that class or a subclass.
   */
  @NonNull
  public final Banner goodsDetailBanner;

  /**
   * The NestedScrollView is held only as a reference; bind sets up no scroll listeners or other
   * state on it.
   */
  @NonNull
  public final NestedScrollView goodsDetailNsv;

  /**
   * Typed with the app's own TopTitleBottomItemStore view class, so the layout element must be
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final TopTitleBottomItemStore goodsDetailStore;

  @NonNull
  public final LinearLayout goodsDetailsBlockedSeller;

  /**
   * A nested binding, not a View. bind finds the header_item view and passes it to
   * HeaderItemBinding.bind, so the included layout's views are reached through this object's
   * fields.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageButton imageCar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGoodsDetailStatusType;

  @NonNull
  public final ImageView ivLaHei;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivVaultTag;

  @NonNull
  public final LinearLayout llGoodsDetailBargainAndBuy;

  @NonNull
  public final LinearLayout llGoodsDetailDescription;

  @NonNull
  public final LinearLayout llGoodsDetailShipList;

  @NonNull
  public final LinearLayout llGoodsDetailShipPirce;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOfficialGoods;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final LinearLayout lyAuto;

  @NonNull
  public final LinearLayout lyFlow;

  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final LinearLayout lyNewBuy;

  @NonNull
  public final LinearLayout lyPing;

  @NonNull
  public final LinearLayout lyPop;

  @NonNull
  public final LinearLayout lyPopHigher;

  @NonNull
  public final LinearLayout lyProductStatus;

  @NonNull
  public final LinearLayout lyPsa;

  @NonNull
  public final LinearLayout lySell;

  @NonNull
  public final LinearLayout lyTagALL;

  @NonNull
  public final LinearLayout lyTuiTag;

  @NonNull
  public final LinearLayout lyVault;

  @NonNull
  public final LinearLayout lyWeb;

  @NonNull
  public final TextView psa;

  @NonNull
  public final TextView psaN;

  /**
   * Like recyclerChild and recyclerHot, this RecyclerView gets no adapter or layout manager from
   * this class; bind only finds it.
   */
  @NonNull
  public final RecyclerView rclGoodsDetailAttribute;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final RecyclerView recyclerHot;

  /**
   * A LinearLayout despite its rl prefix, as is rlGoodsDetailTitle; only rlGoodsDetailHeadTitle is
   * a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlGoodsDetailBottomView;

  /**
   * The only RelativeLayout here, so code that sets RelativeLayout.LayoutParams on it would not
   * fit the LinearLayout fields whose names look alike.
   */
  @NonNull
  public final RelativeLayout rlGoodsDetailHeadTitle;

  @NonNull
  public final LinearLayout rlGoodsDetailTitle;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAttNumber;

  @NonNull
  public final TextView tvBuyGood;

  /**
   * Typed as SuperTextView from the coorchice library, as tvSize is too, so that library's API is
   * available. If the layout element were changed to a plain TextView, the typed lookup in bind
   * would fail with a ClassCastException.
   */
  @NonNull
  public final SuperTextView tvCardCondition;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPoint;

  @NonNull
  public final TextView tvFalv;

  @NonNull
  public final TextView tvGoPai;

  @NonNull
  public final TextView tvGoodsDetailAttribute;

  @NonNull
  public final TextView tvGoodsDetailAuctionNum;

  @NonNull
  public final TextView tvGoodsDetailAuctionRecord;

  @NonNull
  public final TextView tvGoodsDetailAuctionTime;

  @NonNull
  public final TextView tvGoodsDetailBargain;

  @NonNull
  public final TextView tvGoodsDetailBuy;

  /**
   * A WebView despite its tv prefix, bound from tv_goods_detail_description, so its content is
   * loaded into the WebView and not set with setText.
   */
  @NonNull
  public final WebView tvGoodsDetailDescription;

  @NonNull
  public final TextView tvGoodsDetailDollarPrice;

  @NonNull
  public final TextView tvGoodsDetailEndTime;

  @NonNull
  public final TextView tvGoodsDetailInventoryNum;

  @NonNull
  public final TextView tvGoodsDetailPayGuarantee;

  @NonNull
  public final TextView tvGoodsDetailPublishSimilar;

  @NonNull
  public final TextView tvGoodsDetailRmbPrice;

  /**
   * Bound from the snake-case id tv_goods_detail_rule. The camel-case id tvGoodsDetailRule is held
   * in tvGoodsDetailRule1 instead.
   */
  @NonNull
  public final TextView tvGoodsDetailRule;

  /**
   * Bound from id tvGoodsDetailRule, not tv_goods_detail_rule. Both ids map to the same camel-case
   * name, so this one carries the 1 suffix.
   */
  @NonNull
  public final TextView tvGoodsDetailRule1;

  @NonNull
  public final TextView tvGoodsDetailRuleNew;

  @NonNull
  public final TextView tvGoodsDetailServicePrice;

  @NonNull
  public final TextView tvGoodsDetailTitle;

  @NonNull
  public final TextView tvGoodsDetailTurnshipPrice;

  @NonNull
  public final TextView tvGoodsDetailUsShip;

  @NonNull
  public final TextView tvGoodsDetailWarmReminder;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHPoint;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMPoint;

  @NonNull
  public final TextView tvNewBuyGood;

  @NonNull
  public final TextView tvPopHigher;

  @NonNull
  public final TextView tvPopN;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvSearchs;

  @NonNull
  public final TextView tvSellEd;

  @NonNull
  public final TextView tvSellUp;

  @NonNull
  public final TextView tvSellUpAndDrop;

  @NonNull
  public final SuperTextView tvSize;

  @NonNull
  public final TextView tvZhiYou;

  /**
   * viewLine, viewLine1 and viewLine2 are typed as plain View, so any view class in the layout
   * under these ids passes bind without a cast error.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView autoN,
      @NonNull ImageView btnAttetion, @NonNull Button btnHistory,
      @NonNull ConstraintLayout ctCart, @NonNull FrameLayout fl, @NonNull FrameLayout flTotalAll,
      @NonNull Banner goodsDetailBanner, @NonNull NestedScrollView goodsDetailNsv,
      @NonNull TopTitleBottomItemStore goodsDetailStore,
      @NonNull LinearLayout goodsDetailsBlockedSeller, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageButton imageCar, @NonNull ImageView iv,
      @NonNull ImageView ivGoodsDetailStatusType, @NonNull ImageView ivLaHei,
      @NonNull ImageView ivTimer, @NonNull ImageView ivVaultTag,
      @NonNull LinearLayout llGoodsDetailBargainAndBuy,
      @NonNull LinearLayout llGoodsDetailDescription,
      @NonNull LinearLayout llGoodsDetailShipList, @NonNull LinearLayout llGoodsDetailShipPirce,
      @NonNull LinearLayout llGoodsDetailStatus, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llOfficialGoods, @NonNull LinearLayout llTime,
      @NonNull LinearLayout lyAll, @NonNull LinearLayout lyAuto, @NonNull LinearLayout lyFlow,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout lyNewBuy, @NonNull LinearLayout lyPing,
      @NonNull LinearLayout lyPop, @NonNull LinearLayout lyPopHigher,
      @NonNull LinearLayout lyProductStatus, @NonNull LinearLayout lyPsa,
      @NonNull LinearLayout lySell, @NonNull LinearLayout lyTagALL,
      @NonNull LinearLayout lyTuiTag, @NonNull LinearLayout lyVault, @NonNull LinearLayout lyWeb,
      @NonNull TextView psa, @NonNull TextView psaN,
      @NonNull RecyclerView rclGoodsDetailAttribute, @NonNull RecyclerView recyclerChild,
      @NonNull RecyclerView recyclerHot, @NonNull LinearLayout rlGoodsDetailBottomView,
      @NonNull RelativeLayout rlGoodsDetailHeadTitle,
      @NonNull LinearLayout rlGoodsDetailTitle, @NonNull TextView tvAddGoods,
      @NonNull TextView tvAttNumber, @NonNull TextView tvBuyGood,
      @NonNull SuperTextView tvCardCondition, @NonNull TextView tvDay,
      @NonNull TextView tvDayPoint, @NonNull TextView tvFalv, @NonNull TextView tvGoPai,
      @NonNull TextView tvGoodsDetailAttribute, @NonNull TextView tvGoodsDetailAuctionNum,
      @NonNull TextView tvGoodsDetailAuctionRecord, @NonNull TextView tvGoodsDetailAuctionTime,
      @NonNull TextView tvGoodsDetailBargain, @NonNull TextView tvGoodsDetailBuy,
      @NonNull WebView tvGoodsDetailDescription,
      @NonNull TextView tvGoodsDetailDollarPrice, @NonNull TextView tvGoodsDetailEndTime,
      @NonNull TextView tvGoodsDetailInventoryNum, @NonNull TextView tvGoodsDetailPayGuarantee,
      @NonNull TextView tvGoodsDetailPublishSimilar, @NonNull TextView tvGoodsDetailRmbPrice,
      @NonNull TextView tvGoodsDetailRule, @NonNull TextView tvGoodsDetailRule1,
      @NonNull TextView tvGoodsDetailRuleNew,
      @NonNull TextView tvGoodsDetailServicePrice, @NonNull TextView tvGoodsDetailTitle,
      @NonNull TextView tvGoodsDetailTurnshipPrice, @NonNull TextView tvGoodsDetailUsShip,
      @NonNull TextView tvGoodsDetailWarmReminder, @NonNull TextView tvH,
      @NonNull TextView tvHPoint, @NonNull TextView tvM, @NonNull TextView tvMPoint,
      @NonNull TextView tvNewBuyGood, @NonNull TextView tvPopHigher, @NonNull TextView tvPopN,
      @NonNull TextView tvRecommend, @NonNull TextView tvS, @NonNull TextView tvSC,
      @NonNull TextView tvSearchs, @NonNull TextView tvSellEd, @NonNull TextView tvSellUp,
      @NonNull TextView tvSellUpAndDrop, @NonNull SuperTextView tvSize,
      @NonNull TextView tvZhiYou, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    // rootView and flTotalAll below receive the same FrameLayout, because bind passes the root for
    // both parameters.
    this.rootView = rootView;
    this.autoN = autoN;
    this.btnAttetion = btnAttetion;
    this.btnHistory = btnHistory;
    this.ctCart = ctCart;
    this.fl = fl;
    this.flTotalAll = flTotalAll;
    this.goodsDetailBanner = goodsDetailBanner;
    this.goodsDetailNsv = goodsDetailNsv;
    this.goodsDetailStore = goodsDetailStore;
    this.goodsDetailsBlockedSeller = goodsDetailsBlockedSeller;
    // Stores the nested HeaderItemBinding, not the header_item view itself.
    this.headerItem = headerItem;
    this.imageCar = imageCar;
    this.iv = iv;
    this.ivGoodsDetailStatusType = ivGoodsDetailStatusType;
    this.ivLaHei = ivLaHei;
    this.ivTimer = ivTimer;
    this.ivVaultTag = ivVaultTag;
    this.llGoodsDetailBargainAndBuy = llGoodsDetailBargainAndBuy;
    this.llGoodsDetailDescription = llGoodsDetailDescription;
    this.llGoodsDetailShipList = llGoodsDetailShipList;
    this.llGoodsDetailShipPirce = llGoodsDetailShipPirce;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.llHead = llHead;
    this.llOfficialGoods = llOfficialGoods;
    this.llTime = llTime;
    this.lyAll = lyAll;
    this.lyAuto = lyAuto;
    this.lyFlow = lyFlow;
    this.lyKua = lyKua;
    this.lyNewBuy = lyNewBuy;
    this.lyPing = lyPing;
    this.lyPop = lyPop;
    this.lyPopHigher = lyPopHigher;
    this.lyProductStatus = lyProductStatus;
    this.lyPsa = lyPsa;
    this.lySell = lySell;
    this.lyTagALL = lyTagALL;
    this.lyTuiTag = lyTuiTag;
    this.lyVault = lyVault;
    this.lyWeb = lyWeb;
    this.psa = psa;
    this.psaN = psaN;
    this.rclGoodsDetailAttribute = rclGoodsDetailAttribute;
    this.recyclerChild = recyclerChild;
    this.recyclerHot = recyclerHot;
    this.rlGoodsDetailBottomView = rlGoodsDetailBottomView;
    this.rlGoodsDetailHeadTitle = rlGoodsDetailHeadTitle;
    this.rlGoodsDetailTitle = rlGoodsDetailTitle;
    this.tvAddGoods = tvAddGoods;
    this.tvAttNumber = tvAttNumber;
    this.tvBuyGood = tvBuyGood;
    this.tvCardCondition = tvCardCondition;
    this.tvDay = tvDay;
    this.tvDayPoint = tvDayPoint;
    this.tvFalv = tvFalv;
    this.tvGoPai = tvGoPai;
    this.tvGoodsDetailAttribute = tvGoodsDetailAttribute;
    this.tvGoodsDetailAuctionNum = tvGoodsDetailAuctionNum;
    this.tvGoodsDetailAuctionRecord = tvGoodsDetailAuctionRecord;
    this.tvGoodsDetailAuctionTime = tvGoodsDetailAuctionTime;
    this.tvGoodsDetailBargain = tvGoodsDetailBargain;
    this.tvGoodsDetailBuy = tvGoodsDetailBuy;
    this.tvGoodsDetailDescription = tvGoodsDetailDescription;
    this.tvGoodsDetailDollarPrice = tvGoodsDetailDollarPrice;
    this.tvGoodsDetailEndTime = tvGoodsDetailEndTime;
    this.tvGoodsDetailInventoryNum = tvGoodsDetailInventoryNum;
    this.tvGoodsDetailPayGuarantee = tvGoodsDetailPayGuarantee;
    this.tvGoodsDetailPublishSimilar = tvGoodsDetailPublishSimilar;
    this.tvGoodsDetailRmbPrice = tvGoodsDetailRmbPrice;
    this.tvGoodsDetailRule = tvGoodsDetailRule;
    this.tvGoodsDetailRule1 = tvGoodsDetailRule1;
    this.tvGoodsDetailRuleNew = tvGoodsDetailRuleNew;
    this.tvGoodsDetailServicePrice = tvGoodsDetailServicePrice;
    this.tvGoodsDetailTitle = tvGoodsDetailTitle;
    this.tvGoodsDetailTurnshipPrice = tvGoodsDetailTurnshipPrice;
    this.tvGoodsDetailUsShip = tvGoodsDetailUsShip;
    this.tvGoodsDetailWarmReminder = tvGoodsDetailWarmReminder;
    this.tvH = tvH;
    this.tvHPoint = tvHPoint;
    this.tvM = tvM;
    this.tvMPoint = tvMPoint;
    this.tvNewBuyGood = tvNewBuyGood;
    this.tvPopHigher = tvPopHigher;
    this.tvPopN = tvPopN;
    this.tvRecommend = tvRecommend;
    this.tvS = tvS;
    this.tvSC = tvSC;
    this.tvSearchs = tvSearchs;
    this.tvSellEd = tvSellEd;
    this.tvSellUp = tvSellUp;
    this.tvSellUpAndDrop = tvSellUpAndDrop;
    this.tvSize = tvSize;
    this.tvZhiYou = tvZhiYou;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the top FrameLayout, the same object as flTotalAll. Every other view field is a
   * descendant of it, so this is the view to attach or show.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Passing true would make
    // LayoutInflater return the parent, while bind needs the new FrameLayout. A non-null parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached, because addView ran
    // first.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_goods_detail. It searches only below
   * rootView, so rootView must be the layout's own root FrameLayout and not a container that holds
   * it.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and breaks out, id still holds the resource
    // id that was not found.
    int id;
    // Labeled block. Each failed lookup breaks out of it to the throw after the block, and full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.autoN;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // Its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException and never reaches the null check.
      TextView autoN = ViewBindings.findChildViewById(rootView, id);
      // Binding stops at the first missing id. For example, if autoN and fl were both absent, the
      // message would name only autoN, because autoN is looked up first.
      if (autoN == null) {
        break missingId;
      }

      // The id btn_attetion keeps that spelling. The field name btnAttetion is its camel-case
      // form, so both sides must change together.
      id = R.id.btn_attetion;
      ImageView btnAttetion = ViewBindings.findChildViewById(rootView, id);
      if (btnAttetion == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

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

      // flTotalAll is the root view itself
      FrameLayout flTotalAll = (FrameLayout) rootView;

      // Lookups go on from here after the root cast above. A root that is not a FrameLayout has
      // already failed before this point.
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

      id = R.id.goods_detail_store;
      TopTitleBottomItemStore goodsDetailStore = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailStore == null) {
        break missingId;
      }

      id = R.id.goods_details_blocked_seller;
      LinearLayout goodsDetailsBlockedSeller = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsBlockedSeller == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because only its id is needed here; the typed access comes
      // through the nested binding built next.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, which finds its own children. Any exception
      // thrown inside HeaderItemBinding.bind leaves this method directly, without going through
      // the missingId path.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageCar;
      ImageButton imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail_status_type;
      ImageView ivGoodsDetailStatusType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailStatusType == null) {
        break missingId;
      }

      id = R.id.ivLaHei;
      ImageView ivLaHei = ViewBindings.findChildViewById(rootView, id);
      if (ivLaHei == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ivVaultTag;
      ImageView ivVaultTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVaultTag == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_bargain_and_buy;
      LinearLayout llGoodsDetailBargainAndBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailBargainAndBuy == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_description;
      LinearLayout llGoodsDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailDescription == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail_ship_list;
      LinearLayout llGoodsDetailShipList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailShipList == null) {
        break missingId;
      }

      // The id keeps the spelling pirce. The R.id reference and the layout's android:id must match
      // exactly, or this line stops compiling.
      id = R.id.ll_goods_detail_ship_pirce;
      LinearLayout llGoodsDetailShipPirce = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailShipPirce == null) {
        break missingId;
      }

      // Ids here mix naming styles. Each field is the camel-case form of its id, so ll_head
      // becomes llHead, while llGoodsDetailStatus stays as written.
      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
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

      id = R.id.lyAuto;
      LinearLayout lyAuto = ViewBindings.findChildViewById(rootView, id);
      if (lyAuto == null) {
        break missingId;
      }

      id = R.id.lyFlow;
      LinearLayout lyFlow = ViewBindings.findChildViewById(rootView, id);
      if (lyFlow == null) {
        break missingId;
      }

      id = R.id.lyKua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      id = R.id.lyNewBuy;
      LinearLayout lyNewBuy = ViewBindings.findChildViewById(rootView, id);
      if (lyNewBuy == null) {
        break missingId;
      }

      id = R.id.lyPing;
      LinearLayout lyPing = ViewBindings.findChildViewById(rootView, id);
      if (lyPing == null) {
        break missingId;
      }

      id = R.id.lyPop;
      LinearLayout lyPop = ViewBindings.findChildViewById(rootView, id);
      if (lyPop == null) {
        break missingId;
      }

      id = R.id.lyPopHigher;
      LinearLayout lyPopHigher = ViewBindings.findChildViewById(rootView, id);
      if (lyPopHigher == null) {
        break missingId;
      }

      id = R.id.lyProductStatus;
      LinearLayout lyProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyProductStatus == null) {
        break missingId;
      }

      id = R.id.lyPsa;
      LinearLayout lyPsa = ViewBindings.findChildViewById(rootView, id);
      if (lyPsa == null) {
        break missingId;
      }

      id = R.id.lySell;
      LinearLayout lySell = ViewBindings.findChildViewById(rootView, id);
      if (lySell == null) {
        break missingId;
      }

      id = R.id.lyTagALL;
      LinearLayout lyTagALL = ViewBindings.findChildViewById(rootView, id);
      if (lyTagALL == null) {
        break missingId;
      }

      id = R.id.lyTuiTag;
      LinearLayout lyTuiTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTuiTag == null) {
        break missingId;
      }

      id = R.id.lyVault;
      LinearLayout lyVault = ViewBindings.findChildViewById(rootView, id);
      if (lyVault == null) {
        break missingId;
      }

      id = R.id.lyWeb;
      LinearLayout lyWeb = ViewBindings.findChildViewById(rootView, id);
      if (lyWeb == null) {
        break missingId;
      }

      id = R.id.psa;
      TextView psa = ViewBindings.findChildViewById(rootView, id);
      if (psa == null) {
        break missingId;
      }

      id = R.id.psaN;
      TextView psaN = ViewBindings.findChildViewById(rootView, id);
      if (psaN == null) {
        break missingId;
      }

      // First of three RecyclerView lookups. All three are required, so a layout variant without
      // any one of them cannot be bound.
      id = R.id.rcl_goods_detail_attribute;
      RecyclerView rclGoodsDetailAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rclGoodsDetailAttribute == null) {
        break missingId;
      }

      id = R.id.recyclerChild;
      RecyclerView recyclerChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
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
      LinearLayout rlGoodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvAttNumber;
      TextView tvAttNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttNumber == null) {
        break missingId;
      }

      id = R.id.tvBuyGood;
      TextView tvBuyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGood == null) {
        break missingId;
      }

      id = R.id.tvCardCondition;
      SuperTextView tvCardCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCondition == null) {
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

      id = R.id.tvFalv;
      TextView tvFalv = ViewBindings.findChildViewById(rootView, id);
      if (tvFalv == null) {
        break missingId;
      }

      id = R.id.tvGoPai;
      TextView tvGoPai = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPai == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_attribute;
      TextView tvGoodsDetailAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailAttribute == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_auction_num;
      TextView tvGoodsDetailAuctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailAuctionNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_auction_record;
      TextView tvGoodsDetailAuctionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailAuctionRecord == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_auction_time;
      TextView tvGoodsDetailAuctionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailAuctionTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_bargain;
      TextView tvGoodsDetailBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBargain == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_buy;
      TextView tvGoodsDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_description;
      // The declared WebView type means the element under tv_goods_detail_description must be a
      // WebView, even though its id looks like a text view's.
      WebView tvGoodsDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_dollar_price;
      TextView tvGoodsDetailDollarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailDollarPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_end_time;
      TextView tvGoodsDetailEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailEndTime == null) {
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

      id = R.id.tv_goods_detail_publish_similar;
      TextView tvGoodsDetailPublishSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailPublishSimilar == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_rmb_price;
      TextView tvGoodsDetailRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_rule;
      TextView tvGoodsDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRule == null) {
        break missingId;
      }

      // Found by the camel-case id, which is distinct from tv_goods_detail_rule found just above.
      // Because the two ids share a camel-case name, the view is stored as tvGoodsDetailRule1.
      id = R.id.tvGoodsDetailRule;
      TextView tvGoodsDetailRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRule1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_rule_new;
      TextView tvGoodsDetailRuleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRuleNew == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_service_price;
      TextView tvGoodsDetailServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_title;
      TextView tvGoodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_turnship_price;
      TextView tvGoodsDetailTurnshipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailTurnshipPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_us_ship;
      TextView tvGoodsDetailUsShip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailUsShip == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail_warm_reminder;
      TextView tvGoodsDetailWarmReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailWarmReminder == null) {
        break missingId;
      }

      // tv_h, tv_m and tv_s, with their _point partners, are separate required ids; each gets its
      // own lookup and null check.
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

      id = R.id.tv_new_buy_good;
      TextView tvNewBuyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBuyGood == null) {
        break missingId;
      }

      id = R.id.tvPopHigher;
      TextView tvPopHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvPopHigher == null) {
        break missingId;
      }

      id = R.id.tvPopN;
      TextView tvPopN = ViewBindings.findChildViewById(rootView, id);
      if (tvPopN == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // tv_s and tvSC are different ids: tv_s maps to tvS, and tvSC keeps its own spelling.
      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      // The id keeps the spelling tv_searchs, which maps to the field tvSearchs.
      id = R.id.tv_searchs;
      TextView tvSearchs = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchs == null) {
        break missingId;
      }

      id = R.id.tv_sell_ed;
      TextView tvSellEd = ViewBindings.findChildViewById(rootView, id);
      if (tvSellEd == null) {
        break missingId;
      }

      id = R.id.tv_sell_up;
      TextView tvSellUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSellUp == null) {
        break missingId;
      }

      id = R.id.tv_sell_up_and_drop;
      TextView tvSellUpAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSellUpAndDrop == null) {
        break missingId;
      }

      id = R.id.tvSize;
      // The second SuperTextView lookup. As with tvCardCondition, a plain TextView under this id
      // would fail the typed assignment.
      SuperTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvZhiYou;
      TextView tvZhiYou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiYou == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The three separator lookups are typed as plain View, so only a missing id, never a wrong
      // class, stops binding here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Passes the root twice, cast as rootView and again as flTotalAll, and passes the nested
      // binding in place of the header_item view. Dozens of arguments share the TextView or
      // LinearLayout type, so a swapped pair would still compile and bind the wrong views to
      // fields.
      return new ActivityGoodsDetailBinding((FrameLayout) rootView, autoN, btnAttetion, btnHistory,
          ctCart, fl, flTotalAll, goodsDetailBanner, goodsDetailNsv, goodsDetailStore,
          goodsDetailsBlockedSeller, binding_headerItem, imageCar, iv, ivGoodsDetailStatusType,
          ivLaHei, ivTimer, ivVaultTag, llGoodsDetailBargainAndBuy, llGoodsDetailDescription,
          llGoodsDetailShipList, llGoodsDetailShipPirce, llGoodsDetailStatus, llHead,
          llOfficialGoods, llTime, lyAll, lyAuto, lyFlow, lyKua, lyNewBuy, lyPing, lyPop,
          lyPopHigher, lyProductStatus, lyPsa, lySell, lyTagALL, lyTuiTag, lyVault, lyWeb, psa,
          psaN, rclGoodsDetailAttribute, recyclerChild, recyclerHot, rlGoodsDetailBottomView,
          rlGoodsDetailHeadTitle, rlGoodsDetailTitle, tvAddGoods, tvAttNumber, tvBuyGood,
          tvCardCondition, tvDay, tvDayPoint, tvFalv, tvGoPai, tvGoodsDetailAttribute,
          tvGoodsDetailAuctionNum, tvGoodsDetailAuctionRecord, tvGoodsDetailAuctionTime,
          tvGoodsDetailBargain, tvGoodsDetailBuy, tvGoodsDetailDescription,
          tvGoodsDetailDollarPrice, tvGoodsDetailEndTime, tvGoodsDetailInventoryNum,
          tvGoodsDetailPayGuarantee, tvGoodsDetailPublishSimilar, tvGoodsDetailRmbPrice,
          tvGoodsDetailRule, tvGoodsDetailRule1, tvGoodsDetailRuleNew, tvGoodsDetailServicePrice,
          tvGoodsDetailTitle, tvGoodsDetailTurnshipPrice, tvGoodsDetailUsShip,
          tvGoodsDetailWarmReminder, tvH, tvHPoint, tvM, tvMPoint, tvNewBuyGood, tvPopHigher,
          tvPopN, tvRecommend, tvS, tvSC, tvSearchs, tvSellEd, tvSellUp, tvSellUpAndDrop, tvSize,
          tvZhiYou, viewLine, viewLine1, viewLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form; if autoN is absent, the message ends with com.callavio.card:id/autoN.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException. Nothing here catches it, so it reaches whoever called
    // bind or either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
