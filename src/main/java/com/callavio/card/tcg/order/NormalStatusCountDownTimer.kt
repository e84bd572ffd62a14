/*
 * Shows an order's remaining time in red, refreshed each second, then reloads that order through
 * the detail activity when time runs out.
 */
package com.callavio.card.tcg.order

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.callavio.card.order.util.OrderButtonUtils

class NormalStatusCountDownTimer(
    private val tvTime: TextView?,
    private val activity: TcgOrderDetailActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        tvTime?.setTextColor(Color.parseColor("#E02020"))
        tvTime!!.visibility = View.VISIBLE
        tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
    }

    override fun onFinish() {
        // 倒计时结束后重新加载订单
        activity.loadData(activity.orderId.toString())
    }
}
