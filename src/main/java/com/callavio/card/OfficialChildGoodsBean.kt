/*
 * Holds one goods entry that Gson reads from server JSON. Properties with SerializedName take the
 * capitalized JSON key, and the other properties use their own names as keys.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Price and stock options for each condition are in conditions. The JvmName on isShowQuantitySold
 * names its Java getter getIsShowQuantitySold instead of the default isShowQuantitySold.
 */
data class OfficialChildGoodsBean(
    @SerializedName("StoreId") val storeId: String,
    val FirstLevelId: String,//大类id
    val SecondLevelId: String,//款识id
    val ThirdLevelId: String,//商品id
    @SerializedName("Title") val title: String,
    @SerializedName("Imgs") val imgs: ArrayList<String>,
    val Remark: String,
    @SerializedName("Status") val status: Int,
    val LastOnTime: String,
    val CountDown: Long = 0,
    @SerializedName("Conditions") val conditions: List<OfficialChildGoodsConditionBean>,
    val Currency: String,
    val PriceForSort: String,
    @SerializedName("ShowPrice") val showPrice: Boolean,
    @SerializedName("IsShowQuantitySold") @get:JvmName("getIsShowQuantitySold") val isShowQuantitySold: Boolean,
    val _id: String
) : BaseBean()
