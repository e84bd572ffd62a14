/*
 * Throttled click listener that opens RateApplyEvaluationActivity, passing the current order's
 * code and the whole order bean as extras.
 */
package com.callavio.card.rate

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import java.io.Serializable

class CcgRateOrderDetailEvaluationClick(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // The debounce matches the other order-detail listeners: a click passes only after more
        // than intervalMillis, or always on a Checkable view.
        if (currentTime - lastClickTime > intervalMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            //执行点击事件逻辑
            val intent = Intent(activity, RateApplyEvaluationActivity::class.java)
            intent.putExtra("cardDataCode", activity.orderListBean?.code)
            // The nullable cast passes a null bean as a null extra, and a non-null bean that is
            // not Serializable makes the cast throw.
            intent.putExtra("editData", activity.orderListBean as Serializable?)
            activity.startActivity(intent)
        }
    }
}
