package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Property names keep their capitalised form, so fields map by name to capitalised keys.
 */
data class Trace(
    val AcceptStation: String,
    val AcceptTime: String,
    val Action: Int,
    val Location: Any,
    val Remark: String
):BaseBean()
