/*
 * Bundles a swipe list with one cart entry and its position, so the three travel as one value.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.yanzhenjie.recyclerview.SwipeRecyclerView

data class OfficialRecyclerViewDataAsp(
    val recyclerView: SwipeRecyclerView,
    val shoppingCartBean: OfficialShoppingCartDataBean,
    val position: Int
):BaseBean() {
}
