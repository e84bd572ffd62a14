/*
 * Opens the return-shipment logistics detail screen from the order detail activity, filling the
 * intent with the same keys and values as CcgRateOrderDetailBackFinishLogisticsClick. Each value
 * is read from orderListBean when the click passes the throttle, and the extras are null when that
 * bean is null.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailBackLogisticsClick constructor(
    private val view: View,
    private val time: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The click is ignored unless the time since the view's last stamp exceeds time. For
        // Checkable views the time check is skipped, so every click on them passes.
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
            // typeName carries the rate_text_express_address label; the send-side logistics
            // listener puts a different label under the same key.
            intent.putExtra(
                "typeName",
                activity.getString(R.string.rate_text_express_address)
            )
            intent.putExtra(
                "agentCode",
                activity.orderListBean?.agentCode
            )
            intent.putExtra(
                "logisticsCode",
                activity.orderListBean?.backLogisticsCode
            )
            intent.putExtra(
                "logisticsCompanyCode",
                activity.orderListBean?.backLogisticsCompanyCode
            )
            intent.putExtra(
                "logisticsCompany",
                activity.orderListBean?.backLogisticsCompanyName
            )
            intent.putExtra(
                "logisticsBackAddress",
                activity.orderListBean?.userAddress as Serializable?
            )
            activity.startActivity(intent)
        }
    }
}
