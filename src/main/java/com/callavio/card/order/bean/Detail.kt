/*
 * Holds one order line item as Gson parses it; toString serializes the same object back to JSON.
 */
package com.callavio.card.order.bean

import com.google.gson.Gson
import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

class Detail: BaseBean() {
    var ID = 0
    /**
     * SerializedName maps the capitalized JSON keys onto lowercase properties; fields without it
     * use their own names as keys.
     */
    @SerializedName("OrderID") var orderID = 0
    @SerializedName("OrderDetailId") var orderDetailId = 0
    var QuantitySold = 0
    var Code: String? = ""
    var status = 0
    var bargain = 0
    var column = 0
    var auctionCount = 0
    var Title: String? = null
    var RealLowestPrice = 0.0
    var Price = 0.0
    var TitImg: String? = null
    var effectiveTime: String? = null

    override fun toString(): String {
        return Gson().toJson(this)
    }
    /**
     * The JvmName renames avoid a JVM signature clash with the getters already generated for
     * TitImg, Title and Price.
     */
    @get:JvmName("titImgAlias") val titImg get() = TitImg
    @get:JvmName("titleAlias") val title get() = Title
    @get:JvmName("priceAlias") val price get() = Price
}
