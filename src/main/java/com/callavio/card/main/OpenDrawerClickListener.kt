/*
 * Click listener that opens the llDrawerView panel of the activity's AdvancedDrawerLayout. If
 * activity.dataBean is still null at that moment, it also calls getCommodityCategories on the
 * activity. Clicks are throttled through the timestamp stored on clickedView.
 */
package com.callavio.card.main

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class OpenDrawerClickListener(private val clickedView: View, private val time: Long, private val activity: SearchHomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前点击时间
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // 如果两次点击间隔大于 time 或 视图是 Checkable
        if (currentTimeMillis - lastClickTime > time || clickedView is Checkable) {
            // 更新上次点击时间
            clickedView.setLastClickTime(currentTimeMillis)
            // 执行点击逻辑
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout).openDrawer(activity.findViewById<LinearLayout>(R.id.llDrawerView));
            // getCommodityCategories is called only while dataBean is null. Once dataBean is
            // non-null, opening the drawer skips the call.
            if (activity.dataBean == null) {
                activity.getCommodityCategories()
            }
        }
    }
}
