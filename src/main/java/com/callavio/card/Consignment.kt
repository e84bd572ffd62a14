package com.callavio.card

/**
 * Property names keep their exact casing and spelling, including Provice and Trade_NO, since they
 * must match the field names of the record they are read from.
 */
data class Consignment(
    val RecordID: String,
    val PaymentTime: String,
    val Address: String,
    val Trade_NO: String,
    val Amount: String,
    val City: String,
    val EMSCode: String,
    val EMSCompany: String,
    val PreSellOutNo: String,
    val Consignee: String,
    val Mobile: String,
    val Products: List<Product>,
    val Provice: String,
    val ZipCode: String,
    val IsAbholungCode: Boolean
)
