/*
 * Declares a list adapter for StoreBean rows with one item layout; convert binds no data, so each
 * row shows its layout as inflated.
 */
package com.callavio.card.main.KaTaoStore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.tcg.order.StoreBean

class NewStoreAdapter(layoutId: Int, data: MutableList<StoreBean?>? = null) :
    BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: StoreBean?) {
    }
}
