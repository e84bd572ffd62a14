/*
 * Renders one payment-channel row for each PayList item, choosing the icon, label, checkbox and
 * prompt views from the item's channelName. Each bind first resets the shared views to a default
 * state. The matching channel branch then overrides only what it needs, so a recycled row never
 * keeps another channel's settings. The fast pay and wallet rows swap the checkbox for an
 * activation or password prompt when the account is not ready. The wallet row also opens a rules
 * dialog from its notice icon.
 */
package com.callavio.card.order.adapter

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.transferbin.TransshipmentOrderDetailActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util

class PayListAdapter(layoutResId: Int, data: MutableList<PayList>?) :
    BaseQuickAdapter<PayList, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PayList?) {
        val tvPayName: TextView = helper.getView(R.id.tvPayName)
        val tvWeChatInfo: TextView = helper.getView(R.id.tvWeChatInfo)
        val tvWalletBalance: TextView = helper.getView(R.id.tvWalletBalance)
        val tvOpen: TextView = helper.getView(R.id.tvOpen)

        val ivNotice: ImageView = helper.getView(R.id.ic_notice)

        // Hide the views that only some branches show, since this ViewHolder may last have
        // displayed a different channel.
        tvOpen.visibility = View.GONE
        ivNotice.visibility = View.GONE

        val tvRemunerate: LinearLayout = helper.getView(R.id.ll_remunerate)
        tvRemunerate.visibility = View.VISIBLE


        tvWalletBalance.visibility = View.GONE

        val icTag: ImageView = helper.getView(R.id.icTag)
        val helperCheck: CheckBox = helper.getView(R.id.checkBox)
        helperCheck.visibility = View.VISIBLE
        // A non-empty fee becomes the info line; the fast pay and wallet branches may hide it
        // again.
        if (!TextUtils.isEmpty(item?.fee)) {
            tvWeChatInfo.visibility = View.VISIBLE
            tvWeChatInfo.text = item?.fee
        }else{
            tvWeChatInfo.visibility = View.GONE
        }

        // A row is checked when its adapter position equals the item's payType, so payType is
        // compared as a row index; a null item is never checked.
        helperCheck.isChecked = item != null && helper.adapterPosition == item.payType

        if (item?.channelName == "Adapay_alipay") {
            icTag.setImageResource(R.mipmap.icon_zfb)
            tvPayName.text = "支付宝支付"
        } else if (item?.channelName == "Adapay_wechatpay") {
            icTag.setImageResource(R.mipmap.icon_wx)

            tvPayName.text = "微信支付"
        } else if (item?.channelName == "Adapay_fastpay") {
            icTag.setImageResource(R.mipmap.ic_fast)

            tvPayName.text = "快捷支付"
            // Only an explicit false hides the checkbox; a null isOpenFastPay falls to the else
            // branch and the row stays selectable.
            if (item?.isOpenFastPay == false) {
                tvWeChatInfo.visibility = View.GONE
                tvOpen.visibility = View.VISIBLE
                tvOpen.text = "立即开通"
                helperCheck.visibility = View.GONE
            }else{
                helperCheck.visibility = View.VISIBLE
                tvOpen.visibility = View.GONE
            }
        } else if (item?.channelName == "Adapay_cardhobby") {
            icTag.setImageResource(R.mipmap.icon_order_wallet)
            ivNotice.visibility = View.VISIBLE
            // A new listener is set on each bind, replacing the one left on this recycled icon.
            ivNotice.setOnClickListener {
                try {
                    val builder  =  CustomDialog.Builder(mContext)
                    builder.setTitle("")
                    builder.setMessage("1.支付限额：电子账户余额单笔支付金额不得超过 20 万元，每日累计支付金额不得超过 200 万元。\n" +
                            "2.支付手续费：每笔支付将额外收取 2 元的手续费，手续费将由支付方承担。\n" +
                            "3.手续费退还：全额退款时手续费予以退还，部分退款时手续费不予退还。")
                    builder.setPositiveButton(mContext.resources.getString(R.string.confirm)) {
                            dialog, _ ->
                        dialog.dismiss()
                    }
                    val dialog2: Dialog = builder.createLeft()
                    dialog2.show()
                } catch (e: java.lang.Exception) {
                    Util.showLog(TransshipmentOrderDetailActivity::class.java, "submitDialog", e)
                }
            }
            tvPayName.text = "余额支付"
            // There are three wallet states: not opened shows an activation prompt; opened with
            // hasPassWord equal to "0" shows a set-password prompt; any other hasPassWord makes
            // the row selectable and shows the balance.
            if (item?.isOpenWallet == true) {
                helperCheck.visibility = View.GONE
                tvWalletBalance.visibility = View.GONE
                if ("0" == item.hasPassWord) {
                    tvOpen.visibility = View.VISIBLE
                    tvOpen.text = "设置密码>"
                    tvWeChatInfo.visibility = View.GONE
                } else {
                    tvOpen.visibility = View.GONE
                    tvWeChatInfo.visibility = View.VISIBLE
                    helperCheck.visibility = View.VISIBLE
                    tvWalletBalance.visibility = View.VISIBLE
                    tvWalletBalance.text = "当前余额：¥ " + MyInputFilter.decimal(item?.balance.toString())
                }
            }else{
                tvOpen.text = "立即开通"
                helperCheck.visibility = View.GONE
                tvOpen.visibility = View.VISIBLE
                tvWeChatInfo.visibility = View.GONE
            }
        } else if (item?.channelName == "paypal") {
            icTag.setImageResource(R.mipmap.icon_papy)

            tvPayName.text = "paypal支付"
        }else{
            icTag.setImageResource(R.mipmap.icon_zfb)
            tvPayName.text = "支付宝支付"
        }
    }
}
