/*
 * Holds a property record that Gson parses from JSON, linked to first and second category ids and
 * carrying create and update audit fields.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Property(
    val ChName: String,
    @SerializedName("ControlName") val controlName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    val FirstCategoryId: String,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val SecondCategoryId: String,
    val _id: String
) : BaseBean()
