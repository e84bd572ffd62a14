/*
 * Carries one appPayRequest string, plus whatever the kt.bean.BaseBean parent holds.
 */
package com.callavio.card

data class AppPayRequestBean(
    val appPayRequest: String
):com.callavio.card.kt.bean.BaseBean()
