/*
 * Drops a tap that comes too soon after the previous accepted one, keeping that time on the view
 * itself.
 */
package com.callavio.card.order.pay

import android.view.View
import android.widget.Checkable
import com.callavio.card.lastClickTime

/**
 * 防重复点击：距上次生效的点击超过 1 秒才执行 block；Checkable 视图每次都执行。时间记在视图自身上。
 */
class SingleClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, if a tap is accepted at 5000 ms, a tap at 6000 is dropped because 1000 is
        // not over 1000, and a tap at 6001 runs.
        if (currentTimeMillis - v.lastClickTime > 1000 || v is Checkable) {
            v.lastClickTime = currentTimeMillis
            block(v)
        }
    }
}
