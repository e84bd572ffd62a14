/*
 * Holds a team's detail record parsed by Gson: seller, points price, sales and card totals, status
 * and optional media fields.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Per its comment teamStatus is 0 sign-up, 1 selling, 2 finished, 3 voided; the last three fields
 * are nullable, so absent keys read as null.
 */
data class TeamDetails(
    val Days: String,//天数
    @SerializedName("Detail") val detail: String,//详情
    val FinishDate: String,
    val ID: Int,
    @SerializedName("Price") val price: Double,//积分
    val PublishDate: String,
    @SerializedName("RealName") val realName: String,//卖家姓名
    val RuleType: String,//排序规则
    @SerializedName("SellHeadPortrait") val sellHeadPortrait: String,//卖家头像
    @SerializedName("SellUserID") val sellUserID: String,//卖家ID
    @SerializedName("TeamNo") val teamNo: String,//团号
    @SerializedName("TeamStatus") val teamStatus: Int,//团状态 0：报名阶段 1：销售阶段 2：完成阶段 3：已作废
    val TitImg: String,//主图
    @SerializedName("PriceDescribe") val priceDescribe: String,
    @SerializedName("Title") val title: String,
    val TotalAmount: String,
    val TotalProduct: String,//团商品数量
    val TotalSellout: String, //团总销量
    val TotalSend: String,//配卡数量
    val device: String,
    @SerializedName("CardType") val cardType: Int,
    val version: String,
    @SerializedName("PayStatus") val payStatus: String?,
    @SerializedName("Video_url") val video_url: String?,
    @SerializedName("BroadcastTimes") val broadcastTimes: String?//播报次数
) {
    /**
     * Alias without a backing field, so Gson neither reads nor writes it.
     */
    @get:JvmName("idAlias") val id get() = ID
    /**
     * JvmName avoids a getTitImg signature clash with the TitImg property's getter.
     */
    @get:JvmName("titImgAlias") val titImg get() = TitImg
}
