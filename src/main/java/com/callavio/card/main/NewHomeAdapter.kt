/*
 * Binds each PagedMarketItem into a card. The card shows a cover image, title, price, a country
 * flag and a badge for direct sale or auction, with a count label. It also runs a countdown to the
 * item's effective date. Each countdown timer goes into a SparseArray shared by every adapter
 * instance, keyed by the hashCode of the row's tvTime view. A rebind cancels that view's earlier
 * timer before starting another. cancelAllTimers stops and forgets every timer at once. When a
 * countdown finishes, a HomeProductListEvent is posted on the EventBus.
 */
package com.callavio.card.main

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.callavio.card.util.RoundedCornersTransform
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus

class NewHomeAdapter: BaseRecAdapter<PagedMarketItem>() {
    companion object {
        /**
         * Held in the companion object, so timers from every adapter instance share one map; the
         * key is the tvTime view's hashCode, not the item position.
         */
        private val timeList: SparseArray<CountDownTimer> = SparseArray()
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            // Cancels timers and then empties the map, so a later bind finds no entry under
            // the same key.
            val mTimerSize: Int = timeList.size()
            for (i in 0 until mTimerSize) {
                timeList[timeList.keyAt(i)].cancel()
            }
            timeList.clear()
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PagedMarketItem> {
        return TeamHolder(createViewId(R.layout.item_rc_new_home_layout,viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<PagedMarketItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<PagedMarketItem>(containerView) {
        override fun setData(data: PagedMarketItem, position: Int) {
            // A recycled row may still own a timer from the item it showed before; that timer is
            // looked up by the same view hash and cancelled before this item's timer starts.
            val timerOld: CountDownTimer? = timeList.get(containerView.findViewById<TextView>(R.id.tvTime).hashCode())
            timerOld?.cancel()
            //封面图片
            val image = data.titImg ?: ""
            // A null titImg becomes an empty string first. When Util.getUrl reports a match for
            // "aliyuncs" the URL goes through Util.transUrl; otherwise it goes through
            // Util.tencentUrl.
            val titleImg = if (Util.getUrl(image, "aliyuncs")){
                Util.transUrl(image)
            } else {
                Util.tencentUrl(image)
            }
            // Center-crops into the view and then rounds the corners with radius 12f, with the
            // four flags passed as shown.
            Glide.with(mContext).load(titleImg).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransform( mContext,12f,false,false,false,false)
                )
            ).into(containerView.findViewById(R.id.imageTitle))
            //标题
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            //价格
            val priceC = containerView.findViewById(R.id.tvPrice) as TextView?
            priceC?.let {
                // A null lowestPrice is formatted as an empty string by MyInputFilter.decimal.
                priceC.text = MyInputFilter.decimal(data.lowestPrice ?: "")
            }
            //需要显示国家标识
            val sourceStr = Util.getUserInfo(mContext).MemberSource
            // With no MemberSource, the flag is hidden only for "CN" items. Otherwise it is hidden
            // when the item's sellSource equals the user's MemberSource. For example, MemberSource
            // "US" with sellSource "CN" shows the flag.
            if (sourceStr.isNullOrEmpty()) {
                if (data.sellSource == "CN") {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            } else {
                //如果竞拍商品的区间和用户登录的区间相同，则不显示国家标识
                if (data.sellSource == Util.getUserInfo(mContext).MemberSource) {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }
            //1直购，否则拍卖
            val biddingCount = if (data.byWay == 1) {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_yijias)
                if (data.bargain == 1){//议价
                    "${data.priceCount}${mContext.getString(R.string.activity_my_attention_card_present_yijia)}"
                }
                else{//一口价
                    mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }
            } else {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_home_jp)
                "${data.priceCount}${mContext.getString(R.string.activity_my_attention_card_present_chujia)}"
            }
            containerView.findViewById<TextView>(R.id.tvJPNumber).text = biddingCount
            /**
             * 过期时间
             */
            if (!data.effectiveDate.isNullOrEmpty()) {
                val time = System.currentTimeMillis()
                // The current time is taken once here and passed in together with the time view
                // and the timer icon.
                TimeUtils.setKaTaoCountDownData(mContext, data.effectiveDate, time, containerView.findViewById(R.id.tvTime), containerView.findViewById(R.id.ivTimer), object : TimeUtils.AddListListener {
                    override fun startSuccess(countDownTime: CountDownTimer?) {
                        // Registering the started timer under the view's hash lets the next bind
                        // of this row, or cancelAllTimers, stop it.
                        timeList.put(containerView.findViewById<TextView>(R.id.tvTime).hashCode(), countDownTime)
                    }

                    override fun onCountDownFinish() {
                        // The adapter itself does not reload; it only posts the event, and
                        // subscribers decide what to refresh.
                        EventBus.getDefault().post(HomeProductListEvent())
                    }
                })
            } else {
                // No timer is registered in this branch; any earlier timer for the view was
                // already cancelled at the top of setData.
                containerView.findViewById<TextView>(R.id.tvTime).text = "时间错误"
            }
        }
    }
}
