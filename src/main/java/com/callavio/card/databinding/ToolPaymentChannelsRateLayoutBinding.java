/*
 * Checks and exposes thirteen named child views of a tool_payment_channels_rate_layout tree. The
 * set is the same as in ToolPaymentChannelsLayoutBinding except that there is no ll_A_LiPay entry.
 * The inflate overloads create the tree and hand it to bind, and bind may also be called on an
 * existing tree. bind either returns a fully populated binding or throws for the first required id
 * it cannot find, so a caller never sees a partly filled instance.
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

public final class ToolPaymentChannelsRateLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout; getRoot returns it unchanged.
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
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ToolPaymentChannelsRateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTool, @NonNull ImageView imageClose,
      @NonNull View lineFast, @NonNull LinearLayout llFastAll, @NonNull View payLinePayPal,
      @NonNull View payLineWechat, @NonNull TextView tvAiPay, @NonNull TextView tvFast,
      @NonNull TextView tvFastPayKai, @NonNull TextView tvPayPal, @NonNull TextView tvTitleTool,
      @NonNull TextView tvWeXin, @NonNull View view) {
    this.rootView = rootView;
    this.constraintTool = constraintTool;
    this.imageClose = imageClose;
    this.lineFast = lineFast;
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
  public static ToolPaymentChannelsRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached, and root layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolPaymentChannelsRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for it. Attaching
    // stays manual, because the inflater is told false.
    View root = inflater.inflate(R.layout.tool_payment_channels_rate_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolPaymentChannelsRateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of early exits. Any failed lookup breaks to the error
    // path with id already set to the id that failed.
    missingId: {
      id = R.id.constraintTool;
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

      // Because ll_A_LiPay is not looked up, this layout may omit it without bind failing.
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
      // findChildViewById searches below rootView. When no child has the id, it yields null and
      // bind ends in the exception below.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Thirteen children plus the root are passed. A root that is not a ConstraintLayout raises
      // ClassCastException at this cast.
      return new ToolPaymentChannelsRateLayoutBinding((ConstraintLayout) rootView, constraintTool,
          imageClose, lineFast, llFastAll, payLinePayPal, payLineWechat, tvAiPay, tvFast,
          tvFastPayKai, tvPayPal, tvTitleTool, tvWeXin, view);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
