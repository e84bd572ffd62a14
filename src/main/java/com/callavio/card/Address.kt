package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Field names, Provice included, are kept as written, since renaming them may stop them matching
 * the data they come from.
 */
data class Address(
    val AddressDetail: String,
    val Address: String,
    val AddressId: String,
    val City: String,
    val Consignee: String,
    val Mobile: String,
    val Nation: String,
    val Provice: String,
    val ZipCode: String
) : BaseBean() {

}
