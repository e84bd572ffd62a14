/*
 * Carries one listed item as parsed from JSON by Gson: its images, detail posts, condition
 * entries, store info and price fields.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Price and OriginalPrice are strings, so numeric comparison needs the Double PriceForSort; Gson
 * fills these non-null Kotlin properties without null checks.
 */
data class HotBean(
    val Details: MutableList<PostBean>,
    @SerializedName("Conditions") val conditions: MutableList<OfficialChildGoodsConditionBean>,
    @SerializedName("Imgs") val imgs: MutableList<String>,
    val DetailImgs: MutableList<String>,
    val StoreId: String,
    val _id: String,
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    val Remark: String,
    val PriceForSort: Double,
    @SerializedName("StoreInfo") val storeInfo: OfficialStoreAsp,
    val Price: String,
    val CountDown: Long,
    val OriginalPrice: String,
    val Status: Int,
    @SerializedName("ShowPrice") val showPrice: Boolean
) : BaseBean()
