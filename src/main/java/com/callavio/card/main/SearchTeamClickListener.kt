/*
 * Click listener for one result item. On an accepted click it passes itemData to
 * activity.viewClickManager.setResultData and then closes the llCategoryDrawerView panel of the
 * AdvancedDrawerLayout. Each listener holds the ItemDataBean it was built with.
 */
package com.callavio.card.main

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchTeamClickListener(private val clickedView: View, private val time: Long, private val activity: SearchHomeActivity, private val itemData: ItemDataBean) :
        View.OnClickListener {
    override fun onClick(v: View) {
        // 获取当前点击时间
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // 如果两次点击间隔大于 time 或 视图是 Checkable
        if (currentTimeMillis - lastClickTime > time || clickedView is Checkable) {
            // 更新上次点击时间
            clickedView.setLastClickTime(currentTimeMillis)
            // 执行点击逻辑
            activity.viewClickManager.setResultData(itemData)
            // The drawer closes only after the result data has been handed over, and only on
            // clicks that pass the throttle.
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout).closeDrawer(activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView));
        }
    }
}
