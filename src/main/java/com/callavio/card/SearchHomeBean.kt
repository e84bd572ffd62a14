/*
 * BaseBean wrapping a single optional text value, null by default.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class SearchHomeBean(
    val text:String?=null
) : BaseBean()
