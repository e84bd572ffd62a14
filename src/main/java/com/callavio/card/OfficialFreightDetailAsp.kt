/*
 * Holds one province's delivery-cost terms for a store, filled from JSON by Gson and built on
 * BaseBean.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * SerializedName lets the lowercase properties read capitalized JSON keys; the other properties
 * match their keys by name.
 */
data class OfficialFreightDetailAsp(
    val ProvinceId: String,
    @SerializedName("ProvinceName") val provinceName: String,
    @SerializedName("CostType") val costType: Int,
    @SerializedName("FreeDelivery") val freeDelivery: Boolean,
    val Cost: Double,
    @SerializedName("DetailMinimumAmount") val detailMinimumAmount: Double,
    val StoreId: String,
    val _id: String
):BaseBean()
