/*
 * Immutable record of a property's names, control and key value; implementing Serializable allows
 * Java serialization of it.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import java.io.Serializable

data class PropertyValue(
    val ControlName: String,
    val KeyValue: String,
    val PropertyChName: String,
    val PropertyEnName: String,
    val PropertyId: String
): BaseBean(),Serializable
