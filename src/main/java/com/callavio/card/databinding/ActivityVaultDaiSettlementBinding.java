/*
 * Binds sixteen required views of the activity_vault_dai_settlement layout, which has a
 * LinearLayout root, into final public fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each view in a fixed order and either returns a complete instance
 * or throws naming the first id it could not find. The title bar's id comes from com.customer.R,
 * while all the others come from the app's R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * No field is ever null once constructed, because the constructor only receives views that bind
 * has already found.
 */
public final class ActivityVaultDaiSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final LinearLayout lyOrder;

  @NonNull
  public final LinearLayout lyPay;

  @NonNull
  public final LinearLayout lyTiInfo;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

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

  /**
   * Private, so the only way in is bind after every lookup has succeeded.
   */
  private ActivityVaultDaiSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress,
      @NonNull LinearLayout lyOrder, @NonNull LinearLayout lyPay, @NonNull LinearLayout lyTiInfo,
      @NonNull RecyclerView recyclerList, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvNameBB,
      @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneBB, @NonNull TextView tvSendWay) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.imageAddress = imageAddress;
    this.lyOrder = lyOrder;
    this.lyPay = lyPay;
    this.lyTiInfo = lyTiInfo;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvNameBB = tvNameBB;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvPhoneBB = tvPhoneBB;
    this.tvSendWay = tvSendWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultDaiSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultDaiSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view returned is the layout's own root, which bind
    // casts. The parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_vault_dai_settlement, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultDaiSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it pointing at the failed view.
      // With both ly_pay and tv_copy missing, ly_pay is the one reported because it is checked
      // first.
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.ly_order;
      LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.ly_pay;
      LinearLayout lyPay = ViewBindings.findChildViewById(rootView, id);
      if (lyPay == null) {
        break missingId;
      }

      id = R.id.ly_ti_info;
      LinearLayout lyTiInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyTiInfo == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Uses the id from com.customer.R; the error message for it is resolved from that value in
      // the same way.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id starts with a capital letter while the field is tvNameBB. Renaming the field would
      // not change which id is looked up; the lookup must match the layout's id exactly.
      id = R.id.TvNameBB;
      TextView tvNameBB = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBB == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Same casing difference as TvNameBB: the id is upper-case, the field lower-case.
      id = R.id.TvPhoneBB;
      TextView tvPhoneBB = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBB == null) {
        break missingId;
      }

      id = R.id.tv_send_way;
      TextView tvSendWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast requires a LinearLayout root, and
      // any other root type throws ClassCastException.
      return new ActivityVaultDaiSettlementBinding((LinearLayout) rootView, constraintAddress,
          imageAddress, lyOrder, lyPay, lyTiInfo, recyclerList, titleBar, tvAddress, tvCopy, tvName,
          tvNameBB, tvOrderId, tvPay, tvPhone, tvPhoneBB, tvSendWay);
    }
    // Resolves the id left by the failed lookup to its resource name; for example, a layout
    // lacking tv_send_way ends with id = R.id.tv_send_way, and the exception text names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
