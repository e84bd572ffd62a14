/*
 * Binds the security_deposit_dialog layout: a LinearLayout root with two buttons and four text
 * views, exposed as final public fields. Instances come either from inflate, which creates the
 * tree from the layout resource, or from bind on an existing root. Both paths end in bind's
 * sequential id lookups, so a caller gets either every view or a NullPointerException.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SecurityDepositDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnIsAuction;

  @NonNull
  public final TextView tvDepositNum;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTextTips;

  @NonNull
  public final TextView tvTextTips2;

  private SecurityDepositDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnIsAuction, @NonNull TextView tvDepositNum, @NonNull TextView tvSumMoney,
      @NonNull TextView tvTextTips, @NonNull TextView tvTextTips2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIsAuction = btnIsAuction;
    this.tvDepositNum = tvDepositNum;
    this.tvSumMoney = tvSumMoney;
    this.tvTextTips = tvTextTips;
    this.tvTextTips2 = tvTextTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDepositDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to build its layout params against.
    // Whoever adds it somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDepositDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_deposit_dialog, parent, false);
    // Attaching happens here rather than inside the inflater, so the returned root is the dialog
    // layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityDepositDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first null. A layout lacking both tv_sum_money and tv_text_tips2 reports
    // only tv_sum_money, because the block is left before tv_text_tips2 is reached.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_is_auction;
      Button btnIsAuction = ViewBindings.findChildViewById(rootView, id);
      if (btnIsAuction == null) {
        break missingId;
      }

      id = R.id.tv_deposit_num;
      TextView tvDepositNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_money;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tv_text_tips;
      TextView tvTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips == null) {
        break missingId;
      }

      id = R.id.tv_text_tips2;
      TextView tvTextTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips2 == null) {
        break missingId;
      }

      return new SecurityDepositDialogBinding((LinearLayout) rootView, btnBack, btnIsAuction,
          tvDepositNum, tvSumMoney, tvTextTips, tvTextTips2);
    }
    // The resource name, which ends in id/ and the entry name, makes the failing view
    // identifiable, unlike the raw integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
