package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Details holds nested PostBean items, so data-class equals, hashCode and toString recurse through
 * the whole tree. All fields are non-null, and OriginalPrice is a String while Price is a Double.
 */
data class PostBean(
    val Details: List<PostBean>,
    val Conditions: List<OfficialChildGoodsConditionBean>,
    val Imgs: List<String>,
    val DetailImgs: List<String>,
    val StoreId: String,
    val _id: String,
    val Title: String,
    val Remark: String,
    val PriceForSort: Double,
    val Price: Double,
    val CountDown: Long,
    val OriginalPrice: String,
    val Status: Int,
    val ShowPrice: Boolean,
    val LimitEvaluation: Boolean,
    val ProvinceId: String,
    val ProvinceName: String,
    val CostType: String,
    val LastOnTime: String,
    val Cost: Double,
    val EvaluationCount: Double,
    val DetailMinimumAmount: Double,
    val FreeDelivery: Boolean,
    val IsShowQuantitySold: Boolean
) : BaseBean()
