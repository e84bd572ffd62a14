package com.callavio.card

/**
 * Amounts are numbers here, while the per-order item keeps them as strings, so values need
 * converting between the two.
 */
data class TeamDetailsBeanItem(
    val TeamActivitySellOut: List<TeamActivitySellOuts>,
    val TeamStatus: Int,
    val TotalAmount: Double,
    val TotalProduct: String,
    val TotalSellout: String,
    val Title: String,
    val ImgUrl: String
    ,val PriceDescribe:Double
)
