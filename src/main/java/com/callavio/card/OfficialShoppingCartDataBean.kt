package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * One store's group of cart items; isCheck and Commditys are mutable for in-place selection and
 * item updates.
 */
data class OfficialShoppingCartDataBean(
    val Id: String,
    val StoreId: String,
    val StoreName: String,
    val StoreLogo: String,
    var isCheck: Boolean = false,
    val Postage: OfficialShoppingFreightAsp?,

    var Commditys: List<OfficialShoppingCartCategoryBean>
) : BaseBean()
