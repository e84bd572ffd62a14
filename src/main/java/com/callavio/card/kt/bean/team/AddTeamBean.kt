package com.callavio.card.kt.bean.team

/**
 * All fields are nullable strings, so numbers such as Amount and Quantity are kept as text.
 */
class AddTeamBean {
    var TeamID: String? = null
    var GBC: String? = null
    var Amount: String? = null
    var Quantity: String? = null
    var RecordID: String? = null
    var PreSellOutNo: String? = null
}
