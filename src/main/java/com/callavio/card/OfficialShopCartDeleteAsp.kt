/*
 * Carries the store, buyer and condition that identify a cart line to delete.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficialShopCartDeleteAsp(
    val storeId: String,
    val buyerId: Int,
    val conditionId: String,
):BaseBean()
