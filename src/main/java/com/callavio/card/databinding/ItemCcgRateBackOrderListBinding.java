/*
 * Gives typed references into the item_ccg_rate_back_order_list layout: a LinearLayout root, two
 * nested LinearLayouts, two SuperTextViews from the coorchice library and eight TextViews. inflate
 * creates the tree and passes it to bind. bind casts the root first, then looks up twelve children
 * by id in a fixed order. It throws NullPointerException naming the first one absent. The item
 * field is not a child: it shares the root object, so item and getRoot() can be used
 * interchangeably.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemCcgRateBackOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView. bind assigns it straight from the root without a
   * search or null check.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llCcgOrderMoney;

  @NonNull
  public final LinearLayout llRateCcgOrderSubmit;

  @NonNull
  public final TextView tvCcgRateOrderTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final SuperTextView tvRateBackOrderLogistics;

  @NonNull
  public final TextView tvRateNoMoneyText;

  @NonNull
  public final TextView tvRateOrderContent;

  @NonNull
  public final SuperTextView tvRateOrderReport;

  @NonNull
  public final TextView tvRateOrderType;

  @NonNull
  public final TextView tvTotal;

  private ItemCcgRateBackOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull LinearLayout llCcgOrderMoney,
      @NonNull LinearLayout llRateCcgOrderSubmit, @NonNull TextView tvCcgRateOrderTime,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvProductSize, @NonNull SuperTextView tvRateBackOrderLogistics,
      @NonNull TextView tvRateNoMoneyText, @NonNull TextView tvRateOrderContent,
      @NonNull SuperTextView tvRateOrderReport, @NonNull TextView tvRateOrderType,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.item = item;
    this.llCcgOrderMoney = llCcgOrderMoney;
    this.llRateCcgOrderSubmit = llRateCcgOrderSubmit;
    this.tvCcgRateOrderTime = tvCcgRateOrderTime;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductSize = tvProductSize;
    this.tvRateBackOrderLogistics = tvRateBackOrderLogistics;
    this.tvRateNoMoneyText = tvRateNoMoneyText;
    this.tvRateOrderContent = tvRateOrderContent;
    this.tvRateOrderReport = tvRateOrderReport;
    this.tvRateOrderType = tvRateOrderType;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcgRateBackOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcgRateBackOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only provides layout params. The branch below
    // performs the attach and throws NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_ccg_rate_back_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcgRateBackOrderListBinding bind(@NonNull View rootView) {
    // id is set only on the path that breaks out of missingId. That guarantees it holds a value
    // wherever it is read after the block.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another ViewGroup type throws
      // ClassCastException at once, without any missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      // Children are checked in field order and the first miss ends the search. For example, if
      // tv_order_code and tv_total are both absent, the exception names tv_order_code, and
      // tv_total is reported only once the earlier one exists.
      LinearLayout llCcgOrderMoney = ViewBindings.findChildViewById(rootView, R.id.ll_ccg_order_money);
      if (llCcgOrderMoney == null) {
        id = R.id.ll_ccg_order_money;
        break missingId;
      }

      LinearLayout llRateCcgOrderSubmit = ViewBindings.findChildViewById(rootView, R.id.ll_rate_ccg_order_submit);
      if (llRateCcgOrderSubmit == null) {
        id = R.id.ll_rate_ccg_order_submit;
        break missingId;
      }

      TextView tvCcgRateOrderTime = ViewBindings.findChildViewById(rootView, R.id.tv_ccg_rate_order_time);
      if (tvCcgRateOrderTime == null) {
        id = R.id.tv_ccg_rate_order_time;
        break missingId;
      }

      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, R.id.tv_order_code);
      if (tvOrderCode == null) {
        id = R.id.tv_order_code;
        break missingId;
      }

      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
      if (tvOrderStatus == null) {
        id = R.id.tv_order_status;
        break missingId;
      }

      TextView tvProductSize = ViewBindings.findChildViewById(rootView, R.id.tv_product_size);
      if (tvProductSize == null) {
        id = R.id.tv_product_size;
        break missingId;
      }

      // This lookup is typed as SuperTextView. A plain TextView under tv_rate_back_order_logistics
      // would fail with ClassCastException at this assignment rather than being treated as
      // missing.
      SuperTextView tvRateBackOrderLogistics = ViewBindings.findChildViewById(rootView, R.id.tv_rate_back_order_logistics);
      if (tvRateBackOrderLogistics == null) {
        id = R.id.tv_rate_back_order_logistics;
        break missingId;
      }

      TextView tvRateNoMoneyText = ViewBindings.findChildViewById(rootView, R.id.tv_rate_no_money_text);
      if (tvRateNoMoneyText == null) {
        id = R.id.tv_rate_no_money_text;
        break missingId;
      }

      TextView tvRateOrderContent = ViewBindings.findChildViewById(rootView, R.id.tv_rate_order_content);
      if (tvRateOrderContent == null) {
        id = R.id.tv_rate_order_content;
        break missingId;
      }

      SuperTextView tvRateOrderReport = ViewBindings.findChildViewById(rootView, R.id.tv_rate_order_report);
      if (tvRateOrderReport == null) {
        id = R.id.tv_rate_order_report;
        break missingId;
      }

      TextView tvRateOrderType = ViewBindings.findChildViewById(rootView, R.id.tv_rate_order_type);
      if (tvRateOrderType == null) {
        id = R.id.tv_rate_order_type;
        break missingId;
      }

      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        id = R.id.tv_total;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as item. Both fields therefore refer
      // to one view.
      return new ItemCcgRateBackOrderListBinding((LinearLayout) rootView, item, llCcgOrderMoney,
          llRateCcgOrderSubmit, tvCcgRateOrderTime, tvOrderCode, tvOrderStatus, tvProductSize,
          tvRateBackOrderLogistics, tvRateNoMoneyText, tvRateOrderContent, tvRateOrderReport,
          tvRateOrderType, tvTotal);
    }
    // Only the first missing id reaches this point. Its resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
