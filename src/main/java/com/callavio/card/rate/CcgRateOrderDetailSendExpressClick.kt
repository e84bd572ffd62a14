/*
 * Throttled click listener that opens RateSendExpressActivity with the order bean's id, agent code
 * and grading-company address.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailSendExpressClick(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A click passes when more than intervalMillis has elapsed since the view's stored last
        // click, and always passes on Checkable views.
        if (currentTime - lastClickTime > intervalMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            //执行点击事件逻辑
            val intent = Intent(activity, RateSendExpressActivity::class.java)
            // Unlike the logistics listener, the id here comes from orderListBean, so it is null
            // when the bean is null.
            intent.putExtra("orderId", activity.orderListBean?.id)
            intent.putExtra("agentCode", activity.orderListBean?.agentCode)
            intent.putExtra("orderAddress", activity.orderListBean?.gradeCompanyAddress as Serializable?)
            activity.startActivity(intent)
        }
    }
}
