/*
 * Returns a category property's chName, or null if the data or its property is null.
 */
package com.callavio.card.kt.utils

import com.callavio.card.kt.bean.release.CategoryProperty

object Language {
    /**
     * 返回属性名称
     */
    fun getName(data: CategoryProperty?): String? {
        return data?.property?.chName
    }
}
