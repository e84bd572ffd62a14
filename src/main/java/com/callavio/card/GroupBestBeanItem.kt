package com.callavio.card

/**
 * Team counters mix types: AuditPass, Shipments, SoldOut and PayStatus are Int, the other counts
 * are String.
 */
data class GroupBestBeanItem(
    val AllCount: String,
    val AuditPass: Int, //团队中审核通过开团的数量
    val HeadPortrait: String,
    val ID: String,
    val InProcess: String,
    val RealName: String,
    val Shipments: Int, //团队中待发货的数量
    val SoldOut: Int, //团队中售罄订单的数量
    val PayStatus: Int,//团队中支付成功的数量
    val TeamingFails: String
)
