/*
 * Binds TCG orders into RecyclerView rows. Each row shows the store, the status, a postage label,
 * up to two products and a set of action buttons chosen by orderStatus, safeguardStatus,
 * selfPickup and the adapter's type. The adapter only creates NewFileListHolder. All per-row work
 * happens in setData, which first resets views because holders are recycled, then fills them and
 * wires clicks that open seller, detail, payment, refund or chat screens or call OrderButtonUtils.
 * Countdowns under one day run as CountDownTimers in a companion SparseArray keyed by the row's
 * time view, so a rebind cancels that row's old timer.
 */
package com.callavio.card.tcg.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.ChatTransferDataBean
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.tcg.TcgSellerMainActivity
import com.callavio.card.util.AllRecyclerView
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import java.io.Serializable

import org.simple.eventbus.EventBus

/**
 * type is handed unchanged to every holder, which uses it in detail and chat intents and to pick
 * the status-3 layout.
 */
class TcgOrderListAdapter(
    var type: String,
    var appCompatActivity: AppCompatActivity
) :
    BaseRecAdapter<TcgOrderDetailBean>() {

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<TcgOrderDetailBean> {
        // Each holder is inflated from item_tcg_order_list and gets the adapter's type and
        // activity.
        return NewFileListHolder(
            createViewId(R.layout.item_tcg_order_list, viewGroup), type, appCompatActivity
        )
    }

    companion object {
        /**
         * Lives in the companion object, so one map is shared by every adapter instance and every
         * holder. Keys are tvTime.hashCode() values and values are the running or finished timers.
         */
        private val timeList: SparseArray<CountDownTimer> = SparseArray()

        /**
         * Only this method empties the map. setData cancels a single row's timer but never removes
         * its entry, so entries stay until this is called.
         */
        fun cancelAllTimers() {
            val size = timeList.size()
            for (i in 0 until size) {
                // This also cancels timers that already finished, which has no effect.
                val cdt = timeList[timeList.keyAt(i)]
                // Entries are only ever added by setNormalStatusInfo with a non-null timer, so the
                // lookup by keyAt is not null here.
                cdt.cancel()
            }
            // Clearing after the loop keeps the indexes stable while iterating. Clearing inside
            // the loop would shift keyAt(i).
            timeList.clear()
        }
    }

    /**
     * Holds no per-order state of its own except moreList. Every view is looked up again from
     * containerView on each bind and in each click.
     */
    class NewFileListHolder(containerView: View, var type: String, appCompatActivity: AppCompatActivity) :
        BaseRecHolder<TcgOrderDetailBean>(containerView) {
        /**
         * Reused by both "more" menus. Each click clears it and adds three entries (refund,
         * message, cancel), so repeated clicks do not pile up duplicates.
         */
        private val moreList : MutableList<String> = ArrayList()
        /**
         * Opens the chat with the store about this order. The chat card reuses the texts already
         * rendered in this row (tvPost, tvName, tvTotal) and needs the order's first item; with no
         * items the click does nothing.
         */
        private fun talkAboutOrder(data: TcgOrderDetailBean) {
            // Reads the postage label that setData wrote into tvPost. It runs only from click
            // listeners, which exist only after setData has filled the row.
            val price = containerView.findViewById<TextView>(R.id.tvPost).text.toString()
            val orderId = data.id.toString()
            // A null orderCode becomes an empty string so ChatTransferDataBean always gets a
            // non-null code.
            var orderCode = data.orderCode
            if (orderCode == null) {
                orderCode = ""
            }
            if (data.commodityList != null && data.commodityList!!.size > 0) {
                val chatTransferDataBean =
                    ChatTransferDataBean(
                        data.storeId, data.commodityList!![0],
                        orderId, orderCode, data.orderStatus,
                        data.orderStatusDes, price, type,
                        containerView.findViewById<TextView>(R.id.tvName).text.toString(),
                        containerView.findViewById<TextView>(R.id.tvTotal).text.toString()
                    )
                // Only the first commodity is sent with the chat card, whatever the number of
                // items.
                OrderButtonUtils.onTalkMessageOrderFour(mContext, chatTransferDataBean)
            }
        }

        override fun setData(data: TcgOrderDetailBean, position: Int) {

            // Stops the countdown still running from this view's previous order before the row is
            // reused. Without it, an old timer would keep writing its time into tvTime.
            timeList[containerView.findViewById<TextView>(R.id.tvTime).hashCode()]?.cancel();

            // Reset first because the holder may carry visibility from another status. Branches
            // for statuses 2 and 3 turn it back on where needed.
            containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvName).text = data?.storeName
            // The store name and the logo (next listener) open the same seller page with the same
            // extras.
            containerView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                val intent = Intent()
                intent.putExtra("SellerId", data!!.storeId)
                intent.putExtra("from", "listAndDetail")
                // The screen opens only when mContext is set. Util.ActivitySkip is called right
                // after with that context cast to Activity.
                mContext?.let {
                    intent.setClass(it, TcgSellerMainActivity::class.java)
                    mContext?.startActivity(intent)
                    Util.ActivitySkip(
                        mContext as Activity
                    )
                }
            }
            containerView.findViewById<ImageView>(R.id.ivHeader).setOnClickListener {
                val intent = Intent()
                intent.putExtra("SellerId", data!!.storeId)
                intent.putExtra("from", "listAndDetail")
                mContext?.let {
                    intent.setClass(it, TcgSellerMainActivity::class.java)
                    mContext?.startActivity(intent)
                    Util.ActivitySkip(
                        mContext as Activity
                    )
                }
            }
            containerView.findViewById<TextView>(R.id.textStatus).text=data?.orderStatusDes

            GlideUtils.loadCircleImageGray(mContext, data.storeLogo, containerView.findViewById<ImageView>(R.id.ivHeader))
            // Shows orderAmount through toString with no formatting.
            containerView.findViewById<TextView>(R.id.tvTotal).text = data?.orderAmount.toString()
            // Self pickup takes priority over postageType. For example, selfPickup=false with
            // postageType "2" shows the free-shipping label, and postageType "0" shows the postage
            // amount after "运费:¥".
            if (data.selfPickup) {
                containerView.findViewById<TextView>(R.id.tvPost).text = "自提"
            } else if(data.postageType.equals("1")) {
                containerView.findViewById<TextView>(R.id.tvPost).text= "到付"
            } else if(data.postageType.equals("2")) {
                containerView.findViewById<TextView>(R.id.tvPost).text= "包邮"
            } else {
                containerView.findViewById<TextView>(R.id.tvPost).text = "运费:¥" +  data?.postage
            }
            // At most two products are bound. For example, five commodities give a sublist of
            // indexes 0 and 1, and two commodities pass the whole list.
            if (!data?.commodityList.isNullOrEmpty() && data?.commodityList!!.size > 0) {
                var list: List<CommodityBean?>
                if (data.commodityList.size > 2){
                    list = data.commodityList.subList(0, 2)
                }else{
                    list = data!!.commodityList
                }
                // A new product adapter is built on every bind, so a recycled row never keeps the
                // previous order's items.
                val adapter = TcgOrderListProductAdapter(R.layout.item_rc_tcg_oreder_list, list!!)
                containerView.findViewById<AllRecyclerView>(R.id.rvProduct).adapter =adapter
                // Tapping any product opens the order detail screen with orderId and type, the
                // same target as the item-count label below.
                adapter.setOnItemClickListener() { adapter, view, position ->
                    if (data!!.id.toString().isNotEmpty()) {
                        val intent = Intent()
                        intent.putExtra("orderId", data!!.id.toString())
                        intent.putExtra("type", type)
                        mContext?.let {
                            intent.setClass(it, TcgOrderDetailActivity::class.java)
                            mContext?.startActivity(intent)
                            Util.ActivitySkip(
                                mContext as Activity
                            )
                        }
                    }
                }
            } else {
                // With no commodities the RecyclerView is detached from its adapter, so the old
                // rows disappear.
                containerView.findViewById<AllRecyclerView>(R.id.rvProduct).adapter = null
            }
            // The count label appears only when items were cut off. For example, a list of 5 shows
            // "共5件宝贝", and a list of 2 hides the label.
            if (!data?.commodityList.isNullOrEmpty() && data?.commodityList!!.size > 2) {
                containerView.findViewById<TextView>(R.id.tvProductSize).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvProductSize).text = "共" + data?.commodityList!!.size + "件宝贝"
                containerView.findViewById<TextView>(R.id.tvProductSize).setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("orderId", data!!.id.toString())
                    intent.putExtra("type", type)
                    mContext?.let {
                        intent.setClass(it, TcgOrderDetailActivity::class.java)
                        mContext?.startActivity(intent)
                        Util.ActivitySkip(
                            mContext as Activity
                        )
                    }
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvProductSize).visibility = View.GONE
            }

            // Hidden on every bind. Only statuses 1 and 3 with a positive countdown show the timer
            // and its help icon again.
            containerView.findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.GONE

            // Status 1 is the pay-now row, 2 is paid, 3 has a confirm-receipt action, and 4 and 5
            // get a message button only. Any other value leaves the buttons as the previous
            // binding set them.
            when (data.orderStatus) {

                // tvBlue is made visible before the countdown check, so the pay button shows even
                // when no countdown remains.
                1 -> {
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                    if (data.countdown > 0) {
                        containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                        (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.VISIBLE
                        // Replaces the status text with the close-order label and a full-width
                        // colon, followed by the time in tvTime.
                        containerView.findViewById<TextView>(R.id.textStatus).text =
                            ResourceUtils.getResources().getString(R.string.close_order) + "： "
                        setNormalStatusInfo(data!!, containerView.findViewById<TextView>(R.id.tvTime))
                        containerView.findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                            // The 6 passed here differs from the 60 used for status 3. Both values
                            // are passed as they stand.
                            OrderButtonUtils.showPayTimeOut(
                                mContext as AppCompatActivity, 6
                            )
                        }
                    }
                    containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tvWhite).text = "留言"
                    containerView.findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener { talkAboutOrder(data) }
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "立即支付"
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        // The payment screen receives the order id and store id as extras.
                        val intent = Intent(mContext, TcgOrderIdPayActivity::class.java)
                        val bundlePoint = Bundle()

                        intent.putExtras(bundlePoint)
                        intent.putExtra("orderId", data.id)
                        intent.putExtra("SellerId", data.storeId)
                        mContext!!.startActivity(intent)
                    }

                }

                2 -> {
                    // A safeguardStatus of 1 or 2 overrides the status text with "退款中" and leaves
                    // only a message button. tvMore is hidden, so the extra menu cannot be opened.
                    if (data.safeguardStatus == 1 || data.safeguardStatus == 2) {
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                        containerView.findViewById<TextView>(R.id.textStatus).text = "退款中"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "留言"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { talkAboutOrder(data) }
                    } else {
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text = "留言"
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener { talkAboutOrder(data) }
                        // Self-pickup orders get a pickup-code button and the "more" menu.
                        // Delivered orders get a refund button and no "more" menu.
                        if (data!!.selfPickup) {
                            // With no deliveryCode yet the button fetches one; otherwise it shows
                            // the stored code.
                            if (data.deliveryCode.isNullOrEmpty()) {
                                // 获取提货码
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "获取提货码"
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.getPickUpCodeForTcg(mContext as Activity, data.id, data)
                                }
                            } else {
                                // 查看提货码
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "查看提货码"
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                    OrderButtonUtils.showLookPick(mContext as Activity, data.deliveryCode)
                                }
                            }
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                moreList.clear()
                                moreList.add("申请退款")
                                moreList.add("留言")
                                moreList.add("取消")
                                // The dialog gets the postage, store name and total strings as
                                // rendered in this row, plus the adapter's type.
                                OrderButtonUtils.showMoreForTcgDialog(mContext as Activity?, moreList, data, containerView.findViewById<TextView>(R.id.tvPost).text.toString(), type, containerView.findViewById<TextView>(R.id.tvName).text.toString(), containerView.findViewById<TextView>(R.id.tvTotal).text.toString())
                            }
                        } else {
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.VISIBLE
                            containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "申请退款"
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).text = "留言"
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                                // The refund screen receives the store's logo and name, the
                                // amounts, the postage fields and the order id as separate extras.
                                val intent = Intent(mContext, TcgRequestRefundActivity::class.java)//申请退款
                                intent.putExtra("HeadPortrait", data.storeLogo)
                                intent.putExtra("SellRealName", data.storeName)
                                intent.putExtra("TotalPrice", data.orderAmount)
                                val bundle = Bundle()
                                // A null commodityList becomes an empty ArrayList, so the screen
                                // always gets a serializable list under intentSelectBean.
                                bundle.putSerializable("intentSelectBean", (data.commodityList ?: ArrayList()) as Serializable)
                                intent.putExtras(bundle)
                                intent.putExtra("selfPickup", data.selfPickup)
                                intent.putExtra("postageType", data.postageType)
                                intent.putExtra("postage", data.postage)
                                intent.putExtra("OrderAmount", data.orderAmount)
                                intent.putExtra("OrderID", data.id)
                                mContext!!.startActivity(intent)
                            }
                        }
                    }
                }

                3 -> {
                    // The adapter's type "4" wins over the order's own safeguardStatus and shows
                    // the refund-in-progress row.
                    if (type == "4") {
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                        containerView.findViewById<TextView>(R.id.textStatus).text = "退款中"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "留言"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { talkAboutOrder(data) }
                    } else if (data.safeguardStatus == 1 || data.safeguardStatus == 2) {
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                        containerView.findViewById<TextView>(R.id.textStatus).text = "退款中"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "留言"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { talkAboutOrder(data) }
                    } else {
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.VISIBLE
                        // With countdown seconds left, the status reads as the automatic-receipt
                        // countdown. At zero or below it reads "已发货" and no timer runs.
                        if (data!!.countdown > 0) {
                            containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                            (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.VISIBLE
                            containerView.findViewById<TextView>(R.id.textStatus).text = "系统自动确认收货："
                            setNormalStatusInfo(data!!, containerView.findViewById<TextView>(R.id.tvTime))
                            containerView.findViewById<ImageView>(R.id.ivQ).setOnClickListener {
                                OrderButtonUtils.showPayTimeOut(
                                    mContext as AppCompatActivity, 60
                                )
                            }
                        } else {
                            containerView.findViewById<TextView>(R.id.textStatus).text = "已发货"
                        }
                        containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            moreList.clear()
                            moreList.add("申请退款")
                            moreList.add("留言")
                            moreList.add("取消")
                            OrderButtonUtils.showMoreForTcgDialog(mContext as Activity?, moreList, data, containerView.findViewById<TextView>(R.id.tvPost).text.toString(), type, containerView.findViewById<TextView>(R.id.tvName).text.toString(), containerView.findViewById<TextView>(R.id.tvTotal).text.toString())
                        }
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text = "查看物流"
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            val userInfo = Util.getUserInfo(mContext)
                            // Logistics lookup combines the order code, the logged-in user's id
                            // from Util.getUserInfo and the order's logistics and carrier codes.
                            OrderButtonUtils.onExpressTcg(mContext as Activity?,data.orderCode,userInfo.id.toString(), data!!.logisticsCode,data!!.logisticsCompanyCode)
                        }
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "确认收货"
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            // Confirming receipt passes only the order id.
                            OrderButtonUtils.onReceiveTcgProduct(mContext, data!!.id)
                        }
                    }
                }

                // Finished states keep only tvBlue as a message button. tvWhite is hidden and
                // tvMore stays hidden from the reset at the top of setData.
                4, 5 -> {
                    containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility = View.GONE
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).text = "留言"
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener { talkAboutOrder(data) }
                }

            }
        }

        /**
         * 默认样式时间设置
         * @param data TcgOrderDetailBean
         * @param tvTime TextView
         */
        private fun setNormalStatusInfo(data: TcgOrderDetailBean, tvTime: TextView) {
            // The server countdown is in seconds; for example 3600 becomes 3,600,000 ms, and 90000
            // gives 90,000,000 ms, which is 1 whole day. The timer keeps it to what is left, so a
            // rebound row goes on from there.
            val millisInFuture = data.countdown * 1000
            // Whole days, by integer division by 86,400,000. For example, 86,399 seconds gives 0
            // and starts a live timer, while 90,000 seconds gives 1 and shows fixed text.
            val days = millisInFuture / (1000 * 86400)
            // One day or more shows a static dark-grey time with no timer, so nothing is put into
            // timeList and the text is not refreshed until the next bind.
            if (days > 0) {
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#333333"))
                containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                tvTime.text = (OrderButtonUtils.getTimeDiffString(millisInFuture))
            }else{
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
                // Ticks once per second. Under one day the time is drawn in the red colour on each
                // tick.
                val countDownTimer: CountDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
                        containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                        tvTime.text = (OrderButtonUtils.getTimeDiffString(millisUntilFinished))
                        // Rounds up to whole seconds. For example, 3,599,400 ms left gives
                        // (3,599,400 + 999) / 1000 = 3600.
                        data.countdown = (millisUntilFinished + 999) / 1000
                    }
                    override fun onFinish() {
                        // When the countdown ends, a TcgOrderListEvent is posted for any EventBus
                        // subscriber. This row's text is not changed here.
                        EventBus.getDefault().post(TcgOrderListEvent())
                    }
                }
                countDownTimer.start()

                // Keyed by the same tvTime hash that setData cancels at its start, so a holder
                // replaces its own timer. A second put for the same key overwrites the older
                // entry.
                timeList.put(tvTime.hashCode(), countDownTimer)
            }

        }
    }
}
