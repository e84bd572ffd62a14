/*
 * Holds postage amounts as nullable strings that default to empty.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class FreightBean(
    @SerializedName("PostageMoney") var postageMoney: String? = "",
    @SerializedName("PostageMoneyStr") var postageMoneyStr: String? = "",
    val USPostMoney: String? = ""
) : BaseBean() {
    /**
     * JvmName renames this accessor so it won't clash with the property's own getter.
     */
    @JvmName("postageMoneyStrValue") fun getPostageMoneyStr() = postageMoneyStr
}
