package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Property names keep the exact capitalization of the serialized keys, so both ID and Id exist as
 * separate fields. IsAttention, countDown and countDownStatus are var, so they can change after
 * construction; NewPostageMoney alone may be null.
 */
data class PagedMarketItem(
    val Address: Any,
    val Bargain: Int,
    val ByWay: Int,
    val C_Member: Any,
    val Column: Int,
    val EffectiveDate: String,
    val EffectiveTime: String,
    val ID: Int,
    val Id: String,
    var IsAttention: Boolean,
    val IsGuarantee: Int,
    val Item_Category: Int,
    val LastOnTime: String,
    val LowestPrice: String,
    val MyLastOnTime: String,
    val NewPostageMoney: String? = null,
    val OrderType: Int,
    val OutCount: Int,
    val PostageMoney: String,
    val Price: String,
    val IsShow: Boolean,
    val PriceCount: Int,
    val SellIntegral: Int,
    val SellMemberID: Int,
    val SellRealName: String,
    val SellSource: String,
    val MemberSource: String,
    val Status: Int,
    val TitImg: String,
    val Title: String,
    val USD_LowestPrice: String,
    val USD_PostageMoney: String,
    val USD_Price: String,
    val UpdateDate: Any,
    var countDown: Long,
    var countDownStatus: String
) : BaseBean()
