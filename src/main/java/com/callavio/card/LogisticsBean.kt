/*
 * Holds a record parsed from JSON; besides traces, read from key Traces, each property uses its
 * own name as key under Gson defaults.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Any-typed properties keep whatever Gson builds for their key, such as a map, list, string or
 * number.
 */
data class LogisticsBean(
    val Coordinates: Any,
    val CreateDate: String,
    val CreateUser: String,
    val EBusinessID: String,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val Location: Any,
    val LogisticCode: String,
    val OrderCode: String,
    val Reason: Any,
    val RouteMapUr: Any,
    val ShipperCode: String,
    val State: String,
    val StateEx: Any,
    val Success: Boolean,
    @SerializedName("Traces") val traces: List<Trace>,
    val _id: String
):BaseBean()
