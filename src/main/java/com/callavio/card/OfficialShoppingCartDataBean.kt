/*
 * Groups one store's cart items and optional postage rules, read by Gson from JSON.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class OfficialShoppingCartDataBean(
    @SerializedName("Id") val id: String,
    val StoreId: String,
    @SerializedName("StoreName") val storeName: String,
    val StoreLogo: String,
    var isCheck: Boolean = false,
    @SerializedName("Postage") val postage: OfficialShoppingFreightAsp?,

    @SerializedName("Commditys") var commditys: List<OfficialShoppingCartCategoryBean>
) : BaseBean() {
    /**
     * Renamed on the JVM so this getter does not clash with getStoreId, the getter generated for
     * StoreId.
     */
    @get:JvmName("storeIdAlias") val storeId get() = StoreId
}
