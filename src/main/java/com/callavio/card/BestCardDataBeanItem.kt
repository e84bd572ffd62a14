/*
 * One best-card entry parsed by Gson: member, team, price, title and Urls list.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class BestCardDataBeanItem(
    @SerializedName("HeadPortrait") val headPortrait: String,
    @SerializedName("MemberId") val memberId: String,
    @SerializedName("Price") val price: String,
    val PriceDescribe: String,
    @SerializedName("RealName") val realName: String,
    val SubmitTime: String,
    val TeamId: String,
    val TeamNo: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Urls") val urls: ArrayList<String>
)
