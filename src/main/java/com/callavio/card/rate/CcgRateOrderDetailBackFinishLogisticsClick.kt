/*
 * Opens the logistics detail screen for an order's return shipment once a click gets past the
 * click throttle. Every extra is read from the activity's orderListBean at click time. When that
 * bean is null, each of those extras is put as null.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailBackFinishLogisticsClick constructor(
    private val view: View,
    private val time: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A click passes only when more than time milliseconds have passed since the stamp kept on
        // view, or when view is Checkable. For example, with time 500 and a stamp at 1000, a click
        // at 1400 is ignored and one at 1501 is accepted.
        if ((currentTime - view.getLastClickTime()) > time
            || view is Checkable
        ) {
            view.setLastClickTime(currentTime)
            val intent = Intent(
                activity,
                CcgRateOrderLogisticsDetailActivity::class.java
            )
            intent.putExtra(
                "orderId",
                activity.orderListBean?.id
            )
            intent.putExtra(
                "typeName",
                activity.getString(R.string.rate_text_express_address)
            )
            intent.putExtra("agentCode", activity.orderListBean?.agentCode)
            intent.putExtra("logisticsCode",     activity.orderListBean?.backLogisticsCode)
            intent.putExtra(
                "logisticsCompanyCode",
                activity.orderListBean?.backLogisticsCompanyCode
            )
            intent.putExtra(
                "logisticsCompany",
                activity.orderListBean?.backLogisticsCompanyName
            )
            // The cast succeeds only when userAddress is null or Serializable; any other type
            // throws ClassCastException before startActivity runs.
            intent.putExtra(
                "logisticsBackAddress", activity.orderListBean?.userAddress as Serializable?
            )
            activity.startActivity(intent)
        }
    }
}
