/*
 * Binds a RecyclerView list of TcgOrderDetailBean orders, one row per order, showing the store
 * header, up to two product lines, a postage label, the total and action buttons that depend on
 * the order status. getViewHolder builds a NewFileListHolder per row and hands it the list's type
 * string. Each time a row is bound, setData first cancels any countdown still attached to that row
 * and hides the views an earlier order may have shown. In some statuses a positive countdown
 * shorter than a day starts a CountDownTimer, stored in the companion SparseArray shared by all
 * adapters. Clicks lead to the detail, settlement, refund, chat, logistics or confirm-receipt
 * flows, and cancelAllTimers stops every stored timer.
 */
package com.callavio.card.office

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.callavio.card.R
import com.callavio.card.singleClick
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.ChatTransferDataBean
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import java.io.Serializable

import kotlinx.android.synthetic.main.item_office_order_list.view.*

import org.simple.eventbus.EventBus

/**
 * type is handed unchanged to every holder, which puts it into detail intents and chat data and
 * compares it with "4" for status 3.
 */
class OfficeOrderListAdapter(var type: String,var appCompatActivity: AppCompatActivity) : BaseRecAdapter<TcgOrderDetailBean>() {
    companion object {
        /**
         * Shared by every adapter instance because it lives in the companion object; entries are
         * overwritten by key and removed when cancelAllTimers runs.
         */
        private val timeList = SparseArray<CountDownTimer>()
        /**
         * Walks the map by index, using keyAt to fetch each timer, and cancels each one so none
         * keeps writing into row views. It then clears the map, so later binds start with no
         * stored timers.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            var cTimer: CountDownTimer
            var i = 0
            val size = timeList.size()
            while (i < size) {
                cTimer = timeList[timeList.keyAt(i)]
                cTimer.cancel()
                i++
            }
            timeList.clear()
        }
    }

    /**
     * Every view type gets the same row layout.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TcgOrderDetailBean> {
        return NewFileListHolder(createViewId(R.layout.item_office_order_list, viewGroup), type, appCompatActivity)
    }

    class NewFileListHolder(containerView: View, var type: String, appCompatActivity: AppCompatActivity) : BaseRecHolder<TcgOrderDetailBean>(containerView) {
        private val moreList = ArrayList<String>()

        /**
         * Rows are recycled, so every view whose visibility or text depends on the order is set
         * again here rather than trusted from the last bind.
         */
        override fun setData(data: TcgOrderDetailBean, position: Int) {
            // The key is the hash of this row's tvTime view, the same key setNormalStatusInfo
            // stores under, so a recycled row stops the timer it started for its previous order
            // before showing a new one.
            val timer: CountDownTimer? = timeList[containerView.tvTime.hashCode()]
            if (timer != null) {
                timer.cancel()
            }
            containerView.tvMore.visibility = View.GONE
            containerView.tvName.text = data.storeName
            containerView.textStatus.text = data.orderStatusDes
            GlideUtils.loadImage(mContext, data.storeLogo, containerView.ivHeader)
            containerView.tvTotal.text = AmountCalculation.decimal(data.orderAmount.toString())
            // selfPickup takes priority over postageType. Only "1" and "2" get fixed labels; any
            // other value shows the formatted postage amount, so postageType "0" with postage 8
            // shows the freight prefix followed by decimal("8").
            if (data.selfPickup) {
                containerView.tvPost.text = "自提"
            } else if (data.postageType == "1") {
                containerView.tvPost.text = "到付"
            } else if (data.postageType == "2") {
                containerView.tvPost.text = "包邮"
            } else {
                containerView.tvPost.text = "运费:¥" + AmountCalculation.decimal(data.postage.toString())
            }
            //宝贝列表
            if (data.commodityList != null && data.commodityList.size > 0) {
                // At most the first two items are listed. subList returns a view backed by
                // commodityList, not a copy.
                val list = if (data.commodityList.size > 2) {
                    data.commodityList.subList(0, 2)
                } else {
                    data.commodityList
                }
                // A new product adapter is built on every bind. Tapping any listed item opens the
                // order detail with the order id and the list type.
                val tmpAdapter = OfficeOrderListProductAdapter(R.layout.item_office_oreder_list, list)
                containerView.rvProduct.adapter = tmpAdapter
                tmpAdapter.setOnItemClickListener { adapter, view, position ->
                    if (data.id.toString().isNotEmpty()) {
                        val orderId = data.id.toString()
                        val intent = Intent()
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("type", type)
                        if (mContext != null) {
                            intent.setClass(mContext, OfficeOrderDetailActivity::class.java)
                            mContext.startActivity(intent)
                            Util.ActivitySkip(mContext as Activity)
                        }
                    }
                }
            }
            // This is the complement of the two-item cut above. With 5 items, two are listed and
            // the label reads the total count of 5; tapping it opens the same detail screen as the
            // item rows.
            if (data.commodityList == null || data.commodityList.size <= 2) {
                containerView.tvProductSize.visibility = View.GONE
            } else {
                containerView.tvProductSize.visibility = View.VISIBLE
                containerView.tvProductSize.text = "共" + data!!.commodityList.size + "件宝贝"
                containerView.tvProductSize.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("orderId", data.id.toString())
                    intent.putExtra("type", type)
                    if (mContext != null) {
                        intent.setClass(mContext, OfficeOrderDetailActivity::class.java)
                        mContext.startActivity(intent)
                        Util.ActivitySkip(mContext as Activity)
                    }
                }
            }
            //头像
            containerView.ll_shop?.singleClick {
                MallBrandActivity.start(containerView.context, data.storeId, 0, 0)
            }
            // The time label and the help icon's parent start hidden; only the countdown branches
            // below show them again.
            containerView.tvTime.visibility = View.GONE
            (containerView.ivQ.parent as View).visibility = View.GONE
            // Statuses outside 1 to 5 match no branch and leave the buttons as the branches before
            // left them.
            when (data!!.orderStatus) {
                1 -> {
                    containerView.tvBlue.visibility = View.VISIBLE
                    // countdown is in seconds; only a positive value shows the closing-time label
                    // and starts the countdown display.
                    val nSurplusTimeSecond = data!!.countdown
                    if (nSurplusTimeSecond > 0) {
                        containerView.tvTime.visibility = View.VISIBLE
                        (containerView.ivQ.parent as View).visibility = View.VISIBLE
                        containerView.textStatus.text = ResourceUtils.getResources().getString(R.string.close_order) + "： "
                        setNormalStatusInfo(data!!, containerView.tvTime)
                        containerView.ivQ.setOnClickListener { v -> OrderButtonUtils.showPayTimeOut(this.mContext as AppCompatActivity, 6) }
                    }
                    containerView.tvMore.visibility = View.GONE
                    containerView.tvWhite.visibility = View.GONE
                    containerView.tvBlue.text = "立即支付"
                    // Opens the settlement screen with the order id and store id; the bundle added
                    // is empty.
                    containerView.tvBlue.setOnClickListener { v ->
                        val intent = Intent(mContext, OfficeSettlementActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        intent.putExtra("orderId", data!!.id)
                        intent.putExtra("StoreId", data!!.storeId)
                        mContext.startActivity(intent)
                    }
                }
                2 -> {
                    // A safeguardStatus of 1 or 2 takes the else branch, which hides all three
                    // buttons and shows the refunding label instead of the status description.
                    if (data!!.safeguardStatus != 1 && data!!.safeguardStatus != 2) {
                        containerView.tvBlue.visibility = View.VISIBLE
                        containerView.tvWhite.visibility = View.GONE
                        containerView.tvMore.visibility = View.VISIBLE
                        containerView.tvMore.visibility = View.GONE
                        containerView.tvBlue.text = "申请退款"
                        // The refund screen receives the store header, amounts, postage fields and
                        // the item list. A null item list is sent as an empty ArrayList so the
                        // Serializable cast has a value.
                        containerView.tvBlue.setOnClickListener {
                            //申请退款
                            val intent = Intent(mContext, OfficeRequestRefundActivity::class.java)
                            intent.putExtra("HeadPortrait", data.storeLogo)
                            intent.putExtra("SellRealName", data.storeName)
                            intent.putExtra("TotalPrice", data.orderAmount)
                            val bundle = Bundle()
                            bundle.putSerializable("intentSelectBean", (data.commodityList ?: ArrayList()) as Serializable)
                            intent.putExtras(bundle)
                            intent.putExtra("selfPickup", data.selfPickup)
                            intent.putExtra("postageType", data.postageType)
                            intent.putExtra("postage", data.postage)
                            intent.putExtra("OrderAmount", data.orderAmount)
                            intent.putExtra("OrderID", data.id)
                            mContext.startActivity(intent)
                        }
                        containerView.tvWhite.setOnClickListener {
                            //联系卖家
                            val tmpLogistics = containerView.tvPost.text.toString()
                            val orderid = data.id.toString()
                            // A null orderCode is sent as an empty string.
                            val orderCode = if (data.orderCode == null) "" else data.orderCode
                            // Chat is opened only when there is at least one item, and only the
                            // first item is passed along.
                            if (data.commodityList != null && data.commodityList.size > 0) {
                                val bean = data.commodityList[0]
                                val chatTransferDataBean = ChatTransferDataBean(data.storeId, bean, orderid, orderCode, data.orderStatus, data.orderStatusDes, tmpLogistics, type, containerView.tvName.text.toString(), containerView.tvTotal.text.toString())
                                OrderButtonUtils.onTalkMessageOrderFour(mContext, chatTransferDataBean)
                            }
                        }
                    } else {
                        containerView.tvMore.visibility = View.GONE
                        containerView.tvBlue.visibility = View.GONE
                        containerView.tvWhite.visibility = View.GONE
                        containerView.textStatus.text = "退款中"
                    }
                }
                3 -> {
                    //已发货、确认收货
                    if (type == "4") {
                        containerView.tvMore.visibility = View.GONE
                        containerView.tvBlue.visibility = View.GONE
                        containerView.tvWhite.visibility = View.GONE
                        containerView.textStatus.text = "退款中"
                    } else if (data!!.safeguardStatus != 1 && data!!.safeguardStatus != 2) {
                        containerView.tvMore.visibility = View.GONE
                        containerView.tvBlue.visibility = View.VISIBLE
                        containerView.tvWhite.visibility = View.VISIBLE
                        val nSurplusTimeSecond = data!!.countdown
                        // With time left, the status line becomes the auto-confirm label and a
                        // countdown runs. At zero or below, the row just shows the shipped label.
                        if (nSurplusTimeSecond > 0) {
                            containerView.tvTime.visibility = View.VISIBLE
                            (containerView.ivQ.parent as View).visibility = View.VISIBLE
                            containerView.textStatus.text = "系统自动确认收货："
                            setNormalStatusInfo(data!!, containerView.tvTime)
                            containerView.ivQ.setOnClickListener {
                                OrderButtonUtils.showPayTimeOut((mContext as AppCompatActivity), 60)
                            }
                        } else {
                            containerView.textStatus.text = "已发货"
                        }
                        containerView.tvWhite.text = "查看物流"
                        containerView.tvWhite.setOnClickListener {
                            //查看物流
                            val userInfo = Util.getUserInfo(mContext)
                            // The logistics lookup needs the order code, the current user's id and
                            // the courier codes from the order.
                            OrderButtonUtils.onExpressOffice(mContext as Activity?, data.orderCode, userInfo.id.toString(),data.logisticsCompanyCode,data.logisticsCode)
                        }
                        //确认收货
                        containerView.tvBlue.text = "确认收货"
                        containerView.tvBlue.setOnClickListener {
                            OrderButtonUtils.onReceiveOfficeProduct(mContext, data.id)
                        }
                    } else {
                        containerView.tvMore.visibility = View.GONE
                        containerView.tvBlue.visibility = View.GONE
                        containerView.tvWhite.visibility = View.GONE
                        containerView.textStatus.text = "退款中"
                    }
                }
                // tvMore is already hidden at the top of setData, so hiding these two leaves the
                // row with no action buttons.
                4, 5 -> {
                    containerView.tvWhite.visibility = View.GONE
                    containerView.tvBlue.visibility = View.GONE
                }
            }
        }

        // the order's countdown is given in seconds; the timer keeps it to what is left, so a
        // rebound row goes on from there
        private fun setNormalStatusInfo(data: TcgOrderDetailBean, tvTime: TextView) {
            // Example: countdown 3600 gives 3,600,000 ms. Divided by 86,400,000 ms per day this is
            // 0 whole days, so the label turns red and a timer starts. countdown 90000 gives 1
            // whole day, so the remaining time is shown once as static text and no timer is
            // stored.
            val timeRemain = data.countdown * 1000
            val tmp = timeRemain / (1000 * 60 * 60 * 24)
            if (tmp > 0) {
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#333333"))
                containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                tvTime.text = OrderButtonUtils.getTimeDiffString(timeRemain)
                return
            } else {
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
            }
            // The timer ticks every second until timeRemain has passed.
            val cTimer: CountDownTimer = object : CountDownTimer(timeRemain, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
                    containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                    // This rounds up to whole seconds, so 2,500 ms left is saved as 3 and the
                    // label never shows less time than remains.
                    data.countdown = (millisUntilFinished + 999) / 1000
                }

                override fun onFinish() {
                    // The timer is not removed from timeList here; its entry stays until the same
                    // key is reused or cancelAllTimers runs.
                    EventBus.getDefault().post(OfficeOrderListEvent())
                }
            }
            cTimer.start()
            // put replaces any entry under this row's key; setData cancelled that earlier timer
            // before this one was created.
            timeList.put(tvTime.hashCode(), cTimer)
        }
    }
}
