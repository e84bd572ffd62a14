/*
 * Throttled click listener that shows the activity's loading dialog and then calls its
 * submitOrder.
 */
package com.callavio.card.rate

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailSubmitClick(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick( v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A tap within intervalMillis of the last accepted one is ignored, except on Checkable
        // views, so one tap starts one submission.
        if (currentTime - lastClickTime > intervalMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            //执行点击事件逻辑
            activity.showDialogLoad()
            activity.submitOrder()
        }
    }
}
