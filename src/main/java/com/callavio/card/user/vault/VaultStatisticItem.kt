/*
 * Holds one category's count, price and USD price totals.
 */
package com.callavio.card.user.vault

data class VaultStatisticItem(
    val Category: Int = 0,
    val TotalCount: Double? = null,
    val TotalPrice: Double? = null,
    val UsdTotalPrice: Double? = null
)
