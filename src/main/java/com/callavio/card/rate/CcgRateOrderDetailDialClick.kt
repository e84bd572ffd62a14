/*
 * Throttled click listener that opens the phone dialer, prefilled with the service telephone from
 * the activity's current order bean.
 */
package com.callavio.card.rate

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailDialClick(
    private val clickedView: View,
    private val intervalMillis: Long,
    private val activity: CcgRateOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()
        // A click is ignored if it comes within intervalMillis of the last recorded one, while
        // Checkable views skip this check. Example: with interval 500 and last click at 1000, a
        // click at 1400 is ignored.
        if (currentTime - lastClickTime > intervalMillis || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            //执行点击事件逻辑
            //用intent启动拨打电话
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + activity.orderListBean?.serviceTelephone)
            activity.startActivity(intent)
        }
    }
}
