/*
 * Validates the pay button tap and then calls activity.startPay(). The payment channel is checked
 * before the address, so a user missing both sees only the channel prompt.
 */
package com.callavio.card.order.pay

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.setLastClickTime

/**
 * 支付按钮
 */
class GoToPayClickListener(private val clickedView: View, private val time: Long, private val activity: SettlementActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - com.callavio.card.getLastClickTime(clickedView) > time || clickedView is Checkable) {
            setLastClickTime(clickedView, currentTimeMillis)
            clickedView.apply {

                // A payType of -1 means no payment channel has been picked yet.
                if (activity.payType == -1) {
                    ToastUtils.show("请先选择支付渠道")
                } else if (activity.findViewById<TextView>(R.id.tvAddress).text.toString().contains("请先创建收货地址")) {
                    ToastUtils.show("请先填写地址")
                } else {
                    activity.startPay()
                }
            }
        }
    }
}
