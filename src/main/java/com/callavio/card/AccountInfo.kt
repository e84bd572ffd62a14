/*
 * Holds account counters and a money total parsed by Gson. Annotated fields read capitalized JSON
 * keys, while unannotated ones such as BuyCards bind only to a key spelled exactly like the
 * property.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @SerializedName("AuctionCount") val auctionCount: Int,
    val BuyCards: Int,
    @SerializedName("IsDove") val isDove: Int,
    @SerializedName("BuyReceive") val buyReceive: Int,
    @SerializedName("BuyWaitPay") val buyWaitPay: Int,
    @SerializedName("SellReceive") val sellReceive: Int,
    @SerializedName("SellWaitSend") val sellWaitSend: Int,
    val WalletBalance: Int,
    @SerializedName("Selling") val selling: Int,
    val InTransitOrders: Int,
    val WarehouseCount: Int,
    val TcgOrderCount: Int,
    val RatingOrderCount: Int,
    val BrandOrderCount: Int,
    val AccoutBuyStatus: Int,
    @SerializedName("SumMoney") val sumMoney: Double
) {

}
