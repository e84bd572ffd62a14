/*
 * Shows a dialog saying the guarantee deposit is short once a wallet list loads. The amount owed
 * is the first entry's triggerAmount, minus the wallet balance when walletInfo is present. The
 * confirm button opens one of two guarantee payment screens, chosen by whether the stored user has
 * an aliPay value. Load failures and disposables are ignored.
 */
package com.callavio.card.user.vault

import android.content.Intent
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.guarantee.GuaranFristPayActivity
import com.callavio.card.user.guarantee.GuaranteePayActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable

internal class DetailToGuaranteeSuccessListener(
    private val activity: VaultSettlementActivity,
    private val walletInfo: WalletInfoBean?
) : BaseLoadListener<MutableList<WalletHomeListBean>> {
    override fun subDis(d: Disposable?) {}

    override fun success(data: MutableList<WalletHomeListBean>?) {
        val builder = CustomDialog.Builder(activity)
        // With no walletInfo the full triggerAmount is shown. In either case, if the list is empty
        // or that amount is null, the dialog still opens, with no message.
        if (walletInfo == null) {
            if (data != null && data.size > 0) {
                if (data[0].triggerAmount != null) builder.setMessage("保证金余额不足, 还需缴纳" + data[0].triggerAmount + "元保证金")
            }
        } else {
            // A null balance counts as 0.00, so a triggerAmount of 100 with a balance of 30.5 asks
            // for 69.5 more.
            val less = (if (walletInfo.balance == null) "0.00" else walletInfo.balance!!).toBigDecimal()
            if (data != null && data.size > 0) {
                if (data[0].triggerAmount != null) {
                    val more = (data[0].triggerAmount!!).toString().toBigDecimal()
                    var buchao = (more - less).toPlainString()
                    builder.setMessage("保证金余额不足, 还需缴纳" + buchao + "元保证金")
                }
            }
        }
        builder.setPositiveButton("确定") { dialog, which ->
            dialog.dismiss()
            val userInfo: UserInfo = Util.getUserInfo(activity)!!
            // Null, the literal text "null" and an empty string all lead to
            // GuaranFristPayActivity. Both target screens receive from=NoNeedPay.
            if (userInfo.aliPay == null || userInfo.aliPay == "null" || userInfo.aliPay == ""
            ) {  //首次绑定支付宝
                val intent = Intent(activity, GuaranFristPayActivity::class.java)
                intent.putExtra("from", "NoNeedPay")
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, GuaranteePayActivity::class.java)
                intent.putExtra("from", "NoNeedPay")
                activity.startActivity(intent)
            }
        }
        builder.setNegativeButton(
            "取消"
        ) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    override fun fail(desc: String?) {}
}
