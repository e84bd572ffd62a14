/*
 * Shows the activity's cancel dialog with the order's id and reason when a click passes the
 * throttle. Its body is identical to the pay and submit cancel listeners, including the throttle
 * stamp kept on the constructor's view rather than the clicked one.
 */
package com.callavio.card.rate

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailSendCancelClick constructor(
    private val view: View,
    private val time: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - view.getLastClickTime()) > time
            || view is Checkable
        ) {
            view.setLastClickTime(currentTime)
            activity.showCancelDialog(
                activity.orderListBean?.id,
                activity.orderListBean?.reason
            )
        }
    }
}
