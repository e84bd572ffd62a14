/*
 * Gives typed access to the views of the layout_vault_ex_send layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id, casts the root to LinearLayout, and hands everything to the private constructor. If
 * any id is absent, bind throws a NullPointerException naming it, so a returned binding always
 * holds all sixteen views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultExSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final LinearLayout lyBeiZhu;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBZInof;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvMaxPickHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvToal;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private LayoutVaultExSendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllCheck,
      @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
      @NonNull LinearLayout llGoodsDetailStatus, @NonNull LinearLayout lyBeiZhu,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvBZInof, @NonNull TextView tvCheckNumber, @NonNull TextView tvMaxPickHint,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTi,
      @NonNull TextView tvToal) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.lyBeiZhu = lyBeiZhu;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvAddress = tvAddress;
    this.tvBZInof = tvBZInof;
    this.tvCheckNumber = tvCheckNumber;
    this.tvMaxPickHint = tvMaxPickHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTi = tvTi;
    this.tvToal = tvToal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was inflated or given to bind, typed narrower than View so no
    // cast is needed.
    return rootView;
  }

  @NonNull
  public static LayoutVaultExSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultExSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately below because inflating with attach set to true returns the parent rather
    // than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_vault_ex_send, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultExSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the view that was not found. The lookup order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.cb_all_check;
      // The search covers the views beneath rootView and yields null when none carries the id.
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      id = R.id.lyBeiZhu;
      LinearLayout lyBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (lyBeiZhu == null) {
        break missingId;
      }

      // No search here: the root stands in as rcRelative. The cast throws ClassCastException if
      // the root is not a LinearLayout, but only once the five lookups above have succeeded.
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBZInof;
      TextView tvBZInof = ViewBindings.findChildViewById(rootView, id);
      if (tvBZInof == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvMaxPickHint;
      TextView tvMaxPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPickHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new LayoutVaultExSendBinding((LinearLayout) rootView, cbAllCheck, constraintAddress,
          imageAddress, llGoodsDetailStatus, lyBeiZhu, rcRelative, rvData, smartRefresh, tvAddress,
          tvBZInof, tvCheckNumber, tvMaxPickHint, tvName, tvPhone, tvTi, tvToal);
    }
    // Turns the failed id into its full resource name. For example, if tvPhone is absent, the
    // message ends with a name of the form package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
