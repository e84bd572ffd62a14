/*
 * Shows a price list as rows of two bordered cells, a title and a price with a currency suffix,
 * and reports a tap on either cell through an optional callback. Each holder keeps the adapter's
 * list from when it was created and checks its size to find the last row. Only that last row draws
 * a bottom border, so stacked rows share single divider lines. Click listeners are set again on
 * every bind with the bound position, and both cells report that same position. Callers register
 * the callback with setOnCateCardPrice; until then, taps are accepted but do nothing.
 */
package com.callavio.card.rate

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.callavio.card.R
import com.callavio.card.RateCardPriceListDetailBean
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.setLastClickTime
import com.callavio.card.widget.BorderedTextView

class RateCardPriceAdapter : BaseRecAdapter<RateCardPriceListDetailBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateCardPriceListDetailBean> {
        // lists!! throws if no data was set before the first holder is created; the holder keeps
        // this list to compare positions against its size.
        return priceHolder(createViewId(R.layout.item_rc_rate_price_layout, viewGroup), lists!!)
    }

    override fun onBindViewHolder(holder: BaseRecHolder<RateCardPriceListDetailBean>, position: Int) {
        // Listeners are set on every bind, so they replace the ones left over from an earlier bind
        // of this recycled view.
        super.onBindViewHolder(holder, position)
        holder.containerView.findViewById<BorderedTextView>(R.id.tv_content_one)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime(view);
                val timeInterval = currentTime - lastClickTime;
                // A tap is accepted only after more than 1000 ms since this cell's last accepted
                // tap, or when the view is Checkable; a dropped tap does not reset the clock.
                if (timeInterval > 1000 || view is Checkable) {
                    setLastClickTime(view, currentTime)
                    // 执行按钮点击逻辑

                    if (mCardPrice != null) {
                        // Reports the position captured at bind time; the price cell reports the
                        // same position below.
                        mCardPrice!!.cardPrice(position)
                    }
                }
            }
        })
        holder.containerView.findViewById<BorderedTextView>(R.id.tv_content_two)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = getLastClickTime(view);
                val timeInterval = currentTime - lastClickTime;
                if (timeInterval > 1000 || view is Checkable) {
                    setLastClickTime(view, currentTime)
                    // 执行按钮点击逻辑

                    if (mCardPrice != null) {
                        mCardPrice!!.cardPrice(position)
                    }
                }
            }
        })
    }

    /**
     * Optional tap callback; it stays null until setOnCateCardPrice is called.
     */
    private var mCardPrice: ICateCardPrice? = null

    interface ICateCardPrice {
        fun cardPrice(position: Int)
    }

    fun setOnCateCardPrice(onPayItem: ICateCardPrice) {
        mCardPrice = onPayItem
    }

    class priceHolder(containerView: View, val datas: List<RateCardPriceListDetailBean>) :
        BaseRecHolder<RateCardPriceListDetailBean>(containerView) {
        override fun setData(data: RateCardPriceListDetailBean, position: Int) {
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one).text = data.priceTitle
            // The price is joined with toString, so it shows whatever the number's own text form
            // is, e.g. 12.5 followed by the unit string.
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two).text = data.price.toString() + mContext.getString(R.string.strings_bargain_rmb_unit)

            //布局
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one).borderColorLeft = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one).borderColorTop = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_one).borderColorRight = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            // Only the last row draws its bottom edge; every other row leaves it transparent and
            // relies on the next row's top edge, so no two lines stack. With 3 items, positions 0
            // and 1 get transparent bottoms and position 2 gets a gray one.
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one).borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            }else{
                containerView.findViewById<BorderedTextView>(R.id.tv_content_one).borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }

            // The left edge here is transparent because the title cell's right edge already draws
            // the line between the two cells.
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two).borderColorLeft = (ContextCompat.getColor(mContext, android.R.color.transparent))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two).borderColorTop = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            containerView.findViewById<BorderedTextView>(R.id.tv_content_two).borderColorRight = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            if (position == datas.size - 1) {
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two).borderColorBottom = (ContextCompat.getColor(mContext, R.color.c_f0f0f0))
            }else{
                containerView.findViewById<BorderedTextView>(R.id.tv_content_two).borderColorBottom = (ContextCompat.getColor(mContext, android.R.color.transparent))
            }

        }
    }
}
