/*
 * Renders outer rows that each pair a bordered name cell with a nested vertical list of the row's
 * childList. The nested list is drawn by RateCardPriceCcicAdapter. No listener is passed to that
 * inner adapter here, so its cell taps reach no callback. This adapter's own mCardPrice is stored
 * but never called.
 */
package com.callavio.card.rate.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.widget.BorderedTextView

class RateCardPriceLeftCcicAdapter : BaseRecAdapter<RateCardPriceListDetailBean>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateCardPriceListDetailBean> {
        val v = createViewId(R.layout.item_rc_rate_pacg_price_ccic_layout, viewGroup)
        // lists!! throws NullPointerException if no list is set when a holder is created.
        return priceHolder(v, lists!!)
    }

    override fun onBindViewHolder(holder: BaseRecHolder<RateCardPriceListDetailBean>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    interface ICateCardPrice {
        fun cardPrice(position: Int)
    }

    private var mCardPrice: ICateCardPrice? = null

    fun setOnCateCardPrice(onPayItem: ICateCardPrice) {
        mCardPrice = onPayItem
    }

    class priceHolder(containerView: View, val datas: List<RateCardPriceListDetailBean>) :
        BaseRecHolder<RateCardPriceListDetailBean>(containerView) {

        @SuppressLint("SetTextI18n")
        override fun setData(data: RateCardPriceListDetailBean, position: Int) {
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left).text = data.name
            // The left and top lines are grey and the right line is transparent, so the edge
            // shared with the nested list is drawn by that list's cells.
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left)
                .borderColorLeft = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left)
                .borderColorTop = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_left)
                .borderColorRight = (ContextCompat.getColor(mContext, android.R.color.transparent))
            // As in the inner adapter, only the outer list's last row closes its bottom edge.
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_left)
                    .borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            } else {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_left)
                    .borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }

            // A fresh inner adapter and layout manager are built on every bind. Because of this, a
            // recycled holder never shows a previous row's childList.
            val mPriceAdapter = RateCardPriceCcicAdapter()
            val inquiryCcicStateLinear = LinearLayoutManager(mContext)
            containerView.findViewById<RecyclerView>(R.id.rv_right_price).layoutManager =
                inquiryCcicStateLinear
            /** 设置适配器 **/
            containerView.findViewById<RecyclerView>(R.id.rv_right_price).adapter = mPriceAdapter
            mPriceAdapter.setData(data.childList)
        }
    }

}
