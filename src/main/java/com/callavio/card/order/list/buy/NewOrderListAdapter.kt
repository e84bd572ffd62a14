/*
 * Binds each row of an order list seen from the buyer's side: one NewOrderCardListBean sets the
 * seller header, a status label, up to three action controls (tvWhite, tvBlue and tvMore) and the
 * product, tax, postage, fee and total lines. The adapter only creates NewFileListHolder. Its
 * setData first cancels any countdown still running on the row and hides the timer views. It then
 * picks button labels and click handlers by order status, and within each status by order type,
 * business type and the SRType flag, and finally fills the amounts. Clicks go to OrderButtonUtils
 * or start other activities through the holder's mContext. Countdown timers started by
 * setNormalStatusInfo and setStatusInfo are kept in a companion SparseArray shared by all rows,
 * keyed by the hash code of each row's tvTime view, and cancelAllTimers stops and removes every
 * one of them.
 */
package com.callavio.card.order.list.buy

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.ChatOrderPriceUtil
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.adapter.ProductAdapter
import com.callavio.card.order.bean.Detail
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.send.RequestRefundActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.AllRecyclerView
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.TimeUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Adapter for the order list whose only job is to supply the row holder; all binding, button logic
 * and timer handling happens in NewFileListHolder.setData and its two countdown helpers.
 */
class NewOrderListAdapter : BaseRecAdapter<NewOrderCardListBean>() {

