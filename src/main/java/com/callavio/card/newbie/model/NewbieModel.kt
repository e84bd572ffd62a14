package com.callavio.card.newbie.model

import java.io.Serializable
import java.util.ArrayList

/**
 * The Is* fields are plain Int values, not Booleans.
 */
data class NewbieModel(
    val MatchId: Int,
    val MatchName: String,
    var Players: ArrayList<Players>,
    var IsNewUserOrder:Int,
    var IsFavorable :Int,
    var IsAuthentication :Int

):Serializable
