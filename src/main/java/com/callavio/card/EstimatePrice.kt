/*
 * Holds a price estimate, and Gson maps the JSON keys Price and GuarantFee onto lowercase
 * properties.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class EstimatePrice(
    @SerializedName("Price") var price: Double,
    @SerializedName("GuarantFee") var guarantFee: Double,
    var OfficialPrice: String
) : BaseBean()
