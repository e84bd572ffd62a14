/*
 * Gives callers direct, non-null references to the fourteen named child views of a
 * tool_payment_channels_layout tree, so they need no id lookups of their own. Both inflate
 * overloads create a new tree and then call bind. Callers that already hold a tree can call bind
 * themselves. bind checks every required child and builds the binding only when all are present;
 * otherwise it throws and names the first id it could not find. All fields are final and set once,
 * so a binding always describes the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolPaymentChannelsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final View lineFast;

  @NonNull
  public final LinearLayout llALiPay;

  @NonNull
  public final LinearLayout llFastAll;

  @NonNull
  public final View payLinePayPal;

  @NonNull
  public final View payLineWechat;

  @NonNull
  public final TextView tvAiPay;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFastPayKai;

  @NonNull
  public final TextView tvPayPal;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final TextView tvWeXin;

  @NonNull
  public final View view;

  /**
   * Private, so that instances come only from bind, after each reference has been checked to be
   * non-null.
   */
  private ToolPaymentChannelsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTool, @NonNull ImageView imageClose,
      @NonNull View lineFast, @NonNull LinearLayout llALiPay, @NonNull LinearLayout llFastAll,
      @NonNull View payLinePayPal, @NonNull View payLineWechat, @NonNull TextView tvAiPay,
      @NonNull TextView tvFast, @NonNull TextView tvFastPayKai, @NonNull TextView tvPayPal,
      @NonNull TextView tvTitleTool, @NonNull TextView tvWeXin, @NonNull View view) {
    this.rootView = rootView;
    this.constraintTool = constraintTool;
    this.imageClose = imageClose;
    this.lineFast = lineFast;
    this.llALiPay = llALiPay;
    this.llFastAll = llFastAll;
    this.payLinePayPal = payLinePayPal;
    this.payLineWechat = payLineWechat;
    this.tvAiPay = tvAiPay;
    this.tvFast = tvFast;
    this.tvFastPayKai = tvFastPayKai;
    this.tvPayPal = tvPayPal;
    this.tvTitleTool = tvTitleTool;
    this.tvWeXin = tvWeXin;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolPaymentChannelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout params,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolPaymentChannelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so that the root gets layout params built for that parent, and the attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.tool_payment_channels_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolPaymentChannelsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this block leaves id holding
    // the view that was missing. Checks run in field order: if lineFast and tvFast were both
    // absent, the message would name lineFast.
    missingId: {
      id = R.id.constraintTool;
      // The lookup result is cast to the declared type at this assignment. A view that exists
      // under this id but has another class fails here with ClassCastException, not at the null
      // check.
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lineFast;
      View lineFast = ViewBindings.findChildViewById(rootView, id);
      if (lineFast == null) {
        break missingId;
      }

      id = R.id.ll_A_LiPay;
      LinearLayout llALiPay = ViewBindings.findChildViewById(rootView, id);
      if (llALiPay == null) {
        break missingId;
      }

      id = R.id.llFastAll;
      LinearLayout llFastAll = ViewBindings.findChildViewById(rootView, id);
      if (llFastAll == null) {
        break missingId;
      }

      id = R.id.pay_line_PayPal;
      View payLinePayPal = ViewBindings.findChildViewById(rootView, id);
      if (payLinePayPal == null) {
        break missingId;
      }

      id = R.id.pay_line_WeChat;
      View payLineWechat = ViewBindings.findChildViewById(rootView, id);
      if (payLineWechat == null) {
        break missingId;
      }

      id = R.id.tvAiPay;
      TextView tvAiPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPay == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvFastPayKai;
      TextView tvFastPayKai = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPayKai == null) {
        break missingId;
      }

      id = R.id.tvPayPal;
      TextView tvPayPal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPal == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.tvWeXin;
      TextView tvWeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeXin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast means a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ToolPaymentChannelsLayoutBinding((ConstraintLayout) rootView, constraintTool,
          imageClose, lineFast, llALiPay, llFastAll, payLinePayPal, payLineWechat, tvAiPay, tvFast,
          tvFastPayKai, tvPayPal, tvTitleTool, tvWeXin, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
