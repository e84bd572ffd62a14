package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Price and OriginalPrice arrive as strings for display, while PriceForSort is a Double used for
 * ordering. Gson matches every other field by its exact property name.
 */
data class HotBean(
    val Details: MutableList<PostBean>,
    val Conditions: MutableList<OfficialChildGoodsConditionBean>,
    val Imgs: MutableList<String>,
    val DetailImgs: MutableList<String>,
    val StoreId: String,
    val _id: String,
    val Id: String,
    val Title: String,
    val Remark: String,
    val PriceForSort: Double,
    val StoreInfo: OfficialStoreAsp,
    val Price: String,
    val CountDown: Long,
    val OriginalPrice: String,
    val Status: Int,
    val ShowPrice: Boolean
) : BaseBean()
