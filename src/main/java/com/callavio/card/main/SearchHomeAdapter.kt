/*
 * Binds paged market items into search result rows, each showing an image, price, sale state,
 * offer count, freight, a seller-source badge, the title and an auction countdown. BaseRecAdapter
 * drives the row binding through TeamHolder.setData. onBindViewHolder then attaches a click
 * handler to the collection icon that flips the item's attention flag and redraws the list.
 * Countdown timers started by TimeUtils are stored in one companion SparseArray shared by every
 * adapter instance and keyed by the hash code of each row's tvTime view. This lets a rebound row
 * cancel its previous timer, and cancelAllTimers cancels every stored timer.
 */
package com.callavio.card.main

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.lastClickTime
import com.callavio.card.user.collection.CollectionListEvent
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.SpannableUtil
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus
import java.util.Timer

class SearchHomeAdapter : BaseRecAdapter<PagedMarketItem>() {
    /**
     * Told the row position each time a collection click passes the debounce, whether or not the
     * user is logged in.
     */
    private var attentionItem: OnAttentionItem? = null
    private var timer: Timer? = null
    var startCountDown = true
    /**
     * The JVM name keeps this function from clashing with the setStartCountDown setter that Kotlin
     * already generates for the property.
     */
    @JvmName("startCountDownSetter") fun setStartCountDown(v: Boolean) { startCountDown = v }
    var mHandler: Handler
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PagedMarketItem> {
        return TeamHolder(createViewId(R.layout.item_rc_search_list_layout, viewGroup))
    }

