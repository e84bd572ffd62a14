package com.callavio.card.user.vault

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.callavio.card.user.guarantee.GuaranFristPayActivity
import com.callavio.card.user.guarantee.GuaranteePayActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean

/**
 * Offers to add to the guarantee deposit so that the member's vault orders get a higher priority.
 * Type "2" is the offer of a tier that the trade volume alone does not reach yet. Confirming opens
 * the guarantee payment, the first-payment screen while no Alipay account is bound.
 */
class AddGuaranteePriceDialog {
    class Builder(private val context: Context, private val walletInfo: WalletInfoBean?, private val type: String = "") {
        fun create(): Dialog {
            val balance = walletInfo?.balance ?: "0.00"
            val builder = CustomDialog.Builder(context)
            builder.setTitle("保证金")
            builder.setMessage(
                if (type == "2") "当前保证金余额${balance}元，追加保证金可提升优先级"
                else "您的交易额已满足更高优先级，追加保证金即可提升（当前保证金余额${balance}元）"
            )
            builder.setPositiveButton("去追加") { dialog, _ ->
                dialog.dismiss()
                val aliPay = Util.getUserInfo(context)?.aliPay
                val target = if (aliPay.isNullOrEmpty() || aliPay == "null") GuaranFristPayActivity::class.java else GuaranteePayActivity::class.java
                context.startActivity(Intent(context, target).putExtra("from", "NoNeedPay"))
            }
            builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            return builder.create()
        }
    }
}
