/*
 * Binds auction card records into list rows. Each row shows a rounded title image, the title, a
 * price coloured by whether the current user holds the highest bid, and either a live countdown
 * (while on sale) or a final date. It also shows the user's own bid, a visibility toggle for the
 * ivUs icon based on member sources, and the bid count. Countdown timers live in one
 * companion-level SparseArray keyed by each row's time TextView, so rebinding a recycled row
 * cancels its old timer first, and cancelAllTimers stops them all. Row clicks are forwarded to
 * OnDeleteItem.goDetail.
 */
package com.callavio.card.user.get

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

/**
 * The status given here is handed unchanged to every TeamHolder this adapter creates.
 */
class AuctionCardAdapter(private var status: Int) : BaseRecAdapter<CardInfoBean>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<CardInfoBean> {
        return TeamHolder(createViewId(R.layout.item_auction_list, viewGroup), status)
    }

    override fun onBindViewHolder(holder: BaseRecHolder<CardInfoBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The click handler is set on every bind, so it captures the position of the data
        // currently in the row; if no listener was registered, clicks do nothing.
        holder.containerView?.findViewById<ConstraintLayout>(R.id.clAll)?.singleClick {
            deleteItem?.apply {
                goDetail(position)
            }
        }
    }

    /**
     * Null until setDeleteItem is called; only goDetail is invoked from this adapter.
     */
    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }

    class TeamHolder(containerView: View, private var status: Int) :
        BaseRecHolder<CardInfoBean>(containerView) {

        @SuppressLint("SetTextI18n")
        override fun setData(data: CardInfoBean, position: Int) {
            // A recycled row may still have a timer from its previous item. Cancelling it by the
            // same key used in startSuccess stops two timers from writing into one tvTime.
            timeList[containerView.findViewById<TextView>(R.id.tvTime).hashCode()]?.cancel()
            GlideUtils.loadRoundImage(
                mContext,
                Util.getUrl(data.TitImg, "aliyuncs").run {
                    if (this) Util.transUrl(data.TitImg) else Util.tencentUrl(data.TitImg)
                },
                containerView.findViewById(R.id.imageTitle),
                10,
                R.drawable.image_default
            )
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.Title
            // Green marks the current user as the highest bidder, and red marks anyone else.
            if (data.hPriceBuyMemberId == Util.getUserIdFromSharedPreferce(containerView.context)) {
                containerView.findViewById<TextView>(R.id.text_hprice_value)
                    .setTextColor(ResourceUtils.getResources().getColor(R.color.color_58a800))
            } else {
                containerView.findViewById<TextView>(R.id.text_hprice_value)
                    .setTextColor(ResourceUtils.getResources().getColor(R.color.color_red_E0))
            }
            // onsale 0 is the running-auction branch with a countdown. Any other value shows the
            // final price, the raw EffectiveDate text and a grey clock icon.
            if (data.onsale == 0) {
                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.text_hprice_value).text =
                    "当前价格：¥${AmountCalculation.decimal(data.hpPrice)}"
                if (data.effectiveDate.isNotEmpty()) {
                    val end = TimeUtils.getDates(TimeUtils.dateStrss)?.time
                    // shift the current time by the local zone offset relative to UTC+8
                    val updateTime = end!! + TimeUtils.getDefaultTimeZoneRawOffset() - 28800000
                    TimeUtils.setKaTaoCountDownData(
                        mContext,
                        data.effectiveDate,
                        updateTime,
                        containerView.findViewById(R.id.tvTime),
                        containerView.findViewById(R.id.ivTimer),
                        object : TimeUtils.AddListListener {
                            override fun startSuccess(countDownTime: CountDownTimer?) {
                                // Storing the timer under this row's key lets the next bind or
                                // cancelAllTimers stop it.
                                timeList[containerView.findViewById<TextView>(R.id.tvTime).hashCode()] =
                                    countDownTime
                            }

                            override fun onCountDownFinish() {
                            }
                        })
                } else {
                    containerView.findViewById<TextView>(R.id.tvTime).text = "时间错误"
                }
            } else {
                containerView.findViewById<TextView>(R.id.text_hprice_value).text =
                    "最终价格：¥${AmountCalculation.decimal(data.hpPrice)}"
                containerView.findViewById<TextView>(R.id.tvTime).text = data.EffectiveDate
                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.ivTimer)
                    .setImageResource(R.mipmap.icon_shjijian_b)
                containerView.findViewById<TextView>(R.id.tvTime)
                    .setTextColor(ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
            }

            containerView.findViewById<TextView>(R.id.my_price_value).text =
                "我的出价：¥${AmountCalculation.decimal(data.myPrice)}"
            val memberSource = Util.getUserInfo(mContext).MemberSource
            // With no MemberSource on the user, ivUs is hidden only for "CN" sellers. Otherwise it
            // is hidden only when the seller's source equals the user's.
            if (memberSource.isNullOrEmpty()) {
                if (data.SellMemberSource == "CN") {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            } else {
                if (data.SellMemberSource == Util.getUserInfo(mContext).MemberSource) {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }
/*这里其实是竞拍出价的次数*/
            containerView.findViewById<TextView>(R.id.tvYJNumber).text =
                "出价" + data.auctionCount + "次"
        }
    }

    /**
     * Implemented by the host screen; positions passed in are adapter positions captured at bind
     * time.
     */
    interface OnDeleteItem {
        fun delete(position: Int)

        fun goDetail(position: Int)
    }

    companion object {
        /**
         * Shared by every adapter instance and holder, because it lives in the companion object.
         * Keys are tvTime hashCodes, and values are the timers writing into those views.
         */
        private val timeList = SparseArray<CountDownTimer>()

        /**
         * Call this when the list goes away, or running timers keep ticking into views that are no
         * longer shown; the map is emptied once every timer is cancelled.
         */
        fun cancelAllTimers() {
            timeList ?: return
            val size = timeList.size()
            // Iterates by index with keyAt because SparseArray keys are sparse; the map is cleared
            // only after the loop finishes.
            for (i in 0 until size) {
                val timer = timeList[timeList.keyAt(i)]
                timer.cancel()
            }
            timeList.clear()
        }
    }
}
