/*
 * Opens CcgRateReportListActivity for the current order when a throttled click passes, sending
 * only orderId; unlike the back-finish report listener, no agentCode extra is added.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailBackReportClick constructor(
    private val view: View,
    private val time: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Elapsed time must strictly exceed time: with time 1000, a click exactly 1000 ms after
        // the last stamp is ignored.
        if ((currentTime - view.getLastClickTime()) > time
            || view is Checkable
        ) {
            view.setLastClickTime(currentTime)
            val intent = Intent(
                activity,
                CcgRateReportListActivity::class.java
            )
            intent.putExtra(
                "orderId",
                activity.orderListBean?.id
            )
            activity.startActivity(intent)
        }
    }
}
