/*
 * Wraps a list of tracking entries, which has no default and must be supplied.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class Tracklist (
    var TrackList: List<TracklistData>
): BaseBean()
