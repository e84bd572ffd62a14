package com.callavio.card

/**
 * Every field is non-null and has no default, so a payload missing any of them cannot build this
 * item.
 */
data class LuckyRulesBeanItem(
    val AskCount: Long,
    val OffersCount: Long,
    val Name:String,
    val TitImg:String,
    val Value:String,
    val HasReward:Boolean
)
