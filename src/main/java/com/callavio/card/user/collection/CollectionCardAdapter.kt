/*
 * Shows a list of collected or owned cards with the card's image, price, seller info, auction
 * state and a live countdown, and sends delete and detail taps to an OnDeleteItem listener.
 * TeamHolder fills each row in setData. Countdown timers go into one companion-level SparseArray
 * keyed by the hashCode of the row's tvTime view. This lets a recycled row cancel its previous
 * timer before starting a new one, and lets cancelAllTimers stop every timer across all adapter
 * instances. When a countdown finishes, a CollectionListEvent is posted on EventBus.
 */
package com.callavio.card.user.collection

import android.graphics.Color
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
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.user.model.CollectionBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.DateNewUtil
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import java.util.Date

import org.simple.eventbus.EventBus

/**
 * status is handed to every TeamHolder, where status 1 labels the row button "取消收藏" and any other
 * value labels it "删除".
 */
class CollectionCardAdapter(private var status: Int) : BaseRecAdapter<CollectionBean>() {

    companion object {
        /**
         * Shared by all adapters and holders. A key is the hashCode of a tvTime view and its value
         * is the last timer started for that view. A new timer for the same view overwrites the
         * entry.
         */
        private val timeList = SparseArray<CountDownTimer>()

        /**
         * Cancels each timer and removes the entries from the map. A later setData on the same
         * view finds no old entry and simply starts a new timer.
         */
        fun cancelAllTimers() {
            if (timeList == null) return
            val size = timeList.size()
            for (i in 0 until size) {
                val o = timeList[timeList.keyAt(i)]
                o.cancel()
            }
            timeList.clear()
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<CollectionBean> {
        return TeamHolder(createViewId(R.layout.item_colletion_card, viewGroup),status)
    }

    private var deleteItem: OnDeleteItem? = null
    /**
     * The click listeners are set again on each bind, so they always carry the position of the
     * current bind rather than a stale one from a recycled view.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<CollectionBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        //取消收藏
        holder.containerView.findViewById<TextView>(R.id.delete_btn)?.singleClick {
            deleteItem?.delete(position)
        }
         //去详情
        holder.containerView.findViewById<ConstraintLayout>(R.id.clAll)?.singleClick {
            deleteItem?.goDetail(position)
        }
    }

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        deleteItem = onDeleteItem
    }

    class TeamHolder(containerView: View,private var status: Int) : BaseRecHolder<CollectionBean>(containerView = containerView) {
        override fun setData(data: CollectionBean, position: Int) {
            // Looks up the timer that may still be running on this recycled tvTime view. Without
            // the cancel below, an old card's countdown would keep writing into the new card's
            // text.
            val countDownTimer = timeList.get(containerView.findViewById<TextView>(R.id.tvTime).hashCode())
            //取消该控件上仍在运行的定时器
            if (countDownTimer != null) {
                countDownTimer.cancel()
            }
            if (status == 1) {
                containerView.findViewById<TextView>(R.id.delete_btn).text = "取消收藏"
            } else {
                containerView.findViewById<TextView>(R.id.delete_btn).text = "删除"
            }
            var titImg = data.titImg
            // The URL passed to Glide comes from Util.transUrl when Util.getUrl(titImg,
            // "aliyuncs") returns true, and from Util.tencentUrl otherwise.
            val imageUrl = if (Util.getUrl(titImg,"aliyuncs")) {
                Util.transUrl(titImg)
            }else {
                Util.tencentUrl(titImg)
            }
            //设置图片
            GlideUtils.loadRoundImage(mContext,imageUrl, containerView.findViewById(R.id.ivLike),5,R.drawable.image_default)

            //设置国籍
            CountryUtils.setDataCountry(containerView.findViewById<ImageView>(R.id.ivHeader), data.sellMemberSource)

            //标题
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            //价格
            containerView.findViewById<TextView>(R.id.textMoney).text = "￥"+ AmountCalculation.decimal(data.price)
            //用户名(积分)
            containerView.findViewById<TextView>(R.id.tvName).text = data.realName+"("+data.integral+")"

            //用户 到卡片的卡种类型不一样就显示类型
            if (Util.getUserInfo(mContext).MemberSource?.length == 0||Util.getUserInfo(mContext).MemberSource == null) {
                if (data.sellMemberSource == "CN") {
                    containerView.findViewById<ImageView>(R.id.ivUs).setVisibility(View.GONE)
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).setVisibility(View.VISIBLE)
                }
            } else if (data.sellMemberSource == (Util.getUserInfo(mContext).MemberSource)) {
                containerView.findViewById<ImageView>(R.id.ivUs).setVisibility(View.GONE)
            } else {
                containerView.findViewById<ImageView>(R.id.ivUs).setVisibility(View.VISIBLE)
            }

            //美元文本
            var usdPrice: String = data.usdPrice
            containerView.findViewById<TextView>(R.id.textPost).setText("≈ $" +  MyInputFilter.decimal(usdPrice))
            //底部拍卖类型
            val  byWay=data.byWay
            var textStr: String?
            if (byWay == null || byWay != 1) {
                if (data.auctionCount > 1) {
                    containerView.findViewById<ImageView>(R.id.ivBg).setImageResource(R.mipmap.icon_home_jp_s)
                } else {
                    containerView.findViewById<ImageView>(R.id.ivBg).setImageResource(R.mipmap.icon_home_jp)
                }
                textStr = data.auctionCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_chujia)
            } else {
                if (data.auctionCount > 1) {
                    containerView.findViewById<ImageView>(R.id.ivBg).setImageResource(R.mipmap.icon_yijias_s)
                } else {
                    containerView.findViewById<ImageView>(R.id.ivBg).setImageResource(R.mipmap.icon_yijias)
                }
                // Only bargain == 1 shows the offer count. For example, byWay=1, bargain=0 and
                // auctionCount=3 give icon_yijias_s, the fixed-price text and colour #333333.
                if( data.bargain!=null&&data.bargain==1){
                    textStr = data.auctionCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                }else{
                    textStr=mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }
            }
            // More than one bid darkens the text to #333333. A count of 0 or 1 keeps it grey
            // (#A0A0A0), which matches the non "_s" icons chosen above.
            if (data.auctionCount > 1) {
                containerView.findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#333333"))
            } else {
                containerView.findViewById<TextView>(R.id.tvNumber).setTextColor(Color.parseColor("#A0A0A0"))
            }
            containerView.findViewById<TextView>(R.id.tvNumber).text = textStr
            //竞拍结束时间
            if (data.effectiveDate.length > 0) {
                val date = TimeUtils.getDates(TimeUtils.getDateStrss())
                // The current time is shifted by the device's default raw time-zone offset minus 8
                // hours. On a UTC+8 device the net shift is 0, and on a UTC device it is −8 hours.
                // If getDates returns null, date!! throws.
                val nowTime: Long = (date!!.time + TimeUtils.getDefaultTimeZoneRawOffset() - 8 * 3600 * 1000)
                TimeUtils.setKaTaoCountDownData(mContext,data.effectiveDate,nowTime,containerView.findViewById(R.id.tvTime), containerView.findViewById(R.id.ivTimer),object :
                    TimeUtils.AddListListener{
                    override fun startSuccess(countDownTime: CountDownTimer?) {
                        // Registering the started timer here is what allows the next setData on
                        // this view, or cancelAllTimers, to find and cancel it.
                        timeList.put(containerView.findViewById<TextView>(R.id.tvTime).hashCode(), countDownTime)
                    }

                    override fun onCountDownFinish() {
                        EventBus.getDefault().post(CollectionListEvent())
                    }
                })
            } else {
                // No countdown is started in this case. Any timer left on this view was already
                // cancelled at the top of setData.
                containerView.findViewById<TextView>(R.id.tvTime).text = "时间错误"
            }
        }

        private fun steffieTime(date: Date, tvTime: TextView) {
            // Multiplying the getDifferHour result by 1000 gives the countdown length in
            // milliseconds, which then ticks once every 1000 ms.
            val ms = DateNewUtil.getDifferHour(DateNewUtil.getTime(), DateNewUtil.getDateStr(date)) * 1000

            val mCountDownTimer: CountDownTimer = object : CountDownTimer(ms, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = " " + DateNewUtil.getTimeDiffString(millisUntilFinished)
                    val timeDiffString1: String = DateNewUtil.getTimeDiffString(millisUntilFinished)
                    // The text turns to colour E02020 once the formatted remaining time contains
                    // "s".
                    if (timeDiffString1.contains("s")) {
                        tvTime.setTextColor(ResourceUtils.getResources().getColor(R.color.E02020))
                    }
                }
                override fun onFinish() {
                    //加个回调刷新列表
                    EventBus.getDefault().post(CollectionListEvent())
                }
            }
            mCountDownTimer.start()
            // This uses the same key scheme as setData, so cancelAllTimers and later binds also
            // reach this timer.
            timeList.put(tvTime.hashCode(), mCountDownTimer)
        }

    }

    /**
     * Both callbacks receive the position captured when the row was last bound.
     */
    interface OnDeleteItem {
        fun delete(position: Int)
        fun goDetail(position: Int)
    }
}
