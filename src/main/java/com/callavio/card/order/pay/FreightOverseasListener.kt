/*
 * Picks the freight rule for the current address after the overseas-address lookup, writing the
 * label to tvFreight and the amount to activity.NewPostageMoney. Only whether the loaded
 * OverseasAddress is null matters. With it and a known province, rules come from
 * CustomizeDomesticCustom when isOverseas is true and from domesticCustom otherwise. Without
 * either, rule 0 of domesticCustom applies. Status 1 and 2 give "0.00" with a free-post or
 * buyer-pays label, and other statuses give the rule's price with a ¥ prefix. Each path ends by
 * storing a new FreightBean on the activity and settlementManager and then calling
 * getWarehouseFee.
 */
package com.callavio.card.order.pay

import android.widget.TextView
import com.callavio.card.FreightBean
import com.callavio.card.OverseasAddress
import com.callavio.card.R
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.CardInfoBean
import io.reactivex.disposables.Disposable

internal class FreightOverseasListener(
    private val activity: SettlementActivity,
    private val cardInfoBean: CardInfoBean,
) : BaseLoadListener<OverseasAddress?> {
    override fun subDis(d: Disposable?) = Unit
    override fun success(data: OverseasAddress?) {
        // Matching by area needs both the loaded address and a province. If either is missing,
        // control drops to the rule-0 fallback below.
        if (data != null && (activity.settlementManager?.address?.provice) != null) {
            // Compared with == true, so only an explicit true takes the overseas rules, and
            // anything else uses domesticCustom.
            if (activity.isOverseas == true) {
                // With no overseas rule list nothing here changes, so NewPostageMoney keeps
                // whatever it held before and is still packed into the FreightBean below.
                if (cardInfoBean.CustomizeDomesticCustom != null){
                    // This follows the same loop rule as the domestic one. A match applies and
                    // breaks, each miss applies rule 0 and continues, so with no match rule 0
                    // stays in force.
                    for (i in cardInfoBean.CustomizeDomesticCustom.indices) {
                        // Matches on the province text before "-", as FreightAddressListener does.
                        if (cardInfoBean.CustomizeDomesticCustom[i]
                                .areaName
                                .contains(activity.settlementManager?.address?.provice.toString().substringBefore("-"))
                        ) {
                            if (cardInfoBean.CustomizeDomesticCustom[i].status == 1) {  // 包邮
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    activity.getString(R.string.strings_free_post_fee)
                                activity.NewPostageMoney = "0.00"
                                break
                            } else if (cardInfoBean.CustomizeDomesticCustom[i].status == 2) { // 到付
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    activity.getString(R.string.strings_buyer_pay_for_sf)
                                activity.NewPostageMoney = "0.00"
                                break
                            } else { //普通支付
                                activity.NewPostageMoney =
                                    cardInfoBean.CustomizeDomesticCustom[i].price
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    "¥" + cardInfoBean.CustomizeDomesticCustom[i].price
                                break
                            }
                        } else {
                            // A miss falls back to rule 0 of the overseas list, not of
                            // domesticCustom.
                            if (cardInfoBean.CustomizeDomesticCustom[0].status == 1) {  // 包邮
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    activity.getString(R.string.strings_free_post_fee)
                                activity.NewPostageMoney = "0.00"
                            } else if (cardInfoBean.CustomizeDomesticCustom[0].status == 2) { // 到付
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    activity.getString(R.string.strings_buyer_pay_for_sf)
                                activity.NewPostageMoney = "0.00"
                            } else { //普通支付
                                activity.NewPostageMoney =
                                    cardInfoBean.CustomizeDomesticCustom[0].price
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    "¥" + cardInfoBean.CustomizeDomesticCustom[0].price
                            }
                        }
                    }
                }
            } else {
                // The domestic path gives the same result as FreightAddressListener's matching
                // loop, and an empty domesticCustom leaves NewPostageMoney unchanged.
                for (i in cardInfoBean.domesticCustom.indices) {
                    if (cardInfoBean.domesticCustom[i]
                            .areaName
                            .contains(activity.settlementManager?.address?.provice.toString().substringBefore("-"))
                    ) {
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
                            // The price is copied as stored, so whatever string the rule holds is
                            // both charged and displayed.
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
            }
            // On this path the block after the if-else runs as well, so a second FreightBean
            // replaces this one and getWarehouseFee runs twice with the same postage.
            activity.freightBean = FreightBean()
            activity.freightBean?.postageMoney = activity.NewPostageMoney
            activity.settlementManager?.addressFreightBean = activity.freightBean
            activity.getWarehouseFee()
        } else {
            // The fallback always reads domesticCustom[0], even for overseas orders, so that list
            // must not be empty.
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
        // Runs on every path, including the fallback, so the activity's freightBean matches
        // NewPostageMoney whenever getWarehouseFee is called.
        activity.freightBean = FreightBean()
        activity.freightBean?.postageMoney = activity.NewPostageMoney
        activity.settlementManager?.addressFreightBean = activity.freightBean
        activity.getWarehouseFee()
    }

    override fun fail(message: String?) = Unit

}
