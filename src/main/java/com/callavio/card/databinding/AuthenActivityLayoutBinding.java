/*
 * Binds the authen_activity_layout view tree to eight typed children: two EditTexts, two
 * SuperTextViews, an ImageView, a nested LinearLayout, a ScrollView and a TextView. inflate
 * creates the tree and passes its root to bind, which resolves each child in a fixed order and
 * stops at the first missing one with a NullPointerException naming its id. The private
 * constructor stores the views only when all are found, so every field is non-null afterward. The
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class AuthenActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authenEtRealName;

  @NonNull
  public final EditText authenEtRealNameAccount;

  /**
   * btnAuthPay and tvRefuseToPay are typed as SuperTextView, so the layout elements with these ids
   * must be that class; a plain TextView or Button there makes bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView btnAuthPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInof;

  @NonNull
  public final SuperTextView tvRefuseToPay;

  private AuthenActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authenEtRealName, @NonNull EditText authenEtRealNameAccount,
      @NonNull SuperTextView btnAuthPay, @NonNull ImageView ivClose, @NonNull LinearLayout lyAll,
      @NonNull ScrollView scrollView, @NonNull TextView tvInof,
      @NonNull SuperTextView tvRefuseToPay) {
    this.rootView = rootView;
    this.authenEtRealName = authenEtRealName;
    this.authenEtRealNameAccount = authenEtRealNameAccount;
    this.btnAuthPay = btnAuthPay;
    this.ivClose = ivClose;
    this.lyAll = lyAll;
    this.scrollView = scrollView;
    this.tvInof = tvInof;
    this.tvRefuseToPay = tvRefuseToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the root is inflated unattached and, if
   * asked, added to parent afterwards, so the returned binding always wraps the layout's own root.
   */
  @NonNull
  public static AuthenActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authen_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from authen_et_real_name to tv_refuse_to_pay; if both iv_close and scroll_view
    // are absent, the message names iv_close, the one checked first.
    missingId: {
      id = R.id.authen_et_real_name;
      EditText authenEtRealName = ViewBindings.findChildViewById(rootView, id);
      if (authenEtRealName == null) {
        break missingId;
      }

      id = R.id.authen_et_real_name_account;
      EditText authenEtRealNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (authenEtRealNameAccount == null) {
        break missingId;
      }

      id = R.id.btn_auth_pay;
      SuperTextView btnAuthPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = ViewBindings.findChildViewById(rootView, id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvInof;
      TextView tvInof = ViewBindings.findChildViewById(rootView, id);
      if (tvInof == null) {
        break missingId;
      }

      id = R.id.tv_refuse_to_pay;
      SuperTextView tvRefuseToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseToPay == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. The arguments must follow the constructor's
      // order: the two EditTexts and the two SuperTextViews share types, so swapping either pair
      // would compile but attach fields to the wrong views.
      return new AuthenActivityLayoutBinding((LinearLayout) rootView, authenEtRealName,
          authenEtRealNameAccount, btnAuthPay, ivClose, lyAll, scrollView, tvInof, tvRefuseToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
