/*
 * Holds one summary record that Gson parses from JSON, with each field mapped to a capitalized
 * JSON key.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class SummaryBeanItem(
    val AuditStatus: String?,
    @SerializedName("CardType") val cardType: String?,
    @SerializedName("EnName") val enName: String?,
    @SerializedName("EnPlayerName") val enPlayerName: String?,
    val ID: String,
    @SerializedName("LimitNo") val limitNo: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("No") val no: String?,
    @SerializedName("OpenLottery") val openLottery: Int,
    @SerializedName("PlayerName") val playerName: String?
)
