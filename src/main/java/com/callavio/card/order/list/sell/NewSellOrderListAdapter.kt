/*
 * Binds each seller-side order into a list row: the buyer's name and score, a status line, up to
 * two action buttons, at most two products, the total and a freight label. The row's buttons
 * depend on orderStatus and on flags such as countDownType, mergeState, sRType, businessType and
 * checkState, and every button hands its work to OrderButtonUtils. Countdowns under a day run as
 * CountDownTimer objects kept in one static SparseArray keyed by the hash of the row's tvTime
 * view. Each bind first cancels the timer stored for that view. cancelAllTimers stops and forgets
 * every stored timer at once.
 */
package com.callavio.card.order.list.sell

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.ChatOrderPriceUtil
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.adapter.ProductAdapter
import com.callavio.card.order.bean.Detail
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.bean.OrderSellListEvent
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.item_new_sell_order_list.*

import org.simple.eventbus.EventBus

/**
 * Adapter over NewOrderCardListBean rows that only supplies the holder type; binding is done in
 * NewFileListHolder.setData.
 */
class NewSellOrderListAdapter : BaseRecAdapter<NewOrderCardListBean>() {
    override fun getViewHolder(
        viewGroup: ViewGroup,
        type: Int
    ): BaseRecHolder<NewOrderCardListBean> {
        // Each row uses the item_new_sell_order_list layout, whatever the view type passed in.
        return NewFileListHolder(createViewId(R.layout.item_new_sell_order_list, viewGroup))
    }

