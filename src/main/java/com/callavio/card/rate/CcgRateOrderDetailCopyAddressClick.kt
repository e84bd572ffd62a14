/*
 * Builds the grading company's address as one line of text, copies it to the clipboard through
 * OrderButtonUtils and confirms with a toast, behind the same click throttle as the other
 * order-detail listeners.
 */
package com.callavio.card.rate

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailCopyAddressClick constructor(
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
            val buffer = StringBuffer()
            val realName =
                activity.orderListBean?.gradeCompanyAddress?.realName
            // TextUtils.isEmpty is true for both null and empty, so a missing name or mobile adds
            // neither its text nor its trailing space.
            if (!TextUtils.isEmpty(realName)) {
                buffer.append(realName).append(" ")
            }
            val mobile =
                activity.orderListBean?.gradeCompanyAddress?.mobile
            if (!TextUtils.isEmpty(mobile)) {
                buffer.append(mobile).append(" ")
            }
            // City, area and address are appended with no separator, and StringBuffer writes a
            // null value as the text null. For example, name R, empty mobile, city A, area B and
            // address C give R ABC.
            buffer.append(activity.orderListBean?.gradeCompanyAddress?.city)
                .append(activity.orderListBean?.gradeCompanyAddress?.area)
                .append(activity.orderListBean?.gradeCompanyAddress?.address)
            OrderButtonUtils.onCopyMessageItem(
                activity,
                buffer.toString()
            )
            ToastUtils.show(R.string.copied_to_clipboard)
        }
    }
}
