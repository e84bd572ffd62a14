/*
 * Counts down once per second, writing OrderButtonUtils' formatted remaining time into textStatus.
 * When finished, it reloads the order at once through activity.loadData with the activity's
 * orderId.
 */
package com.callavio.card.order.detail

import android.os.CountDownTimer
import android.widget.TextView
import com.callavio.card.order.util.OrderButtonUtils

/**
 * 订单状态倒计时，结束后重新加载订单
 */
class StatusCountDownTimer(
    millisInFuture: Long,
    private val textStatus: TextView,
    private val activity: NewOrderDetailActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textStatus.setText(OrderButtonUtils.getTimeDiffString(millisUntilFinished))
    }

    override fun onFinish() {
        activity.loadData(activity.orderId.toString())
    }
}
