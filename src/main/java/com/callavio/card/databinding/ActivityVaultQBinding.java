/*
 * Binds the activity_vault_q layout to typed fields: a LinearLayout root with forty-one required
 * children, including layout containers, three RecyclerViews, a TitleBar, image views and many
 * text views. A caller gets an instance only through inflate or bind. Both paths end in bind,
 * which resolves every child by id in declaration order and hands the results to the private
 * constructor. A single absent view stops the lookup at that point, and no partially filled
 * binding is ever returned. The fields are final and public, so callers read the views directly
 * and never replace them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * Only bind creates instances, so every field refers to a view that was found under the same root.
 */
public final class ActivityVaultQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. exAAline, lyEXlINE,
   * lyExLine, lyOkLine and oneLine are typed the same way.
   */
  @NonNull
  public final View addressline;

  @NonNull
  public final LinearLayout alyExAll;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final View exAAline;

  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout llOfficialGoods;

  @NonNull
  public final FrameLayout lyAll;

  @NonNull
  public final LinearLayout lyBei;

  /**
   * lyEXlINE and lyExLine differ only in letter case. They are separate ids and separate views,
   * each checked on its own in bind.
   */
  @NonNull
  public final View lyEXlINE;

  @NonNull
  public final View lyExLine;

  @NonNull
  public final LinearLayout lyLookExALL;

  @NonNull
  public final View lyOkLine;

  @NonNull
  public final LinearLayout lyOrder;

  @NonNull
  public final LinearLayout lyPay;

  @NonNull
  public final LinearLayout lyTiAll;

  @NonNull
  public final LinearLayout lyTiCode;

  @NonNull
  public final LinearLayout lyTiInfo;

  @NonNull
  public final LinearLayout lyWaiGuo;

  @NonNull
  public final View oneLine;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerListOk;

  /**
   * Resolved with the id from com.customer.R instead of this package's R, so the layout must give
   * the TitleBar that id.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvBuyGood;

  @NonNull
  public final TextView tvCOdeInfo;

  /**
   * Declared as ImageView, and bind resolves it with that type, so it offers no TextView methods.
   */
  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyEx;

  @NonNull
  public final TextView tvExNumber;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBB;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneBB;

  @NonNull
  public final TextView tvSendWay;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Private, so bind is the only caller. By then bind has checked every argument for null, which
   * makes the NonNull annotations hold for all fields.
   */
  private ActivityVaultQBinding(@NonNull LinearLayout rootView, @NonNull View addressline,
      @NonNull LinearLayout alyExAll, @NonNull ConstraintLayout constraintAddress,
      @NonNull View exAAline, @NonNull RecyclerView imHistory, @NonNull ImageView imageAddress,
      @NonNull LinearLayout llOfficialGoods, @NonNull FrameLayout lyAll,
      @NonNull LinearLayout lyBei, @NonNull View lyEXlINE, @NonNull View lyExLine,
      @NonNull LinearLayout lyLookExALL, @NonNull View lyOkLine, @NonNull LinearLayout lyOrder,
      @NonNull LinearLayout lyPay, @NonNull LinearLayout lyTiAll, @NonNull LinearLayout lyTiCode,
      @NonNull LinearLayout lyTiInfo, @NonNull LinearLayout lyWaiGuo, @NonNull View oneLine,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerListOk,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvBeiZhu,
      @NonNull TextView tvBuyGood, @NonNull TextView tvCOdeInfo, @NonNull ImageView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyEx, @NonNull TextView tvExNumber,
      @NonNull TextView tvFaHuo, @NonNull TextView tvLookAll, @NonNull TextView tvName,
      @NonNull TextView tvNameBB, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneBB, @NonNull TextView tvSendWay,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.addressline = addressline;
    this.alyExAll = alyExAll;
    this.constraintAddress = constraintAddress;
    this.exAAline = exAAline;
    this.imHistory = imHistory;
    this.imageAddress = imageAddress;
    this.llOfficialGoods = llOfficialGoods;
    this.lyAll = lyAll;
    this.lyBei = lyBei;
    this.lyEXlINE = lyEXlINE;
    this.lyExLine = lyExLine;
    this.lyLookExALL = lyLookExALL;
    this.lyOkLine = lyOkLine;
    this.lyOrder = lyOrder;
    this.lyPay = lyPay;
    this.lyTiAll = lyTiAll;
    this.lyTiCode = lyTiCode;
    this.lyTiInfo = lyTiInfo;
    this.lyWaiGuo = lyWaiGuo;
    this.oneLine = oneLine;
    this.recyclerList = recyclerList;
    this.recyclerListOk = recyclerListOk;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBeiZhu = tvBeiZhu;
    this.tvBuyGood = tvBuyGood;
    this.tvCOdeInfo = tvCOdeInfo;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvCopyEx = tvCopyEx;
    this.tvExNumber = tvExNumber;
    this.tvFaHuo = tvFaHuo;
    this.tvLookAll = tvLookAll;
    this.tvName = tvName;
    this.tvNameBB = tvNameBB;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPhoneBB = tvPhoneBB;
    this.tvSendWay = tvSendWay;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultQBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build suitable layout params and never attaches.
    // Attaching happens in the next step, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_vault_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultQBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the error code after the block.
    missingId: {
      id = R.id.addressline;
      // findChildViewById returns null when no view with this id sits below rootView. Each null
      // test below turns that case into a jump out of the block.
      View addressline = ViewBindings.findChildViewById(rootView, id);
      if (addressline == null) {
        break missingId;
      }

      id = R.id.alyExAll;
      LinearLayout alyExAll = ViewBindings.findChildViewById(rootView, id);
      if (alyExAll == null) {
        break missingId;
      }

      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.exAAline;
      View exAAline = ViewBindings.findChildViewById(rootView, id);
      if (exAAline == null) {
        break missingId;
      }

      id = R.id.imHistory;
      RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
      if (imHistory == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.llOfficialGoods;
      LinearLayout llOfficialGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialGoods == null) {
        break missingId;
      }

      id = R.id.lyAll;
      FrameLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.lyBei;
      LinearLayout lyBei = ViewBindings.findChildViewById(rootView, id);
      if (lyBei == null) {
        break missingId;
      }

      // Looked up separately from lyExLine below. The two ids differ only in case, and each must
      // be present.
      id = R.id.lyEXlINE;
      View lyEXlINE = ViewBindings.findChildViewById(rootView, id);
      if (lyEXlINE == null) {
        break missingId;
      }

      id = R.id.lyExLine;
      View lyExLine = ViewBindings.findChildViewById(rootView, id);
      if (lyExLine == null) {
        break missingId;
      }

      id = R.id.lyLookExALL;
      LinearLayout lyLookExALL = ViewBindings.findChildViewById(rootView, id);
      if (lyLookExALL == null) {
        break missingId;
      }

      id = R.id.lyOkLine;
      View lyOkLine = ViewBindings.findChildViewById(rootView, id);
      if (lyOkLine == null) {
        break missingId;
      }

      id = R.id.lyOrder;
      LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyOrder == null) {
        break missingId;
      }

      // The only id here written with an underscore. It is looked up as R.id.ly_pay but stored in
      // the field lyPay, so renaming the id in the layout must be matched here.
      id = R.id.ly_pay;
      LinearLayout lyPay = ViewBindings.findChildViewById(rootView, id);
      if (lyPay == null) {
        break missingId;
      }

      id = R.id.lyTiAll;
      LinearLayout lyTiAll = ViewBindings.findChildViewById(rootView, id);
      if (lyTiAll == null) {
        break missingId;
      }

      id = R.id.lyTiCode;
      LinearLayout lyTiCode = ViewBindings.findChildViewById(rootView, id);
      if (lyTiCode == null) {
        break missingId;
      }

      id = R.id.lyTiInfo;
      LinearLayout lyTiInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyTiInfo == null) {
        break missingId;
      }

      id = R.id.lyWaiGuo;
      LinearLayout lyWaiGuo = ViewBindings.findChildViewById(rootView, id);
      if (lyWaiGuo == null) {
        break missingId;
      }

      id = R.id.oneLine;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recyclerListOk;
      RecyclerView recyclerListOk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListOk == null) {
        break missingId;
      }

      // The only lookup that uses com.customer.R, matching the titleBar field.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBeiZhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tvBuyGood;
      TextView tvBuyGood = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGood == null) {
        break missingId;
      }

      id = R.id.tvCOdeInfo;
      TextView tvCOdeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCOdeInfo == null) {
        break missingId;
      }

      // Found by the id tvCode and cast to ImageView through the generic return type. If the
      // layout put a different view type under that id, the assignment would fail with
      // ClassCastException.
      id = R.id.tvCode;
      ImageView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyEx;
      TextView tvCopyEx = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEx == null) {
        break missingId;
      }

      id = R.id.tvExNumber;
      TextView tvExNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExNumber == null) {
        break missingId;
      }

      id = R.id.tvFaHuo;
      TextView tvFaHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaHuo == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameBB;
      TextView tvNameBB = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBB == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneBB;
      TextView tvPhoneBB = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBB == null) {
        break missingId;
      }

      id = R.id.tvSendWay;
      TextView tvSendWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay == null) {
        break missingId;
      }

      // Last of the forty-one checks. Reaching the next statement means every child was found.
      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. A root of the wrong
      // type therefore passes the child checks and fails at this point instead.
      return new ActivityVaultQBinding((LinearLayout) rootView, addressline, alyExAll,
          constraintAddress, exAAline, imHistory, imageAddress, llOfficialGoods, lyAll, lyBei,
          lyEXlINE, lyExLine, lyLookExALL, lyOkLine, lyOrder, lyPay, lyTiAll, lyTiCode, lyTiInfo,
          lyWaiGuo, oneLine, recyclerList, recyclerListOk, titleBar, tvAddress, tvBeiZhu, tvBuyGood,
          tvCOdeInfo, tvCode, tvCopy, tvCopyEx, tvExNumber, tvFaHuo, tvLookAll, tvName, tvNameBB,
          tvOrderId, tvPay, tvPhone, tvPhoneBB, tvSendWay, tvStatusName);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in declaration order. For example, if everything up to tvPay is present but
    // tvPhone is absent, the message names tvPhone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and not as a checked exception, so callers of inflate or bind
    // need no try block. A broken layout surfaces at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
