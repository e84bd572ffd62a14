/*
 * The setOnNull method ignores its text argument and returns true on every call.
 */
package com.callavio.card.user.seller

import com.callavio.card.kt.ui.create.myinterface.OnNullListener

/** startSearch 用的判空监听，恒返回 true。 */
class NewSellDetailInfoActivityStartSearchValueListener : OnNullListener {
    override fun setOnNull(text: String): Boolean = true
}
