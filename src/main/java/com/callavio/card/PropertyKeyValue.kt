/*
 * Holds one property record parsed by Gson, mapping capitalized JSON keys onto camel-case
 * properties; _id and solrTitle have no annotation, so their JSON keys must match those names
 * exactly.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and hashCode cover all eleven fields.
 */
data class PropertyKeyValue(
    @SerializedName("ChName") val chName: String,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("CreateUser") val createUser: String,
    @SerializedName("EnName") val enName: String,
    @SerializedName("IsEnable") val isEnable: Boolean,
    @SerializedName("LastUpdateDate") val lastUpdateDate: String,
    @SerializedName("LastUpdateUser") val lastUpdateUser: String,
    @SerializedName("OtherName") val otherName: String,
    @SerializedName("PropertyId") val propertyId: String,
    val _id: String,
    val solrTitle: String
):BaseBean()