    init {
        // Runs on the main looper and uses msg.what as both the position and the payload, so a
        // message with what = 3 calls notifyItemChanged(3, 3).
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                notifyItemChanged(msg.what, msg.what)
            }
        }
    }

     /**
      * The base class binds the row first, and then a listener is attached to imageCollection if
      * the layout has one.
      */
     override fun onBindViewHolder(holder: BaseRecHolder<PagedMarketItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.containerView.findViewById<View>(R.id.imageCollection)  as ImageView?
        if (view != null) {
            view.setOnClickListener (
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // A click is accepted only when more than 1000 ms have passed since the
                        // last accepted click on this view, or when the view is Checkable. For
                        // example, clicks at 0 ms and 600 ms accept only the first, and a click at
                        // 1200 ms is accepted again.
                        if (currentTimeMillis - view.lastClickTime > 1000 || view is Checkable) {
                            view.lastClickTime = currentTimeMillis
                            val salesShopBean = getItemData(position)
                            attentionItem?.delete(position)
                            // Only logged-in users flip isAttention, and notifyDataSetChanged
                            // makes setData redraw the icon from the new flag.
                            if (Util.judgeIsLogin(NiApplication.context)) {
                                if (salesShopBean != null) {
                                    salesShopBean.isAttention = !salesShopBean.isAttention
                                }
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Declared inner so it can read mContext, and it uses the shared timeList to track its
     * countdown.
     */
    inner class TeamHolder(containerView: View) : BaseRecHolder<PagedMarketItem>(containerView) {

        override fun setData(data: PagedMarketItem,position: Int) {
            // A recycled holder keeps the same tvTime view, so its hash code finds the timer from
            // the previous bind, which is cancelled before a new one may start.
            val time = timeList!![containerView.findViewById<TextView>(R.id.tvTime).hashCode()]
            if (time != null) {
                time.cancel()
            }
            val strImgUrl = data.titImg ?: ""
            var url = ""
            // URLs that Util.getUrl matches against "aliyuncs" go through transUrl, and all other
            // URLs go through tencentUrl.
            url = if (Util.getUrl(strImgUrl, "aliyuncs")) {
                Util.transUrl(strImgUrl)
            } else {
                Util.tencentUrl(strImgUrl)
            }
            Glide.with(mContext).load(url).error(R.drawable.image_default).into(containerView.findViewById<ImageView>(R.id.imageTitle))
            val status = data.status
            // Status 1 hides the sold label and uses the dark price colour. Any other status shows
            // the sold label, which gets a date only when effectiveDate is non-null.
            if (status == 1) { //在售
                containerView.findViewById<TextView>(R.id.tvSC).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#333333"))
            } else {
                containerView.findViewById<TextView>(R.id.tvSC).visibility = View.VISIBLE
                if (data.effectiveDate != null) {
                    containerView.findViewById<TextView>(R.id.tvSC).text = "已售出 " + TimeUtils.timeToYear(data.effectiveDate)
                }
                containerView.findViewById<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#05823F"))
            }

            // Formatting errors in either price are swallowed, clearing both price texts so a
            // recycled row shows no stale price.
            try {
                containerView.findViewById<TextView>(R.id.tvPrice).text = "￥" + MyInputFilter.decimal(data.lowestPrice)
                containerView.findViewById<TextView>(R.id.tvYDY).text = "≈ $" + MyInputFilter.decimal(data.USD_LowestPrice)
            } catch (e: Exception) {
                containerView.findViewById<TextView>(R.id.tvPrice).text = ""
                containerView.findViewById<TextView>(R.id.tvYDY).text = ""
            }
            // The ivUs badge is hidden when the seller source equals the member's source. When the
            // member source is empty, the seller source is compared with "CN" instead; for
            // example, an empty member source and sellSource "US" show the badge.
            val MemberSource = Util.getUserInfo(mContext).MemberSource

            if (MemberSource.isNullOrEmpty()) {
                if (data.sellSource == "CN") {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            } else {
                if (data.sellSource == Util.getUserInfo(mContext).MemberSource) {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }

            val yjNumber: String
            var refPrice = ""
            // With byWay 1, bargain 1 shows the offer count plus a label and any other bargain
            // value shows the fixed-price text. Any other byWay shows the count plus the bid
            // label. In both branches the "_s" icon variant is used when priceCount is greater
            // than 1.
            if (data.byWay == 1) {
                if (data.priceCount > 1) {
                    containerView.findViewById<ImageView>(R.id.imageCZ).setImageResource(R.mipmap.icon_yijias_s)
                } else {
                    containerView.findViewById<ImageView>(R.id.imageCZ).setImageResource(R.mipmap.icon_yijias)
                }
                if (data.bargain == 1) {
                    yjNumber = data.priceCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                } else {
                    yjNumber = mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }
            } else {
                if (data.priceCount > 1) {
                    containerView.findViewById<ImageView>(R.id.imageCZ).setImageResource(R.mipmap.icon_home_jp_s)
                } else {
                    containerView.findViewById<ImageView>(R.id.imageCZ).setImageResource(R.mipmap.icon_home_jp)
                }
                yjNumber = data.priceCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_chujia)
            }


            // The count text is dark only when there is more than one offer, and grey for 0 or 1.
            if (data.priceCount > 1) {
                containerView.findViewById<TextView>(R.id.tvYJNumber).setTextColor(Color.parseColor("#333333"))
            } else {
                containerView.findViewById<TextView>(R.id.tvYJNumber).setTextColor(Color.parseColor("#A0A0A0"))
            }

            containerView.findViewById<TextView>(R.id.tvYJNumber).text = yjNumber
            containerView.findViewById<TextView>(R.id.tvUser).text = data.sellRealName
            // A null or empty postage value becomes "", which still falls through to the prefixed
            // branch.
            if (data.newPostageMoney.isNullOrEmpty()) {
                refPrice = ""
            } else {
                refPrice = data.newPostageMoney
            }
            // Text containing either keyword is shown as is, and anything else gets the freight
            // prefix.
            if (refPrice.contains("顺丰") || refPrice.contains("包邮")) {
                containerView.findViewById<TextView>(R.id.tvFreight).text =
                    refPrice
            } else {
                containerView.findViewById<TextView>(R.id.tvFreight).text =
                    "运费：￥" + refPrice
            }
            if (data.isAttention) {
                containerView.findViewById<ImageView>(R.id.imageCollection).setImageResource(R.mipmap.icon_guanzhu1)
            } else {
                containerView.findViewById<ImageView>(R.id.imageCollection).setImageResource(R.mipmap.icon_collection)
            }

            // A missing or empty effectiveDate shows the time error text instead of starting a countdown.
            if (!data.effectiveDate.isNullOrEmpty()) {
                // startSuccess stores the new timer under this tvTime view's hash so the next bind
                // can cancel it. When the countdown finishes, a CollectionListEvent is posted on
                // the default EventBus.
                TimeUtils.setKaTaoCountDownData(
                    mContext,
                    data.effectiveDate,
                    System.currentTimeMillis(),
                    containerView.findViewById(R.id.tvTime),
                    containerView.findViewById(R.id.ivTimer),
                    object : TimeUtils.AddListListener {
                        override fun startSuccess(timer: CountDownTimer?) {
                            timeList!!.put(
                                containerView.findViewById<TextView>(R.id.tvTime).hashCode(),
                                timer
                            )
                        }

                        override fun onCountDownFinish() {
                            EventBus.getDefault().post(CollectionListEvent())
                        }
                    }
                )
            } else {
                containerView.findViewById<TextView>(R.id.tvTime).text = "时间错误"
            }
            // Status -2 hides the whole countdown block, even though a timer may have been started
            // above.
            if (data.status == -2) { //已撤回
                containerView.findViewById<LinearLayout>(R.id.llCountDown).visibility = View.GONE
            } else {
                containerView.findViewById<LinearLayout>(R.id.llCountDown).visibility = View.VISIBLE
            }
            // The title gets an image span only for a non-CN source that CountryUtils resolves to
            // a country, and otherwise it is plain text.
            if (data.sellSource == "CN") {
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            } else {
                if (CountryUtils.getDataCountry(mContext, data.sellSource) == null) {
                    containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
                } else {
                    val spanne = SpannableUtil.getImageSpan(mContext, data.title, data.sellSource)
                    containerView.findViewById<TextView>(R.id.tvTitle).text = spanne
                }
            }
        }
    }

    override fun setData(lists: MutableList<PagedMarketItem>?) {
        super.setData(lists)

    }

    fun setAttentionItem(onAttentionItem: OnAttentionItem) {
        attentionItem = onAttentionItem
    }

    /**
     * Implemented by the host to receive the position of a clicked collection icon.
     */
    interface OnAttentionItem {
        fun delete(position: Int)
    }


    companion object {
        // running countdown timers, keyed by the hash code of their tvTime view
        private val timeList = SparseArray<CountDownTimer>()
        /**
         * Cancels each stored timer in index order from 0 to size - 1 and leaves the entries in
         * the array.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            var i = 0
            val c = timeList!!.size()
            while (i < c) {
                val cdt: CountDownTimer = timeList!![timeList!!.keyAt(i)]
                cdt.cancel()
                i++
            }
        }
    }
}
