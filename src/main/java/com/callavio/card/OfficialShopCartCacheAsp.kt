/*
 * Caches one cart line's store, condition and quantity; isCheck starts false.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficialShopCartCacheAsp(
    var StoreId: String,
    var ConditionId: String,
    var isCheck: Boolean = false,
    val Num:Int
):BaseBean() {
}
