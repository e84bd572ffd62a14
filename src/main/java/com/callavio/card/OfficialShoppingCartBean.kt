/*
 * Wraps a cart response: a count, result and message text, and the cart entries read from the Data
 * key.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * data is a var, so the entry list can be replaced after parsing.
 */
data class OfficialShoppingCartBean(
    @SerializedName("Count") val count: Int,
    val Result: String,
    val Msg: String,
    @SerializedName("Data") var data: List<OfficialShoppingCartDataBean>
):BaseBean()
