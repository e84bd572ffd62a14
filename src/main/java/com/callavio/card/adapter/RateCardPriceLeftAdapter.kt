/*
 * Shows the name of each rate card price entry in a bordered cell, stacked as one RecyclerView
 * column. The adapter gives priceHolder the base class's item list so the holder can tell which
 * row is last. setData draws grey top and left borders and a transparent right border, and draws a
 * grey bottom border only on the last row. Stacked cells therefore share one line between them,
 * and the column is closed at the bottom. A position callback can be registered through
 * setOnCateCardPrice.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.callavio.card.R
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.widget.BorderedTextView

class RateCardPriceLeftAdapter : BaseRecAdapter<RateCardPriceListDetailBean>() {
    interface ICateCardPrice {
        fun cardPrice(position: Int)
    }
    private var mCardPrice: ICateCardPrice? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateCardPriceListDetailBean> {
        // lists is forced non-null here, so items have to be set on the adapter before
        // RecyclerView asks for holders, or this throws.
        return priceHolder(
            createViewId(
                R.layout.item_rc_rate_pacg_price_layout,
                viewGroup
            ), lists!!
        )
    }

    override fun onBindViewHolder(holder: BaseRecHolder<RateCardPriceListDetailBean>, position: Int) {
        super.onBindViewHolder(holder, position)
    }
    fun setOnCateCardPrice(onPayItem: ICateCardPrice) {
        mCardPrice = onPayItem
    }

    class priceHolder(containerView: View, val datas: List<RateCardPriceListDetailBean>) :
        BaseRecHolder<RateCardPriceListDetailBean>(containerView) {
        override fun setData(data: RateCardPriceListDetailBean, position: Int) {
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left).text = data.name
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left).borderColorLeft = (
                ContextCompat.getColor(mContext, R.color.c_f0f0f0)
            )
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left).borderColorTop = (
                ContextCompat.getColor(mContext, R.color.c_f0f0f0)
            )
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left).borderColorRight = (
                ContextCompat.getColor(
                    mContext,
                    android.R.color.transparent
                )
            )
            // With five entries, rows 0 to 3 get a transparent bottom edge and row 4 a grey one;
            // the grey top edge of the next row draws each line between cells.
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_left).borderColorBottom = (
                    ContextCompat.getColor(mContext, R.color.c_f0f0f0)
                )
            } else {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_left).borderColorBottom = (
                    ContextCompat.getColor(
                        mContext,
                        android.R.color.transparent
                    )
                )
            }
        }
    }
}
