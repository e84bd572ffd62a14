/*
 * Handles a tap on a left-column category. It stores the tapped position as the activity's left
 * selection and swaps rightList to that category's thirdCategories. It also resets the right
 * selection and then redraws both columns. Taps within time milliseconds of the last accepted one
 * are dropped unless the view is Checkable.
 */
package com.callavio.card.main

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.setLastClickTime

class LeftCategoryClickListener(
        private val clickedView: View,
        private val time: Long,
        private val activity: SearchHomeActivity,
        private val position: Int,
        private val secondCategory: SecondCategory,
        private val adapter: LeftCategoryAdapter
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
            activity.leftCheckPosition = position
            activity.rightList.clear()
            // -1 matches no row position, so after the switch the right column shows no check
            // mark.
            activity.rightCheckPosition = -1
            activity.rightList.addAll(secondCategory.thirdCategories)
            // Both refreshes are needed. rightApt redraws the new third-level list, and adapter
            // moves the left highlight to the tapped row.
            activity.rightApt.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
    }
}
