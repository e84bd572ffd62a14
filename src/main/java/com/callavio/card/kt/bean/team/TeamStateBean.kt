/*
 * Gson holder for a status flag, false by default, and a nullable payment time.
 */
package com.callavio.card.kt.bean.team

class TeamStateBean {
    var Status: Boolean = false
    var PaymentTime: String? = null
}
