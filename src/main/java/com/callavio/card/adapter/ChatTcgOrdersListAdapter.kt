/*
 * Renders a list of TCG order details as chat order cards, one row per order showing status, the
 * first commodity image, the formatted order amount, the order code and a freight label.
 * onCreateViewHolder inflates the row layout and AitContactHolder looks up its views once.
 * onBindViewHolder then fills them from the list entry at that position. Two optional callbacks,
 * registered through setClickListener and setSendListener, receive taps on the row and on the send
 * button. The send callback also gets the order amount as a string.
 */
package com.callavio.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.im.commonlib.utils.CommonArithUtils
import com.callavio.card.R
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.util.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView

class ChatTcgOrdersListAdapter(context: Context, dataList: List<TcgOrderDetailBean>, type: String) :
    RecyclerView.Adapter<ChatTcgOrdersListAdapter.AitContactHolder?>() {
    /**
     * Read by position in onBindViewHolder; getItemCount counts a null list as zero rows.
     */
    private var lists: List<TcgOrderDetailBean>? = dataList
    private var iClickListener // 声明自定义的接口
            : IClickListener? = null
    private var sendListener: ISendListener? = null
    private lateinit var mContext: Context
    private var dataType: String = type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AitContactHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_orders_item, parent, false)
        return AitContactHolder(view)
    }

    // 创建一个回调接口
    interface IClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Gets the row position plus the raw orderAmount.toString(), not the formatted price shown in
     * the row.
     */
    interface ISendListener {
        fun onItemClick(position: Int, totalPrice: String)
    }

    /**
     * mContext is lateinit and is assigned here; onBindViewHolder uses it only to read string
     * resources for the freight label.
     */
    init {
        mContext = context
    }

    fun setClickListener(iClickListener: IClickListener) {
        this.iClickListener = iClickListener
    }

    fun setSendListener(iClickListener: ISendListener) {
        sendListener = iClickListener
    }

    override fun onBindViewHolder(holder: AitContactHolder, position: Int) {
        val data = lists?.get(position)
        holder.tv_status?.setText(data?.getOrderStatusDes())

        // 有商品图片时显示第一张，否则显示商品的默认图
        if (data!!.commodityList!=null){
            if (data.commodityList.size>0){
                val bean = data.commodityList.get(0)
                // A first commodity without a body or URL list, or with an empty URL list, falls
                // back to cdnImgUrl.
                if ((bean?.tcgCommodityBody?.commodityUrls?.size ?: 0) >0){
                    GlideUtils.loadImageCardDefault(holder.itemView.context,bean?.tcgCommodityBody?.commodityUrls?.get(0), holder.iv_thumb)
                }else{
                    GlideUtils.loadImageCardDefault(holder.itemView.context,bean?.cdnImgUrl, holder.iv_thumb)
                }
            }
        }
        // formatPrice receives the amount's string form, and the row shows its result after a "¥ "
        // prefix.
        var str = CommonArithUtils.formatPrice(data.orderAmount.toString())
        holder.tv_order_money?.setText("¥ ${str}")
        holder.tv_title?.setText(data.orderCode)
        // Self pickup takes precedence over postageType. Otherwise "1" shows 到付 and "2" shows 包邮,
        // and any other value builds prefix resource + postage + unit resource. For example,
        // postageType "0" with postage 10 shows strings_post_fee_text9, then 10, then
        // strings_bargain_rmb_unit.
        if (data.selfPickup){
            holder.tv_order_freight?.setText("自提")
        }else{
            if (data.postageType!! == "1"){
                holder.tv_order_freight?.setText("到付")
            }else if (data.postageType!! == "2"){
                holder.tv_order_freight?.setText("包邮")
            }else{
                holder.tv_order_freight?.setText(mContext.getString(R.string.strings_post_fee_text9)+data.postage+mContext.getString(R.string.strings_bargain_rmb_unit))
            }
        }

        // Holders are recycled, so both listeners are set again on every bind. Each lambda
        // captures the position and data of this bind, and a null callback makes the tap do
        // nothing.
        holder.tv_send!!.setOnClickListener {
            sendListener?.onItemClick(position,data.orderAmount.toString())
        }
        holder.ll_click!!.setOnClickListener {
            iClickListener?.onItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return if (lists == null) 0 else lists!!.size
    }

    /**
     * Caches the row's views in init, so binding does no findViewById lookups. Each cast throws if
     * the layout gives an id a different view type.
     */
    inner class AitContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_thumb: RoundedImageView? = null
        var tv_title: TextView? = null
        var tv_status: TextView? = null
        var tv_order_money: TextView? = null
        var tv_order_freight: TextView? = null
        var tv_send: TextView? = null
        var ll_click: LinearLayout? = null
        var tvComplain: SuperTextView? = null

        init {
            initView(itemView)
        }

        private fun initView(view: View) {
            iv_thumb = view.findViewById<View>(R.id.iv_thumb) as RoundedImageView
            // Unlike the other views, tv_title takes its id from com.customer.R rather than the
            // app's own R.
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
