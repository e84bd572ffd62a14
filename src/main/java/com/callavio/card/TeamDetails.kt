package com.callavio.card

/**
 * Team detail record. Counts and totals are held as strings rather than numbers. TeamStatus ranges
 * 0–3 per its field note, and PayStatus, Video_url and BroadcastTimes may be null, so callers must
 * handle absence.
 */
data class TeamDetails(
    val Days: String,//天数
    val Detail: String,//详情
    val FinishDate: String,
    val ID: Int,
    val Price: Double,//积分
    val PublishDate: String,
    val RealName: String,//卖家姓名
    val RuleType: String,//排序规则
    val SellHeadPortrait: String,//卖家头像
    val SellUserID: String,//卖家ID
    val TeamNo: String,//团号
    val TeamStatus: Int,//团状态 0：报名阶段 1：销售阶段 2：完成阶段 3：已作废
    val TitImg: String,//主图
    val PriceDescribe: String,
    val Title: String,
    val TotalAmount: String,
    val TotalProduct: String,//团商品数量
    val TotalSellout: String, //团总销量
    val TotalSend: String,//配卡数量
    val device: String,
    val CardType: Int,
    val version: String,
    val PayStatus: String?,
    val Video_url: String?,
    val BroadcastTimes: String?//播报次数
)
