/*
 * Holds one entry of GbcDataBean with every field a non-null string, and SerializedName binds four
 * capitalized JSON keys to camelCase names.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class GbcDataBeanItem(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("Describe") val describe: String,
    val GBCStatus: String,
    val GBCType: String,
    val ID: String,
    val MemberID: String,
    @SerializedName("Score") val score: String,
    val TeamID: String,
    val Title: String
)
