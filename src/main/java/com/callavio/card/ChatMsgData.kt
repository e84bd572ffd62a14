package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON "objs" array onto chatMsg; the property name itself never matches the
 * payload.
 */
data class ChatMsgData(
	val SRBtnType: Int,
	val SRResult: String,
	val SRStatus: Int,
	val StatusMsg: String,
    val SRRemarks: String,
    val OrderCode: String,
    val OrderImg: String,
	@SerializedName(value = "objs") val chatMsg: List<ChatMsg>
)
