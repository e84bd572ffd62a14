/*
 * RecyclerView adapter for a list of price-negotiation cards. For each row it shows the image, the
 * title and both sides' prices, swapping which of buyPrice and sellPrice counts as "mine" by
 * orderByType. It also shows a source icon, the bargain count and a status line whose colors
 * depend on Status. Rows in Status 0 run a countdown, and every started timer is kept in one
 * companion SparseArray keyed by the hash code of the row's time TextView. A rebind cancels that
 * row's old timer, and cancelAllTimers stops the rest. Row clicks pass through a one-second
 * throttle and then go to the OnDeleteItem listener's goDetail.
 */
package com.callavio.card.user.get

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

class NegotiationCardAdapter : BaseRecAdapter<CardInfoBean>() {

    /**
     * Receives row clicks through goDetail; while it is null, clicks are throttled but do nothing.
     */
    private var deleteItem: OnDeleteItem? = null

    companion object {
        /**
         * Lives in the companion, so every adapter instance and holder shares it. The key is the
         * hash code of a row's tvTime view, so each recycled row has at most one entry, and a
         * newer timer replaces the older one under the same key.
         */
        private val timeList: SparseArray<CountDownTimer> = SparseArray()
        /**
         * Stops every timer still stored, for example when the screen goes away. Entries are
         * removed from the array after cancelling.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            // Walks by index and fetches each value through keyAt, because SparseArray keys are
            // arbitrary hash codes and not 0 until size.
            val size: Int = timeList.size()
            for (i in 0 until size) {
                // get the object by the key.
                timeList.get(timeList.keyAt(i)).cancel()
            }
            // Runs after the loop, so every stored timer has been cancelled before its entry is
            // dropped.
            timeList.clear()
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<CardInfoBean> {
        // Every row uses the same layout and the same holder type; viewType is not used to choose.
        return TeamHolder(createViewId(R.layout.item_negoction_list, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<CardInfoBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is replaced on each bind, so the position it captures always matches the
        // data currently shown in the row.
        holder.containerView.findViewById<ConstraintLayout>(R.id.clAll)?.setOnClickListener {
            //判断点击时长是否少于一秒
            val curClickTime = System.currentTimeMillis() //获取当前时间到毫秒.
            // lastClickTime is stored on the view itself and starts at 0. For example, clicks at
            // 1,000 ms and 1,600 ms give an interval of 600, so the second click is dropped. A
            // third click at 2,100 ms gives 1,100 and goes through, because the stored time only
            // moves when a click goes through.
            val timeInterval = curClickTime - (it?.lastClickTime ?: 0)
            // A view that is Checkable skips the one-second check and always goes through.
            val isCheckAble = if (it is Checkable) true else false
            if (timeInterval > 1000 || isCheckAble) //如果间隔大于1秒
            {
                it?.lastClickTime = curClickTime      //保留此次点击，以该次点击时间为准
                kotlin.run {
                    (it as ConstraintLayout).run {
                        deleteItem?.goDetail(position)
                    }
                }
            }
        }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<CardInfoBean>(containerView) {

        var bargainColorGreen:Int = 0
        var bargainColorRed:Int =0
        var bargainColorBlack:Int =0

        var otherSidePriceTextColor:Int=0//对方报价的字体颜色


        override fun setData(data: CardInfoBean, position: Int) {
            // Colors are read again on every bind from the shared resources, not cached once per
            // holder.
            bargainColorGreen = ResourceUtils.getResources().getColor(R.color.bargain_color_green)
            bargainColorRed = ResourceUtils.getResources().getColor(R.color.color_red_E0)
            bargainColorBlack = ResourceUtils.getResources().getColor(R.color.black_a0)

            // Holders are recycled, so a countdown from the row's earlier data may still be
            // running. Cancelling it here keeps that old timer from writing stale text into the
            // reused tvTime.
            val timer = timeList.get(containerView.findViewById<TextView>(R.id.tvTime).hashCode())
            timer?.cancel()
            val url: String = data.TitImg
            val lastUrl: String
            // Util.getUrl decides whether the URL is treated as an "aliyuncs" address; only those
            // go through transUrl, and every other URL goes through tencentUrl.
            if (Util.getUrl(url, "aliyuncs")) {
                lastUrl =  Util.transUrl(url)
            } else {
                lastUrl =  Util.tencentUrl(url)
            }
            // Loads with a corner radius of 10 and shows image_default as the placeholder.
            GlideUtils.loadRoundImage(mContext, lastUrl, containerView.findViewById<ImageView>(R.id.imageTitle), 10, R.drawable.image_default)
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.Title  //标题
            // When orderByType is 1, the other side's price is buyPrice and mine is sellPrice; any
            // other value swaps them. Only an empty value or the exact string "0.00" shows "--",
            // so "0.0" would still be formatted through AmountCalculation.decimal.
            if (data.orderByType==1) {
                //出卖，买方报价
                if (!StringUtils.isEmpty(data.buyPrice)&&!"0.00".equals(data.buyPrice)) {
                    containerView.findViewById<TextView>(R.id.text_hprice_value).text = "对方报价:¥"+AmountCalculation.decimal(data.buyPrice)
                }else{
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor( ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
                    containerView.findViewById<TextView>(R.id.text_hprice_value).text = "对方报价:"+"--"
                }
                containerView.findViewById<TextView>(R.id.my_price_value).setTextColor( ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
                if (!StringUtils.isEmpty(data.sellPrice)&&!"0.00".equals(data.sellPrice)) {
                    containerView.findViewById<TextView>(R.id.my_price_value).text = "我的报价:¥"+AmountCalculation.decimal(data.sellPrice)
                }else{
                    containerView.findViewById<TextView>(R.id.my_price_value).text = "我的报价:"+"--"
                }
            }else{
                //求购，卖方报价
                if (!StringUtils.isEmpty(data.sellPrice)&&!"0.00".equals(data.sellPrice)) {
                    containerView.findViewById<TextView>(R.id.text_hprice_value).text = "对方报价:¥"+AmountCalculation.decimal(data.sellPrice)
                }else{
                    containerView.findViewById<TextView>(R.id.text_hprice_value).text = "对方报价:"+"--"
                }
                containerView.findViewById<TextView>(R.id.my_price_value).setTextColor( ResourceUtils.getResources().getColor(R.color.c_A0A0A0))
                if (!StringUtils.isEmpty(data.buyPrice)&&!"0.00".equals(data.buyPrice)) {
                    containerView.findViewById<TextView>(R.id.my_price_value).text = "我的报价:¥"+AmountCalculation.decimal(data.buyPrice)
                }else{
                    containerView.findViewById<TextView>(R.id.my_price_value).text = "我的报价:"+"--"
                }
            }

            //来源图标，登录用户无来源时，卖家来源为国内则不显示，其他情况显示
            if (Util.getUserInfo(mContext).MemberSource.isNullOrEmpty()){
                // With no source on the logged-in user, the icon is hidden only for sellers from
                // "CN". Otherwise it is hidden only when the seller's source equals the user's
                // own.
                if (data.SellMemberSource == "CN"){
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                }else{
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }else{
                //当登录的用户来源跟询盘的用户一致时，不显示
                if ( data.SellMemberSource == Util.getUserInfo(mContext).MemberSource){
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
                }else{
                    containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                }
            }
            //几次报价
            containerView.findViewById<TextView>(R.id.tvYJNumber).text = data?.auctionCount.toString()+"次议价"
            //设置时间
            containerView.findViewById<ImageView>(R.id.ivTimer).visibility = View.GONE
            // Resets the timer icon and the time color before the status branches, because a
            // recycled row may still carry a previous status. setFailureTime shows the icon again
            // when a countdown applies.
            containerView.findViewById<TextView>(R.id.tvTime).setTextColor(bargainColorBlack)
            // Every branch below sets both price colors, so the row's final colors come from
            // Status and orderByType alone. Status 0 starts the countdown. Status 1 turns my price
            // green for orderByType 1 and the other side's price green otherwise. Statuses 2 and 3
            // turn the other side's price red for orderByType 1 and my price red otherwise.
            if (data.Status == 0) {//等待商家报价（开始倒计时）
                setFailureTime(containerView.findViewById<TextView>(R.id.tvTime), data.failureTime)
                containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorBlack)
                containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
            } else if (data.Status == 1) {//待议价
                containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_my_negotiation_bargain)
                //出卖时区分颜色
                if (data.orderByType == 1){
                    //买方
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorBlack)
                    containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorGreen)
                }else{
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorGreen)
                    containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
                }
            } else if (data.Status == 2||data.Status == 3) {//我已回应 (是否同意，卖方很会,买方回应之后显示此状态)
                containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_myresponse)
                //出卖时区分颜色
                if (data.orderByType == 1){
                    //买方
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorRed)
                    containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
                }else{
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorBlack)
                    containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorRed)
                }
            } else if (data.Status == 4) {//已失效（待议价和我已回应都没做为同意反议价，
                containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_my_negotiation_effectiveness)
                //出卖时区分颜色
                if (((data.sellPrice?.toDoubleOrNull() ?: 0.0)>0)&&((data.buyPrice?.toDoubleOrNull() ?: 0.0)>0)){
                    if (data.orderByType == 1){
                        //买方
                        containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorRed)
                        containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
                    }else{
                        containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorBlack)
                        containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorRed)
                    }
                }else{
                    containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorBlack)
                    containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
                }
            } else {//其他状态：已结束
                // Any Status outside 0 to 4 lands here and gets the same colors whatever
                // orderByType is.
                containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_my_negotiation_over)
                containerView.findViewById<TextView>(R.id.text_hprice_value).setTextColor(bargainColorRed)
                containerView.findViewById<TextView>(R.id.my_price_value).setTextColor(bargainColorBlack)
            }
        }

        /**
         * An empty failureTime shows the expired text at once with no timer. Otherwise TimeUtils
         * builds the countdown and hands the timer back through startSuccess, which stores it
         * under the same key that setData cancels on the next bind.
         */
        private fun setFailureTime(tv: TextView, failureTime: String) {
            if (failureTime.isNotEmpty()) {
                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = View.VISIBLE
                // The !! throws if TimeUtils.getDates returns null for dateStrss.
                val timeMillionSeconds = TimeUtils.getDates(TimeUtils.dateStrss)?.time!!
                // 8 * 1000 * 60 * 60 is 28,800,000 ms, which is eight hours. In a zone whose raw
                // offset is +8 h the two terms cancel and mTime equals the parsed time; in UTC,
                // mTime comes out eight hours earlier.
                val mTime = timeMillionSeconds + TimeUtils.getDefaultTimeZoneRawOffset() - 8 * 1000 * 60 * 60
                TimeUtils.setKaTaoCountDownData(
                    mContext,
                    failureTime,
                    mTime,
                    containerView.findViewById<TextView>(R.id.tvTime),
                    containerView.findViewById<ImageView>(R.id.ivTimer),
                    object : TimeUtils.AddListListener {
                        override fun startSuccess(countDownTime: CountDownTimer?) {
                            // put replaces any entry with the same key; the timer it displaces was
                            // already cancelled at the start of setData.
                            timeList.put(
                                containerView.findViewById<TextView>(R.id.tvTime).hashCode(),
                                countDownTime
                            )
                        }

                        override fun onCountDownFinish() {
                            // Shows the same text as the empty-failureTime case, so expired rows
                            // read the same whichever way they expired.
                            containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_myresponse_xx)
                        }

                    })
            } else {

                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tvTime).text = ResourceUtils.getResources().getString(R.string.activity_myresponse_xx)
            }
        }

    }

    fun setDeleteItem(deleteItem: OnDeleteItem) {
        // Must be called before clicks can reach goDetail; a later call replaces the earlier
        // listener.
        this.deleteItem = deleteItem
    }

    /**
     * goDetail receives the adapter position captured when the row was last bound.
     */
    interface OnDeleteItem {
        fun delete(position: Int)
        fun goDetail(position: Int)
    }

}
