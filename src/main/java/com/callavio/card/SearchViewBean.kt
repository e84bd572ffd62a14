/*
 * Pairs one Property with its list of PropertyKeyValue entries, both read by Gson.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class SearchViewBean(
    @SerializedName("Property") val property: Property,
    @SerializedName("PropertyKeyValues") val propertyKeyValues: List<PropertyKeyValue>
): BaseBean()
