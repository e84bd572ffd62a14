/*
 * Process-wide mutable state kept in a singleton: an Int-keyed map and a CategoryProperty list.
 */
package com.callavio.card.goods.util

import com.callavio.card.kt.bean.release.CategoryProperty

object EnterProductConstant {

    val downloadHashMap = mutableMapOf<Int,Any>()
    var childData: MutableList<CategoryProperty> = mutableListOf()

}
