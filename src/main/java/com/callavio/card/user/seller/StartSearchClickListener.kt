/*
 * Forwards an accepted click to the activity's startSearch, behind the same elapsed-time gate as
 * the other listeners here.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import com.callavio.card.lastClickTime

/** initView 里的点击监听：开始搜索。 */
class StartSearchClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity
) : View.OnClickListener {
    /**
     * Throttled like the other listeners.
     */
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            // The stamp moves only on accepted clicks, so dropped taps do not push the next
            // allowed moment further out.
            clickedView.lastClickTime = currentTime
            activity.startSearch()
        }
    }
}
