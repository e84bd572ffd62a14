package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Unlike the other beans these fields are non-null, so a missing value cannot fall back to a
 * default.
 */
data class EstimatePrice(
    var Price: Double,
    var GuarantFee: Double,
    var OfficialPrice: String
) : BaseBean()
