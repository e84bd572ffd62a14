/*
 * Holds one rules entry read by Gson. Name, TitImg and Value map to lowercase properties, and the
 * other JSON keys must match the property names exactly.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class LuckyRulesBeanItem(
    val AskCount: Long,
    val OffersCount: Long,
    @SerializedName("Name") val name:String,
    @SerializedName("TitImg") val titImg:String,
    @SerializedName("Value") val value:String,
    val HasReward:Boolean
)
