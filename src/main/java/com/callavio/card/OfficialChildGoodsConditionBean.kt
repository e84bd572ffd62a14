package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * ShowPrice and isSelect are var, so a condition's selection and price visibility can change after
 * parsing while the other fields stay fixed.
 */
data class OfficialChildGoodsConditionBean(
    val Id: String,
    val QuantitySold: Int,
    val OriginalPrice: String,
    val Price: Double,
    val ConditionName: String,
    val Imgs: List<String>,
    val Index: Int,
    var ShowPrice: Boolean,
    val IsLimit: Boolean,
    var isSelect: Boolean,
    val LimitNum: Int,
    val CountSold: Int
) : BaseBean()
