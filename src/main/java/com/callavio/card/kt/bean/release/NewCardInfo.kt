/*
 * Holds one released card's order record as Gson decodes it, with buyer, seller, price, postage,
 * effective-time and status fields; the class extends BaseBean and adds no behaviour of its own.
 */
package com.callavio.card.kt.bean.release

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class NewCardInfo(
     val Address: String,
     val Alipay: Any,
     @SerializedName("AuctionCount") val auctionCount: Int,
     @SerializedName("Bargain") val bargain: Int,
     val BuyAddress: Any,//购买地址
     val BuyDate: Any,//购买日期
     val BuyMemberID: Int,//购买者ID
     val BuyRealName: Any,
     @SerializedName("ByWay") val byWay: Int,
     val Code: Any,
     val Column: Int,
     val EffectiveDate: Any,//生效日期
     val EffectiveDay: Any,//生效几天
     @SerializedName("EffectiveTime") val effectiveTime: String,//生效时间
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
     @SerializedName("PostageMoney") val postageMoney: String,//邮费
     @SerializedName("Price") val price: String,
     val QuantitySold: Any,
     val RealName: String,
     val ReceiveUserID: Int,
     val SellRealName: Any,
     @SerializedName("Status") val status: Int,
     val StatusMsg: Any,
     @SerializedName("TitImg") val titImg: String,
     @SerializedName("Title") val title: String,
     val USD_Price: Any,
     val US_PostageMoney: String,
     val integral: Int,
     val AccumulateState: Int,
     val createDate: String,
     val AccumulateStateMsg: String
) : BaseBean() {

}
