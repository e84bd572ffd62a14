/*
 * Wraps the item_ccg_rate_order_list layout so list code can reach its twenty-eight views through
 * typed final fields instead of repeated lookups. Callers can inflate the layout through one of
 * the two inflate methods, both of which end in bind. They can also pass an already inflated view
 * straight to bind. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding object only exists when
 * all fields are non-null. The root must be a LinearLayout, which also serves as the item field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor, and the only
 * way to obtain one is through bind, either directly or via inflate.
 */
public final class ItemCcgRateOrderListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as item because bind passes
     * the cast root for both.
     */
    private final LinearLayout rootView;
    public final LinearLayout item;
    public final ImageView ivQ;
    public final LinearLayout llCcgOrderMoney;
    public final LinearLayout llRateCcgOrderBeSent;
    public final LinearLayout llRateCcgOrderCancel;
    public final LinearLayout llRateCcgOrderPay;
    public final LinearLayout llRateCcgOrderReport;
    public final LinearLayout llRateCcgOrderSend;
    public final LinearLayout llRateCcgOrderSubmit;
    public final TextView tvCcgRateOrderTime;
    public final TextView tvOrderCode;
    public final TextView tvOrderStatus;
    public final TextView tvProductSize;
    public final TextView tvRateNoMoneyText;
    public final SuperTextView tvRateOrderBeSentLogistics;
    public final TextView tvRateOrderContent;
    public final SuperTextView tvRateOrderDelete;
    public final SuperTextView tvRateOrderPay;
    public final SuperTextView tvRateOrderPayCancel;
    public final SuperTextView tvRateOrderReport;
    public final SuperTextView tvRateOrderSend;
    public final SuperTextView tvRateOrderSendCancel;
    public final SuperTextView tvRateOrderSubmit;
    public final SuperTextView tvRateOrderSubmitCancel;
    public final SuperTextView tvRateOrderSubmitEdit;
    public final TextView tvRateOrderType;
    public final TextView tvTime;
    public final TextView tvTotal;

    /**
     * Only stores references; bind checks that each view exists and has the right type before
     * calling this, so no argument here is null.
     */
    private ItemCcgRateOrderListBinding(LinearLayout rootView, LinearLayout item,
            ImageView ivQ, LinearLayout llCcgOrderMoney, LinearLayout llRateCcgOrderBeSent,
            LinearLayout llRateCcgOrderCancel, LinearLayout llRateCcgOrderPay,
            LinearLayout llRateCcgOrderReport, LinearLayout llRateCcgOrderSend,
            LinearLayout llRateCcgOrderSubmit, TextView tvCcgRateOrderTime,
            TextView tvOrderCode, TextView tvOrderStatus, TextView tvProductSize,
            TextView tvRateNoMoneyText, SuperTextView tvRateOrderBeSentLogistics,
            TextView tvRateOrderContent, SuperTextView tvRateOrderDelete,
            SuperTextView tvRateOrderPay, SuperTextView tvRateOrderPayCancel,
            SuperTextView tvRateOrderReport, SuperTextView tvRateOrderSend,
            SuperTextView tvRateOrderSendCancel, SuperTextView tvRateOrderSubmit,
            SuperTextView tvRateOrderSubmitCancel, SuperTextView tvRateOrderSubmitEdit,
            TextView tvRateOrderType, TextView tvTime, TextView tvTotal) {
        this.rootView = rootView;
        this.item = item;
        this.ivQ = ivQ;
        this.llCcgOrderMoney = llCcgOrderMoney;
        this.llRateCcgOrderBeSent = llRateCcgOrderBeSent;
        this.llRateCcgOrderCancel = llRateCcgOrderCancel;
        this.llRateCcgOrderPay = llRateCcgOrderPay;
        this.llRateCcgOrderReport = llRateCcgOrderReport;
        this.llRateCcgOrderSend = llRateCcgOrderSend;
        this.llRateCcgOrderSubmit = llRateCcgOrderSubmit;
        this.tvCcgRateOrderTime = tvCcgRateOrderTime;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderStatus = tvOrderStatus;
        this.tvProductSize = tvProductSize;
        this.tvRateNoMoneyText = tvRateNoMoneyText;
        this.tvRateOrderBeSentLogistics = tvRateOrderBeSentLogistics;
        this.tvRateOrderContent = tvRateOrderContent;
        this.tvRateOrderDelete = tvRateOrderDelete;
        this.tvRateOrderPay = tvRateOrderPay;
        this.tvRateOrderPayCancel = tvRateOrderPayCancel;
        this.tvRateOrderReport = tvRateOrderReport;
        this.tvRateOrderSend = tvRateOrderSend;
        this.tvRateOrderSendCancel = tvRateOrderSendCancel;
        this.tvRateOrderSubmit = tvRateOrderSubmit;
        this.tvRateOrderSubmitCancel = tvRateOrderSubmitCancel;
        this.tvRateOrderSubmitEdit = tvRateOrderSubmitEdit;
        this.tvRateOrderType = tvRateOrderType;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the LinearLayout at the top of the bound tree; callers add this view, not one of its
     * children, to any parent.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a parent, and because
     * attachToRoot is false the null parent is never touched.
     */
    public static ItemCcgRateOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null, because the view is added with
     * parent.addView and a null parent would throw there.
     */
    public static ItemCcgRateOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot always false so the inflater returns the layout's own root
        // rather than parent; passing parent still lets the inflater build layout params suited to
        // that parent type.
        View root = inflater.inflate(R.layout.item_ccg_rate_order_list, parent, false);
        // Attaching by hand after inflation means bind below always receives the item root, never
        // the parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from item_ccg_rate_order_list; rootView must be a LinearLayout
     * or the cast below throws ClassCastException before any lookup. Each child is then looked up
     * in turn, and the first one not found stops the search.
     */
    public static ItemCcgRateOrderListBinding bind(View rootView) {
        // The root doubles as the item field, so item and getRoot return the same LinearLayout.
        LinearLayout item = (LinearLayout) rootView;
        int id = R.id.iv_q;
        // The labeled block lets every failed lookup jump to the shared error code after it;
        // reaching the return inside the block means all twenty-seven child lookups succeeded.
        at_iv_q: {
            int id2 = R.id.iv_q;
            // findChildViewById searches the tree below rootView and returns null when no view
            // there has the id. The result type comes from the variable, so a view of another
            // class with this id fails with ClassCastException rather than the missing-view error.
            ImageView ivQ = ViewBindings.findChildViewById(rootView, id2);
            // Recording the failing id before breaking is what lets the message after the block
            // name the exact missing view; every check below repeats this pattern in the order the
            // fields are declared.
            if (ivQ == null) { id = id2; break at_iv_q; }
            int id3 = R.id.ll_ccg_order_money;
            LinearLayout llCcgOrderMoney = ViewBindings.findChildViewById(rootView, id3);
            if (llCcgOrderMoney == null) { id = id3; break at_iv_q; }
            int id4 = R.id.ll_rate_ccg_order_be_sent;
            LinearLayout llRateCcgOrderBeSent = ViewBindings.findChildViewById(rootView, id4);
            if (llRateCcgOrderBeSent == null) { id = id4; break at_iv_q; }
            int id5 = R.id.ll_rate_ccg_order_cancel;
            LinearLayout llRateCcgOrderCancel = ViewBindings.findChildViewById(rootView, id5);
            if (llRateCcgOrderCancel == null) { id = id5; break at_iv_q; }
            int id6 = R.id.ll_rate_ccg_order_pay;
            LinearLayout llRateCcgOrderPay = ViewBindings.findChildViewById(rootView, id6);
            if (llRateCcgOrderPay == null) { id = id6; break at_iv_q; }
            int id7 = R.id.ll_rate_ccg_order_report;
            LinearLayout llRateCcgOrderReport = ViewBindings.findChildViewById(rootView, id7);
            if (llRateCcgOrderReport == null) { id = id7; break at_iv_q; }
            int id8 = R.id.ll_rate_ccg_order_send;
            LinearLayout llRateCcgOrderSend = ViewBindings.findChildViewById(rootView, id8);
            if (llRateCcgOrderSend == null) { id = id8; break at_iv_q; }
            int id9 = R.id.ll_rate_ccg_order_submit;
            LinearLayout llRateCcgOrderSubmit = ViewBindings.findChildViewById(rootView, id9);
            if (llRateCcgOrderSubmit == null) { id = id9; break at_iv_q; }
            int id10 = R.id.tv_ccg_rate_order_time;
            TextView tvCcgRateOrderTime = ViewBindings.findChildViewById(rootView, id10);
            if (tvCcgRateOrderTime == null) { id = id10; break at_iv_q; }
            int id11 = R.id.tv_order_code;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id11);
            // Example: if the layout lacks tv_order_code, the lookups from iv_q through
            // tv_ccg_rate_order_time succeed, id becomes R.id.tv_order_code, and the break skips
            // every later lookup, so views such as tv_total are never searched.
            if (tvOrderCode == null) { id = id11; break at_iv_q; }
            int id12 = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id12);
            if (tvOrderStatus == null) { id = id12; break at_iv_q; }
            int id13 = R.id.tv_product_size;
            TextView tvProductSize = ViewBindings.findChildViewById(rootView, id13);
            if (tvProductSize == null) { id = id13; break at_iv_q; }
            int id14 = R.id.tv_rate_no_money_text;
            TextView tvRateNoMoneyText = ViewBindings.findChildViewById(rootView, id14);
            if (tvRateNoMoneyText == null) { id = id14; break at_iv_q; }
            int id15 = R.id.tv_rate_order_be_sent_logistics;
            // Views bound as SuperTextView must be declared with that class in the layout; the
            // type comes from the com.coorchice.library dependency.
            SuperTextView tvRateOrderBeSentLogistics = ViewBindings.findChildViewById(rootView, id15);
            if (tvRateOrderBeSentLogistics == null) { id = id15; break at_iv_q; }
            int id16 = R.id.tv_rate_order_content;
            TextView tvRateOrderContent = ViewBindings.findChildViewById(rootView, id16);
            if (tvRateOrderContent == null) { id = id16; break at_iv_q; }
            int id17 = R.id.tv_rate_order_delete;
            SuperTextView tvRateOrderDelete = ViewBindings.findChildViewById(rootView, id17);
            if (tvRateOrderDelete == null) { id = id17; break at_iv_q; }
            int id18 = R.id.tv_rate_order_pay;
            SuperTextView tvRateOrderPay = ViewBindings.findChildViewById(rootView, id18);
            if (tvRateOrderPay == null) { id = id18; break at_iv_q; }
            int id19 = R.id.tv_rate_order_pay_cancel;
            SuperTextView tvRateOrderPayCancel = ViewBindings.findChildViewById(rootView, id19);
            if (tvRateOrderPayCancel == null) { id = id19; break at_iv_q; }
            int id20 = R.id.tv_rate_order_report;
            SuperTextView tvRateOrderReport = ViewBindings.findChildViewById(rootView, id20);
            if (tvRateOrderReport == null) { id = id20; break at_iv_q; }
            int id21 = R.id.tv_rate_order_send;
            SuperTextView tvRateOrderSend = ViewBindings.findChildViewById(rootView, id21);
            if (tvRateOrderSend == null) { id = id21; break at_iv_q; }
            int id22 = R.id.tv_rate_order_send_cancel;
            SuperTextView tvRateOrderSendCancel = ViewBindings.findChildViewById(rootView, id22);
            if (tvRateOrderSendCancel == null) { id = id22; break at_iv_q; }
            int id23 = R.id.tv_rate_order_submit;
            SuperTextView tvRateOrderSubmit = ViewBindings.findChildViewById(rootView, id23);
            if (tvRateOrderSubmit == null) { id = id23; break at_iv_q; }
            int id24 = R.id.tv_rate_order_submit_cancel;
            SuperTextView tvRateOrderSubmitCancel = ViewBindings.findChildViewById(rootView, id24);
            if (tvRateOrderSubmitCancel == null) { id = id24; break at_iv_q; }
            int id25 = R.id.tv_rate_order_submit_edit;
            SuperTextView tvRateOrderSubmitEdit = ViewBindings.findChildViewById(rootView, id25);
            if (tvRateOrderSubmitEdit == null) { id = id25; break at_iv_q; }
            int id26 = R.id.tv_rate_order_type;
            TextView tvRateOrderType = ViewBindings.findChildViewById(rootView, id26);
            if (tvRateOrderType == null) { id = id26; break at_iv_q; }
            int id27 = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id27);
            if (tvTime == null) { id = id27; break at_iv_q; }
            int id28 = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id28);
            if (tvTotal == null) { id = id28; break at_iv_q; }
            // Only reached when every lookup returned non-null, so each field of the new binding
            // is set. Arguments must follow the constructor's parameter order exactly, since many
            // neighbouring parameters share a type and a swap would still compile.
            return new ItemCcgRateOrderListBinding((LinearLayout) rootView,
                    item, ivQ, llCcgOrderMoney, llRateCcgOrderBeSent, llRateCcgOrderCancel, llRateCcgOrderPay, llRateCcgOrderReport, llRateCcgOrderSend, llRateCcgOrderSubmit, tvCcgRateOrderTime, tvOrderCode, tvOrderStatus, tvProductSize, tvRateNoMoneyText, tvRateOrderBeSentLogistics, tvRateOrderContent, tvRateOrderDelete, tvRateOrderPay, tvRateOrderPayCancel, tvRateOrderReport, tvRateOrderSend, tvRateOrderSendCancel, tvRateOrderSubmit, tvRateOrderSubmitCancel, tvRateOrderSubmitEdit, tvRateOrderType, tvTime, tvTotal);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so in the example above the message ends in id/tv_order_code; it throws
        // Resources.NotFoundException if the id is not a known resource.
        String missing = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a partly bound object, and a
        // layout edit that drops or renames one of these ids fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
