/*
 * Result code plus optional Msg; the parent is fully qualified because this class shares its name.
 */
package com.callavio.card

data class BaseBean(
    var Result: Int,
    var Msg:String?=null
):com.callavio.card.kt.bean.BaseBean()
