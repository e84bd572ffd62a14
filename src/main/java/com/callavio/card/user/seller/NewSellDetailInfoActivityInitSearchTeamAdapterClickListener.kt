/*
 * Handles a tap on a search result. After the debounce check, it passes the clicked ItemDataBean
 * to the activity's viewClickManager through setResultData. It then closes llCategoryDrawerView
 * inside the AdvancedDrawerLayout.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout

// ---------------------------------------------------------------------------
// 搜索结果项的点击：把该搜索项写入返回值，并关闭分类抽屉。
// ---------------------------------------------------------------------------
class NewSellDetailInfoActivityInitSearchTeamAdapterClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity,
    private val itemData: ItemDataBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            activity.viewClickManager
                .setResultData(itemData)
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
            // The drawer view is left GONE after closing. ShowCategoryDrawerClickListener sets it
            // back to VISIBLE before opening it again, so any other path that opens this drawer
            // must do the same.
            activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView).setVisibility(View.GONE)
        }
    }
}
