/*
 * Binds the views of the activity_new_transshipment_order layout to typed final fields, so callers
 * reach them without repeated lookups. There are two ways in. Callers use inflate, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up every required id under the root, wraps the included header in its own
 * binding and passes everything to the private constructor. If any required view is absent, no
 * binding is made and bind throws. Instances hold only these references, which never change after
 * construction.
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

/**
 * Every field is final and non-null, because the only path to an instance is bind, and bind
 * refuses to construct one while any view is missing.
 */
public final class ActivityNewTransshipmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout lyExpress;

  @NonNull
  public final LinearLayout lyExpress2;

  @NonNull
  public final LinearLayout lyOne;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final LinearLayout lyW;

  @NonNull
  public final LinearLayout lyyy;

  @NonNull
  public final TextView tvCopyExpressCode;

  @NonNull
  public final TextView tvCopyExpressCode2;

  @NonNull
  public final TextView tvExpressCode;

  @NonNull
  public final TextView tvExpressCode2;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvGuan;

  @NonNull
  public final TextView tvOderPrice;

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
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTime2;

  @NonNull
  public final TextView tvSendWay;

  @NonNull
  public final TextView tvSendWay2;

  @NonNull
  public final TextView tvToal;

  @NonNull
  public final TextView tvTotalTimeOut;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvZYPrice;

  /**
   * Private so that the presence checks in bind cannot be skipped; it only stores references and
   * does no lookup or validation of its own.
   */
  private ActivityNewTransshipmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintPay, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout llPay, @NonNull LinearLayout lyExpress,
      @NonNull LinearLayout lyExpress2, @NonNull LinearLayout lyOne, @NonNull LinearLayout lyTwo,
      @NonNull LinearLayout lyW, @NonNull LinearLayout lyyy, @NonNull TextView tvCopyExpressCode,
      @NonNull TextView tvCopyExpressCode2, @NonNull TextView tvExpressCode,
      @NonNull TextView tvExpressCode2, @NonNull TextView tvGoToPay, @NonNull TextView tvGuan,
      @NonNull TextView tvOderPrice, @NonNull TextView tvPayOder, @NonNull TextView tvPayOderName,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeName,
      @NonNull TextView tvPayType, @NonNull TextView tvPayTypeName, @NonNull TextView tvQ,
      @NonNull TextView tvQQ, @NonNull TextView tvSendTime, @NonNull TextView tvSendTime2,
      @NonNull TextView tvSendWay, @NonNull TextView tvSendWay2, @NonNull TextView tvToal,
      @NonNull TextView tvTotalTimeOut, @NonNull TextView tvW, @NonNull TextView tvWeight,
      @NonNull TextView tvZYPrice) {
    this.rootView = rootView;
    this.constraintPay = constraintPay;
    this.headerItem = headerItem;
    this.llPay = llPay;
    this.lyExpress = lyExpress;
    this.lyExpress2 = lyExpress2;
    this.lyOne = lyOne;
    this.lyTwo = lyTwo;
    this.lyW = lyW;
    this.lyyy = lyyy;
    this.tvCopyExpressCode = tvCopyExpressCode;
    this.tvCopyExpressCode2 = tvCopyExpressCode2;
    this.tvExpressCode = tvExpressCode;
    this.tvExpressCode2 = tvExpressCode2;
    this.tvGoToPay = tvGoToPay;
    this.tvGuan = tvGuan;
    this.tvOderPrice = tvOderPrice;
    this.tvPayOder = tvPayOder;
    this.tvPayOderName = tvPayOderName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeName = tvPayTimeName;
    this.tvPayType = tvPayType;
    this.tvPayTypeName = tvPayTypeName;
    this.tvQ = tvQ;
    this.tvQQ = tvQQ;
    this.tvSendTime = tvSendTime;
    this.tvSendTime2 = tvSendTime2;
    this.tvSendWay = tvSendWay;
    this.tvSendWay2 = tvSendWay2;
    this.tvToal = tvToal;
    this.tvTotalTimeOut = tvTotalTimeOut;
    this.tvW = tvW;
    this.tvWeight = tvWeight;
    this.tvZYPrice = tvZYPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTransshipmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the inflater uses parent only to build layout
   * parameters, and then adds the root itself when asked. Either way bind runs on the inflated
   * root, so a layout that lacks a required id fails here. Passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ActivityNewTransshipmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_transshipment_order, parent, false);
    if (attachToParent) {
      // Adding the root here keeps the inflater's return value equal to the layout root. With
      // attach set to true the inflater would return the parent instead, and bind would then
      // receive and cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view under rootView in a fixed order and stops at the first one that is
   * missing. rootView must be a LinearLayout, since the constructor call casts it. A root of
   * another type raises ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ActivityNewTransshipmentOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below. The block
    // always ends in return, so control reaches the code after it only through a break, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.constraintPay;
      // findChildViewById searches under rootView and returns null rather than throwing, which is
      // why every lookup is followed by its own null check.
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // HeaderItemBinding.bind checks the header's own children. A missing view inside the header
      // therefore throws from that call, not from the error at the end of this method.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      // The order of these checks decides which id is reported. For example, if both tvQ and tvW
      // are absent, the message names tvQ, because tvQ is looked up first.
      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.lyExpress;
      LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, id);
      if (lyExpress == null) {
        break missingId;
      }

      id = R.id.lyExpress2;
      LinearLayout lyExpress2 = ViewBindings.findChildViewById(rootView, id);
      if (lyExpress2 == null) {
        break missingId;
      }

      id = R.id.lyOne;
      LinearLayout lyOne = ViewBindings.findChildViewById(rootView, id);
      if (lyOne == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.lyW;
      LinearLayout lyW = ViewBindings.findChildViewById(rootView, id);
      if (lyW == null) {
        break missingId;
      }

      id = R.id.lyyy;
      LinearLayout lyyy = ViewBindings.findChildViewById(rootView, id);
      if (lyyy == null) {
        break missingId;
      }

      id = R.id.tvCopyExpressCode;
      TextView tvCopyExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyExpressCode == null) {
        break missingId;
      }

      id = R.id.tvCopyExpressCode2;
      TextView tvCopyExpressCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyExpressCode2 == null) {
        break missingId;
      }

      id = R.id.tvExpressCode;
      TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode == null) {
        break missingId;
      }

      id = R.id.tvExpressCode2;
      TextView tvExpressCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCode2 == null) {
        break missingId;
      }

      id = R.id.tvGoToPay;
      TextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvGuan;
      TextView tvGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuan == null) {
        break missingId;
      }

      id = R.id.tvOderPrice;
      TextView tvOderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPrice == null) {
        break missingId;
      }

      id = R.id.tvPayOder;
      TextView tvPayOder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOder == null) {
        break missingId;
      }

      id = R.id.tvPayOderName;
      TextView tvPayOderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOderName == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayTimeName;
      TextView tvPayTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeName;
      TextView tvPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeName == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSendTime2;
      TextView tvSendTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime2 == null) {
        break missingId;
      }

      id = R.id.tvSendWay;
      TextView tvSendWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay == null) {
        break missingId;
      }

      id = R.id.tvSendWay2;
      TextView tvSendWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay2 == null) {
        break missingId;
      }

      id = R.id.tvToal;
      TextView tvToal = ViewBindings.findChildViewById(rootView, id);
      if (tvToal == null) {
        break missingId;
      }

      id = R.id.tvTotalTimeOut;
      TextView tvTotalTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeOut == null) {
        break missingId;
      }

      id = R.id.tvW;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvZYPrice;
      TextView tvZYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZYPrice == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded, so no half-filled binding is ever
      // returned.
      return new ActivityNewTransshipmentOrderBinding((LinearLayout) rootView, constraintPay,
          binding_headerItem, llPay, lyExpress, lyExpress2, lyOne, lyTwo, lyW, lyyy,
          tvCopyExpressCode, tvCopyExpressCode2, tvExpressCode, tvExpressCode2, tvGoToPay, tvGuan,
          tvOderPrice, tvPayOder, tvPayOderName, tvPayPrice, tvPayTime, tvPayTimeName, tvPayType,
          tvPayTypeName, tvQ, tvQQ, tvSendTime, tvSendTime2, tvSendWay, tvSendWay2, tvToal,
          tvTotalTimeOut, tvW, tvWeight, tvZYPrice);
    }
    // getResourceName turns the integer id back into its package-qualified resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's name; the caller gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
