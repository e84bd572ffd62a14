/*
 * Clears every filter on tap. After the debounce check, it empties listScreen and sets topPosition
 * and all four left/right selection indexes back to 0. It then redraws the adapters so the check
 * marks follow, and applies the cleared state through sure().
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import com.callavio.card.lastClickTime

/** initView 里的点击监听：重置全部筛选条件。 */
class ResetClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            activity.listScreen.clear()
            activity.topPosition = 0
            activity.leftCheckPositionOne = 0
            activity.leftCheckPositionTwo = 0
            activity.rightCheckPositionOne = 0
            activity.rightCheckPositionTwo = 0
            // The purchaseApt field may be null, in which case its checkItem reset and redraw are
            // skipped.
            if (activity.purchaseApt != null) {
                activity.purchaseApt?.checkItem = 0
                activity.purchaseApt?.notifyDataSetChanged()
            }
            activity.rightApt.notifyDataSetChanged()
            activity.leftApt.notifyDataSetChanged()
            activity.sure()
        }
    }
}
