/*
 * Binds order cards in a quick-adapter list and, for unpaid orders, shows the time left on the
 * tvTime label. When less than a day remains, it runs a one-second CountDownTimer that rewrites
 * the label. Each timer is kept in a companion SparseArray shared by all adapter instances and
 * keyed by the TextView's hash code. convert cancels and removes any timer already tied to a
 * recycled view before rebinding, so one timer at most drives each view. A finished timer posts an
 * OrderListEvent, and cancelAllTimers stops whatever timers remain.
 */
package com.callavio.card.order.list.buy

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.util.OrderButtonUtils

import org.simple.eventbus.EventBus

class TestNewOrderListAdapter(layoutId: Int, data: MutableList<NewOrderCardListBean>?=null) :
    BaseQuickAdapter<NewOrderCardListBean, BaseViewHolder>(layoutId,data) {
    override fun convert(helper: BaseViewHolder?, data: NewOrderCardListBean?) {
        val tv_time: TextView = helper!!.getView(R.id.tvTime)

        // Recycled holders reuse the same TextView, so the old row's timer must be stopped here or
        // it would keep writing the previous order's time into the new row.
        val countDownTimer = timeList.get(tv_time.hashCode())
        countDownTimer?.cancel()
        timeList.remove(tv_time.hashCode())

        // Only orders with status 1 and type 0 get a time label; every other row hides it.
        if (data!!.orderStatus == 1 && data.orderType != 3 && data.orderType == 0) {
            setNormalStatusInfo(data.getCountDown(),helper.getView(R.id.tvTime),helper.itemView)
        } else {
            tv_time.visibility = View.GONE
        }
    }
    companion object {
        /**
         * Stops every live countdown, for when the list goes away, and empties the map.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            var size: Int = timeList.size()
            for (i in 0 until size){
                // Each stored timer is cancelled so none keeps ticking or posts its finish event
                // after the list is gone.
                timeList.get(timeList.keyAt(i)).cancel()
            }
            timeList.clear()
        }

        private val timeList = SparseArray<CountDownTimer>()
    }

    /**
     * 设置卡片状态 未支付
     */
    private fun setNormalStatusInfo(time: Long,tvTime: TextView, view: View) {
        tvTime.visibility = View.VISIBLE
        // Seconds become milliseconds: 3600 s gives 3,600,000 ms, and 3,600,000 / 86,400,000 = 0,
        // so a timer starts; 90000 s gives 90,000,000 ms, the quotient is 1, and static text is
        // shown instead.
        val timeDiff: Long = time * 1000.toLong()
        if (timeDiff / (24 * 60 * 60 * 1000) > 0) {
            // With a day or more left, the text is set once and never refreshed by a timer.
            tvTime.setText(OrderButtonUtils.getTimeDiffString(timeDiff))
        } else {
            // 当前时间和过期时间小于 1天
            val countDownTimer: CountDownTimer =
                object : CountDownTimer(timeDiff, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val timeDiff: Long = millisUntilFinished
                        if (timeDiff / (24 * 60 * 60 * 1000) > 0) {
                            tvTime.setText(OrderButtonUtils.getTimeDiffString(timeDiff))
                        } else {
                            tvTime.setText(OrderButtonUtils.getTimeDiffString(timeDiff))
                        }
                    }

                    // When the countdown reaches zero, EventBus subscribers to OrderListEvent are
                    // notified.
                    override fun onFinish() {
                        EventBus.getDefault().post(OrderListEvent())
                    }
                }
            countDownTimer.start()
            // The timer is stored under the view's hash so the next convert or cancelAllTimers can
            // find and stop it.
            timeList.put(tvTime.hashCode(), countDownTimer)
            LogUtils.e("timeList bbbb countDownTimer ${countDownTimer.hashCode()}")
        }
    }
}
