/*
 * A score reply in which every field defaults to null, so Kotlin also generates a no-argument
 * constructor.
 */
package com.callavio.card

data class CardScore(
    val Company: String?=null,
    val Score: String?=null,
    val AutoScore: String?=null,
    var TotalPopulation: String?=null,
    var TotalAbovePopulation: String?=null,
    var Url: String?=null
):com.callavio.card.kt.bean.BaseBean()
