/*
 * Holds PDF data as a string with an integer format code.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class PdfBean (
    val DataFormat: Int,
    val PdfData: String
) : BaseBean()
