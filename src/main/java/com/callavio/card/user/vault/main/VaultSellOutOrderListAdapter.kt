/*
 * Binds sell-side order rows in a RecyclerView, showing the first detail's image, title and price,
 * a status line chosen from orderStatus and countDownType, and, for status 5, the amount credited
 * after applying the owner rate. Rows with less than a day left start a CountDownTimer that
 * rewrites the time text every second and posts a refresh event when it ends. Every timer lives in
 * one companion SparseArray keyed by the hashCode of the row's time TextView, and that array is
 * shared by all adapter instances. setData cancels a row's old timer before rebinding, and
 * cancelAllTimers stops every stored timer at once.
 */
package com.callavio.card.user.vault.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import kotlinx.android.synthetic.main.item_vault_sell_out.view.*
import org.simple.eventbus.EventBus

/**
 * 卖出订单列表适配器
 * 
 * 用于展示卖出订单列表，支持倒计时功能
 */
class VaultSellOutOrderListAdapter : BaseRecAdapter<NewOrderCardListBean>() {
    
    companion object {
        /**
         * Each key is the hashCode of a row's tvTime, so each reused row view has at most one
         * entry, and put replaces it when a new timer starts.
         */
        private val timeList = SparseArray<CountDownTimer>()
        
        /**
         * 取消所有倒计时
         */
        fun cancelAllTimers() {
            if (timeList == null) return
            // The loop walks indices with keyAt because the keys are sparse view hashes, not 0 to
            // n-1.
            val timeListSize = timeList.size()
            for (i in 0 until timeListSize) {
                val timer = timeList.get(timeList.keyAt(i))
                timer.cancel()
            }
            timeList.clear()
        }
    }
    
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<NewOrderCardListBean> {
        // Every row uses the same layout, and viewType is not used.
        return NewFileListHolder(createViewId(R.layout.item_vault_sell_out, viewGroup))
    }
    
    class NewFileListHolder(containerView: View) : BaseRecHolder<NewOrderCardListBean>(containerView) {
        
