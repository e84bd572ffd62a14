package com.callavio.card

/**
 * Title is var, so it may be changed after construction, unlike the other two fields.
 */
data class RandomData(
    val TeamActivitySellOut: List<TeamActivitySellOut>,
    val TotalAmount: String,
    var Title: String
)
