/*
 * Throttled click listener that opens CcgRateOrderLogisticsDetailActivity for the send side of the
 * order. It passes the order id, a send-address title, the agent code, and the send logistics
 * code, company code, company name and grading-company address.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailLogisticsClick(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A click is dropped if it comes within intervalMillis of the previous recorded one,
        // unless the view is Checkable. The time is stored before navigating, so rapid taps open
        // one screen.
        if (currentTime - lastClickTime > intervalMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            //执行点击事件逻辑
            val intent = Intent(activity, CcgRateOrderLogisticsDetailActivity::class.java)
            // orderId is read from the activity itself rather than from the bean, so it is set
            // even when orderListBean is null.
            intent.putExtra("orderId", activity.orderId)
            intent.putExtra("typeName", activity.getString(R.string.string_ccg_rate_send_address))
            intent.putExtra("agentCode", activity.orderListBean?.agentCode)
            intent.putExtra("logisticsCode", activity.orderListBean?.sendLogisticsCode)
            intent.putExtra("logisticsCompanyCode", activity.orderListBean?.sendLogisticsCompanyCode)
            intent.putExtra("logisticsCompany", activity.orderListBean?.sendLogisticsCompanyName)
            intent.putExtra("logisticsAddress", activity.orderListBean?.gradeCompanyAddress as Serializable?)
            activity.startActivity(intent)
        }
    }
}
