/*
 * Shows a one-button info dialog about island tax on custom addresses. The button only dismisses
 * it, and each call to show builds a new dialog.
 */
package com.callavio.card.order.pay

import android.content.Context
import com.callavio.card.util.CustomDialog

/**
 * 岛屿税费说明：结算页自定义地址（spUserA）旁的说明弹窗。
 */
class AddTaxAddressHerpDlg(private val context: Context) {
    fun show() {
        CustomDialog.Builder(context)
            .setTitle("岛屿税费说明")
            .setMessage("使用自定义收货地址时，订单会按收货地区计算税费，税费在结算页列出并随订单一起支付。")
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .create().show()
    }
}
