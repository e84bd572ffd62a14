/*
 * Implements OnNullListener by having setOnNull return true for any text, so no text is ever
 * rejected.
 */
package com.callavio.card.main

import com.callavio.card.kt.ui.create.myinterface.OnNullListener

class AcceptAllOnNullListener : OnNullListener {
    override fun setOnNull(text: String): Boolean {
        return true
    }
}
