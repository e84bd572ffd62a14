/*
 * Binds the settlement layout activity_vautl_settlement, whose root is a FrameLayout, to
 * twenty-six typed fields. These are thirteen TextViews, two RecyclerViews, two SuperTextViews,
 * two ImageViews, several containers and a nested HeaderItemBinding. inflate builds the tree and
 * calls bind, which walks the ids one by one, stops at the first that is not found and throws.
 * Only when every lookup succeeds does bind pass all views to the private constructor in one fixed
 * argument order. Every field is final and non-null, so code holding this binding may use any of
 * them without checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityVautlSettlementBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  /**
   * This field is the binding of a nested layout rather than a View; the views inside it are
   * reached through this object, and its root through headerItem.getRoot().
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout lyOverseas;

  @NonNull
  public final LinearLayout lyVault;

  @NonNull
  public final RelativeLayout lyYunFei;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SuperTextView spKaTao;

  @NonNull
  public final ImageView spUserA;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final SuperTextView tvGoToPays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrices;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRaw;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTaxFee;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipNoPay;

  /**
   * tvToal and tvTotal are separate views looked up by separate ids, R.id.tvToal and R.id.tvTotal;
   * changing one does not touch the other.
   */
  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView vaultQQ;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share the
   * TextView type, so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityVautlSettlementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageAddress, @NonNull LinearLayout lyOverseas,
      @NonNull LinearLayout lyVault, @NonNull RelativeLayout lyYunFei,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlTax, @NonNull RecyclerView rvPayList,
      @NonNull SuperTextView spKaTao, @NonNull ImageView spUserA, @NonNull TextView tvAddress,
      @NonNull TextView tvFreight, @NonNull SuperTextView tvGoToPays, @NonNull TextView tvName,
      @NonNull TextView tvPayPrices, @NonNull TextView tvPhone, @NonNull TextView tvRaw,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTaxFee, @NonNull TextView tvTip,
      @NonNull TextView tvTipNoPay, @NonNull TextView tvToal, @NonNull TextView tvTotal,
      @NonNull TextView vaultQQ) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.headerItem = headerItem;
    this.imageAddress = imageAddress;
    this.lyOverseas = lyOverseas;
    this.lyVault = lyVault;
    this.lyYunFei = lyYunFei;
    this.recyclerList = recyclerList;
    this.rlService = rlService;
    this.rlTax = rlTax;
    this.rvPayList = rvPayList;
    this.spKaTao = spKaTao;
    this.spUserA = spUserA;
    this.tvAddress = tvAddress;
    this.tvFreight = tvFreight;
    this.tvGoToPays = tvGoToPays;
    this.tvName = tvName;
    this.tvPayPrices = tvPayPrices;
    this.tvPhone = tvPhone;
    this.tvRaw = tvRaw;
    this.tvServiceFee = tvServiceFee;
    this.tvTaxFee = tvTaxFee;
    this.tvTip = tvTip;
    this.tvTipNoPay = tvTipNoPay;
    this.tvToal = tvToal;
    this.tvTotal = tvTotal;
    this.vaultQQ = vaultQQ;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; for an activity this is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityVautlSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVautlSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the root take layout parameters from parent while attaching is
    // left to the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vautl_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVautlSettlementBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so on any break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      // The header is first found only as a plain View. HeaderItemBinding.bind then resolves the
      // views inside it, so a view missing from inside the header is reported by that call, not by
      // this method's exception.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      // Lookups run in a fixed order, and if several views are absent only the first in this order
      // is reported; once that view exists, the next absent one is reported in turn.
      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.ly_overseas;
      LinearLayout lyOverseas = ViewBindings.findChildViewById(rootView, id);
      if (lyOverseas == null) {
        break missingId;
      }

      id = R.id.ly_vault;
      LinearLayout lyVault = ViewBindings.findChildViewById(rootView, id);
      if (lyVault == null) {
        break missingId;
      }

      // Like the other containers, ly_yun_fei is only checked for presence here; nothing in this
      // class decides whether it is shown.
      id = R.id.ly_yun_fei;
      RelativeLayout lyYunFei = ViewBindings.findChildViewById(rootView, id);
      if (lyYunFei == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_tax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      // rvPayList and recyclerList are two distinct RecyclerViews with their own ids, and each
      // must be present.
      id = R.id.rvPayList;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      // The typed lookup expects a SuperTextView from com.coorchice.library under this id; if the
      // layout declared a different view class here, this assignment would fail with
      // ClassCastException.
      id = R.id.sp_kaTao;
      SuperTextView spKaTao = ViewBindings.findChildViewById(rootView, id);
      if (spKaTao == null) {
        break missingId;
      }

      id = R.id.sp_user_a;
      ImageView spUserA = ViewBindings.findChildViewById(rootView, id);
      if (spUserA == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvGoToPays;
      SuperTextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPays == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayPrices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      TextView tvRaw = ViewBindings.findChildViewById(rootView, id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvTaxFee;
      TextView tvTaxFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxFee == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipNoPay;
      TextView tvTipNoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNoPay == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vaultQQ;
      TextView vaultQQ = ViewBindings.findChildViewById(rootView, id);
      if (vaultQQ == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, and the header is passed as its binding,
      // binding_headerItem, rather than as the raw View found above.
      return new ActivityVautlSettlementBinding((FrameLayout) rootView, constraintAddress,
          binding_headerItem, imageAddress, lyOverseas, lyVault, lyYunFei, recyclerList, rlService,
          rlTax, rvPayList, spKaTao, spUserA, tvAddress, tvFreight, tvGoToPays, tvName, tvPayPrices,
          tvPhone, tvRaw, tvServiceFee, tvTaxFee, tvTip, tvTipNoPay, tvToal, tvTotal, vaultQQ);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry; for example,
    // a missing tvTaxFee ends the message with :id/tvTaxFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
