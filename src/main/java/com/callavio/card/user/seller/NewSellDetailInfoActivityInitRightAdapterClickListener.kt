/*
 * Handles a tap on a right-column row. After the usual debounce check, it writes the row position
 * into the current top tab's right selection. It then redraws the right adapter so the check mark
 * moves to this row, and calls activity.sure().
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import com.callavio.card.lastClickTime

class NewSellDetailInfoActivityInitRightAdapterClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity,
    private val position: Int,
    private val adapter: NewSellDetailInfoActivityInitRightAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            if (activity.topPosition == 0) {
                activity.rightCheckPositionOne = position
            } else {
                activity.rightCheckPositionTwo = position
            }
            adapter.notifyDataSetChanged()
            activity.sure()
        }
    }
}
