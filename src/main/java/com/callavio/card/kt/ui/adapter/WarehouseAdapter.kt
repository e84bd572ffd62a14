/*
 * Binds card entries to swipeable list rows and reports taps on each row's delete button to a
 * listener. getViewHolder builds a TeamHolder for every row, and setData fills the image, title,
 * price, postage and a status-dependent time and count line. onBindViewHolder attaches a throttled
 * click handler to the delete button on each bind. The host registers an OnDeleteItem through
 * setDeleteItem, and each accepted tap passes it the position the row had when it was bound.
 */
package com.callavio.card.kt.ui.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.daimajia.swipe.SwipeLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.NewCardInfo
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util

class WarehouseAdapter : BaseRecAdapter<NewCardInfo>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<NewCardInfo> {
        return TeamHolder(
            createViewId(
                R.layout.item_rc_sell_card_layout,
                viewGroup
            )
        )
    }

    class TeamHolder(containerView: View) :
        BaseRecHolder<NewCardInfo>(containerView) {
        /**
         * Read once from the layout when the holder is created, so each bind can restore the
         * original price colour after an earlier item in this recycled row set it to black.
         */
        private val priceTextColors =
            containerView.findViewById<TextView>(R.id.tv_team_in_a_team).textColors
        override fun setData(data: NewCardInfo, position: Int) {
            // Recycled rows may still be swiped open from the item they showed before, so each
            // bind closes the swipe layout first.
            val swipLayout = containerView.findViewById<View>(R.id.swipeLayout) as SwipeLayout
            swipLayout.close()
            // A failed load shows image_default, and the image is center-cropped before
            // GlideRoundTransform is applied.
            Glide.with(mContext)
                .load(data.titImg)
                .error(R.drawable.image_default)
                .transform(
                    CenterCrop(),
                    GlideRoundTransform(mContext, 3)
                ).into(containerView.findViewById<ImageView>(R.id.main_attention_iv) as ImageView)

            containerView.findViewById<TextView>(R.id.tv_title).text = data.title
            containerView.findViewById<TextView>(R.id.tv_team_in_a_team).text =
                "￥ ${data.price}"
            containerView.findViewById<TextView>(R.id.tv_team_in_a_team)
                .setTextColor(priceTextColors)
            containerView.findViewById<LinearLayout>(R.id.ll_cj).visibility = View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.ll_cj)
                .findViewById<TextView>(R.id.tv_strings_sold).text = data.postageMoney.toString()
            // Status 1 rows cannot be swiped open and show the finish time and count line; rows
            // with any other status hide both lines and allow swiping.
            if (data.status == 1) {
                swipLayout.isSwipeEnabled = false
                containerView.findViewById<TextView>(R.id.tv_finish_time).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                // A null or empty effectiveTime clears the text, so the recycled view does not
                // keep the previous item's time.
                if (!TextUtils.isEmpty(data.effectiveTime)) {
                    containerView.findViewById<TextView>(R.id.tv_finish_time)
                        .setText(data.effectiveTime)
                } else {
                    containerView.findViewById<TextView>(R.id.tv_finish_time).text = ""
                }
                if (data.bargain == 1) {
                    containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                    // The count is wrapped in a font tag, joined with the string resource and
                    // parsed as HTML; for auctionCount 5 the source is <font>5</font> followed by
                    // the resource text.
                    val result =
                        "<font>" + data.auctionCount + "</font>" + mContext.resources.getString(
                            R.string.strings_bargin_time
                        )
                    containerView.findViewById<TextView>(R.id.tvNumber).text =
                        Html.fromHtml(result)
                    Util.setDrawLeft(
                        containerView.findViewById(R.id.tvNumber),
                        R.drawable.bargain_indictor,
                        mContext
                    )
                } else {
                    containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.GONE
                }
                // For byWay 2 the count line is rewritten with the offer-count resource and the
                // auction indicator, replacing the bargain text set above; its visibility stays as
                // the bargain check left it.
                if (data.byWay == 2) {
                    // Status is 1 inside this branch, so the else path runs and the price is shown
                    // without the currency sign and in black, e.g. price 12.5 appears as 12.5
                    // rather than ￥ 12.5.
                    if (data.status == -2 || data.status == -1) {
                    } else {
                        containerView.findViewById<TextView>(R.id.tv_team_in_a_team).text =
                            data.price.toString() + ""
                        containerView.findViewById<TextView>(R.id.tv_team_in_a_team)
                            .setTextColor(Color.BLACK)
                    }
                    val result =
                        "<font>" + data.auctionCount + "</font>" + mContext.resources.getString(
                            R.string.strings_offer_price_time
                        )
                    containerView.findViewById<TextView>(R.id.tvNumber).text =
                        Html.fromHtml(result)
                    Util.setDrawLeft(
                        containerView.findViewById(R.id.tvNumber),
                        R.drawable.auction_indicor,
                        mContext
                    )
                }
            } else {
                swipLayout.isSwipeEnabled = true
                containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tv_finish_time).visibility = View.GONE
            }
        }
    }

    /**
     * Null until setDeleteItem is called; taps before that still update the click time but reach
     * no listener.
     */
    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        deleteItem = onDeleteItem
    }

    interface OnDeleteItem {
        fun delete(pos: Int)
    }

    override fun onBindViewHolder(holder: BaseRecHolder<NewCardInfo>, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewDelete = holder.containerView.findViewById<ImageButton>(R.id.delete_btn)
        // Ignore repeated taps within 800 ms
        viewDelete?.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // Example: a tap at 1000 ms is accepted and stored. A tap at 1500 gives 500 and is
            // dropped without updating the stored time, so a tap at 1900 gives 900 and is
            // accepted. A Checkable view passes on every tap.
            val elapseTime: Long = currentClickTime - (viewDelete.getLastClickTime())
            if (elapseTime > 800 || viewDelete is Checkable) {
                viewDelete.setLastClickTime(currentClickTime)
                this.deleteItem?.delete(position)
            }
        }
    }

}
