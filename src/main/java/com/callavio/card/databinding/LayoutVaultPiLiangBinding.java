/*
 * Maps the layout_vault_pi_liang layout onto typed final fields, including a project-specific
 * BaiFenBiWeightAmountView, a list in a refresh container, and several label and icon views.
 * inflate builds the tree and calls bind. bind searches fifteen ids in turn, then reuses the root
 * as rcRelative and passes all values to the private constructor. The first missing id ends bind
 * with a NullPointerException that names it, so callers never receive a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.view.BaiFenBiWeightAmountView;

public final class LayoutVaultPiLiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCartParent;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final LinearLayout lyStoreALL;

  @NonNull
  public final LinearLayout lyTime;

  /**
   * Typed as BaiFenBiWeightAmountView; the view under mAmountView must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final BaiFenBiWeightAmountView mAmountView;

  /**
   * Same object as the root; bind assigns it from rootView rather than by searching.
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCartParentShopName;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvGoodsDetailRule;

  @NonNull
  public final TextView tvHintXuan;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTi;

  /**
   * Private; bind is the only caller and supplies values in field order.
   */
  private LayoutVaultPiLiangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCartParent, @NonNull ImageView imageAddress, @NonNull ImageView iv7,
      @NonNull LinearLayout llGoodsDetailStatus, @NonNull LinearLayout lyStoreALL,
      @NonNull LinearLayout lyTime, @NonNull BaiFenBiWeightAmountView mAmountView,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvCartParentShopName,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvGoodsDetailRule,
      @NonNull TextView tvHintXuan, @NonNull TextView tvTel, @NonNull TextView tvTi) {
    this.rootView = rootView;
    this.clCartParent = clCartParent;
    this.imageAddress = imageAddress;
    this.iv7 = iv7;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.lyStoreALL = lyStoreALL;
    this.lyTime = lyTime;
    this.mAmountView = mAmountView;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvCartParentShopName = tvCartParentShopName;
    this.tvCheckNumber = tvCheckNumber;
    this.tvGoodsDetailRule = tvGoodsDetailRule;
    this.tvHintXuan = tvHintXuan;
    this.tvTel = tvTel;
    this.tvTi = tvTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVaultPiLiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultPiLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the root that bind needs.
    View root = inflater.inflate(R.layout.layout_vault_pi_liang, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultPiLiangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id before searching, so a break from any point leaves id naming the
    // missing view for the message below.
    missingId: {
      id = R.id.cl_cart_parent;
      LinearLayout clCartParent = ViewBindings.findChildViewById(rootView, id);
      if (clCartParent == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      id = R.id.lyStoreALL;
      LinearLayout lyStoreALL = ViewBindings.findChildViewById(rootView, id);
      if (lyStoreALL == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.mAmountView;
      // Found by the same generic search as the platform views; the result is cast to the declared
      // type.
      BaiFenBiWeightAmountView mAmountView = ViewBindings.findChildViewById(rootView, id);
      if (mAmountView == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed, so a missing earlier view is
      // reported first.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cart_parent_shop_name;
      // The snake_case id tv_cart_parent_shop_name maps to the camelCase field
      // tvCartParentShopName.
      TextView tvCartParentShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartParentShopName == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRule;
      TextView tvGoodsDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRule == null) {
        break missingId;
      }

      id = R.id.tvHintXuan;
      TextView tvHintXuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHintXuan == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new LayoutVaultPiLiangBinding((LinearLayout) rootView, clCartParent, imageAddress, iv7,
          llGoodsDetailStatus, lyStoreALL, lyTime, mAmountView, rcRelative, rvData, smartRefresh,
          tvCartParentShopName, tvCheckNumber, tvGoodsDetailRule, tvHintXuan, tvTel, tvTi);
    }
    // For example, if tvHintXuan is absent, the message is Missing required view with ID: followed
    // by a name of the form package:id/tvHintXuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
