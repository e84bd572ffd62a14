/*
 * Guards the vault settlement pay button: it throttles repeated clicks, checks that a payment
 * channel, an address and a vault id are present, and then starts payment. When isValut is not
 * "1", CN and TW members first confirm the address in a dialog.
 */
package com.callavio.card.user.vault

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.util.CustomDialog

class SingleClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: VaultSettlementActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        // A click counts when more than time ms passed since the last accepted one, e.g. time 1000
        // and last 5000: a click at 5600 is dropped, one at 6200 passes; Checkable views always
        // pass.
        if (curTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            // Stamped before validation, so a click that fails a check still starts a new wait.
            clickedView.lastClickTime = curTime
            if (activity.payType == -1) {
                ToastUtils.show("请先选择支付渠道")
                return
            }
            if (activity.findViewById<TextView>(R.id.tvAddress).text.toString().contains("请先创建收货地址")) {
                ToastUtils.show("请先填写地址")
                return
            }
            if (activity.vaultId.toString().isEmpty()) {
                ToastUtils.show("仓ID获取失败")
                return
            }
            if (activity.isValut != "1") {
                if (activity.memberSource == "CN" || activity.memberSource == "TW") {
                    val builder = CustomDialog.Builder(activity)
                    builder.setTitle(R.string.public_hint)
                    builder.setMessage("支付后无法修改收货地址，请确认收货地址是否正确。")
                    builder.setPositiveButton(
                        " 继续支付"
                    ) { dialog, which ->
                        dialog.dismiss()
                        activity.startPay()
                    }
                    builder.setNegativeButton(R.string.public_off) { dialog, which -> dialog.dismiss() }
                    builder.create().show()
                } else {
                    activity.startPay()
                }
            } else {
                activity.startPay()
            }
        }
    }
}
