/*
 * Serializable record of name, code, two status strings and a close-flag, carried in intent extra
 * lists.
 */
package com.callavio.card.user.vault.ruku

import com.google.gson.annotations.SerializedName

data class PingJiInfo(
    var name:String = "",
    var code:String = "",
    var isShowClose:Boolean = false,
    @SerializedName("StatusMsg") var statusMsg: String = "",
    @SerializedName("Status") var status: String = ""
) : java.io.Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
