package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Price and isMore are non-nullable, unlike the other fields. Check text fields such as Imgs or
 * Title for null before use.
 */
data class OfficialStoreCommodityAsp(
    val _id: String?,
    val Id: String?,
    val StoreId: String?,
    val Imgs: String?,
    val TitImg: String?,
    val Title: String?,
    val LastOnTime: String?,
    val SetTopTime: String?,
    val Price: Double,
    val isMore: Boolean
) : BaseBean()
