/*
 * OnNullListener that ignores the given text and returns true every call.
 */
package com.callavio.card.search

import com.callavio.card.kt.ui.create.myinterface.OnNullListener

class SearchHomeActivityStartSearchSuccessNullListener : OnNullListener {
    override fun setOnNull(text: String): Boolean {
        return true
    }
}
