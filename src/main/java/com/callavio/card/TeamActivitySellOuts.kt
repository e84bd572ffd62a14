/*
 * Holds one sold-out order of a team activity as parsed by Gson: buyer shipping details, points
 * amount, payment time and the purchased items.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class TeamActivitySellOuts(
    @SerializedName("Address") val address: String, //收货地址
    @SerializedName("Amount") val amount: Double,  //积分
    val BuyUserID: String, //买家ID
    @SerializedName("Consignee") val consignee: String, //收货人
    val ID: String,
    @SerializedName("Mobile") val mobile: String, //手机号码
    @SerializedName("PaymentTime") val paymentTime: String, //付款时间
    @SerializedName("Trade_NO") val trade_NO: String?,
    val PreSellOutNo: String, //预售订单号
    @SerializedName("Products") val products: List<SummaryBeanItem>,
    @SerializedName("Provice") val provice: String, //省份
    val CardType: Int,
    val Quantity: String, //数量
    val RealName: String,  //卖家姓名
    val SellHeadPortrait: String, //卖家头像
    val TeamID: String, //订单所属团队
)
