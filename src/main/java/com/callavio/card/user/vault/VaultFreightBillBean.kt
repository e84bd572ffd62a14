/*
 * Holds one advance-freight bill record. VaultFreightBillAdapter reads only its OrderCode,
 * TrackingNumber, AdvanceTime and AdvanceFreight.
 */
package com.callavio.card.user.vault

/**
 * Every field is nullable and defaults to null, so any subset of values builds a valid instance,
 * and readers must handle null for each one.
 */
data class VaultFreightBillBean(
    val MemberId: String? = null,
    val OrderId: String? = null,
    val OrderCode: String? = null,
    val TrackingNumber: String? = null,
    val CardOrderCode: String? = null,
    val CardOrderId: String? = null,
    val ValutId: String? = null,
    val ValutName: String? = null,
    val ValutEnName: String? = null,
    val AdvanceFreight: Double? = null,
    val AdvanceFreightUsd: Double? = null,
    val AdvanceTime: String? = null,
    val PayAmount: Double? = null,
    val PayCurrency: String? = null,
    val PayMethod: String? = null,
    val PayTime: String? = null,
    val _id: String? = null,
    val CreateUser: String? = null,
    val CreateUserName: String? = null,
    val CreateDate: String? = null,
    val LastUpdateUser: String? = null,
    val LastUpdateUserName: String? = null,
    val LastUpdateDate: String? = null
) {
    @get:JvmName("advanceFreightAlias") val advanceFreight get() = AdvanceFreight
}
