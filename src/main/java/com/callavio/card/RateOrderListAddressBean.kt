/*
 * Holds a contact name, phone number and postal address that Gson reads from JSON whose keys start
 * with a capital letter.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON leaves its field
 * null.
 */
data class RateOrderListAddressBean(
        @SerializedName("RealName") var realName: String? = null,
        @SerializedName("Mobile") var mobile: String? = null,
        @SerializedName("Nation") var nation: String? = null,
        @SerializedName("Province") var province: String? = null,
        @SerializedName("City") var city: String? = null,
        @SerializedName("Area") var area: String? = null,
        @SerializedName("Address") var address: String? = null


) : BaseBean()
