/*
 * Binds paged market items into home-list cards that show an image, title, price, region badge, a
 * bid or price-count label and a live countdown. Countdown timers sit in a companion map shared by
 * all instances and keyed by the hash code of each card's tvTime view. A recycled card cancels its
 * old timer before a new one is stored, and cancelAllTimers stops every timer. A finished
 * countdown posts a HomeProductListEvent. Taps on a card's luALL area go to the registered
 * IImageClick with the adapter position.
 */
package com.callavio.card.goods

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.main.HomeProductListEvent
import com.callavio.card.singleClick
import com.callavio.card.util.RoundedCornersTransform
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus

class CardHotAdapter : BaseRecAdapter<PagedMarketItem>() {

    companion object {

        /**
         * The key is the tvTime view's hashCode, which stays the same while that view is rebound
         * to other items, so each card holds at most one entry.
         */
        private val timeList = SparseArray<CountDownTimer>()

        /**
         * 清空所有卡的计时
         */
        fun cancelAllTimers() {
            // Timers are cancelled and then removed from the map, so no view is kept alive by it.
            val size = timeList.size()
            for (i in 0 until size) {
                val value = timeList[timeList.keyAt(i)]
                value.cancel()
            }
            timeList.clear()
        }

    }
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PagedMarketItem> {
        return TeamHolder(createViewId(R.layout.item_rc_new_home_layout, viewGroup))
    }

    private var mImageClick: IImageClick? = null
    fun setOnImageClick(imageClick: IImageClick) {
        mImageClick = imageClick
    }

    interface IImageClick {
        fun imageClick(position: Int)
    }


    override fun onBindViewHolder(holder: BaseRecHolder<PagedMarketItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val imageClick = holder.containerView.findViewById<LinearLayout>(R.id.luALL)

        // A new listener is set on each bind and captures the position passed to that bind.
        imageClick?.singleClick {
            mImageClick?.imageClick(position)
        }


    }


    class TeamHolder(containerView: View) : BaseRecHolder<PagedMarketItem>(containerView) {


        override fun setData(data: PagedMarketItem, position: Int) {
            // A recycled view may still have a countdown running for its previous item. Cancelling
            // it first keeps two timers from writing into the same TextView.
            val countDownTime = timeList[containerView.findViewById<TextView>(R.id.tvTime).hashCode()]
            countDownTime?.cancel()
            val image: ImageView = containerView.findViewById(R.id.imageTitle)

            val listUrl = data.titImg ?: ""
            // Image URLs containing aliyuncs go through transUrl and all other URLs through
            // tencentUrl. A missing titImg becomes an empty string first.
            var url = if (Util.getUrl(listUrl, "aliyuncs")) {
                Util.transUrl(listUrl)
            } else {
                Util.tencentUrl(listUrl)
            }
            Glide.with(mContext).load(url)
                    .apply(
                            RequestOptions()
                                    .transform(CenterCrop(), RoundedCornersTransform(mContext, 12F, false, false, false, false))
                    )
                    .into(image)
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            //jiage
            containerView.findViewById<TextView>(R.id.tvPrice)?.text = MyInputFilter.decimal(data.price?:"")

            //地区
            if (Util.getUserInfo(mContext).MemberSource.isNullOrEmpty()) {
                if (data.memberSource == "CN") {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            } else {
                if (data.memberSource == Util.getUserInfo(mContext).MemberSource) {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }
            //个人/次数
            val priceNumbers : String = if (data.byWay == 1) {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_yijias)
                if (data.bargain == 1) {
                    data.priceCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                } else {
                    mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }
            } else {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_home_jp)
                data.priceCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_chujia)
            }

            containerView.findViewById<TextView>(R.id.tvJPNumber).text = priceNumbers
            //时间
            if (!data.effectiveTime.isNullOrEmpty()) {

                // The countdown is measured from now to effectiveTime. TimeUtils hands the created
                // timer to startSuccess, which stores it under the same key read at the top of
                // setData.
                val times = System.currentTimeMillis()
                TimeUtils.setKaTaoCountDownData(mContext, data.effectiveTime, times, containerView.findViewById(R.id.tvTime), containerView.findViewById(R.id.ivTimer), object : TimeUtils.AddListListener {
                    override fun startSuccess(countDownTime: CountDownTimer?) {
                        timeList.put(containerView.findViewById<TextView>(R.id.tvTime).hashCode(), countDownTime)
                    }

                    // The event goes to the default EventBus for any subscriber of
                    // HomeProductListEvent.
                    override fun onCountDownFinish() {
                        EventBus.getDefault().post(HomeProductListEvent())
                    }
                })
            } else {
                // Without an effective time, a fixed error text is shown and no timer is stored.
                // Any earlier timer for this view was already cancelled above.
                containerView.findViewById<TextView>(R.id.tvTime)?.text = "时间错误"
            }
        }

    }
}
