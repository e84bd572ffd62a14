/*
 * Serializable base whose itemType is skipped by Java serialization through @Transient.
 */
package com.callavio.card.kt.bean

import java.io.Serializable

abstract class BaseBean : Serializable {
    @Transient
    var itemType: Int = 0
}
