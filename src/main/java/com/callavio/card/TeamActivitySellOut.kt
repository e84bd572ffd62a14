/*
 * Describes one team activity sale that Gson parses: buyer, team, amount and quantity as text,
 * seller name and portrait, and the products sold.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class TeamActivitySellOut(
    val Amount: String,
    val BuyUserID: String,
    val ID: String,
    @SerializedName("Products") val products: List<Product>,
    val Quantity: String,
    @SerializedName("RealName") val realName: String,
    @SerializedName("SellHeadPortrait") val sellHeadPortrait: String,
    val TeamID: String
)
