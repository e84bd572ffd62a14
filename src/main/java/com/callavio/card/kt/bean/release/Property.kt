/*
 * Immutable property definition parsed by Gson. Fields marked with @SerializedName read
 * capitalised JSON keys, and the rest match their own names.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so a parsed instance can be passed whole through Java serialization.
 */
data class Property(
    @SerializedName("ChName") val chName: String,
    @SerializedName("ControlName") val controlName: String,
    val OtherName: String,
    val CreateDate: String,
    val CreateUser: String,
    @SerializedName("EnName") val enName: String,
    val FirstCategoryId: String,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    @SerializedName("SecondCategoryId") val secondCategoryId: String,
    val _id: String
) : Serializable
