/*
 * isEdit and addressBean are mutable, and default to false and null when omitted.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class RegionBean(
    val status: Int,
    val price: String,
    val type: Int,
    var isEdit: Boolean = false,
    var addressBean: ArrayList<AddressBean>? = null
): Serializable {
}
