/*
 * Opens the logistics detail screen for the outbound shipment using the send-side logistics fields
 * of orderListBean. Unlike the return-side listeners, it takes the order id from activity.orderId
 * rather than from orderListBean. It also puts the address under logisticsAddress instead of
 * logisticsBackAddress.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailSentLogisticsClick constructor(
    private val view: View,
    private val time: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // This uses the same throttle as the other listeners: the click passes only if elapsed
        // time is over time, or if view is Checkable.
        if ((currentTime - view.getLastClickTime()) > time
            || view is Checkable
        ) {
            view.setLastClickTime(currentTime)
            val intent = Intent(
                activity,
                CcgRateOrderLogisticsDetailActivity::class.java
            )
            intent.putExtra("orderId", activity.orderId)
            intent.putExtra(
                "typeName",
                activity.getString(R.string.string_ccg_rate_send_address)
            )
            intent.putExtra("agentCode", activity.orderListBean?.agentCode)
            intent.putExtra("logisticsCode", activity.orderListBean?.sendLogisticsCode)
            intent.putExtra(
                "logisticsCompanyCode",
                activity.orderListBean?.sendLogisticsCompanyCode
            )
            intent.putExtra(
                "logisticsCompany",
                activity.orderListBean?.sendLogisticsCompanyName
            )
            // gradeCompanyAddress must be null or Serializable for this cast. It is the same
            // object the copy-address listener formats as text.
            intent.putExtra(
                "logisticsAddress", activity.orderListBean?.gradeCompanyAddress as Serializable?
            )
            activity.startActivity(intent)
        }
    }
}