    companion object {
        /**
         * Lives in the companion, so a single map serves every adapter instance and every holder.
         * A timer put here by one binding can be cancelled by a later binding of the same view or
         * by cancelAllTimers. Keys are view hash codes, and values are only ever timers that have
         * already been started.
         */
        private val timeList = SparseArray<CountDownTimer>()

        //取消订单所有定时器
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            // The size is read once before the loop. Nothing is removed while iterating, and the
            // map is cleared only after every timer has been cancelled, so keyAt(i) stays valid
            // for each i from 0 to size minus one.
            val cot = timeList.size()
            for (i in 0 until cot) {
                // Each value is looked up again by its key. Entries are never null, because both
                // helpers put only a timer they have just created and started.
                val cd: CountDownTimer = timeList[timeList.keyAt(i)]
                cd.cancel()
            }
            // Clearing after cancelling drops the map's references to the stopped timers and to
            // the row views their callbacks hold. The next bind then starts with an empty map.
            timeList.clear()
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<NewOrderCardListBean> {
        // Every row uses the same layout, item_new_order_list, whatever viewType is passed. The
        // view built by createViewId from that layout and the parent is wrapped in a fresh
        // NewFileListHolder.
        return NewFileListHolder(createViewId(R.layout.item_new_order_list, viewGroup))
    }

    /**
     * Holds one row's views and rebinds all of them on every setData call. A view this holder
     * reuses keeps its earlier text, visibility and listeners unless a branch sets them again, so
     * every change to one status branch has to keep setting everything that branch shows.
     */
    class NewFileListHolder(containerView: View) :
        BaseRecHolder<NewOrderCardListBean>(containerView) {

        /**
         * Entries for the "more" dialog, one list per holder. For statuses 3 to 6 it is cleared
         * and rebuilt when the row is bound; for statuses 1 and 2 it is rebuilt when tvMore is
         * clicked. The dialog receives this list object itself, so it shows whatever the list
         * holds at click time.
         */
        private val moreList = mutableListOf<String>()

        /**
         * Rebinds the row in a fixed order: stop the row's countdown, fill the seller header, hide
         * the timer views, set the status text and buttons by order status, then fill products,
         * tax, postage, fees and total. The tvName and tvTotal texts set here are read back by the
         * chat buttons when clicked, so their content matters beyond display.
         */
        override fun setData(data: NewOrderCardListBean, position: Int) {
            // The key is the hash code of the tvTime view, the same key both countdown helpers
            // store under (setStatusInfo is handed tvTime as well). This therefore finds the
            // countdown that this row's previous binding left running.
            val timerKey: Int = containerView.findViewById<TextView>(R.id.tvTime).hashCode()
            val timers = timeList.get(timerKey)
            // Cancelling before anything else stops an old countdown from writing the previous
            // order's remaining time into this row. The cancelled timer stays in timeList until
            // another timer is put under the same key or cancelAllTimers clears the map.
            if (timers != null) {
                timers.cancel()
            }

            // Only the label of tvMore is reset here; its visibility and click handler are decided
            // later, per status and order type.
            containerView.findViewById<TextView>(R.id.tvMore).text =
                ResourceUtils.getResources().getString(R.string.strings_main_more)

            //卖家账号为3时为官方，显示官方标识
            if (data.getSellerWyAccId() == "3") {
                // Seller account "3" gets the tvOfficial badge and the bare seller name, without
                // the integral suffix the other branch adds.
                containerView.findViewById<ImageView>(R.id.tvOfficial).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvName).text = data.getSellRealName()
            } else {
                containerView.findViewById<ImageView>(R.id.tvOfficial).visibility = View.GONE
                // Non-official sellers get sellerIntegral in parentheses, so a name with integral
                // 120 shows as Name(120). The chat buttons later send this exact text on as the
                // seller name.
                containerView.findViewById<TextView>(R.id.tvName).text = data.getSellRealName()+"("+data.sellerIntegral+")"
            }
            // The listener is only attached for sellers other than "3". For seller "3" it is
            // cleared, so a recycled row does not keep the listener of an earlier seller.
            if (data.getSellerWyAccId() != "3") {
                // Opens the seller detail screen with the seller account id as the memberId extra.
                // mContext is force-unwrapped and cast to Activity here, so a click throws if the
                // holder has no context or the context is not an Activity.
                containerView.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    val intent = Intent(
                        mContext,
                        NewSellDetailInfoActivity::class.java
                    )
                    intent.putExtra("memberId", data.getSellerWyAccId())
                    mContext!!.startActivity(intent)
                    Util.ActivitySkip(mContext as Activity)
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvName).setOnClickListener(null)
            }

            if (data.getSRType() == 1){
                // tvComplain is shown only when getSRType() is exactly 1. Every other value,
                // including 0 and 2, hides it, and this runs on every bind, so recycled rows never
                // keep the badge.
                containerView.findViewById<SuperTextView>(R.id.tvComplain).visibility = View.VISIBLE

            } else {
                containerView.findViewById<SuperTextView>(R.id.tvComplain).visibility = View.GONE
            }
            // ivHeader and sellMemberSource are handed to CountryUtils on every bind, before any
            // status-specific work.
            CountryUtils.setDataCountry(containerView.findViewById(R.id.ivHeader),data.sellMemberSource)
            // tvTime and the ivQ container are hidden before the status branches, so each branch
            // only has to reveal them when it starts a countdown. The buttons and textStatus get
            // no such reset: a status value that matches none of the branches below leaves them as
            // this view showed them for an earlier order.
            containerView.findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.GONE
            //购买卡片
            when (data.getOrderStatus()) {
                //待付款 Pending payment
                1 -> {
                    // Pending payment starts with tvMore hidden and the pay action in tvBlue. The
                    // order-type branches below may show tvMore again or set tvBlue's pay handler
                    // a second time, but they do not change its label.
                    containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility = View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                        ResourceUtils.getResources().getString(R.string.own_buy_card_play)
                    containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                        // The pay handler receives the activity, the whole order bean and the same
                        // literal source label that every pay button in this class passes.
                        OrderButtonUtils.onPay(mContext as Activity?, data, "订单列表")
                    }

                    // Order type 3 uses a local 15-minute payment window computed from createDate
                    // instead of the server's countDown fields, and it offers no chat button.
                    if (data.getOrderType() == 3) {
                        containerView.findViewById<TextView>(R.id.textStatus).text =
                            ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                        val tvTime: TextView = containerView.findViewById(R.id.tvTime)
                        // tvTime is passed into the parameter named textStatus. The countdown text
                        // therefore lands in tvTime, and the timer is keyed by tvTime's hash code,
                        // which is the key cancelled at the top of setData. textStatus keeps the
                        // payment label set just above.
                        setStatusInfo(data, tvTime)
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.GONE
                    } else {
                        // Card orders (type 0) show the ivQ help container first. It stays visible
                        // for countDownType 1, 2, 3, 5 and any unlisted type. Types 0 and 4, and a
                        // countDown of zero or less, hide it again.
                        if (data.getOrderType() == 0) {
                            (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility = View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                                ResourceUtils.getResources().getString(R.string.chat)
                            // The chat handler does all of its work at click time. It passes the
                            // order's price, postage, currency units, both exchange rates, service
                            // fee and tax to ChatOrderPriceUtil, asks it for the account id to
                            // talk to, and then opens the chat through onTalkMessageOrderTwo.
                            containerView.findViewById<SuperTextView>(R.id.tvWhite)
                                .setOnClickListener {
                                    Log.i("containerView===", data.getSellerWyAccId())
                                    // The amounts are computed from the bean this listener
                                    // captured when it was attached. A later rebind of the holder
                                    // replaces the whole listener rather than updating these
                                    // values.
                                    val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getTotalPrice(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getServiceFee(),
                                        data.getTaxPrice(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderPostageMoney =
                                        ChatOrderPriceUtil.getOrderPostageMoney(
                                            mContext,
                                            data.getRealLowestPriceUnit(),
                                            data.getSellRealMoneyUnit(),
                                            data.getRealLowestPrice(),
                                            data.getRealPostageMoney(),
                                            data.getPostageMoney(),
                                            data.getExchangeRate(),
                                            data.getBuyerExchangeRate(),
                                            data.getNewPostageMoney(),
                                            data.getSellerWyAccId()
                                        )
                                    val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        data.getBuyerWyAccId()
                                    )
                                    // With a null or empty details list the three values are still
                                    // computed, but no chat opens. Only the first detail is passed
                                    // on, whatever the size of the list.
                                    if (data.getDetails() != null && data.getDetails().size > 0) {
                                        val detail = data.getDetails()[0]
                                        // tvName and tvTotal are read from the row at click time,
                                        // so they carry the seller name with any integral suffix
                                        // and the total formatted at the end of setData.
                                        OrderButtonUtils.onTalkMessageOrderTwo(
                                            mContext,
                                            data.getSellerWyAccId(),
                                            detail,
                                            data,
                                            "buy",
                                            containerView.findViewById<TextView>(R.id.tvName).text
                                                .toString(),
                                            containerView.findViewById<TextView>(R.id.tvTotal).text
                                                .toString(),
                                            orderPrice,
                                            orderPostageMoney,
                                            data.getRealLowestPriceUnit(),
                                            data.getOrderStatus(),
                                            orderWxAccId,
                                            data.getPostageMoney()
                                        )
                                    }
                                }
                            // A positive countDown picks the timer layout by countDownType. Types
                            // 0 and 4 show only the payment label, 1 counts down to payment, and
                            // 2, 3 and 5 count down to closing. Any other type shows no timer and
                            // falls back to a plain pay button.
                            if (data.getCountDown() > 0) {
                                if (data.getCountDownType() == 0 || data.getCountDownType() == 4) {
                                    // Types 0 and 4 hide both the timer and the help icon even
                                    // though countDown is positive, so the row shows only the
                                    // plain payment label.
                                    containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                        View.GONE
                                    (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                        View.GONE
                                    containerView.findViewById<TextView>(R.id.textStatus).text =
                                        ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                                } else if (data.getCountDownType() == 1) {
                                    containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                        View.VISIBLE
                                    // Type 1 appends an ASCII colon and space to the payment
                                    // label; the close-order types below use a full-width colon
                                    // instead.
                                    containerView.findViewById<TextView>(R.id.textStatus).text =
                                        ResourceUtils.getResources().getString(R.string.own_buy_card_payment) + ": "
                                    //处理时间
                                    setNormalStatusInfo(
                                        data.getCountDown(),
                                        containerView.findViewById(R.id.tvTime),
                                        data
                                    )
                                    // The ivQ icon opens a timeout explanation. The number passed
                                    // to showPayTimeOut is the same as the countDownType of this
                                    // branch, 1 here.
                                    containerView.findViewById<ImageView>(R.id.ivQ)
                                        .setOnClickListener {
                                            OrderButtonUtils.showPayTimeOut(
                                                mContext as AppCompatActivity,
                                                1
                                            )
                                        }
                                } else if (data.getCountDownType() == 2) {
                                    containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                        View.VISIBLE
                                    // Type 2 shows a countdown to closing under the close-order
                                    // label and passes 2 to showPayTimeOut.
                                    containerView.findViewById<TextView>(R.id.textStatus).text =
                                        ResourceUtils.getResources().getString(R.string.close_order) + "： "
                                    setNormalStatusInfo(
                                        data.getCountDown(),
                                        containerView.findViewById(R.id.tvTime),
                                        data
                                    )
                                    containerView.findViewById<ImageView>(R.id.ivQ)
                                        .setOnClickListener {
                                            OrderButtonUtils.showPayTimeOut(
                                                mContext as AppCompatActivity,
                                                2
                                            )
                                        }
                                } else if (data.getCountDownType() == 3) {
                                    if (data.getCountDown() <= 0) {
                                        containerView.findViewById<TextView>(R.id.textStatus).text =
                                            ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                                        (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                            View.GONE
                                    } else {
                                        // With countDown positive, type 3 shows the same
                                        // close-order countdown as type 2 but passes 3 to
                                        // showPayTimeOut.
                                        containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                            View.VISIBLE
                                        containerView.findViewById<TextView>(R.id.textStatus).text =
                                            ResourceUtils.getResources().getString(R.string.close_order) + "： "
                                        setNormalStatusInfo(
                                            data.getCountDown(),
                                            containerView.findViewById(R.id.tvTime),
                                            data
                                        )
                                        containerView.findViewById<ImageView>(R.id.ivQ)
                                            .setOnClickListener {
                                                OrderButtonUtils.showPayTimeOut(
                                                    mContext as AppCompatActivity,
                                                    3
                                                )
                                            }
                                    }
                                } else if (data.getCountDownType() == 5) {
                                    // Type 5 repeats the close-order countdown and passes 5 to
                                    // showPayTimeOut.
                                    containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                        View.VISIBLE
                                    containerView.findViewById<TextView>(R.id.textStatus).text =
                                        ResourceUtils.getResources().getString(R.string.close_order) + "： "
                                    setNormalStatusInfo(
                                        data.getCountDown(),
                                        containerView.findViewById(R.id.tvTime),
                                        data
                                    )
                                    containerView.findViewById<ImageView>(R.id.ivQ)
                                        .setOnClickListener {
                                            OrderButtonUtils.showPayTimeOut(
                                                mContext as AppCompatActivity,
                                                5
                                            )
                                        }
                                } else {
                                    // Unlisted countDownType values show no timer. They rebind
                                    // tvBlue to the pay action, the same label and handler set at
                                    // the start of status 1, and keep tvMore hidden.
                                    containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                        View.GONE
                                    containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                        View.GONE
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                        View.VISIBLE
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                        ResourceUtils.getResources().getString(R.string.own_buy_card_play)
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                        .setOnClickListener {
                                            OrderButtonUtils.onPay(
                                                mContext as Activity?,
                                                data,
                                                "订单列表"
                                            )
                                        }
                                }
                            } else {
                                // Without a positive countDown no timer runs and the help
                                // container is hidden. The chat button is set up again here with
                                // the same click logic as the handler above.
                                containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                    View.GONE
                                (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                    View.GONE
                                containerView.findViewById<TextView>(R.id.textStatus).text =
                                    ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                                containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                    View.VISIBLE
                                containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                                    ResourceUtils.getResources().getString(R.string.chat)
                                containerView.findViewById<SuperTextView>(R.id.tvWhite)
                                    .setOnClickListener {
                                        // Same steps as the first card-order chat handler: amounts
                                        // and the chat account are worked out on click, and
                                        // nothing opens if the order has no details.
                                        Log.i("containerView待付款===1", data.getSellerWyAccId())
                                        val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                            mContext,
                                            data.getRealLowestPriceUnit(),
                                            data.getSellRealMoneyUnit(),
                                            data.getRealLowestPrice(),
                                            data.getRealPostageMoney(),
                                            data.getTotalPrice(),
                                            data.getExchangeRate(),
                                            data.getBuyerExchangeRate(),
                                            data.getServiceFee(),
                                            data.getTaxPrice(),
                                            data.getSellerWyAccId()
                                        )
                                        val orderPostageMoney =
                                            ChatOrderPriceUtil.getOrderPostageMoney(
                                                mContext,
                                                data.getRealLowestPriceUnit(),
                                                data.getSellRealMoneyUnit(),
                                                data.getRealLowestPrice(),
                                                data.getRealPostageMoney(),
                                                data.getPostageMoney(),
                                                data.getExchangeRate(),
                                                data.getBuyerExchangeRate(),
                                                data.getNewPostageMoney(),
                                                data.getSellerWyAccId()
                                            )
                                        val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                            mContext,
                                            data.getSellerWyAccId(),
                                            data.getBuyerWyAccId()
                                        )
                                        if (data.getDetails() != null && data.getDetails().size > 0) {
                                            val detail = data.getDetails()[0]
                                            OrderButtonUtils.onTalkMessageOrderTwo(
                                                mContext,
                                                data.getSellerWyAccId(),
                                                detail,
                                                data,
                                                "buy",
                                                containerView.findViewById<TextView>(R.id.tvName).text
                                                    .toString(),
                                                containerView.findViewById<TextView>(R.id.tvTotal).text
                                                    .toString(),
                                                orderPrice,
                                                orderPostageMoney,
                                                data.getRealLowestPriceUnit(),
                                                data.getOrderStatus(),
                                                orderWxAccId,
                                                data.getPostageMoney()
                                            )
                                        }
                                    }
                            }
                            // tvMore appears only when SRType is non-zero; with SRType 0 it keeps
                            // the GONE state set at the start of status 1. Its list is cleared and
                            // rebuilt on each click as the rights-protection entry plus the
                            // literal cancel entry, so repeated clicks never pile up entries.
                            if (data.getSRType() != 0) {
                                containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                    View.VISIBLE
                                containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                    moreList.clear()
                                    moreList.add(ResourceUtils.getResources().getString(R.string.view_rights_protection))   //查看维权
                                    moreList.add("取消")
                                    OrderButtonUtils.showMoreDialog(
                                        mContext as AppCompatActivity,
                                        moreList,
                                        data
                                    )
                                }
                            }

                        } else {
                            // Order types other than 0 and 3 show no timer and no help icon. They
                            // offer chat and pay side by side and use the same SRType rule for
                            // tvMore as card orders.
                            containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                View.GONE
                            containerView.findViewById<TextView>(R.id.textStatus).text =
                                ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
                            (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                View.GONE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                                ResourceUtils.getResources().getString(R.string.chat)
                            containerView.findViewById<SuperTextView>(R.id.tvWhite)
                                .setOnClickListener {
                                    // Chat handler with the same steps as the card-order ones. The
                                    // order status passed along is read from the captured bean at
                                    // click time.
                                    val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getTotalPrice(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getServiceFee(),
                                        data.getTaxPrice(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderPostageMoney =
                                        ChatOrderPriceUtil.getOrderPostageMoney(
                                            mContext,
                                            data.getRealLowestPriceUnit(),
                                            data.getSellRealMoneyUnit(),
                                            data.getRealLowestPrice(),
                                            data.getRealPostageMoney(),
                                            data.getPostageMoney(),
                                            data.getExchangeRate(),
                                            data.getBuyerExchangeRate(),
                                            data.getNewPostageMoney(),
                                            data.getSellerWyAccId()
                                        )
                                    val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        data.getBuyerWyAccId()
                                    )
                                    if (data.getDetails() != null && data.getDetails().size > 0) {
                                        val detail = data.getDetails()[0]
                                        OrderButtonUtils.onTalkMessageOrderTwo(
                                            mContext,
                                            data.getSellerWyAccId(),
                                            detail,
                                            data,
                                            "buy",
                                            containerView.findViewById<TextView>(R.id.tvName).text
                                                .toString(),
                                            containerView.findViewById<TextView>(R.id.tvTotal).text
                                                .toString(),
                                            orderPrice,
                                            orderPostageMoney,
                                            data.getRealLowestPriceUnit(),
                                            data.getOrderStatus(),
                                            orderWxAccId,
                                            data.getPostageMoney()
                                        )
                                    }
                                }
                            // tvBlue is set to the pay label and pay handler, the same pair
                            // assigned at the start of status 1.
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                ResourceUtils.getResources().getString(R.string.own_buy_card_play)
                            containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                .setOnClickListener {
                                    OrderButtonUtils.onPay(
                                        mContext as Activity?,
                                        data,
                                        "订单列表"
                                    )
                                }
                            // With SRType 0, tvMore keeps the GONE state set at the start of
                            // status 1, so these orders show only chat and pay.
                            if (data.getSRType() != 0) {
                                containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                    View.VISIBLE
                                containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                    moreList.clear()
                                    moreList.add(ResourceUtils.getResources().getString(R.string.view_rights_protection))   //查看维权
                                    moreList.add("取消")
                                    OrderButtonUtils.showMoreDialog(
                                        mContext as AppCompatActivity,
                                        moreList,
                                        data
                                    )
                                }
                            }
                        }
                    }

                }
                //待发货
                2 -> {
                    // Status 2 sets its label once, up front. None of its sub-branches change
                    // textStatus; they only decide which buttons appear.
                    containerView.findViewById<TextView>(R.id.textStatus).text =
                        ResourceUtils.getResources().getString(R.string.own_center_type5)
                    if (data.getOrderType() == 3) {
                        // Order type 3 offers only a refund button, and only within 24 hours of
                        // payment. Without a payDate, all three controls are hidden.
                        if (data.payDate == null) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.GONE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                View.GONE
                        } else {
                            // payDate is turned into epoch milliseconds by TimeUtils.stringToLong
                            // with the pattern yyyy-MM-dd HH:mm:ss. If that throws ParseException,
                            // the stack trace is printed and none of the three controls is changed
                            // on this bind.
                            try {
                                //把付款时间转为时间戳
                                val timeStamp: Long =
                                    TimeUtils.stringToLong(
                                        data.payDate,
                                        "yyyy-MM-dd HH:mm:ss"
                                    );
                                // For example, a payment 23 hours ago gives 82,800,000 ms, below
                                // 86,400,000, so the refund button shows; 25 hours gives
                                // 90,000,000 and hides all three controls. A payDate ahead of the
                                // device clock makes the difference negative and also shows the
                                // button.
                                if (System.currentTimeMillis() - timeStamp < (1000 * 60 * 60 * 24)) { //付款超过24小时不给申请退款
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                        View.VISIBLE
                                    containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                        View.GONE
                                    containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                        View.GONE
                                    // Unlike the other button labels, this one is a literal string
                                    // rather than a string resource.
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                        "申请退款"
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                        .setOnClickListener {
                                            // The refund screen receives the head portrait, seller
                                            // name, total price, both postage values and the order
                                            // id as extras.
                                            val intent = Intent(
                                                mContext,
                                                RequestRefundActivity::class.java
                                            )
                                            intent.putExtra(
                                                "HeadPortrait",
                                                data.HeadPortrait
                                            )
                                            intent.putExtra("SellRealName", data.getSellRealName())
                                            intent.putExtra("TotalPrice", data.getTotalPrice())
                                            // The details go over as the list's toString() text
                                            // rather than as structured data, so the receiving
                                            // screen gets a single string.
                                            intent.putExtra("detail", data.getDetails().toString())
                                            intent.putExtra(
                                                "PostageMoney",
                                                data.getPostageMoney()
                                            )
                                            intent.putExtra(
                                                "PostageMoneyStr",
                                                data.postageMoneyStr
                                            )
                                            intent.putExtra(
                                                "OrderID",
                                                data.getID()
                                            )
                                            // mContext is force-unwrapped, so this click throws if
                                            // the holder has no context.
                                            mContext!!.startActivity(intent)
                                        }
                                } else {
                                    containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                        View.GONE
                                    containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                        View.GONE
                                    containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                        View.GONE
                                }
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Order type 1 and business type 2 show chat plus a complaint button, and
                        // never tvMore.
                        if (data.getOrderType() == 1 || data.getBusinessType() == 2) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                                ResourceUtils.getResources().getString(R.string.chat)
                            // Chat handler with the same click-time steps as above; it is attached
                            // only for the order type 1 and business type 2 cases.
                            containerView.findViewById<SuperTextView>(R.id.tvWhite)
                                .setOnClickListener {
                                    Log.i("containerView待付款===3", data.getSellerWyAccId())
                                    val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getTotalPrice(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getServiceFee(),
                                        data.getTaxPrice(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getPostageMoney(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getNewPostageMoney(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        data.getBuyerWyAccId()
                                    )
                                    if (data.getDetails() != null && data.getDetails().size > 0) {
                                        val detail = data.getDetails()[0]
                                        OrderButtonUtils.onTalkMessageOrderTwo(
                                            mContext,
                                            data.getSellerWyAccId(),
                                            detail,
                                            data,
                                            "buy",
                                            containerView.findViewById<TextView>(R.id.tvName).text
                                                .toString(),
                                            containerView.findViewById<TextView>(R.id.tvTotal).text
                                                .toString(),
                                            orderPrice,
                                            orderPostageMoney,
                                            data.getRealLowestPriceUnit(),
                                            data.getOrderStatus(),
                                            orderWxAccId,
                                            data.getPostageMoney()
                                        )
                                    }
                                }
                            // With SRType 0, tvBlue shows the after-purchase complaint label; any
                            // other value shows the rights-protection label. Both labels lead to
                            // the same onComplain call.
                            if (data.getSRType() == 0) {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.buy_card_aflter_complaint)
                            } else {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.view_rights_protection)
                            }
                            containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                .setOnClickListener { OrderButtonUtils.onComplain(mContext as Activity?, data) }
                        } else {
                            // All other orders waiting to ship get a tvMore dialog. Its first
                            // entry follows the same SRType rule; it is rebuilt on every click and
                            // always ends with the literal cancel entry.
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.VISIBLE
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                moreList.clear()
                                if (data.getSRType() == 0) {
                                    moreList.add(
                                        ResourceUtils.getResources().getString(R.string.buy_card_aflter_complaint)
                                    )   //购买后投诉
                                } else {
                                    moreList.add(ResourceUtils.getResources().getString(R.string.view_rights_protection))   //查看维权
                                }
                                moreList.add("取消")
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )

                            }
                            // tvBlue is shown here, but the complaint or rights label chosen below
                            // is replaced by one of the pickup-code labels a few lines further
                            // down, and the pickup-code label is what the row finally shows.
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.VISIBLE
                            if (data.getSRType() == 0) {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.buy_card_aflter_complaint)
                            } else {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setText(R.string.view_rights_protection)
                            }
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                                ResourceUtils.getResources().getString(R.string.chat)
                            // Chat handler for the pickup-code path, with the same click-time
                            // steps and the same empty-details check.
                            containerView.findViewById<SuperTextView>(R.id.tvWhite)
                                .setOnClickListener {
                                    Log.i("containerView待付款===4", data.getSellerWyAccId())
                                    val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getTotalPrice(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getServiceFee(),
                                        data.getTaxPrice(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                        mContext,
                                        data.getRealLowestPriceUnit(),
                                        data.getSellRealMoneyUnit(),
                                        data.getRealLowestPrice(),
                                        data.getRealPostageMoney(),
                                        data.getPostageMoney(),
                                        data.getExchangeRate(),
                                        data.getBuyerExchangeRate(),
                                        data.getNewPostageMoney(),
                                        data.getSellerWyAccId()
                                    )
                                    val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        data.getBuyerWyAccId()
                                    )
                                    if (data.getDetails() != null && data.getDetails().size > 0) {
                                        val detail = data.getDetails()[0]
                                        OrderButtonUtils.onTalkMessageOrderTwo(
                                            mContext,
                                            data.getSellerWyAccId(),
                                            detail,
                                            data,
                                            "buy",
                                            containerView.findViewById<TextView>(R.id.tvName).text
                                                .toString(),
                                            containerView.findViewById<TextView>(R.id.tvTotal).text
                                                .toString(),
                                            orderPrice,
                                            orderPostageMoney,
                                            data.getRealLowestPriceUnit(),
                                            data.getOrderStatus(),
                                            orderWxAccId,
                                            data.getPostageMoney()
                                        )
                                    }
                                }
                            // An empty abholungCode makes tvBlue request a pickup code. A
                            // non-empty code is passed straight to showLookPick when the button is
                            // clicked.
                            if (data.abholungCode.isEmpty()) {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                    ResourceUtils.getResources().getString(R.string.team_oder_get_Pick_up_code)
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setOnClickListener {
                                        // The order id goes over as a string together with the
                                        // bean. Right after the request, the label switches to the
                                        // view-code text, but this handler keeps calling
                                        // getPickUpCode until the row is bound again.
                                        OrderButtonUtils.getPickUpCode(
                                            mContext as Activity,
                                            data.getID().toString() + "",
                                            data
                                        )
                                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                            ResourceUtils.getResources().getString(R.string.team_oder_look_Pick_up_code)
                                    }
                            } else {
                                containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                    ResourceUtils.getResources().getString(R.string.team_oder_look_Pick_up_code)
                                containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                    .setOnClickListener {
                                        // Shows the code already stored in the bean; no request is
                                        // made on this path.
                                        OrderButtonUtils.showLookPick(
                                            mContext as Activity,
                                            data.abholungCode
                                        )
                                    }
                            }
                        }
                    }
                }
                //待收货
                3 -> {
                    // Status 3 sets the waiting-for-receipt label first. The branches below may
                    // replace it with a countdown label.
                    containerView.findViewById<TextView>(R.id.textStatus).text =
                        ResourceUtils.getResources().getString(R.string.own_center_type2)
                    // Order type 3 gets tracking in tvWhite and receipt confirmation in tvBlue,
                    // with no tvMore and no timer.
                    if (data.getOrderType() == 3) {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                            ResourceUtils.getResources().getString(R.string.Confirm_Item)
                        containerView.findViewById<SuperTextView>(R.id.tvWhite)
                            .setOnClickListener { OrderButtonUtils.onExpress(mContext as Activity?, data) }
                        // onReceive receives mContext without a cast and the numeric order id,
                        // unlike most handlers here, which cast the context to Activity.
                        containerView.findViewById<SuperTextView>(R.id.tvBlue)
                            .setOnClickListener { OrderButtonUtils.onReceive(mContext, data.getID()) }
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    } else {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.chat)
                        // Chat handler for orders waiting for receipt, with the same click-time
                        // steps as the earlier ones.
                        containerView.findViewById<SuperTextView>(R.id.tvWhite)
                            .setOnClickListener {
                                Log.i("containerView待付款===5", data.getSellerWyAccId())
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getTotalPrice(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getServiceFee(),
                                    data.getTaxPrice(),
                                    data.getSellerWyAccId()
                                )
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getPostageMoney(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getNewPostageMoney(),
                                    data.getSellerWyAccId()
                                )
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                    mContext,
                                    data.getSellerWyAccId(),
                                    data.getBuyerWyAccId()
                                )
                                if (data.getDetails() != null && data.getDetails().size > 0) {
                                    val detail = data.getDetails()[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        detail,
                                        data,
                                        "buy",
                                        containerView.findViewById<TextView>(R.id.tvName).text
                                            .toString(),
                                        containerView.findViewById<TextView>(R.id.tvTotal).text
                                            .toString(),
                                        orderPrice,
                                        orderPostageMoney,
                                        data.getRealLowestPriceUnit(),
                                        data.getOrderStatus(),
                                        orderWxAccId,
                                        data.getPostageMoney()
                                    )
                                }
                            }
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        // Business type 2 without a custom address confirms warehousing instead of
                        // receipt and may show a check-time countdown. Every other case gets a
                        // plain receipt confirmation in tvBlue.
                        if (data.getBusinessType() == 2 && !data.isCustomAdress) {
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                ResourceUtils.getResources().getString(R.string.Confirm_Case)
                            containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                .setOnClickListener {
                                    OrderButtonUtils.onConfirmWarehousing(
                                        mContext as Activity,
                                        data
                                    )
                                }

                            // checkTimeLong is in seconds, like countDown. For example, 7200 runs
                            // a red two-hour countdown under the close-order label, and its help
                            // icon passes 60 to showPayTimeOut.
                            if (data.checkTimeLong > 0) {
                                containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                    View.VISIBLE
                                containerView.findViewById<TextView>(R.id.textStatus).text =
                                    ResourceUtils.getResources().getString(R.string.close_order) + "： "
                                setNormalStatusInfo(
                                    data.checkTimeLong,
                                    containerView.findViewById(R.id.tvTime),
                                    data
                                )
                                containerView.findViewById<ImageView>(R.id.ivQ)
                                    .setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            mContext as AppCompatActivity,
                                            60
                                        )
                                    }
                            } else {
                                // With no check time left, the timer is hidden and the label goes
                                // back to the plain waiting-for-receipt text without a colon.
                                containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                    View.GONE
                                containerView.findViewById<TextView>(R.id.textStatus).visibility =
                                    View.VISIBLE
                                (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                    View.GONE
                                containerView.findViewById<TextView>(R.id.textStatus).text =
                                    ResourceUtils.getResources().getString(R.string.own_center_type2)
                            }
                        } else {
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                ResourceUtils.getResources().getString(R.string.Confirm_Item)
                            containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                .setOnClickListener {
                                    OrderButtonUtils.onReceive(
                                        mContext,
                                        data.getID()
                                    )
                                }
                        }
                        // moreList is rebuilt at bind time for this status: tracking first, then
                        // complaint or rights protection by SRType, then the cancel entry, so the
                        // dialog always lists three entries here.
                        moreList.clear()
                        moreList.add(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )     //跟踪详情
                        if (data.getSRType() == 0) {
                            moreList.add(
                                ResourceUtils.getResources().getString(R.string.buy_card_aflter_complaint)
                            )   //购买后投诉
                        } else {
                            moreList.add(ResourceUtils.getResources().getString(R.string.view_rights_protection))   //查看维权
                        }
                        if (moreList.size > 0) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.VISIBLE
                            // The cancel entry is appended once per bind, because the list was
                            // cleared above. The listener passes the list object itself, so it
                            // shows whatever the list holds when clicked.
                            moreList.add("取消")
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )
                            }
                        } else {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.GONE
                        }
                        // The receipt countdown applies only to card orders (type 0) outside
                        // business type 2 and with SRType neither 1 nor 2. Those orders took the
                        // plain receipt-confirmation path above, so nothing set earlier in that
                        // path is overwritten here.
                        if (data.getOrderType() == 0 && data.getBusinessType() != 2 && data.getSRType() != 1 && data.getSRType() != 2) {
                            // countDownType 6 with a positive countDown shows the timer and the
                            // help icon. showPayTimeOut receives 60, the same number as the
                            // warehousing check timer.
                            if (data.getCountDownType() == 6 && data.getCountDown() > 0) {
                                containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                    View.VISIBLE
                                (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                    View.VISIBLE
                                containerView.findViewById<TextView>(R.id.textStatus).text =
                                    ResourceUtils.getResources().getString(R.string.own_center_type2) + "： "
                                setNormalStatusInfo(
                                    data.getCountDown(),
                                    containerView.findViewById(R.id.tvTime),
                                    data
                                )
                                containerView.findViewById<ImageView>(R.id.ivQ)
                                    .setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(
                                            mContext as AppCompatActivity,
                                            60
                                        )
                                    }
                            } else {
                                // tvTime is hidden here because no countdown applies.
                                containerView.findViewById<TextView>(R.id.tvTime).visibility =
                                    View.GONE
                                (containerView.findViewById<ImageView>(R.id.ivQ).parent as View).visibility =
                                    View.GONE
                            }
                        }
                    }
                }
                //已完成
                4 -> {
                    // Completed orders offer feedback in tvBlue. onEvaluate receives the order id
                    // as a string and the fixed value 1.
                    containerView.findViewById<TextView>(R.id.textStatus).text =
                        ResourceUtils.getResources().getString(R.string.own_center_type3)
                    // Order type 3 shows tracking and feedback only; tvMore is hidden.
                    if (data.getOrderType() == 3) {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).setOnClickListener {
                            OrderButtonUtils.onExpress(
                                mContext as Activity?,
                                data
                            )
                        }
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                            ResourceUtils.getResources().getString(R.string.feedback)
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onEvaluate(
                                mContext,
                                data.getID().toString() + "",
                                1
                            )
                        }
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                    } else {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.chat)
                        // Chat handler for completed orders, with the same click-time steps as the
                        // earlier ones.
                        containerView.findViewById<SuperTextView>(R.id.tvWhite)
                            .setOnClickListener {
                                Log.i("containerView待付款===6", data.getSellerWyAccId())
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getTotalPrice(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getServiceFee(),
                                    data.getTaxPrice(),
                                    data.getSellerWyAccId()
                                )
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getPostageMoney(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getNewPostageMoney(),
                                    data.getSellerWyAccId()
                                )
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                    mContext,
                                    data.getSellerWyAccId(),
                                    data.getBuyerWyAccId()
                                )
                                if (data.getDetails() != null && data.getDetails().size > 0) {
                                    val detail = data.getDetails()[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        detail,
                                        data,
                                        "buy",
                                        containerView.findViewById<TextView>(R.id.tvName).text
                                            .toString(),
                                        containerView.findViewById<TextView>(R.id.tvTotal).text
                                            .toString(),
                                        orderPrice,
                                        orderPostageMoney,
                                        data.getRealLowestPriceUnit(),
                                        data.getOrderStatus(),
                                        orderWxAccId,
                                        data.getPostageMoney()
                                    )
                                }
                            }
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                            ResourceUtils.getResources().getString(R.string.feedback)
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).setOnClickListener {
                            OrderButtonUtils.onEvaluate(
                                mContext,
                                data.getID().toString() + "",
                                1
                            )
                        }
                        // The list for completed orders always starts with tracking. Rights
                        // protection is added only for a non-zero SRType, and the view entry only
                        // for business type 2 with checkState 0 or more. For example, SRType 0
                        // with business type 1 gives tracking and cancel.
                        moreList.clear()
                        moreList.add(
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        )     //跟踪详情
                        if (data.getSRType() != 0) {
                            moreList.add(
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            )   //查看维权
                        }
                        if (data.getBusinessType() == 2 && data.getCheckState() >= 0) {
                            moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                        }
                        if (moreList.size > 0) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.VISIBLE
                            moreList.add("取消")
                            // The listener is attached only after cancel has been appended, and it
                            // passes the list object, so the dialog shows the full list built
                            // during this bind.
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )
                            }
                        } else {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.GONE
                        }
                    }
                }
                //订单关闭
                6 -> {
                    containerView.findViewById<TextView>(R.id.textStatus).text =
                        ResourceUtils.getResources().getString(R.string.own_buy_card_close_the_deal)
                    // Closed orders of type 3 show no actions at all: all three controls are
                    // hidden.
                    if (data.getOrderType() == 3) {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.GONE
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.GONE
                    } else {
                        // tvBlue starts hidden for closed orders and is shown below only for a
                        // non-zero SRType, where it opens the complaint flow under the
                        // rights-protection label.
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.chat)
                        // Chat handler for closed orders, with the same click-time steps and the
                        // same empty-details check.
                        containerView.findViewById<SuperTextView>(R.id.tvWhite)
                            .setOnClickListener {
                                Log.i("containerView待付款===8", data.getSellerWyAccId())
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getTotalPrice(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getServiceFee(),
                                    data.getTaxPrice(),
                                    data.getSellerWyAccId()
                                )
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getPostageMoney(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getNewPostageMoney(),
                                    data.getSellerWyAccId()
                                )
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                    mContext,
                                    data.getSellerWyAccId(),
                                    data.getBuyerWyAccId()
                                )
                                if (data.getDetails() != null && data.getDetails().size > 0) {
                                    val detail = data.getDetails()[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        detail,
                                        data,
                                        "buy",
                                        containerView.findViewById<TextView>(R.id.tvName).text
                                            .toString(),
                                        containerView.findViewById<TextView>(R.id.tvTotal).text
                                            .toString(),
                                        orderPrice,
                                        orderPostageMoney,
                                        data.getRealLowestPriceUnit(),
                                        data.getOrderStatus(),
                                        orderWxAccId,
                                        data.getPostageMoney()
                                    )
                                }
                            }
                        if (data.getSRType() != 0) {
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.VISIBLE
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            containerView.findViewById<SuperTextView>(R.id.tvBlue)
                                .setOnClickListener { OrderButtonUtils.onComplain(mContext as Activity?, data) }
                        } else {
                            containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                                View.GONE
                        }
                        // For closed orders the list can stay empty, because only business type 2
                        // with checkState 0 or more adds an entry. When it is empty, tvMore is
                        // hidden and no cancel entry is added; otherwise the dialog holds the view
                        // entry and cancel.
                        moreList.clear()
                        if (data.getBusinessType() == 2 && data.getCheckState() >= 0) {
                            moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                        }
                        if (moreList.size > 0) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.VISIBLE
                            moreList.add("取消")
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )
                            }
                        } else {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.GONE
                        }
                    }
                }
                // Refunded orders show tracking in tvBlue for every order type. Only orders other
                // than type 3 add chat and the optional more dialog.
                5 -> {
                    //已退款
                    containerView.findViewById<TextView>(R.id.textStatus).text =
                        ResourceUtils.getResources().getString(R.string.strings_own_card_deal)
                    // Order type 3 hides chat and tvMore and keeps only tracking.
                    if (data.getOrderType() == 3) {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.GONE
                        containerView.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        containerView.findViewById<SuperTextView>(R.id.tvBlue)
                            .setOnClickListener { OrderButtonUtils.onExpress(mContext as Activity?, data) }
                    } else {
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvWhite).text =
                            ResourceUtils.getResources().getString(R.string.chat)
                        // Chat handler for refunded orders, with the same click-time steps as the
                        // earlier ones.
                        containerView.findViewById<SuperTextView>(R.id.tvWhite)
                            .setOnClickListener {
                                Log.i("containerView待付款===7", data.getSellerWyAccId())
                                val orderPrice = ChatOrderPriceUtil.getOrderPrice(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getTotalPrice(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getServiceFee(),
                                    data.getTaxPrice(),
                                    data.getSellerWyAccId()
                                )
                                val orderPostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                                    mContext,
                                    data.getRealLowestPriceUnit(),
                                    data.getSellRealMoneyUnit(),
                                    data.getRealLowestPrice(),
                                    data.getRealPostageMoney(),
                                    data.getPostageMoney(),
                                    data.getExchangeRate(),
                                    data.getBuyerExchangeRate(),
                                    data.getNewPostageMoney(),
                                    data.getSellerWyAccId()
                                )
                                val orderWxAccId = ChatOrderPriceUtil.getOrderWxAccId(
                                    mContext,
                                    data.getSellerWyAccId(),
                                    data.getBuyerWyAccId()
                                )
                                if (data.getDetails() != null && data.getDetails().size > 0) {
                                    val detail = data.getDetails()[0]
                                    OrderButtonUtils.onTalkMessageOrderTwo(
                                        mContext,
                                        data.getSellerWyAccId(),
                                        detail,
                                        data,
                                        "buy",
                                        containerView.findViewById<TextView>(R.id.tvName).text
                                            .toString(),
                                        containerView.findViewById<TextView>(R.id.tvTotal).text
                                            .toString(),
                                        orderPrice,
                                        orderPostageMoney,
                                        data.getRealLowestPriceUnit(),
                                        data.getOrderStatus(),
                                        orderWxAccId,
                                        data.getPostageMoney()
                                    )
                                }
                            }
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).visibility =
                            View.VISIBLE
                        containerView.findViewById<SuperTextView>(R.id.tvBlue).text =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        containerView.findViewById<SuperTextView>(R.id.tvBlue)
                            .setOnClickListener { OrderButtonUtils.onExpress(mContext as Activity?, data) }
                        // Unlike completed orders, no tracking entry is added to the list here, so
                        // it can be empty. For example, SRType 0 with business type 1 leaves it
                        // empty and hides tvMore.
                        moreList.clear()
                        if (data.getSRType() != 0) {
                            moreList.add(
                                ResourceUtils.getResources().getString(R.string.view_rights_protection)
                            )   //查看维权
                        }
                        if (data.getBusinessType() == 2 && data.getCheckState() >= 0) {
                            moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                        }
                        if (moreList.size > 0) {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.VISIBLE
                            moreList.add("取消")
                            containerView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )
                            }
                        } else {
                            containerView.findViewById<TextView>(R.id.tvMore).visibility =
                                View.GONE
                        }
                    }
                }
            }
            //宝贝大于两个，显示宝贝数量
            if (data.getDetails() != null && data.getDetails().size > 2) {
                // For example, five details show the count label with 5 while the list below
                // renders only the first two. With one or two details the label is hidden.
                containerView.findViewById<TextView>(R.id.tvProductSize).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvProductSize).text =
                    "共" + data.getDetails().size + "件宝贝"
            } else {
                containerView.findViewById<TextView>(R.id.tvProductSize).visibility = View.GONE
            }


            // With a null or empty details list this block is skipped, so rvProduct keeps whatever
            // adapter this view had from an earlier binding.
            if (data.getDetails() != null && data.getDetails().size > 0) {
                //宝贝
                val productList: MutableList<Detail> = mutableListOf()
                // subList(0, 2) gives the first two entries, and addAll copies them into
                // productList, so the row never shows more than two products.
                if (data.getDetails().size > 2) {
                    productList.addAll(data.getDetails().subList(0, 2))
                } else {
                    productList.addAll(data.getDetails())
                }
                // A new ProductAdapter is built on every bind and replaces the previous one on
                // rvProduct.
                val productAdapter = ProductAdapter(R.layout.item_new_product, productList)
                containerView.findViewById<AllRecyclerView>(R.id.rvProduct).adapter = productAdapter
                // Tapping any product opens the detail screen for the whole order, with the order
                // id as a string and the type buy.
                productAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent()
                    if (data.getID().toString() != "") {
                        intent.putExtra("orderId", data.getID().toString())
                        intent.putExtra("type", "buy")
                        // The detail screen starts only when mContext is non-null.
                        // Util.ActivitySkip then receives it cast to Activity, so a non-Activity
                        // context throws here.
                        if (mContext != null) {
                            intent.setClass(mContext, NewOrderDetailActivity::class.java)
                            mContext?.startActivity(intent)
                            Util.ActivitySkip(mContext as Activity)
                        }
                    }
                }
            }
            //税金
            if (data.getTaxPrice() > 0) {
                // The tax line is built from the resource label, a colon, the ￥ sign, the amount
                // formatted by MyInputFilter.decimal and a trailing " / ". With a tax of zero or
                // less the view is hidden.
                containerView.findViewById<TextView>(R.id.tvTax).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTax).text =
                    ResourceUtils.getResources().getString(R.string.activity_aaa_state) +
                            ":" + "￥" + MyInputFilter.decimal(data.getTaxPrice().toString()) + " / "
            } else {
                containerView.findViewById<TextView>(R.id.tvTax).visibility = View.GONE
            }
            //付款：邮费
            val all: String = "[\u4e00-\u9fa5]"
            // pattern matches one character in the Unicode range given in all, and pattern1
            // matches a space followed by one Latin letter. A hit on either means the postage
            // value is already text to show unchanged.
            val outroll: String = " [a-zA-Z]"
            // Both patterns are compiled again on every bind.
            val pattern: Pattern = Pattern.compile(all)
            val pattern1: Pattern = Pattern.compile(outroll)
            // Any failure here, including a null postage string, shows the postage string as it
            // is, so the freight text from the recycled row does not stay in place.
            try {
                val matcher: Matcher = pattern.matcher(data.getNewPostageMoney())
                val matcher1: Matcher = pattern1.matcher(data.getNewPostageMoney())
                // find() searches anywhere in the string. For example, "10 USD" matches pattern1
                // at " U" and is shown as it is, while "12.5" matches neither and gets the ￥ sign
                // in front of MyInputFilter.decimal's result.
                if (matcher.find() || matcher1.find()) {
                    //直接显示
                    containerView.findViewById<TextView>(R.id.tvFreeFreight).text =
                        data.getNewPostageMoney()
                } else {
                    containerView.findViewById<TextView>(R.id.tvFreeFreight).text =
                        "￥" + MyInputFilter.decimal(data.getNewPostageMoney())
                }
            } catch (e: Exception) {
                containerView.findViewById<TextView>(R.id.tvFreeFreight).text =
                    data.getNewPostageMoney()
            }
            //卡品
            if (data.getOrderType() == 0) {
                //服务费
                if (data.getServiceFee() > 0) {
                    // The service fee line is shown only for card orders with a positive fee.
                    // ServiceFee, tvServiceFee and tvAA are always shown or hidden together.
                    containerView.findViewById<TextView>(R.id.ServiceFee).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvServiceFee).visibility =
                        View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvAA).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvServiceFee).text =
                        ": ￥" + MyInputFilter.decimal(data.getServiceFee().toString())
                } else {
                    containerView.findViewById<TextView>(R.id.ServiceFee).visibility = View.GONE
                    containerView.findViewById<TextView>(R.id.tvAA).visibility = View.GONE
                    containerView.findViewById<TextView>(R.id.tvServiceFee).visibility = View.GONE
                }
                if ((data.getTotalPrice().toDouble()).equals("")) {
                    containerView.findViewById<TextView>(R.id.tvTotal).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvTotal).text = "0.00"
                } else {
                    // The displayed total is totalPrice plus serviceFee, formatted by
                    // AmountCalculation.decimal, then plus taxPrice and formatted again. For
                    // example, total 100, fee 5 and tax 3 give 105 and then 108 before the final
                    // MyInputFilter.decimal.
                    val yTotal: String = AmountCalculation.decimal(
                        AmountCalculation.addTo(
                            data.getTotalPrice(),
                            data.getServiceFee()
                        )
                    )
                    containerView.findViewById<TextView>(R.id.tvTotal).visibility = View.VISIBLE
                    // tvTotal is also what the chat buttons read and send on as the total text, so
                    // any change to its format reaches the chat.
                    containerView.findViewById<TextView>(R.id.tvTotal).text =
                        MyInputFilter.decimal(AmountCalculation.decimal(AmountCalculation.addTo(yTotal, data.getTaxPrice().toString())))
                }
            } else {
                // Non-card orders hide the service fee views and show totalPrice alone, without
                // service fee or tax added to it.
                containerView.findViewById<TextView>(R.id.ServiceFee).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tvServiceFee).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tvAA).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tvTotal).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTotal).text =
                    MyInputFilter.decimal(data.getTotalPrice().toString())
            }
        }


        /**
         * Shows a remaining time, given in seconds, in tvTime. Spans of a full day or more are
         * written once in grey with no timer. Shorter spans run a red CountDownTimer that rewrites
         * the text every second and is stored in timeList under tvTime's hash code, so setData can
         * cancel it on the next bind.
         */
        private fun setNormalStatusInfo(
            time: Long,
            tvTime: TextView,
            data: NewOrderCardListBean
        ) {
            // The division is integer division of Long by Int. For example, time 3600 gives
            // 3,600,000 ms, and dividing by 86,400,000 gives 0, so a live countdown runs; time
            // 86400 gives exactly 1 and shows static text.
            val sy: Long = time * 1000
            if (sy / (1000 * 60 * 60 * 24) > 0) {
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(
                    Color.parseColor(
                        "#333333"
                    )
                )
                containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                // No timer is started in this branch, so the text stays fixed until the row is
                // bound again.
                tvTime.text = OrderButtonUtils.getTimeDiffString(sy)
            } else {
                containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(
                    Color.parseColor(
                        "#E02020"
                    )
                )
                // The timer ticks every 1000 ms over sy milliseconds and captures both this
                // holder's view and the tvTime parameter.
                val timer = object : CountDownTimer(sy, 1000) {
                    // Each tick sets the red colour, shows tvTime and writes ltf, the milliseconds
                    // left, formatted by getTimeDiffString.
                    override fun onTick(ltf: Long) {
                        containerView.findViewById<TextView>(R.id.tvTime)?.setTextColor(
                            Color.parseColor(
                                "#E02020"
                            )
                        )
                        containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                        tvTime.text = OrderButtonUtils.getTimeDiffString(ltf)
                    }

                    override fun onFinish() {
                        val mHandler = Handler(Looper.getMainLooper())
                        mHandler.postDelayed(Runnable { }, 2000)

                    }
                }
                timer.start()
                // The timer is stored after it starts. SparseArray.put replaces any timer already
                // under the same key without stopping it, which is why setData cancels the old one
                // before rebinding.
                timeList.put(tvTime.hashCode(), timer)
            }
        }

        /**
         * Runs a 15-minute payment countdown measured from createDate and writes it into the given
         * view. Despite the parameter name, setData passes tvTime here.
         */
        private fun setStatusInfo(
            data: NewOrderCardListBean,
            textStatus: TextView
        ) {
            var milliseconds: Long
            // A null createDate or a ParseException gives 0. That makes sy hugely negative, so no
            // timer starts and tvTime stays hidden from the reset in setData.
            milliseconds = if (data.createDate != null) {
                // SimpleDateFormat built from a pattern alone uses the device's default locale and
                // time zone, so createDate is read as local time.
                val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    format.parse(data.createDate).getTime()
                } catch (e: ParseException) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            //下单后15分钟内显示付款倒计时
            val sy = ((1000 * 60 * 15) - (System.currentTimeMillis() - milliseconds))
            // For example, an order created 5 minutes ago gives 900,000 − 300,000 = 600,000 ms, a
            // ten-minute countdown. Orders older than 15 minutes give zero or less, and a
            // createDate ahead of the device clock gives more than 900,000; both skip the timer.
            if (sy in 1..900000) {
                containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTime)
                    ?.setTextColor(Color.parseColor("#E02020"))

                // Only onTick writes text. onFinish does nothing, so the last tick's text stays in
                // place until the next bind.
                val timer = object : CountDownTimer(sy, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        textStatus.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                    }

                    override fun onFinish() {
                    }
                }
                timer.start()
                // Keyed by the passed view's hash code. Since that view is tvTime, the key equals
                // the one setData looks up and cancels.
                timeList.put(textStatus.hashCode(), timer)
            }
        }
    }
}
