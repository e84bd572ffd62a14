/*
 * Holds the same contact and address fields as RateOrderListAddressBean, read by Gson from
 * capitalised JSON keys.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Nation and Province have no SerializedName, so under Gson's default naming they match keys
 * spelled exactly Nation and Province.
 */
data class RateOrderListGradeAddressBean(
        @SerializedName("RealName") var realName: String? = null,
        @SerializedName("Mobile") var mobile: String? = null,
        var Nation: String? = null,
        var Province: String? = null,
        @SerializedName("City") var city: String? = null,
        @SerializedName("Area") var area: String? = null,
        @SerializedName("Address") var address: String? = null

) : BaseBean()
