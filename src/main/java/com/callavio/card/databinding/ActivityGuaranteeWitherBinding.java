/*
 * Holds typed references to the views of the activity_guarantee_wither layout: a password
 * EditText, an ImageView, a SuperTextView and several TextViews under a LinearLayout root. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up every required child
 * by id and builds the instance only when all eight are present. Callers then use getRoot for the
 * top-level view and the public final fields for the children, none of which change after
 * construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityGuaranteeWitherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityGuaranteeWitherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivFinish, @NonNull TextView tvAll,
      @NonNull TextView tvBalance, @NonNull SuperTextView tvComplain, @NonNull TextView tvGo,
      @NonNull TextView tvMoney, @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivFinish = ivFinish;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvComplain = tvComplain;
    this.tvGo = tvGo;
    this.tvMoney = tvMoney;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeWitherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeWitherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without adding the view. The add is done below instead, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guarantee_wither, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeWitherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first id that
    // was not found. Lookups run in field order: if tv_all is missing, tv_balance and the later
    // ids are never searched.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityGuaranteeWitherBinding((LinearLayout) rootView, etPassword, ivFinish,
          tvAll, tvBalance, tvComplain, tvGo, tvMoney, tvPayInfo);
    }
    // Reached only through a break; getResourceName expands the numeric id into its full
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
