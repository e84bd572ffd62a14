/*
 * Describes one item row in a shopping cart, filled from JSON by Gson: annotated properties read
 * the named keys, while OriginalPrice, Currency and IsWarm are matched by their own property
 * names.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only num and isCheck are var, so quantity and selection can change after parsing.
 */
data class OfficialShoppingCartCategoryBean(
    @SerializedName("CommodityId") val commodityId: String,
    @SerializedName("ConditionId") val conditionId: String,
    @SerializedName("Num") var num: Int,
    @SerializedName("Price") val price: String?,
    val OriginalPrice: String?,
    @SerializedName("LimitNum") val limitNum: Int,
    @SerializedName("NewPrice") val newPrice: String?,
    @SerializedName("QuantitySold") val quantitySold: Int,
    @SerializedName("ConditionName") val conditionName: String,
    @SerializedName("Imgs") val imgs: ArrayList<String>,
    @SerializedName("Title") val title: String,
    val Currency: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("LastOnTime") val lastOnTime: String,
    val IsWarm: Boolean,
    @SerializedName("ShowPrice") val showPrice: Boolean,
    var isCheck: Boolean = false
) : BaseBean()
