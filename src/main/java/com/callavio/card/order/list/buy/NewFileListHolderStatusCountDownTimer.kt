/*
 * Counts down in one-second steps, and each tick writes the remaining time, formatted by
 * OrderButtonUtils.getTimeDiffString, into textStatus. When the count ends, it posts an
 * OrderListEvent so that subscribed NewOrderFragment pages refresh their lists.
 */
package com.callavio.card.order.list.buy

import android.os.CountDownTimer
import android.widget.TextView

import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.util.OrderButtonUtils

import org.simple.eventbus.EventBus

class NewFileListHolderStatusCountDownTimer(millisInFuture: Long, private val textStatus: TextView) :
    CountDownTimer(millisInFuture, 1000){
    override fun onTick(millisUntilFinished: Long) {
        textStatus.text= OrderButtonUtils.getTimeDiffString(millisUntilFinished)
    }

    override fun onFinish() {
        EventBus.getDefault().post(OrderListEvent())
    }
}
