package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Property names match the payload's field names exactly, including `_id`; renaming any property
 * would stop that field from mapping. CountDown defaults to 0.
 */
data class OfficialChildGoodsBean(
    val StoreId: String,
    val FirstLevelId: String,//大类id
    val SecondLevelId: String,//款识id
    val ThirdLevelId: String,//商品id
    val Title: String,
    val Imgs: ArrayList<String>,
    val Remark: String,
    val Status: Int,
    val LastOnTime: String,
    val CountDown: Long = 0,
    val Conditions: List<OfficialChildGoodsConditionBean>,
    val Currency: String,
    val PriceForSort: String,
    val ShowPrice: Boolean,
    val IsShowQuantitySold: Boolean,
    val _id: String
) : BaseBean()
