/*
 * Binds R.layout.activity_wallet_pay to seven typed views under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind looks up each view by id in field order and builds
 * the binding only when none is missing; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;

public final class ActivityWalletPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout lyPasswordA;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvMoney;

  private ActivityWalletPayBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etPassword, @NonNull ImageView ivEye,
      @NonNull LinearLayout lyPasswordA, @NonNull TitleBar titleBar,
      @NonNull SuperTextView tvComplain, @NonNull TextView tvErrorInfo, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.lyPasswordA = lyPasswordA;
    this.titleBar = titleBar;
    this.tvComplain = tvComplain;
    this.tvErrorInfo = tvErrorInfo;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. A root added to a container later has no
    // LayoutParams derived from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is done below with addView, so root
    // stays the inflated layout and does not become the parent.
    View root = inflater.inflate(R.layout.activity_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is et_password while the field is etPassword; search the layout for the underscored
      // name when changing it.
      id = R.id.et_password;
      // findChildViewById's result is cast to the local's type. A view with this id that is not a
      // LastInputEditText throws ClassCastException instead of taking the missing-view path.
      LastInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.lyPasswordA;
      LinearLayout lyPasswordA = ViewBindings.findChildViewById(rootView, id);
      if (lyPasswordA == null) {
        break missingId;
      }

      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All seven lookups passed. The root is cast to LinearLayout, matching the getRoot return
      // type.
      return new ActivityWalletPayBinding((LinearLayout) rootView, etPassword, ivEye, lyPasswordA,
          titleBar, tvComplain, tvErrorInfo, tvMoney);
    }
    // id still holds the value from the lookup that failed, so the name resolved here is that
    // view's. For example, it ends in id/tvMoney if only tvMoney is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
