/*
 * Describes one item's pricing, sales and order state as decoded by Gson into a BaseBean.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields take their JSON keys from the property names exactly as written, while
 * RefundMoney, TitImg and Title map to lower-case properties; Price and refundMoney are numeric,
 * but RealLowestPrice, USD_Price and ExchangeRate arrive as strings.
 */
data class Detail( val AuctionCount: Int,
                   val Bargain: Int,
                   val ByWay: Int,
                   val Code: String,
                   val Column: Int,
                   val EffectiveTime: String,
                   val ExchangeRate: String,
                   val ID: Int,
                   val OrderID: Int,
                   val OrderType: Int,
                   val Price: Double,
                   val QuantitySold: Int,
                   val RealLowestPrice: String,
                   @SerializedName("RefundMoney") val refundMoney: Float,
                   val RealLowestPriceUnit: String,
                   val Status: Int,
                   @SerializedName("TitImg") val titImg: String,
                   @SerializedName("Title") val title: String,
                   val USD_Price: String) : BaseBean()
