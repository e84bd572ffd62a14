/*
 * Holds a Gson-parsed search response: status code, message, total count and a list of
 * SearchPageBean rows.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class SearchManagerSearchPage(
    val Status: Int,
    val Msg: String,
    val Count: Int,
    @SerializedName("Data") val data: List<SearchPageBean>
): BaseBean()
