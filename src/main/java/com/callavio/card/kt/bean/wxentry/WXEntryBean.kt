package com.callavio.card.kt.bean.wxentry

/**
 * The launch data a WeChat share link carries back into the app (extInfo): which item to open
 * (id) and what kind it is (type "1" card ... "6" store).
 */
data class WXEntryBean(
    val id: String? = null,
    val type: String? = null
)
