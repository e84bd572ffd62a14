/*
 * A model for creating a vault advance-freight pay order. Every field is nullable and defaults to
 * null, so an instance can hold any subset of values.
 */
package com.callavio.card.user.vault

data class VaultAdvanceFreightCreatePayOrderBean(
    val Code: String? = null,
    val _id: String? = null,
    val MemberId: Long? = null,
    val RealName: String? = null,
    val RecordIds: List<String>? = null,
    val Details: Any? = null,
    val TotalAmount: Double? = null,
    val Status: Int? = null,
    val Result: Int? = null,
    val Msg: String? = null,
    val EnMsg: String? = null
)
