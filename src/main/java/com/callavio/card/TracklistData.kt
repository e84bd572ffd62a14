/*
 * Holds one tracking step: scan place, date and status, each nullable and defaulting to empty.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class TracklistData(
    var ScanProv: String? = "",
    var ScanCity: String? = "",
    var TrackDate: String? = "",
    var TrackStatus: String? = "",
    var ShortStatus: String? = "",
): BaseBean()
