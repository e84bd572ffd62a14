/*
 * Throttled click listener for the coupon row of the settlement screen. A click passes when more
 * than time milliseconds have gone since the last accepted click on clickedView, or whenever the
 * view is Checkable. It then calls showCouponDialog.
 */
package com.callavio.card.order.pay

import android.view.View
import android.widget.Checkable
import com.callavio.card.setLastClickTime

/**
 * 使用优惠券
 */
class CouponClickListener(private val clickedView: View, private val time: Long, private val activity: SettlementActivity) :
    View.OnClickListener {
    /**
     * Opens the coupon dialog, with the same throttle as the other settlement listeners.
     */
    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - com.callavio.card.getLastClickTime(clickedView) > time || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTimeMillis)
            clickedView.apply {

                activity.showCouponDialog()
            }
        }
    }
}
