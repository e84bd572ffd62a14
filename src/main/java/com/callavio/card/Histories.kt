package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Only Images may be null and defaults to null; every other field is required.
 */
data class Histories(
    val Description: String,
    val CreateDate: String,
    val Images:List<String>?=null,
      val Status: String,
    val Reason: String,
    val AnswerInfo: String
) : BaseBean()
