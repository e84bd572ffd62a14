/*
 * Holds one product listed under an official store, with image strings, title, listing and pinning
 * time strings and a price, mapped from JSON by Gson.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class OfficialStoreCommodityAsp(
    val _id: String?,
    val Id: String?,
    val StoreId: String?,
    @SerializedName("Imgs") val imgs: String?,
    @SerializedName("TitImg") val titImg: String?,
    val Title: String?,
    val LastOnTime: String?,
    val SetTopTime: String?,
    @SerializedName("Price") val price: Double,
    val isMore: Boolean
) : BaseBean()
