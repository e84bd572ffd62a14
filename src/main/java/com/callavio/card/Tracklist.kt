/*
 * Wraps a list of tracking entries, which has no default and must be supplied.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Tracklist (
    @SerializedName("TrackList") var trackList: List<TracklistData>
): BaseBean()
