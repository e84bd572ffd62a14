package com.callavio.card

/**
 * All fields are non-null without defaults, and Urls is a mutable ArrayList that callers can
 * change.
 */
data class BestCardDataBeanItem(
    val HeadPortrait: String,
    val MemberId: String,
    val Price: String,
    val PriceDescribe: String,
    val RealName: String,
    val SubmitTime: String,
    val TeamId: String,
    val TeamNo: String,
    val Title: String,
    val Urls: ArrayList<String>
)
