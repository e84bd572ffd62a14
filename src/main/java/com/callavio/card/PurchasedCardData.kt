/*
 * Holds one purchased-card order as a Kotlin data class extending BaseBean, so equals, hashCode,
 * toString and copy are built from its constructor properties. Prices, postage amounts and dates
 * are kept as strings, and the fields typed Any accept any non-null value. AbholungCode is the
 * only property that can be reassigned.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Only AbholungCode, Details and Reason have defaults, so every other property must be passed when
 * constructing. Those three are nullable, while the String, Int, Boolean and Any properties reject
 * null.
 */
data class PurchasedCardData(
    var AbholungCode: String? = null,
    val AccumulateDate: Any,//累計日期
    val AccumulateState: Int,//累計狀態
    val AccumulateStateMsg: String,//累計狀態紀錄
    val Address: String,//可提領地址
    val Alipay: Any,
    val BusinessType: Int,
    val BuyAddress: String,//買家地址
    val BuyerWyAccId: String,
    val Code: String,
    val CreateDate: String,//建立日期
    val Details: List<Detail>? = null,
    val DiscountsPrice: Any,
    val ExchangeRate: String,//匯率
    val ExpressCode: Any,//收件人身分證號碼
    val ExpressNumber: String,//物流單號
    val ExpressPhone: String,//收件人電話
    val HeadPortrait: String,//拍攝訂單的大頭貼
    val ID: Int,
    val IsAbholungCode: Boolean,
    val IsAppraisal: Int,
    val IsGuarantee: Int,
    val IsPay: Boolean,//能不能付款
    val IsReceive: Boolean,//可不可以領取
    val IsSend: Boolean,//能不能有發貨
    val LastPayDate: String,//付款日期
    val NewPostageMoney: String,//台幣 運費
    val OrderStatus: Int,//拍攝狀態
    val OrderType: Int,//訂單類型
    val PayDate: Any,
    val PostageMoney: String,//代收人民幣頓經費
    val PostageMoneyStr: String,//代收人民幣對應港幣運費
    val RealLowestPrice: String,//實際最低價格
    val RealLowestPriceUnit: String,
    val RealName: String,//姓名
    val RealPostageMoney: String,//實際代收人民幣運費
    val RealPostageMoneyUnit: String,
    val Reason: String? = null,
    val ReceiveUserID: Int,
    val SRType: Int,
    val SellRealName: String,
    val SellerWyAccId: String,
    val StatusMsg: String, //顯示狀態的文
    val TotalPrice: String,
    val USD_PostageMoney: String,
    val USD_TotalPrice: String,
    val integral: Int,
    val lag: String,
): BaseBean()
