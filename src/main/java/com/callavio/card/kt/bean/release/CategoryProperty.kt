/*
 * Serializable property entry whose Gson annotations map capitalized JSON keys onto lowercase
 * fields.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CategoryProperty(
    @SerializedName("ControlType") val controlType: String,
    @SerializedName("IsRequired") val isRequired: String,
    val IsScreen: Boolean,
    @SerializedName("Property") val property: Property
) : Serializable
