/*
 * Gson-parsed team statistics; @SerializedName maps capitalized JSON keys to camelCase properties.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * AllCount and TeamingFails lack annotations, so Gson binds them by their exact names; the counts
 * mix String and Int types.
 */
data class GroupBestBeanItem(
    val AllCount: String,
    @SerializedName("AuditPass") val auditPass: Int, //团队中审核通过开团的数量
    @SerializedName("HeadPortrait") val headPortrait: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("InProcess") val inProcess: String,
    @SerializedName("RealName") val realName: String,
    @SerializedName("Shipments") val shipments: Int, //团队中待发货的数量
    @SerializedName("SoldOut") val soldOut: Int, //团队中售罄订单的数量
    @SerializedName("PayStatus") val payStatus: Int,//团队中支付成功的数量
    val TeamingFails: String
)
