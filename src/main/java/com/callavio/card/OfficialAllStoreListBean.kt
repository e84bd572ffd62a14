/*
 * Pairs a store message read from the StoreMsg key with an optional commodity list from
 * BzCommodityMsg, which defaults to null.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class OfficialAllStoreListBean(
    @SerializedName("StoreMsg") val storeMsg: OfficialStoreAsp,
    @SerializedName("BzCommodityMsg") val bzCommodityMsg: List<OfficialStoreCommodityAsp>? = null,
) : BaseBean()
