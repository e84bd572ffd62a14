package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Pairs store info with its commodity list; the list defaults to null when omitted.
 */
data class OfficialAllStoreListBean(
    val StoreMsg: OfficialStoreAsp,
    val BzCommodityMsg: List<OfficialStoreCommodityAsp>? = null,
) : BaseBean()
