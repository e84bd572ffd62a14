package com.callavio.card

/**
 * The only class here not extending BaseBean. SumMoney is a Double and every other field is an
 * Int.
 */
data class SellerAccountInfo(
    val Selling: Int,
    val BuyWaitPay: Int,
    val SumMoney: Double,
    val waitWWC: Int,
    val IsDove: Int,
    val waitWqz: Int,
    val waitZhzt: Int,
    val SellerStatus: Int,
    val AccoutSellStatus: Int
)
