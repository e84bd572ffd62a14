package com.callavio.card.kt.bean.release

import java.io.Serializable

/**
 * CategoryXX and CategoryProperty must also be Serializable, or writing this object throws
 * NotSerializableException.
 */
data class ThirdCategory(
    val Category: CategoryXX,
    val CategoryProperties: List<CategoryProperty>
) : Serializable
