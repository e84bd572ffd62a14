/*
 * Shows a dialog after the wallet list loads, telling the user how much deposit is still due, and
 * opens GuaranteePayActivity if they confirm. The amount is the first entry's triggerAmount, less
 * the wallet balance when walletInfo is given. The subscription and failure callbacks do nothing,
 * so a failed load shows no dialog.
 */
package com.callavio.card.order.pay

import android.content.DialogInterface
import android.content.Intent
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.guarantee.GuaranteePayActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable

internal class DetailToGuaranteeSuccessListener(
    private val activity: SettlementActivity,
    private val walletInfo: WalletInfoBean?,
) : BaseLoadListener<List<WalletHomeListBean>> {
    override fun subDis(d: Disposable?) = Unit
    override fun success(data: List<WalletHomeListBean>?) {
        val builder = CustomDialog.Builder(activity)
        // Without wallet info the full trigger amount is shown. A null or empty list, or a null
        // triggerAmount, sets no message, but the dialog is still shown.
        if (walletInfo == null) {
            if (data != null) {
                if (data.size > 0 && data[0].triggerAmount != null) {
                    builder.setMessage("保证金余额不足, 还需缴纳${data[0].triggerAmount}元保证金")
                }
            }
        } else {
            if (data != null) {
                // A missing balance counts as zero; a non-numeric balance string makes
                // toBigDecimal throw.
                val userBannce = (walletInfo.balance ?: "0.00").toBigDecimal()
                if (data.size > 0 && data[0].triggerAmount != null) {
                    // Going through toString accepts any numeric type: a trigger of 500 and a
                    // balance of "120.50" give "379.50", and toPlainString keeps the result out of
                    // exponent form.
                    val triggerAmount = (data[0].triggerAmount!!.toString().toBigDecimal() - userBannce).toPlainString()
                    builder.setMessage("保证金余额不足, 还需缴纳${triggerAmount}元保证金")
                }
            }
        }
        builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(activity, GuaranteePayActivity::class.java)
            intent.putExtra("from", "NoNeedPay")
            activity.startActivity(intent)
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
        builder.create().show()
    }

    override fun fail(message: String?) = Unit
}
