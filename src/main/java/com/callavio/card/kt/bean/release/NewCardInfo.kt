package com.callavio.card.kt.bean.release

import com.callavio.card.kt.bean.BaseBean

/**
 * Property names match the payload's keys case for case, so renaming one breaks mapping unless a
 * serializer annotation is added. Any-typed fields take whatever JSON type arrives. Prices and
 * postage stay strings, so they must be parsed before arithmetic.
 */
data class NewCardInfo(
     val Address: String,
     val Alipay: Any,
     val AuctionCount: Int,
     val Bargain: Int,
     val BuyAddress: Any,//购买地址
     val BuyDate: Any,//购买日期
     val BuyMemberID: Int,//购买者ID
     val BuyRealName: Any,
     val ByWay: Int,
     val Code: Any,
     val Column: Int,
     val EffectiveDate: Any,//生效日期
     val EffectiveDay: Any,//生效几天
     val EffectiveTime: String,//生效时间
     val HeadPortrait: Any,
     val ID: Int,
     val IsAppraisal: Int,
     val IsGuarantee: Int,
     val IsPay: Boolean,
     val IsReceive: Boolean,
     val IsSend: Boolean,
     val LastOnTime: Any,
     val OrderID: Int,//订单 ID
     val OrderStatus: Int,//订单状态
     val OrderType: Int,//订单类型
     val PostageMoney: String,//邮费
     val Price: String,
     val QuantitySold: Any,
     val RealName: String,
     val ReceiveUserID: Int,
     val SellRealName: Any,
     val Status: Int,
     val StatusMsg: Any,
     val TitImg: String,
     val Title: String,
     val USD_Price: Any,
     val US_PostageMoney: String,
     val integral: Int,
     val AccumulateState: Int,
     val createDate: String,
     val AccumulateStateMsg: String
) : BaseBean() {

}
