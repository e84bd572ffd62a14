/*
 * Holds one vault's names, area code, background image, freight amounts and statistic items; every
 * field is nullable and defaults to null.
 */
package com.callavio.card.user.vault

data class VaultStatisticsBean(
    val VaultId: String? = null,
    val VaultName: String? = null,
    val EnValutName: String? = null,
    val AreaCode: String? = null,
    val BackgroundImageUrl: String? = null,  // 背景图片URL
    val AdvanceFreightUnpaidSum: Double? = null,
    val FreightBillAmount: Double? = null,
    val Statistics: List<VaultStatisticItem>? = null
)
