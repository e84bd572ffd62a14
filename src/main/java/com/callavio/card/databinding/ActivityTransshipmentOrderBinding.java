/*
 * Binds the activity_transshipment_order layout: a LinearLayout root holding an included header, a
 * ConstraintLayout, a LinearLayout and more than twenty TextViews. The inflate overloads create
 * the tree and pass it to bind, which resolves every required view in declaration order. It builds
 * the instance only when all of them are present. The first lookup that returns null ends the
 * sequence, so no later view is looked up, and its id becomes the resource name in the thrown
 * exception. Fields are final and assigned once, so a binding always refers to the single tree it
 * was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityTransshipmentOrderBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvGuan;

  @NonNull
  public final TextView tvOderCompany;

  @NonNull
  public final TextView tvOderFZ;

  @NonNull
  public final TextView tvOderNode;

  @NonNull
  public final TextView tvOderPrice;

  @NonNull
  public final TextView tvOderTime;

  @NonNull
  public final TextView tvPayOder;

  @NonNull
  public final TextView tvPayOderName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeName;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotalTimeOut;

  @NonNull
  public final TextView tvZYCode;

  @NonNull
  public final TextView tvZYCompany;

  @NonNull
  public final TextView tvZYPrice;

  @NonNull
  public final TextView tvZYTime;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityTransshipmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintPay, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout llPay, @NonNull TextView tvGoToPay, @NonNull TextView tvGuan,
      @NonNull TextView tvOderCompany, @NonNull TextView tvOderFZ, @NonNull TextView tvOderNode,
      @NonNull TextView tvOderPrice, @NonNull TextView tvOderTime, @NonNull TextView tvPayOder,
      @NonNull TextView tvPayOderName, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeName, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeName, @NonNull TextView tvQ, @NonNull TextView tvQQ,
      @NonNull TextView tvToal, @NonNull TextView tvTotalTimeOut, @NonNull TextView tvZYCode,
      @NonNull TextView tvZYCompany, @NonNull TextView tvZYPrice, @NonNull TextView tvZYTime) {
    this.rootView = rootView;
    this.constraintPay = constraintPay;
    this.headerItem = headerItem;
    this.llPay = llPay;
    this.tvGoToPay = tvGoToPay;
    this.tvGuan = tvGuan;
    this.tvOderCompany = tvOderCompany;
    this.tvOderFZ = tvOderFZ;
    this.tvOderNode = tvOderNode;
    this.tvOderPrice = tvOderPrice;
    this.tvOderTime = tvOderTime;
    this.tvPayOder = tvPayOder;
    this.tvPayOderName = tvPayOderName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeName = tvPayTimeName;
    this.tvPayType = tvPayType;
    this.tvPayTypeName = tvPayTypeName;
    this.tvQ = tvQ;
    this.tvQQ = tvQQ;
    this.tvToal = tvToal;
    this.tvTotalTimeOut = tvTotalTimeOut;
    this.tvZYCode = tvZYCode;
    this.tvZYCompany = tvZYCompany;
    this.tvZYPrice = tvZYPrice;
    this.tvZYTime = tvZYTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransshipmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransshipmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true the inflater
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_transshipment_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a tree that has every required id beneath it and whose root view is a
   * LinearLayout.
   */
  @NonNull
  public static ActivityTransshipmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // All twenty-four lookups share this labeled block, so any one of them can abandon
    // construction with a single break while id keeps the failing value.
    missingId: {
      id = R.id.constraint_pay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header view becomes its own binding right away, but the lookups that follow still
      // search the outer root and not the header.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvGuan;
      TextView tvGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuan == null) {
        break missingId;
      }

      id = R.id.tv_oder_company;
      TextView tvOderCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOderCompany == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as in tv_oder_F_Z, tvGuan and tvZYCode; each must match
      // the layout's declared id exactly, so renaming one in the layout means changing it here
      // too.
      id = R.id.tv_oder_F_Z;
      TextView tvOderFZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOderFZ == null) {
        break missingId;
      }

      id = R.id.tv_oder_node;
      TextView tvOderNode = ViewBindings.findChildViewById(rootView, id);
      if (tvOderNode == null) {
        break missingId;
      }

      id = R.id.tv_oder_price;
      TextView tvOderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPrice == null) {
        break missingId;
      }

      id = R.id.tv_oder_time;
      TextView tvOderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_oder;
      TextView tvPayOder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOder == null) {
        break missingId;
      }

      id = R.id.tv_pay_oder_name;
      TextView tvPayOderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOderName == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_name;
      TextView tvPayTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_name;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      // tv_q and tv_q_q are separate ids bound to separate fields; a layout that drops either one
      // fails here, at bind time, and not at first use.
      id = R.id.tv_q_q;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_toal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tv_total_time_out;
      TextView tvTotalTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeOut == null) {
        break missingId;
      }

      id = R.id.tvZYCode;
      TextView tvZYCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZYCode == null) {
        break missingId;
      }

      id = R.id.tvZYCompany;
      TextView tvZYCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvZYCompany == null) {
        break missingId;
      }

      id = R.id.tv_ZY_price;
      TextView tvZYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZYPrice == null) {
        break missingId;
      }

      id = R.id.tvZYTime;
      TextView tvZYTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZYTime == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. The arguments must follow the
      // constructor's parameter order, which the compiler checks only by type, so two swapped
      // TextViews would still compile.
      return new ActivityTransshipmentOrderBinding((LinearLayout) rootView, constraintPay,
          binding_headerItem, llPay, tvGoToPay, tvGuan, tvOderCompany, tvOderFZ, tvOderNode,
          tvOderPrice, tvOderTime, tvPayOder, tvPayOderName, tvPayPrice, tvPayTime, tvPayTimeName,
          tvPayType, tvPayTypeName, tvQ, tvQQ, tvToal, tvTotalTimeOut, tvZYCode, tvZYCompany,
          tvZYPrice, tvZYTime);
    }
    // Lookups run in field order, so a layout missing both tv_pay_price and tv_ZY_price reports
    // only tv_pay_price; once that is restored, the next run reveals the other.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in its package:type/entry form, so for the case above
    // the message ends in id/tv_pay_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
