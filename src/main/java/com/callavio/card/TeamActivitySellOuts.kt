package com.callavio.card

/**
 * Data class for one presale order in a team activity. Trade_NO is the only nullable field, so
 * every other value must be present when an instance is built.
 */
data class TeamActivitySellOuts(
    val Address: String, //收货地址
    val Amount: Double,  //积分
    val BuyUserID: String, //买家ID
    val Consignee: String, //收货人
    val ID: String,
    val Mobile: String, //手机号码
    val PaymentTime: String, //付款时间
    val Trade_NO: String?,
    val PreSellOutNo: String, //预售订单号
    val Products: List<SummaryBeanItem>,
    val Provice: String, //省份
    val CardType: Int,
    val Quantity: String, //数量
    val RealName: String,  //卖家姓名
    val SellHeadPortrait: String, //卖家头像
    val TeamID: String, //订单所属团队
)
