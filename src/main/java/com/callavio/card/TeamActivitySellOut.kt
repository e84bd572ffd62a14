package com.callavio.card

/**
 * Amount and Quantity are strings, so any arithmetic needs parsing first.
 */
data class TeamActivitySellOut(
    val Amount: String,
    val BuyUserID: String,
    val ID: String,
    val Products: List<Product>,
    val Quantity: String,
    val RealName: String,
    val SellHeadPortrait: String,
    val TeamID: String
)
