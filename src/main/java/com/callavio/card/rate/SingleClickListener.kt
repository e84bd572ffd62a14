/*
 * Picks one concrete listener from the view's id when constructed and sends every click to it. An
 * id not in the table throws IllegalArgumentException during construction, so this listener may
 * only be attached to the listed buttons.
 */
package com.callavio.card.rate

import android.view.View
import com.callavio.card.R

/**
 * The throttled click of each button of the grading order detail, picked by the view's id.
 */
class SingleClickListener(
    view: View,
    time: Long,
    activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    /**
     * The id is read once, here, so a view whose id changes later keeps the handler chosen first.
     */
    private val click: View.OnClickListener = when (view.id) {
        R.id.button_right -> CcgRateOrderDetailDialClick(view, time, activity)
        R.id.tvCopyExpressCode -> CcgRateOrderDetailCopyOrderCodeClick(view, time, activity)
        R.id.iv_ccg_rate_address_express_copy -> CcgRateOrderDetailCopyAddressClick(view, time, activity)
        // These three cancel buttons map to separate classes whose bodies are identical: each
        // calls showCancelDialog with the order's id and reason.
        R.id.tv_rate_order_submit_cancel -> CcgRateOrderDetailSubmitCancelClick(view, time, activity)
        R.id.tv_ccg_rate_cancel -> CcgRateOrderDetailPayCancelClick(view, time, activity)
        R.id.tv_rate_order_send_cancel -> CcgRateOrderDetailSendCancelClick(view, time, activity)
        R.id.tv_rate_order_submit -> CcgRateOrderDetailSubmitClick(view, time, activity)
        R.id.text_right -> CcgRateOrderDetailEvaluationClick(view, time, activity)
        R.id.tv_rate_order_send -> CcgRateOrderDetailSendExpressClick(view, time, activity)
        R.id.ccg_rate_address_logistics -> CcgRateOrderDetailLogisticsClick(view, time, activity)
        // Send-side logistics uses activity.orderId and the "logisticsAddress" key, while the
        // back-side entries use orderListBean?.id and "logisticsBackAddress".
        R.id.tv_rate_order_be_sent_logistics -> CcgRateOrderDetailSentLogisticsClick(view, time, activity)
        R.id.tv_rate_order_be_back_logistics -> CcgRateOrderDetailBackLogisticsClick(view, time, activity)
        R.id.tv_rate_order_be_back_report -> CcgRateOrderDetailBackReportClick(view, time, activity)
        // Sends the same extras as the back-logistics entry above, so the two must be changed
        // together.
        R.id.tv_rate_order_be_back_finish_logistics -> CcgRateOrderDetailBackFinishLogisticsClick(view, time, activity)
        R.id.tv_rate_order_be_back_finish_report -> CcgRateOrderDetailBackFinishReportClick(view, time, activity)
        else -> throw IllegalArgumentException("no click for view " + view.id)
    }

    /**
     * The shown delegates ignore v and throttle on the view passed in at construction.
     */
    override fun onClick(v: View) = click.onClick(v)
}
