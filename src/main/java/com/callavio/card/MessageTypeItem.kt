package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Only MessageType is required; the note and notification default to null when absent.
 */
data class MessageTypeItem(
    val MessageType:Int,
    val MessageTypeNote:String?=null,
    val Notification: Notification?=null
):BaseBean()
