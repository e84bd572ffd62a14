/*
 * Holds one category's id, name, sort order and an enable flag typed as Int.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName
import com.callavio.card.kt.bean.BaseBean

/**
 * Gson reads the capitalized JSON keys, including _id, into lowercase properties.
 */
data class SRCategoryBean (
        @SerializedName("_id")
        val id: String = "",
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("Sort")
        val sort: Int = 0,
        @SerializedName("IsEnable")
        val isEnable: Int = 0
): BaseBean()
