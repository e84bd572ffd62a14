/*
 * Binds the views of the activity_new_order_detail layout to typed, final fields, so callers read
 * each view directly instead of looking it up by id. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child in a fixed order and
 * then passes all of them to the private constructor in one call. If any child is absent, bind
 * stops at the first one and throws with that id's resource name, so a binding object exists only
 * when every field is filled. Callers keep the object and reach the whole tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;

/**
 * Implements ViewBinding, whose getRoot contract is met with the layout's FrameLayout root. All 76
 * child references are public final and set once in the constructor, so a holder of this object
 * always sees the same views for the life of the tree.
 */
public final class ActivityNewOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout because bind casts the root to that class; it is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields below are marked NonNull because bind returns a binding only after every lookup
   * succeeded. Each field has the same name as the id constant it was found by.
   */
  @NonNull
  public final ImageView icOrderCustom;

  @NonNull
  public final ImageView ivBuyHeader;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final LinearLayout llOrderDetailBottom;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyAddressTop;

  @NonNull
  public final LinearLayout lyCustom;

  @NonNull
  public final LinearLayout lyExpress;

  @NonNull
  public final LinearLayout lyHot;

  @NonNull
  public final LinearLayout lyOrder;

  @NonNull
  public final LinearLayout lyPay;

  @NonNull
  public final LinearLayout lyQi;

  @NonNull
  public final LinearLayout lySellTip;

  @NonNull
  public final LinearLayout lyVault;

  @NonNull
  public final LinearLayout lyVaultGoList;

  @NonNull
  public final LinearLayout lyVaultTwo;

  @NonNull
  public final LinearLayout lyWalletService;

  /**
   * Typed as the project's AllRecyclerView, so the layout element with this id must be that class
   * or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final AllRecyclerView recyclerHot;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final AllRecyclerView rvProduct;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTop;

  @NonNull
  public final TextView tvAll;

  /**
   * tvBlue, tvComplain and tvWhite are SuperTextView rather than plain TextView, so that class's
   * own methods are reachable through these fields without a cast.
   */
  @NonNull
  public final SuperTextView tvBlue;

  /**
   * Despite the tv prefix this is an ImageView, as is tvOfficial; only ImageView methods are
   * reachable through this field.
   */
  @NonNull
  public final ImageView tvChat;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCopyAddressTop;

  @NonNull
  public final TextView tvCopyExpressCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDaiTime;

  @NonNull
  public final TextView tvDiscountsPrice;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final TextView tvFeeAmountRax;

  @NonNull
  public final TextView tvGBC;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetNameTop;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvHuan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOfficial;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTop;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendWay;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWarmTip;

  @NonNull
  public final SuperTextView tvWhite;

  @NonNull
  public final TextView tvWs;

  @NonNull
  public final TextView tvYu;

  @NonNull
  public final TextView tvuUerOrQi;

  @NonNull
  public final TextView vaultQQ;

  @NonNull
  public final TextView vaultQQQQ;

  /**
   * view, view1 and viewOrderDetailBottomShadow are held as plain View, so only base View
   * operations such as visibility or background apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewOrderDetailBottomShadow;

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate, and every
   * argument is then a non-null view taken from the same tree.
   */
  private ActivityNewOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icOrderCustom, @NonNull ImageView ivBuyHeader, @NonNull ImageView ivCustom,
      @NonNull ImageView ivHeader, @NonNull ImageView ivQ, @NonNull ImageView ivR,
      @NonNull LinearLayout llOrderDetailBottom, @NonNull LinearLayout lyAddress,
      @NonNull LinearLayout lyAddressTop, @NonNull LinearLayout lyCustom,
      @NonNull LinearLayout lyExpress, @NonNull LinearLayout lyHot, @NonNull LinearLayout lyOrder,
      @NonNull LinearLayout lyPay, @NonNull LinearLayout lyQi, @NonNull LinearLayout lySellTip,
      @NonNull LinearLayout lyVault, @NonNull LinearLayout lyVaultGoList,
      @NonNull LinearLayout lyVaultTwo, @NonNull LinearLayout lyWalletService,
      @NonNull AllRecyclerView recyclerHot, @NonNull RelativeLayout rlLoading,
      @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus, @NonNull TitleBar titleBar,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvAddress, @NonNull TextView tvAddressTop,
      @NonNull TextView tvAll, @NonNull SuperTextView tvBlue, @NonNull ImageView tvChat,
      @NonNull TextView tvCloseTime, @NonNull SuperTextView tvComplain, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyAddress, @NonNull TextView tvCopyAddressTop,
      @NonNull TextView tvCopyExpressCode, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCustom, @NonNull TextView tvDaiTime, @NonNull TextView tvDiscountsPrice,
      @NonNull TextView tvExpressCode, @NonNull TextView tvFeeAmountRax, @NonNull TextView tvGBC,
      @NonNull TextView tvGetName, @NonNull TextView tvGetNameTop, @NonNull TextView tvGoodNumber,
      @NonNull TextView tvHuan, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull ImageView tvOfficial, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPayTime, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTop,
      @NonNull TextView tvPost, @NonNull TextView tvRecommend, @NonNull TextView tvRefund,
      @NonNull TextView tvSendTime, @NonNull TextView tvSendWay, @NonNull TextView tvServiceFee,
      @NonNull TextView tvTag, @NonNull TextView tvTax, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvWarmTip, @NonNull SuperTextView tvWhite,
      @NonNull TextView tvWs, @NonNull TextView tvYu, @NonNull TextView tvuUerOrQi,
      @NonNull TextView vaultQQ, @NonNull TextView vaultQQQQ, @NonNull View view,
      @NonNull View view1, @NonNull View viewOrderDetailBottomShadow) {
    // Stores each reference once. The argument order must match the call in bind exactly: many
    // parameters share a type, so a swapped pair would compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.icOrderCustom = icOrderCustom;
    this.ivBuyHeader = ivBuyHeader;
    this.ivCustom = ivCustom;
    this.ivHeader = ivHeader;
    this.ivQ = ivQ;
    this.ivR = ivR;
    this.llOrderDetailBottom = llOrderDetailBottom;
    this.lyAddress = lyAddress;
    this.lyAddressTop = lyAddressTop;
    this.lyCustom = lyCustom;
    this.lyExpress = lyExpress;
    this.lyHot = lyHot;
    this.lyOrder = lyOrder;
    this.lyPay = lyPay;
    this.lyQi = lyQi;
    this.lySellTip = lySellTip;
    this.lyVault = lyVault;
    this.lyVaultGoList = lyVaultGoList;
    this.lyVaultTwo = lyVaultTwo;
    this.lyWalletService = lyWalletService;
    this.recyclerHot = recyclerHot;
    this.rlLoading = rlLoading;
    this.rvProduct = rvProduct;
    this.textStatus = textStatus;
    this.titleBar = titleBar;
    this.tvAcceptTime = tvAcceptTime;
    this.tvAddress = tvAddress;
    this.tvAddressTop = tvAddressTop;
    this.tvAll = tvAll;
    this.tvBlue = tvBlue;
    this.tvChat = tvChat;
    this.tvCloseTime = tvCloseTime;
    this.tvComplain = tvComplain;
    this.tvCopy = tvCopy;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyAddressTop = tvCopyAddressTop;
    this.tvCopyExpressCode = tvCopyExpressCode;
    this.tvCreateTime = tvCreateTime;
    this.tvCustom = tvCustom;
    this.tvDaiTime = tvDaiTime;
    this.tvDiscountsPrice = tvDiscountsPrice;
    this.tvExpressCode = tvExpressCode;
    this.tvFeeAmountRax = tvFeeAmountRax;
    this.tvGBC = tvGBC;
    this.tvGetName = tvGetName;
    this.tvGetNameTop = tvGetNameTop;
    this.tvGoodNumber = tvGoodNumber;
    this.tvHuan = tvHuan;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPhoneTop = tvPhoneTop;
    this.tvPost = tvPost;
    this.tvRecommend = tvRecommend;
    this.tvRefund = tvRefund;
    this.tvSendTime = tvSendTime;
    this.tvSendWay = tvSendWay;
    this.tvServiceFee = tvServiceFee;
    this.tvTag = tvTag;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWarmTip = tvWarmTip;
    this.tvWhite = tvWhite;
    this.tvWs = tvWs;
    this.tvYu = tvYu;
    this.tvuUerOrQi = tvuUerOrQi;
    this.vaultQQ = vaultQQ;
    this.vaultQQQQ = vaultQQQQ;
    this.view = view;
    this.view1 = view1;
    this.viewOrderDetailBottomShadow = viewOrderDetailBottomShadow;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; this is the view a caller places on
   * screen, for example with setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, so both entry points share one inflation path and one set of bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below dereferences null and throws NullPointerException.
   */
  @NonNull
  public static ActivityNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs. When parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_new_order_detail, parent, false);
    // Attaching is done by hand after inflation, so the value above is the layout root in both
    // cases. For example, with a parent and attachToParent true, the root is inflated, added as
    // parent's last child, and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required id; when attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. rootView must be a FrameLayout and must
   * contain every id looked up below; otherwise an exception is thrown instead of returning a
   * partial binding.
   */
  @NonNull
  public static ActivityNewOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labeled block the
    // error message below names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor call at the end
    // and falls through to the throw; only a full run reaches the return.
    missingId: {
      // Lookups run in field order, so when several ids are missing, the error reports the first
      // one in this sequence, starting here with icOrderCustom.
      id = R.id.icOrderCustom;
      // findChildViewById searches the views under rootView by id. The result is cast to the
      // declared local type on assignment, so a view of the wrong class raises ClassCastException
      // rather than returning null.
      ImageView icOrderCustom = ViewBindings.findChildViewById(rootView, id);
      if (icOrderCustom == null) {
        break missingId;
      }

      id = R.id.ivBuyHeader;
      ImageView ivBuyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHeader == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQ;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.llOrderDetailBottom;
      LinearLayout llOrderDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailBottom == null) {
        break missingId;
      }

      id = R.id.lyAddress;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyAddressTop;
      LinearLayout lyAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (lyAddressTop == null) {
        break missingId;
      }

      id = R.id.lyCustom;
      LinearLayout lyCustom = ViewBindings.findChildViewById(rootView, id);
      if (lyCustom == null) {
        break missingId;
      }

      id = R.id.lyExpress;
      LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, id);
      if (lyExpress == null) {
        break missingId;
      }

      // Example: if the layout had no lyHot, the lookups up to lyExpress succeed, this one returns
      // null, id still equals R.id.lyHot, and the thrown message ends with that id's resource
      // name.
      id = R.id.lyHot;
      LinearLayout lyHot = ViewBindings.findChildViewById(rootView, id);
      if (lyHot == null) {
        break missingId;
      }

      id = R.id.lyOrder;
      LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.lyPay;
      LinearLayout lyPay = ViewBindings.findChildViewById(rootView, id);
      if (lyPay == null) {
        break missingId;
      }

      id = R.id.lyQi;
      LinearLayout lyQi = ViewBindings.findChildViewById(rootView, id);
      if (lyQi == null) {
        break missingId;
      }

      id = R.id.lySellTip;
      LinearLayout lySellTip = ViewBindings.findChildViewById(rootView, id);
      if (lySellTip == null) {
        break missingId;
      }

      id = R.id.lyVault;
      LinearLayout lyVault = ViewBindings.findChildViewById(rootView, id);
      if (lyVault == null) {
        break missingId;
      }

      id = R.id.lyVaultGoList;
      LinearLayout lyVaultGoList = ViewBindings.findChildViewById(rootView, id);
      if (lyVaultGoList == null) {
        break missingId;
      }

      id = R.id.lyVaultTwo;
      LinearLayout lyVaultTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyVaultTwo == null) {
        break missingId;
      }

      id = R.id.lyWalletService;
      LinearLayout lyWalletService = ViewBindings.findChildViewById(rootView, id);
      if (lyWalletService == null) {
        break missingId;
      }

      id = R.id.recyclerHot;
      AllRecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // rvProduct uses the same AllRecyclerView type as recyclerHot, so the layout element for
      // each of the two ids must be that class for the assignment to succeed.
      id = R.id.rvProduct;
      AllRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The id constant comes from com.customer.R rather than this module's R; the lookup itself
      // searches the same rootView tree as every other lookup.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTop;
      TextView tvAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTop == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      // Looked up as ImageView to match the field, so the layout element with this id must be an
      // image view even though its name starts with tv.
      id = R.id.tvChat;
      ImageView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyAddressTop;
      TextView tvCopyAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddressTop == null) {
        break missingId;
      }

      id = R.id.tvCopyExpressCode;
      TextView tvCopyExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyExpressCode == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvDaiTime;
      TextView tvDaiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountsPrice;
      TextView tvDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.tvExpressCode;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tvFeeAmountRax;
      TextView tvFeeAmountRax = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmountRax == null) {
        break missingId;
      }

      id = R.id.tvGBC;
      TextView tvGBC = ViewBindings.findChildViewById(rootView, id);
      if (tvGBC == null) {
        break missingId;
      }

      id = R.id.tvGetName;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tvGetNameTop;
      TextView tvGetNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNameTop == null) {
        break missingId;
      }

      id = R.id.tvGoodNumber;
      TextView tvGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.tvHuan;
      TextView tvHuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuan == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      ImageView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTop;
      TextView tvPhoneTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTop == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSendWay;
      TextView tvSendWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWarmTip;
      TextView tvWarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmTip == null) {
        break missingId;
      }

      id = R.id.tvWhite;
      SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      id = R.id.tvWs;
      TextView tvWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWs == null) {
        break missingId;
      }

      id = R.id.tvYu;
      TextView tvYu = ViewBindings.findChildViewById(rootView, id);
      if (tvYu == null) {
        break missingId;
      }

      id = R.id.tvuUerOrQi;
      TextView tvuUerOrQi = ViewBindings.findChildViewById(rootView, id);
      if (tvuUerOrQi == null) {
        break missingId;
      }

      id = R.id.vaultQQ;
      TextView vaultQQ = ViewBindings.findChildViewById(rootView, id);
      if (vaultQQ == null) {
        break missingId;
      }

      id = R.id.vaultQQQQ;
      TextView vaultQQQQ = ViewBindings.findChildViewById(rootView, id);
      if (vaultQQQQ == null) {
        break missingId;
      }

      // view and view1 take the base View type, so any widget carrying these ids satisfies the
      // lookup as long as it exists in the tree.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 76 children have been found and the
      // constructor call below can run.
      id = R.id.viewOrderDetailBottomShadow;
      View viewOrderDetailBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailBottomShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ActivityNewOrderDetailBinding((FrameLayout) rootView, icOrderCustom, ivBuyHeader,
          ivCustom, ivHeader, ivQ, ivR, llOrderDetailBottom, lyAddress, lyAddressTop, lyCustom,
          lyExpress, lyHot, lyOrder, lyPay, lyQi, lySellTip, lyVault, lyVaultGoList, lyVaultTwo,
          lyWalletService, recyclerHot, rlLoading, rvProduct, textStatus, titleBar, tvAcceptTime,
          tvAddress, tvAddressTop, tvAll, tvBlue, tvChat, tvCloseTime, tvComplain, tvCopy,
          tvCopyAddress, tvCopyAddressTop, tvCopyExpressCode, tvCreateTime, tvCustom, tvDaiTime,
          tvDiscountsPrice, tvExpressCode, tvFeeAmountRax, tvGBC, tvGetName, tvGetNameTop,
          tvGoodNumber, tvHuan, tvMore, tvName, tvOfficial, tvOrderId, tvPay, tvPayTime, tvPhone,
          tvPhoneTop, tvPost, tvRecommend, tvRefund, tvSendTime, tvSendWay, tvServiceFee, tvTag,
          tvTax, tvTime, tvTotal, tvWarmTip, tvWhite, tvWs, tvYu, tvuUerOrQi, vaultQQ, vaultQQQQ,
          view, view1, viewOrderDetailBottomShadow);
    }
    // Reached only after a break. getResourceName turns the stored id into a package:type/entry
    // string; for example, a missing vaultQQ yields a name ending in id/vaultQQ.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal the absent view, so no partially filled binding is
    // ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
