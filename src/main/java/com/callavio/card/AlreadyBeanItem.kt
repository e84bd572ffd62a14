package com.callavio.card

/**
 * Every property is non-null with no default, so all four must be supplied when an instance is
 * built.
 */
data class AlreadyBeanItem(
    val BuyUserHeadPortrait: String,
    val BuyUserID: String,
    val BuyUserRealName: String,
    val Consignment: List<Consignment>
)
