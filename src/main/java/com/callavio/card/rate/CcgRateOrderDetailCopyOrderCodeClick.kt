/*
 * Copies the order's code to the clipboard via OrderButtonUtils and shows a copied toast, only
 * when the click passes the shared throttle.
 */
package com.callavio.card.rate

import android.view.View
import android.widget.Checkable
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.setLastClickTime

class CcgRateOrderDetailCopyOrderCodeClick constructor(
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
            OrderButtonUtils.onCopyMessageItem(
                activity,
                activity.orderListBean?.code
            )
            // The toast is shown after the copy call whether or not orderListBean or its code was
            // null.
            ToastUtils.show(R.string.copied_to_clipboard)
        }
    }
}
