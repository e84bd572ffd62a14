/*
 * Holds one pricing condition of a goods entry, as parsed from JSON.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * ShowPrice and isSelect are vars, so they can be changed after parsing. All other properties stay
 * fixed.
 */
data class OfficialChildGoodsConditionBean(
    val Id: String,
    @SerializedName("QuantitySold") val quantitySold: Int,
    @SerializedName("OriginalPrice") val originalPrice: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("ConditionName") val conditionName: String,
    val Imgs: List<String>,
    val Index: Int,
    var ShowPrice: Boolean,
    val IsLimit: Boolean,
    var isSelect: Boolean,
    val LimitNum: Int,
    val CountSold: Int
) : BaseBean()
