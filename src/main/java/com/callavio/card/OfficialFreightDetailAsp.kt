package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Property names keep their capitalized spelling, so renaming one changes the key that name-based
 * serialization reads or writes.
 */
data class OfficialFreightDetailAsp(
    val ProvinceId: String,
    val ProvinceName: String,
    val CostType: Int,
    val FreeDelivery: Boolean,
    val Cost: Double,
    val DetailMinimumAmount: Double,
    val StoreId: String,
    val _id: String
):BaseBean()
