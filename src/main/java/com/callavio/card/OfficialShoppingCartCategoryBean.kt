package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import java.util.ArrayList

/**
 * Cart line item for one commodity and condition. Num and isCheck are mutable so the cart can
 * change quantity and selection in place; price fields are nullable strings.
 */
data class OfficialShoppingCartCategoryBean(
    val CommodityId: String,
    val ConditionId: String,
    var Num: Int,
    val Price: String?,
    val OriginalPrice: String?,
    val LimitNum: Int,
    val NewPrice: String?,
    val QuantitySold: Int,
    val ConditionName: String,
    val Imgs: ArrayList<String>,
    val Title: String,
    val Currency: String,
    val Status: Int,
    val LastOnTime: String,
    val IsWarm: Boolean,
    val ShowPrice: Boolean,
    var isCheck: Boolean = false
) : BaseBean()