    /**
     * Holder whose setData rewrites every view that a recycled row may still show from an earlier
     * order, then attaches listeners that capture the current data.
     */
    class NewFileListHolder(containerView: View) :
        BaseRecHolder<NewOrderCardListBean>(containerView) {
        /**
         * Entries for the More dialog, owned by this holder and shared by its tvMore listeners.
         * Some branches fill it at bind time and others at click time, so a click shows the list
         * as last built for this row.
         */
        private val moreList = mutableListOf<String>()
        override fun setData(data: NewOrderCardListBean, position: Int) {
            // Reset at the start of every bind so entries from the previous order do not carry
            // over.
            moreList.clear()
            tvMore.text =
                ResourceUtils.getResources().getString(R.string.strings_main_more)
            //清除倒计时
            val countDownTimer = timeList.get(tvTime.hashCode())
            countDownTimer?.cancel()
            // For example, realName "A" with buyerIntegral 120 is shown as "A(120)".
            tvName.text = data.realName + "(" + data.buyerIntegral + ")"
            // Only sRType 1 shows the complaint label. The status branches below add
            // rights-protection entries for any sRType other than 0.
            if (data.sRType == 1)
                tvComplain.visibility = View.VISIBLE
            else
                tvComplain.visibility = View.GONE
            // The value "3" marks the official account, which gets a badge and no profile link.
            // The listener is set only in the other branch and removed in this one, so a recycled
            // row does not keep the click handler from an earlier bind.
            if (data.buyerWyAccId.equals("3")) {
                tvOfficial.visibility = View.VISIBLE
                tvName.setOnClickListener(null)
            } else {
                tvOfficial.visibility = View.GONE
                tvName.setOnClickListener {
                    val intent = Intent(mContext, NewSellDetailInfoActivity::class.java)
                    intent.putExtra("memberId", data.buyerWyAccId)
                    mContext.startActivity(intent)
                    Util.ActivitySkip(mContext as Activity)
                }
            }
            // Passes the header image view and buyerMemberSource to CountryUtils, which sets the
            // image for that source.
            CountryUtils.setDataCountry(ivHeader, data.buyerMemberSource)
            //正常倒计时布局
            tvTime.visibility = View.GONE
            (ivQ.parent as View).visibility = View.GONE
            // The chat button is shown for every status. It is set here, before the status switch,
            // which may then change tvBlue and tvMore but not this button.
            tvWhite.visibility = View.VISIBLE
            tvWhite.text = ResourceUtils.getResources().getString(R.string.chat)
            tvWhite.setOnClickListener {
                // The three chat values are computed at click time from the captured data, not at
                // bind time.
                val orderprice = ChatOrderPriceUtil.getOrderPrice(
                    mContext,
                    data.realLowestPriceUnit,
                    data.sellRealMoneyUnit,
                    data.realLowestPrice,
                    data.realPostageMoney,
                    data.totalPrice,
                    data.exchangeRate,
                    data.buyerExchangeRate,
                    data.serviceFee,
                    data.taxPrice,
                    data.sellerWyAccId
                )
                val orderpostageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                    mContext,
                    data.realLowestPriceUnit,
                    data.sellRealMoneyUnit,
                    data.realLowestPrice,
                    data.realPostageMoney,
                    data.postageMoney,
                    data.exchangeRate,
                    data.buyerExchangeRate,
                    data.newPostageMoney,
                    data.sellerWyAccId
                )
                // Chooses the chat account from the seller and buyer account ids passed in.
                val orderwxaccid = ChatOrderPriceUtil.getOrderWxAccId(
                    mContext,
                    data.sellerWyAccId,
                    data.buyerWyAccId
                )
                // With no product details nothing happens on click, because the chat call needs
                // the first detail.
                if (data.details != null && data.details.size > 0) {
                    // The name and total are read from the views at click time. They hold the
                    // values this bind set at the name line and the total line further down.
                    OrderButtonUtils.onTalkMessageOrderTwo(
                        mContext,
                        data.buyerWyAccId,
                        data.details[0],
                        data,
                        "sell",
                        tvName.text.toString(),
                        tvTotal.text.toString(),
                        orderprice,
                        orderpostageMoney,
                        data.realLowestPriceUnit,
                        data.orderStatus,
                        orderwxaccid,
                        data.postageMoney
                    )
                }
            }
            // Each status branch sets textStatus, tvBlue and tvMore with their listeners. A status
            // outside 1 to 6 matches no branch and leaves those views as an earlier bind set them.
            when (data.orderStatus) {
                1 -> {//待付款
                    // countDownType 3 in the unpaid state offers a close button. Its More menu is
                    // rebuilt on every click rather than at bind time.
                    if (data.countDownType == 3) {
                        tvBlue.visibility = View.VISIBLE
                        tvBlue.text = ResourceUtils.getResources()
                            .getString(R.string.strings_own_card_close)
                        tvBlue.setOnClickListener {
                            // Passes the order id as a string with an empty string as the third
                            // argument.
                            OrderButtonUtils.closeOrder(
                                mContext as Activity,
                                data.id.toString(),
                                "",
                            )
                        }
                        tvMore.visibility = View.VISIBLE
                        tvMore.setOnClickListener {
                            // Clearing at click time keeps repeated clicks from stacking duplicate
                            // entries.
                            moreList.clear()
                            if (data.sRType != 0) {
                                moreList.add(
                                    ResourceUtils.getResources().getString(
                                        R.string.view_rights_protection
                                    )
                                )
                            }
                            moreList.add(
                                ResourceUtils.getResources()
                                    .getString(R.string.Edit_Shipping_Fee)
                            )
                            // The literal "取消" is always the last entry of the dialog list.
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        // Otherwise tvBlue depends on mergeState: 1 merges, 2 splits, and any
                        // other value edits the shipping fee directly. In the first two cases the
                        // fee edit moves into the More menu.
                        tvBlue.visibility = View.VISIBLE
                        moreList.clear()
                        // Example: with mergeState 1 and sRType 0, the list becomes
                        // Edit_Shipping_Fee then "取消", so tvMore is shown. With mergeState 0 and
                        // sRType 0 the list stays empty and tvMore is hidden.
                        if (data.mergeState == 1) {
                            tvBlue.text =
                                ResourceUtils.getResources().getString(R.string.own_add)
                            moreList.add(
                                ResourceUtils.getResources()
                                    .getString(R.string.Edit_Shipping_Fee)
                            )
                            tvBlue.setOnClickListener {
                                OrderButtonUtils.goMergeOrder(mContext as Activity, data)
                            }
                        } else if (data.mergeState == 2) {
                            tvBlue.text =
                                ResourceUtils.getResources().getString(R.string.own_sub)
                            moreList.add(
                                ResourceUtils.getResources()
                                    .getString(R.string.Edit_Shipping_Fee)
                            )
                            tvBlue.setOnClickListener {
                                OrderButtonUtils.goSplitOrder(mContext, data)
                            }
                        } else {
                            tvBlue.text =
                                ResourceUtils.getResources().getString(R.string.Edit_Shipping_Fee)
                            tvBlue.setOnClickListener {
                                OrderButtonUtils.onChangePostFee(mContext as Activity, data)
                            }
                        }
                        // The rights-protection entry is added after the fee entry, so with both
                        // present it comes second.
                        if (data.sRType != 0) {
                            moreList.add(
                                ResourceUtils.getResources().getString(
                                    R.string.view_rights_protection
                                )
                            )
                        }
                        // "取消" is appended only when something else is listed, so the dialog never
                        // holds it alone.
                        if (moreList.size > 0) {
                            tvMore.visibility = View.VISIBLE
                            moreList.add("取消")
                            tvMore.setOnClickListener {
                                OrderButtonUtils.showMoreDialog(
                                    mContext as AppCompatActivity,
                                    moreList,
                                    data
                                )
                            }
                        } else {
                            tvMore.visibility = View.GONE
                        }
                    }
                    (ivQ.parent as View).visibility = View.VISIBLE
                    // Types 0 and 4 show no countdown. Types 1, 2 and 5 always start one. Type 3
                    // starts one only while countDown is positive. Any other type falls back to
                    // the same text as 0 and 4.
                    if (data.countDownType != 0 && data.countDownType != 4) {
                        when (data.countDownType) {
                            // Each countdown type sets its own label and passes a different number
                            // to showPayTimeOut from the help icon.
                            1 -> {
                                tvTime.visibility = View.VISIBLE
                                textStatus.text =
                                    ResourceUtils.getResources()
                                        .getString(R.string.own_buy_card_payment) + ": "
                                // countDown is in seconds; setNormalStatusInfo converts it to
                                // milliseconds.
                                setNormalStatusInfo(data.countDown, tvTime)
                                ivQ.setOnClickListener {
                                    OrderButtonUtils.showPayTimeOut(mContext as AppCompatActivity, 10)
                                }
                            }

                            2 -> {
                                tvTime.visibility = View.VISIBLE
                                textStatus.text =
                                    ResourceUtils.getResources()
                                        .getString(R.string.close_order) + "： "
                                setNormalStatusInfo(data.countDown, tvTime)
                                ivQ.setOnClickListener {
                                    OrderButtonUtils.showPayTimeOut(mContext as AppCompatActivity, 20)
                                }
                            }

                            3 -> {
                                // If the close countdown has already run out, the row shows the
                                // own_center_type4 text and hides the help icon's parent.
                                if (data.countDown > 0) {
                                    tvTime.visibility = View.VISIBLE
                                    textStatus.text =
                                        ResourceUtils.getResources()
                                            .getString(R.string.close_order) + "： "
                                    setNormalStatusInfo(data.countDown, tvTime)
                                    (ivQ.parent as View).visibility = View.VISIBLE
                                    ivQ.setOnClickListener {
                                        OrderButtonUtils.showPayTimeOut(mContext as AppCompatActivity, 30)
                                    }
                                } else {
                                    textStatus.text =
                                        ResourceUtils.getResources().getString(R.string.own_center_type4)
                                    (ivQ.parent as View).visibility = View.GONE
                                }
                            }

                            5 -> {
                                tvTime.visibility = View.VISIBLE
                                textStatus.text =
                                    ResourceUtils.getResources()
                                        .getString(R.string.close_order) + "："
                                setNormalStatusInfo(data.countDown, tvTime)
                                ivQ.setOnClickListener {
                                    OrderButtonUtils.showPayTimeOut(mContext as AppCompatActivity, 50)
                                }
                            }

                            else -> {
                                (ivQ.parent as View).visibility = View.GONE
                                textStatus.text =
                                    ResourceUtils.getResources().getString(R.string.own_center_type4)
                                tvTime.visibility = View.GONE
                            }
                        }
                    } else {
                        (ivQ.parent as View).visibility = View.GONE
                        textStatus.text =
                            ResourceUtils.getResources().getString(R.string.own_center_type4)
                        tvTime.visibility = View.GONE
                    }
                }
                // For unpaid-to-shipped orders, isOwnExpress decides between showing tracking and
                // offering to ship.
                2 -> {//待发货
                    tvBlue.visibility = View.VISIBLE
                    textStatus.text = ResourceUtils.getResources().getString(R.string.own_center_type5)
                    if (data.isOwnExpress) {
                        tvBlue.text =
                            ResourceUtils.getResources().getString(R.string.Tracking_Details)
                        tvBlue.setOnClickListener {
                            OrderButtonUtils.onExpress(mContext as Activity, data)
                        }
                    } else {
                        tvBlue.text = ResourceUtils.getResources().getString(R.string.Ship)
                        tvBlue.setOnClickListener {
                            // Sends the order id, code, isCustomAdress and businessType, with
                            // empty strings for the six text arguments.
                            OrderButtonUtils.onSendProduct(
                                mContext as Activity,
                                data.id,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "", data.code, data.isCustomAdress, data.businessType
                            )
                        }
                    }
                    // The More menu here holds only rights protection and "取消", and it is built at
                    // click time.
                    if (data.sRType != 0) {
                        tvMore.visibility = View.VISIBLE
                        tvMore.setOnClickListener {
                            moreList.clear()
                            moreList.add(
                                ResourceUtils.getResources().getString(
                                    R.string.view_rights_protection
                                )
                            )
                            moreList.add("取消")
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        tvMore.visibility = View.GONE
                    }
                }
                3 -> {//待确认
                    textStatus.text =
                        ResourceUtils.getResources().getString(R.string.own_center_type2)
                    tvBlue.visibility = View.VISIBLE
                    tvBlue.text = ResourceUtils.getResources().getString(R.string.Tracking_Details)
                    tvBlue.setOnClickListener {
                        OrderButtonUtils.onExpress(mContext as Activity, data)
                    }
                    // The review countdown runs only for orderType 0 with businessType 2 and a
                    // positive checkTimeLong. It uses the same timer store, so the next bind of
                    // this row cancels it like any other countdown.
                    if (data.orderType == 0 && data.businessType == 2 && data.checkTimeLong > 0) {
                        tvTime.visibility = View.VISIBLE
                        setNormalStatusInfo(data.checkTimeLong, tvTime)
                    } else {
                        tvTime.visibility = View.GONE
                    }
                    // The list is built at bind time, so its listener shows exactly these entries.
                    moreList.clear()
                    if (data.sRType != 0) {
                        moreList.add(
                            ResourceUtils.getResources()
                                .getString(R.string.view_rights_protection)
                        )
                    }
                    // businessType 2 with checkState of 0 or more adds the view_look entry. The
                    // same rule is repeated in statuses 4, 5 and 6.
                    if (data.businessType == 2 && data.checkState >= 0) {
                        moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                    }
                    if (moreList.size > 0) {
                        tvMore.visibility = View.VISIBLE
                        moreList.add("取消")
                        tvMore.setOnClickListener {
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        tvMore.visibility = View.GONE
                    }
                }
                // Completed orders offer feedback on tvBlue, with the number 2 passed to
                // onEvaluate as the last argument.
                4 -> {//已完成
                    textStatus.text =
                        ResourceUtils.getResources().getString(R.string.own_center_type3)
                    tvBlue.visibility = View.VISIBLE
                    tvBlue.text = ResourceUtils.getResources().getString(R.string.feedback)
                    tvBlue.setOnClickListener {
                        OrderButtonUtils.onEvaluate(mContext, data.id.toString(), 2)
                    }
                    moreList.clear()
                    // Tracking is always added first here, so in this status the size check is
                    // always true and tvMore is always shown.
                    moreList.add(
                        ResourceUtils.getResources().getString(
                            R.string.Tracking_Details
                        )
                    )
                    if (data.sRType != 0) {
                        moreList.add(
                            ResourceUtils.getResources().getString(
                                R.string.view_rights_protection
                            )
                        )
                    }
                    if (data.businessType == 2 && data.checkState >= 0) {
                        moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                    }
                    if (moreList.size > 0) {
                        tvMore.visibility = View.VISIBLE
                        moreList.add("取消")
                        tvMore.setOnClickListener {
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        tvMore.visibility = View.GONE
                    }
                }
                // Same layout as the awaiting-confirmation status but without a countdown:
                // tracking on tvBlue, plus optional rights-protection and view_look entries.
                5 -> {//待成交
                    textStatus.text =
                        ResourceUtils.getResources().getString(R.string.strings_own_card_deal)
                    tvBlue.visibility = View.VISIBLE
                    tvBlue.text = ResourceUtils.getResources().getString(R.string.Tracking_Details)
                    tvBlue.setOnClickListener {
                        OrderButtonUtils.onExpress(mContext as Activity, data)
                    }
                    moreList.clear()
                    if (data.sRType != 0) {
                        moreList.add(
                            ResourceUtils.getResources().getString(
                                R.string.view_rights_protection
                            )
                        )
                    }
                    if (data.businessType == 2 && data.checkState >= 0) {
                        moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                    }
                    if (moreList.size > 0) {
                        tvMore.visibility = View.VISIBLE
                        moreList.add("取消")
                        tvMore.setOnClickListener {
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        tvMore.visibility = View.GONE
                    }
                }
                // For closed orders, rights protection takes precedence on tvBlue. Otherwise an
                // openState of 1 shows a reopen button labelled with the literal "重新开启", and any
                // other openState hides tvBlue.
                6 -> {//已关闭
                    textStatus.text =
                        ResourceUtils.getResources()
                            .getString(R.string.own_buy_card_close_the_deal)
                    if (data.sRType != 0) {
                        tvBlue.visibility = View.VISIBLE
                        tvBlue.text =
                            ResourceUtils.getResources()
                                .getString(R.string.view_rights_protection)
                        tvBlue.setOnClickListener {
                            OrderButtonUtils.onComplain(mContext as Activity, data)
                        }
                    } else {
                        if (data.openState == 1) {
                            tvBlue.visibility = View.VISIBLE
                            tvBlue.text = "重新开启"
                            tvBlue.setOnClickListener {
                                OrderButtonUtils.onOpen(mContext as Activity, data.id)
                            }
                        } else {
                            tvBlue.visibility = View.GONE
                        }
                    }
                    // Rights protection is not added to the More menu here, because tvBlue already
                    // carries it when sRType is not 0.
                    moreList.clear()
                    if (data.businessType == 2 && data.checkState >= 0) {
                        moreList.add(ResourceUtils.getResources().getString(R.string.view_look))
                    }
                    if (moreList.size > 0) {
                        tvMore.visibility = View.VISIBLE
                        moreList.add("取消")
                        tvMore.setOnClickListener {
                            OrderButtonUtils.showMoreDialog(
                                mContext as AppCompatActivity,
                                moreList,
                                data
                            )
                        }
                    } else {
                        tvMore.visibility = View.GONE
                    }
                }
            }
            //代表多件宝贝
            if (data.details != null && data.details.size > 2) {
                tvProductSize.visibility = View.VISIBLE
                tvProductSize.text = "共" + data.details.size + "件宝贝"
            } else {
                tvProductSize.visibility = View.GONE
            }
            if (data.details != null && data.details.size > 0) {
                var newlist: MutableList<Detail>?
                newlist = if (data.details.size > 2) {
                    data?.details?.subList(0, 2)
                } else {
                    data.details
                }
                if (newlist == null) newlist = mutableListOf()
                // A new ProductAdapter is created on every bind, replacing the one the recycled
                // row held.
                val rightAdapter = ProductAdapter(R.layout.item_new_product, newlist)
                rvProduct.adapter = rightAdapter
                // Tapping a product opens the same order detail screen as tapping the row, passing
                // orderId and type "sell".
                rightAdapter.setOnItemClickListener { adapter, view, position ->
                    if (data.id.toString().length > 0) {
                        val intent = Intent()
                        intent.putExtra("orderId", data.id.toString())
                        // 可选：传递渠道类型
                        val type = "sell"
                        intent.putExtra("type", type)
                        mContext?.let {
                            intent.setClass(it, NewOrderDetailActivity::class.java)
                            mContext?.startActivity(intent)
                            Util.ActivitySkip(mContext as Activity)
                        }
                    }
                }
            }
            // Clicking the whole row opens the order detail screen with the order id and type
            // "sell", then calls Util.ActivitySkip on the context cast to Activity.
            item.setOnClickListener {
                if (data.id.toString().length > 0) {
                    val intent = Intent()
                    intent.putExtra("orderId", data.id.toString())
                    // 可选：传递渠道类型
                    val type = "sell"
                    intent.putExtra("type", type)
                    mContext?.let {
                        intent.setClass(it, NewOrderDetailActivity::class.java)
                        mContext?.startActivity(intent)
                        Util.ActivitySkip(mContext as Activity)
                    }
                }
            }
            // Sets the total that the chat listener above reads back from this view.
            tvTotal.text = MyInputFilter.decimal(data.totalPrice.toString())
            //包邮
            try {
                // p finds any character in the common Chinese range, and sP finds a space followed
                // by a Latin letter. Either match means newPostageMoney is a text label and is
                // shown unchanged.
                val p = Pattern.compile("[\u4e00-\u9fa5]")
                val sP = Pattern.compile(" [a-zA-Z]")
                val m: Matcher = p.matcher(data.newPostageMoney)
                val mSpace: Matcher = sP.matcher(data.newPostageMoney)
                // A null newPostageMoney throws in matcher() and ends up in the catch, which
                // clears tvFreeFreight.
                if (m.find() || mSpace.find()) {
                    tvFreeFreight.text = data.newPostageMoney
                } else {
                    // Otherwise the value is treated as a number: it is formatted with
                    // MyInputFilter.decimal and prefixed with the currency sign.
                    tvFreeFreight.text = "￥" + MyInputFilter.decimal(data.newPostageMoney)
                }
            } catch (e: Exception) {
                // Any exception while matching or formatting leaves the freight label empty
                // instead of failing the bind.
                tvFreeFreight.text = ""
            }
        }

        /**
         * Shows a remaining time given in seconds. With a day or more left it writes a fixed
         * string in one color and starts no timer. Under a day it starts a one-second
         * CountDownTimer in a second color and registers it in timeList.
         */
        private fun setNormalStatusInfo(time: Long, tvTime: TextView) {//正常倒计时
            // Seconds to milliseconds. For example, 3600 becomes 3,600,000.
            val date = time * 1000
            // Whole days remaining. For example, 90,000 seconds is 90,000,000 ms, which gives day
            // 1, so no timer starts. 3,600 seconds gives day 0, so a timer starts.
            val day = date / (24 * 60 * 60 * 1000)
            // The text shown here does not change until the row is bound again.
            if (day > 0) {
                // The color is set on the tvTime found in containerView, while the text goes to
                // the tvTime parameter. Both refer to the same view when called from setData.
                containerView.findViewById<TextView?>(R.id.tvTime)?.setTextColor(Color.parseColor("#333333"))
                tvTime.text = OrderButtonUtils.getTimeDiffString(date)
                return
            }
            containerView.findViewById<TextView?>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
            // Counts down from date in one-second steps, updating the text on each tick.
            val countDownTimer = object : CountDownTimer(date, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Recomputed on each tick, so the color can follow the remaining time across
                    // the one-day mark.
                    val dayflag = millisUntilFinished / (24 * 60 * 60 * 1000)
                    if (dayflag > 0) {
                        containerView.findViewById<TextView?>(R.id.tvTime)?.setTextColor(Color.parseColor("#333333"))
                    } else {
                        containerView.findViewById<TextView?>(R.id.tvTime)?.setTextColor(Color.parseColor("#E02020"))
                    }
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                override fun onFinish() {
                    // When the countdown ends, an OrderSellListEvent is posted on the default
                    // EventBus. The row itself is not changed here.
                    EventBus.getDefault().post(OrderSellListEvent())
                }
            }
            countDownTimer.start()
            // Registered under the same key that setData looks up, so the next bind of this row
            // and cancelAllTimers can both stop it.
            timeList.put(tvTime.hashCode(), countDownTimer)
        }
    }

    /**
     * A single static store shared by every holder and adapter instance. Keys are tvTime hash
     * codes and values are the running timers.
     */
    companion object {
        //存储倒计时
        private val timeList = SparseArray<CountDownTimer>()
        /**
         * Cancels every stored timer and empties the map.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            // Walks entries by index with keyAt, cancels each timer, then clears the map so later
            // binds start from an empty store.
            val size = timeList.size()
            for (i in 0 until size) {
                val obj: CountDownTimer = timeList.get(timeList.keyAt(i))
                obj.cancel()
            }
            timeList.clear()
        }
    }
}
