package com.callavio.card

/**
 * Being a data class, equals compares every field, so records differing only in audit dates or
 * users are unequal.
 */
data class OverseasAddress(
    val AgencyAddress: String,
    val AgencyName: String,
    val AreaId: String,
    val City: String,
    val CreateDate: String,
    val CreateUser: String,
    val Id: Int,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val Nation: String,
    val Provice: String,
    val TelName: String,
    val Telephone: String,
    val addressDetail: String,
    val ZipCode: String
)
