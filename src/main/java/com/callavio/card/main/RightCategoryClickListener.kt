/*
 * Handles a tap on a right-column category. It stores the tapped position as
 * activity.rightCheckPosition, redraws the right list so the check mark moves, and then calls
 * activity.sure(). Repeat taps within time milliseconds are dropped unless the view is Checkable.
 */
package com.callavio.card.main

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class RightCategoryClickListener(
        private val clickedView: View,
        private val time: Long,
        private val activity: SearchHomeActivity,
        private val position: Int,
        private val adapter: RightCategoryAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前点击时间
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // 如果两次点击间隔大于 time 或 视图是 Checkable
        if (currentTimeMillis - lastClickTime > time || clickedView is Checkable) {
            // 更新上次点击时间
            clickedView.setLastClickTime(currentTimeMillis)
            // 执行点击逻辑
            activity.rightCheckPosition = position
            adapter.notifyDataSetChanged()
            // Called last, after the selection is stored and the list refresh is requested.
            activity.sure()
        }
    }
}
