/*
 * Binds NewCardInfo rows into a swipeable RecyclerView list and forwards taps on a row's delete
 * button and body to one OnDeleteItem callback. The base adapter's bind runs first and drives
 * TeamHolder.setData to fill the views, then onBindViewHolder attaches the click listeners with
 * the bound position. Both listeners use a one-second throttle kept per view through the
 * lastClickTime extension. Until setDeleteItem supplies a callback, taps pass the throttle but
 * reach nobody. TeamHolder shows price and postage for every row; only status 1 turns swiping off
 * and shows a finish time and a count badge whose text depends on bargain and byWay.
 */
package com.callavio.card.warehouse

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.NewCardInfo
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.lastClickTime
import com.callavio.card.util.SwipeMenuLayout
import com.callavio.card.util.Util

class WarehouseAdapter : BaseRecAdapter<NewCardInfo>() {

    /**
     * Callback set by the host; both methods get the adapter position captured when the row was
     * last bound.
     */
    interface OnDeleteItem {
        fun delete(position: Int)
        fun goDetail(position: Int)
    }

    /**
     * Null until setDeleteItem is called; the safe calls below drop taps made before that.
     */
    private var deleteItem: OnDeleteItem? = null
    /**
     * Every row uses the same layout whatever the viewType, so the list has a single holder type.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<NewCardInfo> {
        return TeamHolder(createViewId(R.layout.item_rc_sell_card_layout, viewGroup))
    }

    /**
     * Listeners are set again on every bind and replace the earlier ones, so the position they
     * capture is the one from this holder's latest bind.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<NewCardInfo>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The lookup is nullable, so a row layout without delete_btn simply gets no delete
        // handling.
        val delete_btn: TextView? = holder.containerView.findViewById<TextView>(R.id.delete_btn)
        delete_btn?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // ignore repeated clicks within one second
                val curClickTime = System.currentTimeMillis()
                // Example: taps at 5000 ms and 5600 ms are 600 ms apart, so only the first calls
                // delete; a third tap at 6100 ms passes. A Checkable view skips the throttle.
                if (curClickTime - delete_btn.lastClickTime > 1000 || delete_btn is Checkable) {
                    // The stamp is written only for an accepted tap, so the one-second window
                    // counts from the last tap that went through.
                    delete_btn.lastClickTime = curClickTime
                    deleteItem?.delete(position)
                }
            }
        })
        // The whole-row container gets the same throttle but calls goDetail instead of delete.
        val clAll: ConstraintLayout? = holder.containerView.findViewById<ConstraintLayout>(R.id.clAll)
        clAll?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - clAll.lastClickTime > 1000 || clAll is Checkable) {
                    clAll.lastClickTime = curClickTime
                    deleteItem?.goDetail(position)
                }
            }
        })
    }

    /**
     * Replaces any earlier callback; only one listener is held.
     */
    fun setDeleteItem(deleteItem: OnDeleteItem) {
        this.deleteItem = deleteItem
    }

    /**
     * Fills one row from NewCardInfo. Holders are reused, so both branches set tvNumber and
     * tv_finish_time visibility explicitly rather than keep what a recycled row showed before.
     */
    class TeamHolder(containerView: View) : BaseRecHolder<NewCardInfo>(containerView) {


        override fun setData(data: NewCardInfo, position: Int) {
            val layout = containerView.findViewById<SwipeMenuLayout>(R.id.swipeLayout)
            // Swiping is turned on by default and off again below for status 1, so only rows with
            // other statuses can open the swipe menu.
            layout.setSwipeEnable(true)
            Glide.with(mContext)
                .load(data.titImg)
                .into(containerView.findViewById<ImageView>(R.id.main_attention_iv))
            containerView.findViewById<TextView>(R.id.tv_title).text = data.title
            // The price is first shown with a currency-sign prefix and formatted by
            // MyInputFilter.decimal; the byWay 2 branch below rewrites it without the prefix.
            containerView.findViewById<TextView>(R.id.tv_team_in_a_team).text =
                "￥ ${MyInputFilter.decimal(data.price)}"
            // The postage block is made visible for every status, and postageMoney is shown
            // through plain toString.
            containerView.findViewById<LinearLayout>(R.id.ll_cj).visibility = View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.ll_cj)
                .findViewById<TextView>(R.id.tv_strings_sold)
                .text = data.postageMoney.toString()
            //根据状态分别显示状态
            if (data.status == 1) {//出售中
                //气泡数字区域
                layout.setSwipeEnable(false)
                containerView.findViewById<TextView>(R.id.tv_finish_time).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                // An empty or null effectiveTime writes an empty text, so a recycled row does not
                // keep an earlier item's time.
                if (!TextUtils.isEmpty(data.effectiveTime)) {
                    containerView.findViewById<TextView>(R.id.tv_finish_time).text = data.effectiveTime
                } else {
                    containerView.findViewById<TextView>(R.id.tv_finish_time).text = ""
                }
                //是否开起价功能
                if (data.bargain == 1) {
                    containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.VISIBLE
                    // auctionCount is wrapped in a font tag and joined to a localized suffix;
                    // Html.fromHtml turns the string into styled text.
                    var string = "<font>" + data.auctionCount + "</font>" +
                            mContext.resources.getString(R.string.strings_bargin_time)
                    containerView.findViewById<TextView>(R.id.tvNumber).text =
                        Html.fromHtml(string)
                    // Util.setDrawLeft puts a left-hand indicator drawable on the count badge.
                    Util.setDrawLeft(
                        containerView.findViewById<TextView>(R.id.tvNumber),
                        R.drawable.bargain_indictor,
                        mContext
                    )
                } else {
                    containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.GONE
                }
                //拍卖 字样显示
                if (data.byWay == 2) {
                    if (data.status != -2 && data.status != -1) {
                        // For byWay 2 the price is written again without the currency prefix and
                        // drawn in black.
                        containerView.findViewById<TextView>(R.id.tv_team_in_a_team).text =
                            MyInputFilter.decimal(data.price)
                        containerView.findViewById<TextView>(R.id.tv_team_in_a_team)
                            .setTextColor(Color.BLACK)
                    }
                    // When bargain is 1 and byWay is 2, this text replaces the bargain text set
                    // above; visibility is not changed here and stays as the bargain branch left
                    // it.
                    var string = "<font>" + data.auctionCount + "</font>" +
                            mContext.resources.getString(R.string.strings_offer_price_time)
                    containerView.findViewById<TextView>(R.id.tvNumber).text =
                        Html.fromHtml(string)
                    Util.setDrawLeft(
                        containerView.findViewById<TextView>(R.id.tvNumber),
                        R.drawable.auction_indicor,
                        mContext
                    )
                }

            } else {
                // Any status other than 1 hides both the count badge and the finish time.
                containerView.findViewById<TextView>(R.id.tvNumber).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tv_finish_time).visibility =
                    View.GONE
            }
        }
    }
}