        /**
         * Holders are recycled, so setData must first undo what an earlier binding left behind:
         * the running timer, view visibility and texts.
         */
        override fun setData(data: NewOrderCardListBean, position: Int) {
            // 取消之前的计时器
            val timer = timeList[containerView.tvTime.hashCode()]
            // Without this cancel, the old timer would keep writing another order's remaining time
            // into this reused TextView.
            if (timer != null) {
                timer.cancel()
            }
            
            // 初始化UI
            containerView.tvTime.visibility = View.GONE
            // Only the status branches below turn tvTime and tvDaozhang back on, so a row with no
            // countdown or credited amount stays hidden.
            containerView.tvDaozhang.visibility = View.GONE
            containerView.textStatus.text = ""
            containerView.tvTime.text = ""
            
            // 点击跳转到订单详情
            containerView.setOnClickListener {
                goToOrderDetail(data)
            }
            
            // 处理订单详情信息
            if (data.Details != null && data.Details.size > 0) {
                // Only the first detail entry feeds the image, title and price.
                val newOrderDetails = data.Details[0]
                
                // 加载商品图片
                if (newOrderDetails.titImg != null) {
                    GlideUtils.loadImage2(mContext, newOrderDetails.titImg, containerView.ivProduct)
                }
                
                // 设置商品标题
                if (newOrderDetails.title != null) {
                    containerView.tvTitle.text = newOrderDetails.title
                }
                
                // 设置成交金额
                val dealPrice = newOrderDetails.price.toString()
                // The price is turned into a string and passed through MyInputFilter.decimal
                // before the fixed label is prepended.
                containerView.tvPrice.text = "成交金额：¥" + MyInputFilter.decimal(dealPrice)
            }
            
            // 根据订单状态显示不同信息
            when (data.orderStatus) {
                1 -> {
                    // For status 1, countDownType picks the label and the timer. Types 0, 4 and
                    // any unlisted value show the static own_center_type4 text. Type 1 shows
                    // own_buy_card_payment with a countdown, types 2 and 5 show close_order with a
                    // countdown, and type 3 does so only while countDown is positive.
                    if (data.countDownType == 0 || data.countDownType == 4) {
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type4)
                        containerView.tvTime.visibility = View.GONE
                    } else if (data.countDownType == 1) {
                        containerView.tvTime.visibility = View.VISIBLE
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_buy_card_payment) + ": "
                        setNormalStatusInfo(data.countDown, containerView.tvTime)
                    } else if (data.countDownType == 2) {
                        containerView.tvTime.visibility = View.VISIBLE
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.close_order) + "： "
                        setNormalStatusInfo(data.countDown, containerView.tvTime)
                    } else if (data.countDownType == 3) {
                        // A non-positive countDown for type 3 falls back to the static text, and
                        // tvTime stays hidden from the reset above.
                        if (data.countDown > 0) {
                            containerView.tvTime.visibility = View.VISIBLE
                            containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.close_order) + "： "
                            setNormalStatusInfo(data.countDown, containerView.tvTime)
                        } else {
                            containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type4)
                        }
                    } else if (data.countDownType == 5) {
                        containerView.tvTime.visibility = View.VISIBLE
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.close_order) + "："
                        setNormalStatusInfo(data.countDown, containerView.tvTime)
                    } else {
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type4)
                        containerView.tvTime.visibility = View.GONE
                    }
                }
                2 -> {
                    containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type5)
                }
                3 -> {
                    containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type2)
                }
                4 -> {
                    containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type3)
                }
                5 -> {
                    containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.strings_own_card_deal)
                    // Status 5 is the only branch that shows tvDaozhang.
                    containerView.tvDaozhang.visibility = View.VISIBLE
                    
                    // 计算到账金额
                    var dealPrice = "0.00"
                    
                    if (data.Details != null && data.Details.size > 0) {
                        val newOrderDetails = data.Details[0]
                        dealPrice = newOrderDetails.price.toString()
                    }
                    val userRate = data.cardOwnerRate
                    
                    // The credited amount is price × cardOwnerRate. For example, a price of 200.0
                    // and a rate of "0.9" give 180.0, which goes through MyInputFilter.decimal. A
                    // null or empty rate yields "0.00". A price or rate that does not parse
                    // becomes 0.0, so the product is 0.0. With no details the price stays "0.00",
                    // which also gives 0.0.
                    val userAccount = if (dealPrice.isNotEmpty() && !userRate.isNullOrEmpty()) {
                        try {
                            val price = dealPrice.toDoubleOrNull() ?: 0.0
                            val rate = userRate.toDoubleOrNull() ?: 0.0
                            val result = price * rate
                            MyInputFilter.decimal(result.toString())
                        } catch (e: Exception) {
                            "0.00"
                        }
                    } else {
                        "0.00"
                    }
                    
                    containerView.tvDaozhang.text = "到账金额：¥$userAccount"
                }
                6 -> {
                    containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.own_buy_card_close_the_deal)
                }
            }
        }
        
        /**
         * 跳转到订单详情页面
         */
        private fun goToOrderDetail(data: NewOrderCardListBean) {
            // The detail screen receives the order id and the fixed type "sell". ActivitySkip runs
            // after startActivity, and only when mContext is an Activity.
            if (data.id.toString().isNotEmpty()) {
                val intent = Intent(mContext, NewOrderDetailActivity::class.java)
                intent.putExtra("orderId", data.id.toString())
                intent.putExtra("type", "sell")
                mContext.startActivity(intent)
                if (mContext is Activity) {
                    Util.ActivitySkip(mContext as Activity)
                }
            }
        }
        
        /**
         * 设置状态信息（倒计时）
         */
        private fun setNormalStatusInfo(time: Long, tvTime: TextView) {
            // countDown is in seconds and is converted to milliseconds. For example, 90000 s
            // becomes 90,000,000 ms; divided by 86,400,000 that gives 1, so the text is set once
            // and no timer starts. 3600 s becomes 3,600,000 ms; the quotient is 0, so a ticking
            // timer starts in the second colour.
            val mTime = time * 1000
            
            // 如果剩余时间大于1天，直接显示时间
            if (mTime / (1000 * 60 * 60 * 24) > 0) {
                containerView.tvTime?.setTextColor(Color.parseColor("#333333"))
                tvTime.text = OrderButtonUtils.getTimeDiffString(mTime)
            } else {
                containerView.tvTime?.setTextColor(Color.parseColor("#E02020"))
                
                // 创建倒计时
                val countDownTimer = object : CountDownTimer(mTime, 1000) {
                    // Each tick repeats the whole-day check with the same colour rule as the
                    // static branch, then formats the remaining milliseconds.
                    override fun onTick(millisUntilFinished: Long) {
                        if (millisUntilFinished / (1000 * 60 * 60 * 24) > 0) {
                            containerView.tvTime?.setTextColor(Color.parseColor("#333333"))
                        } else {
                            containerView.tvTime?.setTextColor(Color.parseColor("#E02020"))
                        }
                        tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                    }
                    
                    // onFinish leaves the view alone and posts the string event
                    // "refresh_vault_inventory" for any subscriber to reload data.
                    override fun onFinish() {
                        // 倒计时结束，发送刷新事件
                        EventBus.getDefault().post("refresh_vault_inventory")
                    }
                }
                countDownTimer.start()
                // The timer is stored under the same key that setData looks up, so the next
                // binding of this view, or cancelAllTimers, can stop it.
                timeList.put(tvTime.hashCode(), countDownTimer)
            }
        }
    }
}
