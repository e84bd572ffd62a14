/*
 * Holds a name and a selection flag; both are var, so callers can change them in place.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class SendTimeBean(
    var isSelect: Boolean, var name: String
) : BaseBean()
