/*
 * Posts a new OrderListEvent on the default EventBus when run, which each NewOrderFragment with a
 * live view receives and answers by refreshing.
 */
package com.callavio.card.order.list.buy

import com.callavio.card.order.bean.OrderListEvent

import org.simple.eventbus.EventBus

class NewFileListHolderNormalStatusOnFinishRunnable: Runnable {
    override fun run() {
        EventBus.getDefault().post(OrderListEvent())
    }
}
