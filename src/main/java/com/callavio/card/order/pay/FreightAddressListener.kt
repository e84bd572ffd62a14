/*
 * Sets the shown freight and activity.NewPostageMoney from the card's domesticCustom rules once
 * the address list loads. Only the list's size is read, not its entries. Status 1 and 2 give
 * "0.00" with a free-post or buyer-pays label, and any other status uses the rule's price. The
 * chosen money goes into a new FreightBean stored on the activity and on settlementManager, and
 * getWarehouseFee runs last so it sees the new freight.
 */
package com.callavio.card.order.pay

import android.widget.TextView
import com.callavio.card.AddressTranBean
import com.callavio.card.FreightBean
import com.callavio.card.R
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.CardInfoBean
import io.reactivex.disposables.Disposable

internal class FreightAddressListener(
    private val activity: SettlementActivity,
    private val cardInfoBean: CardInfoBean,
) : BaseLoadListener<List<AddressTranBean>> {
    override fun subDis(d: Disposable?) = Unit
    override fun success(data: List<AddressTranBean>?) {
        // A null or empty list, or no province, falls through to the first rule.
        if ((data?.size ?: 0) > 0 && (activity.settlementManager?.address?.provice) != null) {
            var provice = activity.settlementManager?.address?.provice.toString()
            // Keeps only the text before the first "-", so "Guangdong-Shenzhen" becomes
            // "Guangdong" and can match an areaName.
            if (provice.contains("-")) {
                provice = provice.substring(0, provice.indexOf("-"))
            }
            // A matching rule applies and stops the loop. Each non-matching rule applies rule 0
            // and the loop goes on, so with no match rule 0 wins, and an empty domesticCustom
            // leaves NewPostageMoney at its earlier value.
            for (i in cardInfoBean.domesticCustom.indices) {
                // This is a substring test, so an areaName that lists several provinces matches
                // any of them.
                if (cardInfoBean.domesticCustom[i].areaName.contains(provice)) {
                    if (cardInfoBean.domesticCustom[i].status == 1) {  // 包邮
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            activity.getString(R.string.strings_free_post_fee)
                        activity.NewPostageMoney = "0.00"
                        break
                    } else if (cardInfoBean.domesticCustom[i].status == 2) { // 到付
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            activity.getString(R.string.strings_buyer_pay_for_sf)
                        activity.NewPostageMoney = "0.00"
                        break
                    } else { //普通支付
                        // The price string is stored as given and shown with a ¥ prefix. Any
                        // status other than 1 or 2 is charged this way.
                        activity.NewPostageMoney = cardInfoBean.domesticCustom[i].price
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            "¥" + cardInfoBean.domesticCustom[i].price
                        break
                    }
                } else {
                    if (cardInfoBean.domesticCustom[0].status == 1) {  // 包邮
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            activity.getString(R.string.strings_free_post_fee)
                        activity.NewPostageMoney = "0.00"
                    } else if (cardInfoBean.domesticCustom[0].status == 2) { // 到付
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            activity.getString(R.string.strings_buyer_pay_for_sf)
                        activity.NewPostageMoney = "0.00"
                    } else { //普通支付
                        activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                        activity.findViewById<TextView>(R.id.tvFreight).text =
                            "¥" + cardInfoBean.domesticCustom[0].price
                    }
                }
            }
        } else {
            // Index 0 is read with no size check, so domesticCustom must hold at least one rule on
            // this path.
            if (cardInfoBean.domesticCustom[0].status == 1) {  // 包邮
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    activity.getString(R.string.strings_free_post_fee)
                activity.NewPostageMoney = "0.00"
            } else if (cardInfoBean.domesticCustom[0].status == 2) { // 到付
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    activity.getString(R.string.strings_buyer_pay_for_sf)
                activity.NewPostageMoney = "0.00"
            } else { //普通支付
                activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    "¥" + cardInfoBean.domesticCustom[0].price
            }
        }
        // NewPostageMoney must be final before this copy, and getWarehouseFee has to come after
        // settlementManager receives the bean.
        activity.freightBean = FreightBean()
        activity.freightBean?.postageMoney = activity.NewPostageMoney
        activity.settlementManager?.addressFreightBean = activity.freightBean
        activity.getWarehouseFee()
    }

    override fun fail(message: String?) = Unit
}
