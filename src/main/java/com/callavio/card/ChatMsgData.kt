/*
 * Gson model for a chat response: status, remark and order fields plus the message list read from
 * the "objs" key.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class ChatMsgData(
	@SerializedName("SRBtnType") val sRBtnType: Int,
	@SerializedName("SRResult") val sRResult: String,
	@SerializedName("SRStatus") val sRStatus: Int,
	@SerializedName("StatusMsg") val statusMsg: String,
    @SerializedName("SRRemarks") val sRRemarks: String,
    @SerializedName("OrderCode") val orderCode: String,
    @SerializedName("OrderImg") val orderImg: String,
	@SerializedName(value = "objs") val chatMsg: MutableList<ChatMsg>
) {
	/**
	 * Kotlin already generates a getSRStatus getter for sRStatus, so this method needs another JVM
	 * name to avoid a signature clash.
	 */
	@JvmName("sRStatusValue") fun getSRStatus() = sRStatus
}
