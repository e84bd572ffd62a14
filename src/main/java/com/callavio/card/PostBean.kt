/*
 * Holds one goods listing as Gson reads it from JSON, with prices, images, conditions, location
 * and display flags. Properties without @SerializedName take their JSON key from the property name
 * itself, so renaming them changes the mapping.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Details holds more PostBean objects of this same shape, so one listing can carry nested
 * sub-items.
 */
data class PostBean(
    @SerializedName("Details") val details: List<PostBean>,
    val Conditions: List<OfficialChildGoodsConditionBean>,
    val Imgs: List<String>,
    val DetailImgs: List<String>,
    val StoreId: String,
    val _id: String,
    val Title: String,
    val Remark: String,
    val PriceForSort: Double,
    val Price: Double,
    val CountDown: Long,
    val OriginalPrice: String,
    val Status: Int,
    val ShowPrice: Boolean,
    val LimitEvaluation: Boolean,
    val ProvinceId: String,
    @SerializedName("ProvinceName") val provinceName: String,
    @SerializedName("CostType") val costType: String,
    val LastOnTime: String,
    @SerializedName("Cost") val cost: Double,
    val EvaluationCount: Double,
    @SerializedName("DetailMinimumAmount") val detailMinimumAmount: Double,
    @SerializedName("FreeDelivery") val freeDelivery: Boolean,
    val IsShowQuantitySold: Boolean
) : BaseBean()
