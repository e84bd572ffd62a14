/*
 * Ticks every second, writing the formatted remaining time into tvTime and switching its color by
 * whether a full day remains. When the countdown ends, it reloads the order and tells order lists
 * to refresh.
 */
package com.callavio.card.order.detail

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.util.OrderButtonUtils
import org.simple.eventbus.EventBus

/**
 * 订单状态倒计时，剩余不足一天时显示为红色
 */
class NormalStatusCountDownTimer(
    private val tvTime: TextView?,
    private val activity: NewOrderDetailActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The chained integer divisions amount to dividing by 86,400,000 ms. For example,
        // 90,000,000 gives 1, which keeps the normal color, while 80,000,000 gives 0, which
        // switches to the highlight color.
        if (millisUntilFinished / 3600 / 24 / 1000 > 0) {
            tvTime?.setTextColor(Color.parseColor("#333333"))
        } else {
            tvTime?.setTextColor(Color.parseColor("#E02020"))
        }
        tvTime!!.setText(OrderButtonUtils.getTimeDiffString(millisUntilFinished))
    }

    override fun onFinish() {
        // 延迟两秒重新加载订单并通知订单列表刷新
        val handler = Handler(Looper.getMainLooper())
        // After a 2000 ms delay on the main looper, the order is reloaded and an OrderListEvent is
        // posted on EventBus.
        handler.postDelayed({
            activity.loadData(activity.orderId.toString())
            EventBus.getDefault().post(OrderListEvent())
        }, 2000)
    }
}
