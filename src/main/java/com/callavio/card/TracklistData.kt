/*
 * Holds one tracking step: scan place, date and status, each nullable and defaulting to empty.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class TracklistData(
    var ScanProv: String? = "",
    var ScanCity: String? = "",
    @SerializedName("TrackDate") var trackDate: String? = "",
    @SerializedName("TrackStatus") var trackStatus: String? = "",
    @SerializedName("ShortStatus") var shortStatus: String? = "",
): BaseBean()
