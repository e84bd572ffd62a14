/*
 * Holds one record parsed with Gson: mostly strings, with a few integer ids and types. Annotated
 * properties map PascalCase JSON keys to camelCase names, while the rest keep the JSON key as
 * their name.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Only CloseDate and LastActiveTime are nullable with null defaults, so Kotlin callers must supply
 * every other property.
 */
data class SafeguardingItem(
    val CloseDate: String?=null,
    @SerializedName("Code") val code: String,// 客服协商
    @SerializedName("CreateDate") val createDate: String,// 2021-08-04 10:04
    val ID: String,// 184789
    val IsAppeal: String,// 0
    val IsCancel: String,// 1
    @SerializedName("OrderID") val orderID: Int,// 13112576
    @SerializedName("OrderImage") val orderImage: String,
    val PostageMoney: String,// 5.00
    @SerializedName("Price") val price: String,// 690.00
    val QuantitySold: String,// 1
    @SerializedName("SRComplaintID") val sRComplaintID: Int,// 0
    val SRComplaintName: String,// 退回卖家
    val SRResult: String,//  卖家退货并退款
    @SerializedName("SRType") val sRType: Int,// 5
    val SRUserID: String,
    @SerializedName("SRUserName") val sRUserName: String,
    val SRUserType: String,// 买家
    @SerializedName("Title") val title: String,
    @SerializedName("LastActiveTime") val lastActiveTime:String?=null
)
