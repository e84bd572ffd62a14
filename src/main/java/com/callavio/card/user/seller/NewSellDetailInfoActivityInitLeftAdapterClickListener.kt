/*
 * Handles a tap on a left-column category row. After the debounce check, it stores the row as the
 * left selection for the current top tab and resets that tab's right selection to row 0. It then
 * refills the activity's shared rightList with this category's thirdCategories and redraws both
 * adapters.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import com.callavio.card.lastClickTime
import com.callavio.card.kt.bean.release.SecondCategory

// ---------------------------------------------------------------------------
// 左侧分类列表项的点击（防重复点击）：记录选中的左侧项，
// 右侧选中项归零，并用该分类的三级分类刷新右侧列表。
// ---------------------------------------------------------------------------
class NewSellDetailInfoActivityInitLeftAdapterClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity,
    private val position: Int,
    private val secondCategory: SecondCategory
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap passes if more than time ms have passed since this view's last accepted click, or
        // always if the view is Checkable. With time 1000 and the last accepted click at 5000, a
        // tap at 5800 is dropped and one at 6001 passes.
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            if (activity.topPosition == 0) {
                activity.leftCheckPositionOne = position
                activity.rightCheckPositionOne = 0
            } else {
                activity.leftCheckPositionTwo = position
                activity.rightCheckPositionTwo = 0
            }
            activity.rightList.clear()
            activity.rightList.addAll(secondCategory.thirdCategories)
            activity.rightApt.notifyDataSetChanged()
            activity.leftApt.notifyDataSetChanged()
        }
    }
}
