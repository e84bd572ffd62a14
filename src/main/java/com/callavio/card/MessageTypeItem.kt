/*
 * Holds a Gson-parsed message type code with an optional note and Notification, both defaulting to
 * null, and extends BaseBean.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class MessageTypeItem(
    @SerializedName("MessageType") val messageType:Int,
    @SerializedName("MessageTypeNote") val messageTypeNote:String?=null,
    @SerializedName("Notification") val notification: Notification?=null
):BaseBean()
