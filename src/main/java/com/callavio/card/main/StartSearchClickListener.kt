/*
 * Click listener that calls activity.startSearch() on each accepted click. Repeat clicks are
 * throttled through the last click time stored on clickedView, and a Checkable view is never
 * throttled.
 */
package com.callavio.card.main

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class StartSearchClickListener(private val clickedView: View, private val time: Long, private val activity: SearchHomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前点击时间
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // 如果两次点击间隔大于 time 或 视图是 Checkable
        if (currentTimeMillis - lastClickTime > time || clickedView is Checkable) {
            // 更新上次点击时间
            clickedView.setLastClickTime(currentTimeMillis)
            // 执行点击逻辑
            activity.startSearch()
        }
    }
}
