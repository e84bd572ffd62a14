package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field is non-null String, so a missing value has no default.
 */
data class SRInterveneSendAddress(
    val Address: String,
    val AddressId: String,
    val City: String,
    val Consignee: String,
    val Mobile: String,
    val Nation: String,
    val Provice: String,
    val ZipCode: String,
    val MemberId: String
):BaseBean()
