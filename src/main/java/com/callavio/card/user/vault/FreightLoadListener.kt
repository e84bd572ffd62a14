/*
 * Sets the settlement screen's freight after an overseas-address load succeeds, reading the rates
 * from the card's CardInfoBean rather than from the loaded data. success picks a rate row by the
 * shipping province in the activity's settlement manager, using CustomizeDomesticCustom when the
 * activity is flagged overseas and domesticCustom otherwise. It writes the label into tvFreight
 * and the amount into NewPostageMoney, then wraps that amount in a FreightBean. The bean is stored
 * on the activity and its settlement manager before getWarehouseFee is called, so that call always
 * comes last.
 */
package com.callavio.card.user.vault

import android.widget.TextView
import com.callavio.card.FreightBean
import com.callavio.card.OverseasAddress
import com.callavio.card.R
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.CardInfoBean
import io.reactivex.disposables.Disposable

/**
 * Holds the activity and the card whose rate tables are read; every result is written back into
 * the activity's fields and views.
 */
class FreightLoadListener(private val activity: VaultSettlementActivity, private val cardInfoBean: CardInfoBean) :
    BaseLoadListener<OverseasAddress> {
    /**
     * The subscription handle is ignored, so nothing here can cancel the load.
     */
    override fun subDis(d: Disposable?) {
    }

    /**
     * The loaded data is only tested for null; its fields are never read.
     */
    override fun success(data: OverseasAddress?) {
        // Province matching runs only when data arrived and an address province is set; otherwise
        // the first domestic row is used, even when the activity is flagged overseas.
        if (data != null && activity.settlementManager?.address?.provice != null) {
            if (activity.isOverseas == true) {
                if (cardInfoBean.CustomizeDomesticCustom != null) {
                    // Each non-matching row writes row 0's freight, and the first row whose
                    // areaName contains the province overwrites it and breaks, so a match anywhere
                    // wins and row 0 is the fallback. An empty list writes nothing, leaving
                    // NewPostageMoney at its earlier value.
                    for (i in cardInfoBean.CustomizeDomesticCustom.indices) {
                        if (cardInfoBean.CustomizeDomesticCustom[i].areaName.contains(
                                activity.settlementManager?.address?.provice.toString()
                            )
                        ) {
                            // Status 1 and 2 both charge 0.00 and differ only in the label; any
                            // other status charges the row's price, e.g. price "12.00" gives
                            // NewPostageMoney "12.00" and tvFreight "¥12.00".
                            if (cardInfoBean.CustomizeDomesticCustom[i].status == 1) {
                                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_free_post_fee)
                                activity.NewPostageMoney = "0.00"
                            } else if (cardInfoBean.CustomizeDomesticCustom[i].status == 2) {
                                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_buyer_pay_for_sf)
                                activity.NewPostageMoney = "0.00"
                            } else {
                                activity.NewPostageMoney = cardInfoBean.CustomizeDomesticCustom[i].price
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    "¥" + cardInfoBean.CustomizeDomesticCustom[i].price
                            }
                            // Stopping here keeps later non-matching rows from overwriting the
                            // match with row 0.
                            break
                        } else {
                            /*查不到该省运费 取第一行运费*/
                            if (cardInfoBean.CustomizeDomesticCustom[0].status == 1) {
                                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_free_post_fee)
                                activity.NewPostageMoney = "0.00"
                            } else if (cardInfoBean.CustomizeDomesticCustom[0].status == 2) {
                                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_buyer_pay_for_sf)
                                activity.NewPostageMoney = "0.00"
                            } else {
                                activity.NewPostageMoney = cardInfoBean.CustomizeDomesticCustom[0].price
                                activity.findViewById<TextView>(R.id.tvFreight).text =
                                    "¥" + cardInfoBean.CustomizeDomesticCustom[0].price
                            }
                        }
                    }
                }
            } else {
                // A null domesticCustom becomes an empty range, so no row is applied.
                for (i in (cardInfoBean.domesticCustom?.indices ?: IntRange.EMPTY)) {
                    // A substring test: a province matches any areaName that contains its text.
                    if (cardInfoBean.domesticCustom[i].areaName.contains(
                            activity.settlementManager?.address?.provice.toString()
                        )
                    ) {
                        if (cardInfoBean.domesticCustom[i].status == 1) {
                            activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_free_post_fee)
                            activity.NewPostageMoney = "0.00"
                        } else if (cardInfoBean.domesticCustom[i].status == 2) {
                            activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_buyer_pay_for_sf)
                            activity.NewPostageMoney = "0.00"
                        } else {
                            activity.NewPostageMoney = cardInfoBean.domesticCustom[i].price
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                "¥" + cardInfoBean.domesticCustom[i].price
                        }
                        // Same stop as in the overseas loop.
                        break
                    } else {
                        /*查不到该省运费 取第一行运费*/
                        if (cardInfoBean.domesticCustom[0].status == 1) {
                            activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_free_post_fee)
                            activity.NewPostageMoney = "0.00"
                        } else if (cardInfoBean.domesticCustom[0].status == 2) {
                            activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_buyer_pay_for_sf)
                            activity.NewPostageMoney = "0.00"
                        } else {
                            activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                            activity.findViewById<TextView>(R.id.tvFreight).text =
                                "¥" + cardInfoBean.domesticCustom[0].price
                        }
                    }
                }
            }
        } else {
            /*没有收货省份时取第一行运费*/
            if (cardInfoBean.domesticCustom.isNullOrEmpty()) {
                // No rate rows: NewPostageMoney keeps its earlier value.
            } else if (cardInfoBean.domesticCustom[0].status == 1) {
                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_free_post_fee)
                activity.NewPostageMoney = "0.00"
            } else if (cardInfoBean.domesticCustom[0].status == 2) {
                activity.findViewById<TextView>(R.id.tvFreight).text = activity.getString(R.string.strings_buyer_pay_for_sf)
                activity.NewPostageMoney = "0.00"
            } else {
                activity.NewPostageMoney = cardInfoBean.domesticCustom[0].price
                activity.findViewById<TextView>(R.id.tvFreight).text =
                    "¥" + cardInfoBean.domesticCustom[0].price
            }
        }
        // A fresh bean is built on every success, with postageMoney and postageMoneyStr set to the
        // same string.
        activity.freightBean =
            FreightBean()
        activity.freightBean?.postageMoney = activity.NewPostageMoney
        activity.freightBean?.postageMoneyStr = activity.NewPostageMoney
        activity.settlementManager?.addressFreightBean = activity.freightBean
        // Runs only after the freight bean is stored on the settlement manager.
        activity.getWarehouseFee()
    }

    /**
     * A failed load leaves the freight label and NewPostageMoney as they were.
     */
    override fun fail(message: String?) {
    }
}
