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
    private val click: View.OnClickListener = when (view.id) {
        R.id.button_right -> CcgRateOrderDetailDialClick(view, time, activity)
        R.id.tvCopyExpressCode -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault1(view, time, activity)
        R.id.iv_ccg_rate_address_express_copy -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault2(view, time, activity)
        R.id.tv_rate_order_submit_cancel -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault3(view, time, activity)
        R.id.tv_ccg_rate_cancel -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault4(view, time, activity)
        R.id.tv_rate_order_send_cancel -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault5(view, time, activity)
        R.id.tv_rate_order_submit -> CcgRateOrderDetailSubmitClick(view, time, activity)
        R.id.text_right -> CcgRateOrderDetailEvaluationClick(view, time, activity)
        R.id.tv_rate_order_send -> CcgRateOrderDetailSendExpressClick(view, time, activity)
        R.id.ccg_rate_address_logistics -> CcgRateOrderDetailLogisticsClick(view, time, activity)
        R.id.tv_rate_order_be_sent_logistics -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault10(view, time, activity)
        R.id.tv_rate_order_be_back_logistics -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault11(view, time, activity)
        R.id.tv_rate_order_be_back_report -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault12(view, time, activity)
        R.id.tv_rate_order_be_back_finish_logistics -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault13(view, time, activity)
        R.id.tv_rate_order_be_back_finish_report -> CcgRateOrderDetailActivityInitClickListenerInlinedSingleClickDefault14(view, time, activity)
        else -> throw IllegalArgumentException("no click for view " + view.id)
    }

    override fun onClick(v: View) = click.onClick(v)
}
