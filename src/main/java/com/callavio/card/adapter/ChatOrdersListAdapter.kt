/*
 * Binds a list of order summaries into recycler rows inflated from the chat_orders_item layout,
 * one row per list entry. Each bind fills a status label chosen from the numeric order status, the
 * first detail's image, the amount, the order code, the complain view's visibility and a freight
 * line. The caller registers tap and send callbacks through the two setters, and rows look them up
 * only when tapped, so they may be set after binding. The send callback gets the bound position
 * plus the amount read back from the row's own money text.
 */
package com.callavio.card.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.bean.Detail
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.util.ArithUtils
import com.callavio.card.util.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import java.math.BigDecimal

/**
 * The list is kept as given, not copied, so changes to it show only after the caller notifies the
 * adapter; type is compared with "2" when the amount is formatted.
 */
class ChatOrdersListAdapter(context: Context, dataList: List<NewOrderCardListBean?>, type: String) : RecyclerView.Adapter<ChatOrdersListAdapter.AitContactHolder>() {

    /**
     * Null only until init runs; getItemCount still treats null as zero rows.
     */
    private var lists: List<NewOrderCardListBean?>? = null

    private var iClickListener: IClickListener? = null
    private var sendListener: ISendListener? = null

    private lateinit var mContext: Context

    private var dataType: String = ""

    init {
        lists = dataList
        mContext =context
        dataType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AitContactHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.chat_orders_item, parent, false)
        return AitContactHolder(view)
    }

    /**
     * Fired when the row container ll_click is tapped, with the position from the most recent
     * bind.
     */
    interface IClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * totalPrice is the money label text without its "¥ " prefix, so a label reading "¥ 12.50"
     * yields "12.50".
     */
    interface ISendListener {
        fun onItemClick(position: Int, totalPrice : String)
    }

    fun setClickListener(iClickListener: IClickListener) {
        this.iClickListener = iClickListener
    }

    fun setSendListener(iClickListener: ISendListener) {
        this.sendListener = iClickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AitContactHolder, position: Int) {
        // Throws if the entry at this position is null.
        val bean: NewOrderCardListBean = lists!![position]!!
        // A status outside 1 to 6 leaves tv_status untouched, so a recycled row keeps the label of
        // the order it showed before.
        when (bean.orderStatus) {
            1 -> {//待支付
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.own_buy_card_payment)
            }
            2 -> {//待发货
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.own_center_type5)
            }
            3 -> {//待收货
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.own_center_type2)
            }
            4 -> {//已收货
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.own_center_type3)
            }
            5 -> {//交易完成
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.strings_own_card_deal_finish)
            }
            6 -> {//已关闭
                holder.tv_status?.text = ResourceUtils.getResources().getString(R.string.own_buy_card_close_the_deal_close)
            }
        }

        // Only the first detail's image is loaded; with no details the thumbnail keeps whatever
        // the recycled row last showed.
        if (bean.details != null && bean.details.size > 0) {
            val detail: Detail = bean.details[0] as Detail
            GlideUtils.loadImageCardDefault(holder.itemView.context, detail.titImg, holder.iv_thumb)
        }

        // Every branch formats totalPrice the same way, except that an empty totalPrice for order
        // type 0 under data type "2" shows a fixed zero amount.
        if (dataType.equals("2")) {
            if (bean.orderType == 0) {
                if (bean.totalPrice.equals("")) {
                    holder.tv_order_money?.text = "¥ 0.00"
                } else {
                    holder.tv_order_money?.text = "¥ ${MyInputFilter.decimal(bean.totalPrice.toString())}"
                }
            } else {
                holder.tv_order_money?.text = "¥ ${MyInputFilter.decimal(bean.totalPrice.toString())}"
            }
        } else {
            holder.tv_order_money?.text = "¥ ${MyInputFilter.decimal(bean.totalPrice.toString())}"
        }

        holder.tv_title?.text = lists!![position]?.code
        // The complain view is shown only when getSRType returns 1 and hidden for any other value.
        if (lists!![position]?.getSRType() == 1) {
            holder.tvComplain?.visibility = View.VISIBLE
        } else {
            holder.tvComplain?.visibility = View.GONE
        }

        // Any non-zero postage takes the formatted path; postage equal to zero falls back to the
        // preset newPostageMoney text.
        if (BigDecimal.valueOf(bean.postageMoney).compareTo(BigDecimal.ZERO) != 0) {
            // The postage goes through thousandsDouble2 and then decimal, and the result sits
            // between the fee prefix string and the currency unit string.
            val priceStr = ArithUtils.thousandsDouble2(bean.postageMoney.toString())
            val strs = MyInputFilter.decimal(priceStr.toString())
            holder.tv_order_freight?.text = "${mContext.getString(R.string.strings_post_fee_text9)}$strs ${mContext.getString(R.string.strings_bargain_rmb_unit)}"
        } else {
            holder.tv_order_freight?.text = lists!![position]?.newPostageMoney
        }

        // Both listeners are replaced on each bind, so a recycled row never fires for the order it
        // showed before.
        holder.tv_send!!.setOnClickListener {
            // Only the exact "¥ " with its space is removed, so the amount keeps whatever
            // formatting decimal produced.
            val totalPrice = holder.tv_order_money?.text.toString().replace("¥ ", "")
            sendListener?.onItemClick(position, totalPrice)
        }

        holder.ll_click!!.setOnClickListener {
            iClickListener?.onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return lists?.size ?: 0
    }

    inner class AitContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_thumb: RoundedImageView? = null// 缩略图
        var tv_title: TextView? = null// 订单编号
        var tv_status: TextView? = null// 状态
        var tv_order_money: TextView? = null// 金额
        var tv_order_freight: TextView? = null// 运费
        var tv_send: TextView? = null// 发送
        var ll_click: LinearLayout? = null
        var tvComplain: SuperTextView? = null

        init {
            initView(itemView)
        }

        /**
         * Each cast throws if the id is missing from the inflated layout or names another view
         * type, so after init none of these fields is null.
         */
        private fun initView(view: View) {
            iv_thumb = view.findViewById<View>(R.id.iv_thumb) as RoundedImageView
            tv_title = view.findViewById<View>(com.customer.R.id.tv_title) as TextView
            tv_status = view.findViewById<View>(R.id.tv_status) as TextView
            tv_order_money = view.findViewById<View>(R.id.tv_order_money) as TextView
            tv_order_freight = view.findViewById<View>(R.id.tv_order_freight) as TextView
            tv_send = view.findViewById<View>(R.id.tv_send) as TextView
            ll_click = view.findViewById<View>(R.id.ll_click) as LinearLayout
            tvComplain = view.findViewById<View>(R.id.tvComplain) as SuperTextView
        }
    }

}
