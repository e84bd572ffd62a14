/*
 * Gson holder of nullable string fields that all start null; only recordID is read from a JSON
 * key, RecordID, spelled differently from its name.
 */
package com.callavio.card.kt.bean.team

import com.google.gson.annotations.SerializedName

class AddTeamBean {
    var TeamID: String? = null
    var GBC: String? = null
    var Amount: String? = null
    var Quantity: String? = null
    @SerializedName("RecordID") var recordID: String? = null
    var PreSellOutNo: String? = null
}
