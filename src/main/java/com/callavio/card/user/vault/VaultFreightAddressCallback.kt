/*
 * Sets the freight text and NewPostageMoney from the card's domesticCustom entries once the cached
 * address list arrives. It then hands the amount to the settlement manager and requests the
 * warehouse fee. With a saved province the entries are scanned for an areaName containing it;
 * otherwise the first entry decides. Each entry's status picks the text: 1 and 2 show fixed
 * strings and charge 0.00, and any other value shows the entry's price after a yuan sign. onFail
 * does nothing, so no fee is requested on failure.
 */
package com.callavio.card.user.vault

import android.widget.TextView
import com.callavio.card.AddressTranBean
import com.callavio.card.FreightBean
import com.callavio.card.R
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.AddressCacheManager

/** getFreight 地址回调：根据 provice 匹配运费，设置 tvFreight，再获取仓储费。 */
internal class VaultFreightAddressCallback(
    private val activity: VaultSettlementActivity,
    private val cardInfoBean: CardInfoBean?
) : AddressCacheManager.AddressListCallback {
    override fun onSuccess(data: ArrayList<AddressTranBean>) {
        if (data.size > 0) {
            if (activity.settlementManager?.address?.provice != null) {
                var proviceStr =
                    activity.settlementManager?.address?.provice.toString()
                // Keeps only the text before the first hyphen, so "Guangdong-Shenzhen" becomes
                // "Guangdong" before it is matched against areaName.
                if (proviceStr.contains("-")) {
                    proviceStr = proviceStr.substring(0, proviceStr.indexOf("-"))
                }
                // A null domesticCustom gives an empty range, so nothing is set here and
                // NewPostageMoney keeps whatever value it already had.
                for (i in cardInfoBean?.domesticCustom?.indices ?: IntRange.EMPTY) {
                    // The match is a substring test, so an areaName listing several provinces
                    // matches any one of them.
                    if (cardInfoBean!!.domesticCustom[i].areaName.contains(
                            proviceStr
                    )) {
                        if (cardInfoBean.domesticCustom[i].status == 1) {
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                activity.getString(R.string.strings_free_post_fee)
                            activity.NewPostageMoney = "0.00"
                        } else if (cardInfoBean.domesticCustom[i].status == 2) {
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                activity.getString(R.string.strings_buyer_pay_for_sf)
                            activity.NewPostageMoney = "0.00"
                        } else {
                            activity.NewPostageMoney =
                                cardInfoBean.domesticCustom[i].price
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                "\u00a5" + cardInfoBean.domesticCustom[i].price
                        }
                        // Stopping at the first match means an earlier matching entry wins over
                        // later ones.
                        break
                    } else {
                        // Every non-matching entry rewrites the display from entry 0. If nothing
                        // matches, the first entry's values remain; a later match overrides them
                        // and ends the loop.
                        if (cardInfoBean.domesticCustom[0].status == 1) {
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                activity.getString(R.string.strings_free_post_fee)
                            activity.NewPostageMoney = "0.00"
                        } else if (cardInfoBean.domesticCustom[0].status == 2) {
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                activity.getString(R.string.strings_buyer_pay_for_sf)
                            activity.NewPostageMoney = "0.00"
                        } else {
                            activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                "\u00a5" + cardInfoBean.domesticCustom[0].price
                        }
                    }
                }
            } else {  //当地址不存在的时候
                // A missing province falls back to entry 0, using the same status rules.
                if (cardInfoBean!!.domesticCustom[0].status == 1) {
                    activity.findViewById<TextView>(R.id.tvFreight).text =
                        activity.getString(R.string.strings_free_post_fee)
                    activity.NewPostageMoney = "0.00"
                } else if (cardInfoBean.domesticCustom[0].status == 2) {
                    activity.findViewById<TextView>(R.id.tvFreight).text =
                        activity.getString(R.string.strings_buyer_pay_for_sf)
                    activity.NewPostageMoney = "0.00"
                } else {
                    activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                    activity.findViewById<TextView>(R.id.tvFreight).text =
                        "\u00a5" + cardInfoBean.domesticCustom[0].price
                }
            }
        } else {
            // An empty cached address list also falls back to entry 0.
            if (cardInfoBean!!.domesticCustom[0].status == 1) {
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    activity.getString(R.string.strings_free_post_fee)
                activity.NewPostageMoney = "0.00"
            } else if (cardInfoBean.domesticCustom[0].status == 2) {
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    activity.getString(R.string.strings_buyer_pay_for_sf)
                activity.NewPostageMoney = "0.00"
            } else {
                activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    "\u00a5" + cardInfoBean.domesticCustom[0].price
            }
        }

        // A fresh FreightBean gets the same string as both postageMoney and postageMoneyStr, for
        // example "0.00" for statuses 1 and 2.
        activity.freightBean = FreightBean()
        activity.freightBean?.postageMoney = activity.NewPostageMoney
        activity.freightBean?.postageMoneyStr = activity.NewPostageMoney

        // This is assigned before getWarehouseFee is called, so anything that call reads from
        // addressFreightBean already holds the new amount.
        activity.settlementManager?.addressFreightBean = activity.freightBean

        activity.getWarehouseFee()
    }

    override fun onFail(desc: String?) {}
}
