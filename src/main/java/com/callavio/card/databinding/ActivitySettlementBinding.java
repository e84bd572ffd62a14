/*
 * Holds direct references to the 28 views named in the activity_settlement layout under a
 * FrameLayout root, one of them wrapped as a nested HeaderItemBinding. The inflate overloads
 * create the layout and pass its root to bind, which may also be given a root inflated elsewhere.
 * bind checks each id in a fixed order and either returns an instance with every field set or
 * throws NullPointerException naming the first id it could not find. The included header is bound
 * through HeaderItemBinding.bind in the middle of that sequence, so its own checks run before the
 * later ids here.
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

public final class ActivitySettlementBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; callers reach the
   * header's views through it, and it is built from the view found under header_item.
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
  public final RelativeLayout rlAisCount;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final SuperTextView spKaTao;

  @NonNull
  public final SuperTextView spUserA;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAisCount;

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

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView vaultQQ;

  private ActivitySettlementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageAddress, @NonNull LinearLayout lyOverseas,
      @NonNull LinearLayout lyVault, @NonNull RelativeLayout lyYunFei,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rlAisCount,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlTax,
      @NonNull RecyclerView rvPayList, @NonNull SuperTextView spKaTao,
      @NonNull SuperTextView spUserA, @NonNull TextView tvAddress, @NonNull TextView tvAisCount,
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
    this.rlAisCount = rlAisCount;
    this.rlService = rlService;
    this.rlTax = rlTax;
    this.rvPayList = rvPayList;
    this.spKaTao = spKaTao;
    this.spUserA = spUserA;
    this.tvAddress = tvAddress;
    this.tvAisCount = tvAisCount;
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
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root has no parent to build its layout parameters from, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; addView below does
    // the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so a missing id throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed check breaks out here, which skips the constructor and reaches the throw with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View because only its presence is checked here; typed access to the
      // header comes from the HeaderItemBinding built next.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // This call runs between the header_item and imageAddress checks. Any exception it throws
      // propagates before imageAddress and the later ids are searched, and this method's own
      // message is not produced for it.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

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

      id = R.id.ly_yun_fei;
      RelativeLayout lyYunFei = ViewBindings.findChildViewById(rootView, id);
      if (lyYunFei == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      // Because the return type is generic, the RecyclerView type is enforced at this assignment;
      // a view of another class under recycler_list throws ClassCastException rather than the
      // missing-view error.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rl_ais_count;
      RelativeLayout rlAisCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAisCount == null) {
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

      // rv_pay_list is a second, separate RecyclerView and is required just like recycler_list.
      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.sp_ka_tao;
      SuperTextView spKaTao = ViewBindings.findChildViewById(rootView, id);
      if (spKaTao == null) {
        break missingId;
      }

      id = R.id.sp_user_a;
      SuperTextView spUserA = ViewBindings.findChildViewById(rootView, id);
      if (spUserA == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ais_count;
      TextView tvAisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAisCount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      // Example of the fixed order: if tv_go_to_pays and tv_phone are both absent, this lookup
      // fails first, so tv_go_to_pays is reported and tv_phone is never searched.
      id = R.id.tv_go_to_pays;
      SuperTextView tvGoToPays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPays == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_prices;
      TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrices == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_raw;
      TextView tvRaw = ViewBindings.findChildViewById(rootView, id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_tax_fee;
      TextView tvTaxFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxFee == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_no_pay;
      TextView tvTipNoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipNoPay == null) {
        break missingId;
      }

      // tv_toal and tv_total are distinct ids; both must be present, and each fills its own field.
      id = R.id.tv_toal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last lookup in the sequence, so vault_qq is reported only when every earlier
      // id exists.
      id = R.id.vault_qq;
      TextView vaultQQ = ViewBindings.findChildViewById(rootView, id);
      if (vaultQQ == null) {
        break missingId;
      }

      // Reached only when all 28 ids were found; the cast then requires the root itself to be a
      // FrameLayout, or ClassCastException is thrown.
      return new ActivitySettlementBinding((FrameLayout) rootView, constraintAddress,
          binding_headerItem, imageAddress, lyOverseas, lyVault, lyYunFei, recyclerList, rlAisCount,
          rlService, rlTax, rvPayList, spKaTao, spUserA, tvAddress, tvAisCount, tvFreight,
          tvGoToPays, tvName, tvPayPrices, tvPhone, tvRaw, tvServiceFee, tvTaxFee, tvTip,
          tvTipNoPay, tvToal, tvTotal, vaultQQ);
    }
    // getResourceName gives the id's full name, package:id/entry, so a missing vault_qq yields a
    // message ending in :id/vault_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
