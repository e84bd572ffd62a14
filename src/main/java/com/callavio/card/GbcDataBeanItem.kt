package com.callavio.card

/**
 * All fields are non-null strings, including Score and dates, so numeric use needs conversion.
 */
data class GbcDataBeanItem(
    val CreateDate: String,
    val Describe: String,
    val GBCStatus: String,
    val GBCType: String,
    val ID: String,
    val MemberID: String,
    val Score: String,
    val TeamID: String,
    val Title: String
)
