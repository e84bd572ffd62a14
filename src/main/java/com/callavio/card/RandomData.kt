/*
 * Sell-out list with a total and a title; only Title can be reassigned after parsing.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class RandomData(
    @SerializedName("TeamActivitySellOut") val teamActivitySellOut: List<TeamActivitySellOut>,
    val TotalAmount: String,
    var Title: String
)
