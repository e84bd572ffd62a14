/*
 * Renders price rows as two bordered cells, the name and the price with its unit, and reports taps
 * on either cell to one listener. getViewHolder gives each holder the adapter's list so setData
 * can spot the last row. onBindViewHolder lets the base class bind, then attaches throttled click
 * handlers. Taps do nothing until setOnCateCardPrice supplies a listener.
 */
package com.callavio.card.rate.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.callavio.card.R
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.lastClickTime
import com.callavio.card.widget.BorderedTextView

class RateCardPriceCcicAdapter : BaseRecAdapter<RateCardPriceListDetailBean>() {

    /**
     * lists!! throws NullPointerException if no list is set when the first holder is created.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateCardPriceListDetailBean> {
        val v = createViewId(R.layout.item_rc_rate_price_ccic_layout, viewGroup)
        return priceHolder(v, lists!!)
    }

    override fun onBindViewHolder(holder: BaseRecHolder<RateCardPriceListDetailBean>, position: Int) {
        // Handlers are attached again on every bind and replace the earlier ones, because a view
        // keeps a single click listener. Each handler captures the position of this bind.
        super.onBindViewHolder(holder, position)

        holder.containerView
            .findViewById<BorderedTextView>(R.id.tv_content_one)
            ?.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap passes if more than 1000 ms have gone by since the last accepted tap on
                // this view, or whenever the view implements Checkable. Example: last accepted at
                // 4000, a tap at 4800 gives 800 and is dropped, and a tap at 5200 passes.
                if ((currentTimeMillis - it.lastClickTime > 1000) or (it is Checkable)) {
                    it.lastClickTime = currentTimeMillis
                    // Skipped while mCardPrice is null.
                    mCardPrice?.cardPrice(position)
                }
            }
        holder.containerView
            .findViewById<BorderedTextView>(R.id.tv_content_two)
            ?.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // This uses the same throttle as the first cell, so either cell reports the same
                // position.
                if ((currentTimeMillis - it.lastClickTime > 1000) or (it is Checkable)) {
                    it.lastClickTime = currentTimeMillis
                    mCardPrice?.cardPrice(position)
                }
            }
    }

    interface ICateCardPrice {
        fun cardPrice(position: Int)
    }

    /**
     * Holds only one listener; a new call replaces the old one.
     */
    private var mCardPrice: ICateCardPrice? = null

    fun setOnCateCardPrice(onPayItem: ICateCardPrice) {
        mCardPrice = onPayItem
    }

    class priceHolder(containerView: View, val datas: List<RateCardPriceListDetailBean>) :
        BaseRecHolder<RateCardPriceListDetailBean>(containerView) {

        @SuppressLint("SetTextI18n")
        override fun setData(data: RateCardPriceListDetailBean, position: Int) {
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one).text = data.name
            // The price is followed directly by the unit string from resources, with no separator.
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two).text = "${data.price}${
                mContext.getString(R.string.strings_bargain_rmb_unit)}"
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                .borderColorLeft = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                .borderColorTop = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                .borderColorRight = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            // Only the last row draws a grey bottom line, since each row's top line closes the row
            // above. With 3 rows, positions 0 and 1 get transparent and position 2 gets grey.
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                    .borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            } else {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                    .borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }

            // The second cell's left line is transparent because the first cell's right line
            // already draws that edge.
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                .borderColorLeft = (ContextCompat.getColor(mContext, android.R.color.transparent))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                .borderColorTop = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                .borderColorRight = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                    .borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            } else {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                    .borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }
            // These checks run after the position-based ones and override them. An id of "0"
            // clears the bottom line even on the last row, and "1" on the last row makes it grey.
            if (data.goodsSkuPriceId == "0") {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                    .borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                    .borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }
            if (data.goodsSkuPriceId == "1" && position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one)
                    .borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two)
                    .borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            }
        }
    }

}
