/*
 * Holds seller account counters and status codes read from JSON; SerializedName maps capitalized
 * JSON keys onto lowercase properties.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other beans here, this one does not extend BaseBean.
 */
data class SellerAccountInfo(
    @SerializedName("Selling") val selling: Int,
    val BuyWaitPay: Int,
    val SumMoney: Double,
    val waitWWC: Int,
    @SerializedName("IsDove") val isDove: Int,
    val waitWqz: Int,
    val waitZhzt: Int,
    val SellerStatus: Int,
    @SerializedName("AccoutSellStatus") val accoutSellStatus: Int
)
