/*
 * Adapter for sell-card rows that inflates item_rc_sell_card_layout into a TeamHolder and leaves
 * binding to the base adapter.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.callavio.card.R
import com.callavio.card.SellCardItem
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class SellCardAdapter : BaseRecAdapter<SellCardItem>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<SellCardItem> {
        return TeamHolder(createViewId(R.layout.item_rc_sell_card_layout, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<SellCardItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<SellCardItem>(containerView) {
        /**
         * setData sets no views, so each row shows the layout exactly as inflated.
         */
        override fun setData(data: SellCardItem, position: Int) {
        }
    }
}
