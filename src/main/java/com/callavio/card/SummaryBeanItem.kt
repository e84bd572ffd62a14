package com.callavio.card

/**
 * Only ID and OpenLottery are non-null; every other field may be absent.
 */
data class SummaryBeanItem(
    val AuditStatus: String?,
    val CardType: String?,
    val EnName: String?,
    val EnPlayerName: String?,
    val ID: String,
    val LimitNo: String?,
    val Name: String?,
    val No: String?,
    val OpenLottery: Int,
    val PlayerName: String?
)
