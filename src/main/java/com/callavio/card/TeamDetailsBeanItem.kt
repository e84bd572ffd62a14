/*
 * Holds one team record decoded by Gson, with each capitalized JSON key mapped to a camel-case
 * property.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * PriceDescribe has no SerializedName, so Gson reads it from a JSON key spelled exactly
 * PriceDescribe.
 */
data class TeamDetailsBeanItem(
    @SerializedName("TeamActivitySellOut") val teamActivitySellOut: List<TeamActivitySellOuts>,
    @SerializedName("TeamStatus") val teamStatus: Int,
    @SerializedName("TotalAmount") val totalAmount: Double,
    @SerializedName("TotalProduct") val totalProduct: String,
    @SerializedName("TotalSellout") val totalSellout: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ImgUrl") val imgUrl: String
    ,val PriceDescribe:Double
)
