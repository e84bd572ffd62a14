/*
 * Describes one match for the newbie flow, with its players and three integer flags, read by Gson
 * from the annotated JSON keys.
 */
package com.callavio.card.newbie.model

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * The flag getters are pinned to getIs names, so Java sees those names rather than Kotlin's
 * default names for properties that start with "is".
 */
data class NewbieModel(
    @SerializedName("MatchId") val matchId: Int,
    @SerializedName("MatchName") val matchName: String,
    @SerializedName("Players") var players: ArrayList<Players>,
    @SerializedName("IsNewUserOrder") @get:JvmName("getIsNewUserOrder") var isNewUserOrder:Int,
    @SerializedName("IsFavorable") @get:JvmName("getIsFavorable") var isFavorable :Int,
    @SerializedName("IsAuthentication") @get:JvmName("getIsAuthentication") var isAuthentication :Int

):Serializable
