package com.callavio.card

/**
 * Field names keep their exact spelling, AccoutBuyStatus included, so renaming any of them may
 * break matching with the data they are read from.
 */
data class AccountInfo(
    val AuctionCount: Int,
    val BuyCards: Int,
    val IsDove: Int,
    val BuyReceive: Int,
    val BuyWaitPay: Int,
    val SellReceive: Int,
    val SellWaitSend: Int,
    val WalletBalance: Int,
    val Selling: Int,
    val InTransitOrders: Int,
    val WarehouseCount: Int,
    val TcgOrderCount: Int,
    val RatingOrderCount: Int,
    val BrandOrderCount: Int,
    val AccoutBuyStatus: Int,
    val SumMoney: Double
) {

}
