/*
 * Fills list rows for appraisal orders (RateOrderListBean) by setting the order code, status, item
 * count, appraisal type, remark, amount and date, then showing the action panel that matches
 * statusCode. Some rows differ by agentCode. For "PACG" orders with statusCode 1 and a positive
 * closeTimeLong, the row runs a once-per-second countdown in tvTime. Timers live in a
 * companion-level SparseArray keyed by the countdown TextView, so rebinding a recycled row cancels
 * its previous timer, and cancelAllTimers stops them all. onBindViewHolder attaches click
 * listeners that look up the item by position and forward it to optional callbacks, each set
 * through its own setter.
 */
package com.callavio.card.adapter

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.RateOrderListBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.util.OrderButtonUtils
import org.simple.eventbus.EventBus
import java.math.BigDecimal

/**
 * 鉴定卖出订单适配器
 */
class CcgRateSendOrderAdapter : BaseRecAdapter<RateOrderListBean>() {

    /**
     * The companion state is shared by every adapter instance and outlives any single list.
     * Entries leave the map only when cancelAllTimers clears it. A finished timer stays stored
     * until its TextView is rebound or the map is cleared.
     */
    companion object {
        /**
         * Holds at most one timer per countdown TextView, because the key is tvTime.hashCode(). A
         * put for the same view replaces the older entry.
         */
        private val timeList = SparseArray<CountDownTimer>()

        /**
         * Cancels every countdown in the map, which also stops their onFinish from posting
         * OrderListEvent. The map is emptied afterwards.
         */
        fun cancelAllTimers() {
            if (timeList == null) {
                return
            }
            // The count is read once before the loop. cancel() does not change the map, so indices
            // 0 until count stay valid until clear() runs.
            val count = timeList.size()
            for (i in 0 until count) {
                val obj = timeList.get(timeList.keyAt(i))
                obj.cancel()
            }
            timeList.clear()
        }

    }

    /**
     * Every row inflates item_ccg_rate_order_list whatever viewType is, so one holder type serves
     * all order states.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOrderListBean> {
        return DataListHolder(createViewId(R.layout.item_ccg_rate_order_list, viewGroup))
    }

    /**
     * Holders are recycled, so setData sets each view's text and visibility on every path.
     * Anything left untouched would keep the state of the order shown before.
     */
    class DataListHolder(containerView: View) :BaseRecHolder<RateOrderListBean>(containerView) {
        override fun setData(data: RateOrderListBean, position: Int) {
            // Builds "<label>：<code>" using a full-width colon, the same separator used by the
            // labels below.
            containerView.findViewById<TextView>(R.id.tv_order_code).text=containerView.context.getString(R.string.strings_buy_success_code)+"："+data.code
            // The status gets a trailing colon only when a countdown will follow it in tvTime,
            // which is the same condition checked before setStatusInfo. For example, PACG with
            // statusCode 1 and closeTimeLong 600 gives "status：" plus the timer, while
            // closeTimeLong 0 gives plain "status".
            if(data.agentCode=="PACG"){
                if (data.statusCode==1){
                    if(data.closeTimeLong>0){
                        containerView.findViewById<TextView>(R.id.tv_order_status).text=data.status+"："
                    }else{
                        containerView.findViewById<TextView>(R.id.tv_order_status).text=data.status
                    }

                }else{
                    containerView.findViewById<TextView>(R.id.tv_order_status).text=data.status
                }
            }else{
                containerView.findViewById<TextView>(R.id.tv_order_status).text=data.status
            }


            // This raw value is overwritten by the remark block below, which either adds the
            // prefix or hides the view.
            containerView.findViewById<TextView>(R.id.tv_rate_order_content).text=data.userRemark
            // The delivered count is shown as label, colon, number and the literal "件" suffix.
            containerView.findViewById<TextView>(R.id.tvProductSize).text=containerView.context.getString(R.string.rate_send_num_text)+"："+data.userDeliveryNum+"件"
            // GBTC orders take their type label from ratingMethod, and an unknown ratingMethod
            // clears the label so a recycled row shows no stale type. Other agents use the first
            // goods entry's title instead.
            if(data.agentCode =="GBTC"){
                when (data.ratingMethod){ //估价类型：0：常规估价，1：加急估价，2：免费闪估
                    0->{
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=containerView.context.getString(R.string.rate_correlation_type) +"："+ containerView.context.getString(R.string.common_rate_grade)
                    }
                    1->{
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=containerView.context.getString(R.string.rate_correlation_type) +"："+containerView.context.getString(R.string.fast_rate_grade)
                    }
                    2->{
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=containerView.context.getString(R.string.rate_correlation_type) +"："+containerView.context.getString(R.string.rate_price_rv_flash)
                    }
                    else->{
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=""
                    }
                }
            }else{
                // runCatching turns a null goods_list (the !! throws) or an empty one (index 0
                // throws) into an empty label instead of a crash.
                runCatching {
                    val bean = data.goods_list!![0]
                    containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=containerView.context.getString(R.string.rate_correlation_type) +"："+bean.title
                }.onFailure {
                    containerView.findViewById<TextView>(R.id.tv_rate_order_type).text=""
                }
            }

            // A null or empty remark hides the remark row entirely. Otherwise the prefixed text
            // replaces the raw value set above.
            if(data.userRemark.isNullOrEmpty()){
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).visibility=View.GONE
            }else{
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).visibility=View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).text=containerView.context.getString(R.string.rate_send_remark_text)+"："+data.userRemark
            }

            // compareTo is used rather than equals so that scale is ignored, which makes 0 and
            // 0.00 both count as zero. A zero amount swaps the amount panel for the no-money text,
            // but tvTotal is still filled below.
            if(BigDecimal.valueOf(data.payAmount).compareTo(BigDecimal.ZERO)==0){
                containerView.findViewById<LinearLayout>(R.id.ll_ccg_order_money).visibility=View.GONE
                containerView.findViewById<TextView>(R.id.tv_rate_no_money_text).visibility=View.VISIBLE
            }else{
                containerView.findViewById<LinearLayout>(R.id.ll_ccg_order_money).visibility=View.VISIBLE
                containerView.findViewById<TextView>(R.id.tv_rate_no_money_text).visibility=View.GONE
            }
            // The amount is formatted by MyInputFilter.decimal and prefixed with the currency
            // symbol resource, whether or not its panel is visible.
            containerView.findViewById<TextView>(R.id.tvTotal).text= containerView.context.getString(R.string.strings_rmb_symbol_text)+MyInputFilter.decimal(data.payAmount.toString())
            containerView.findViewById<TextView>(R.id.tv_ccg_rate_order_time).text=data.createDate
            // Each status shows at most one of the six action panels. Codes 1, 2, 3, 6, 9 and 10
            // each show one, and code 5 shows the report panel only for PACG. Code 5 for other
            // agents and any unlisted code hide all six.
            if(data.statusCode ==1){ //去支付
                // Unpaid PACG orders show the pay panel with its cancel button. Other agents get
                // the same panel with the cancel button hidden.
                if(data.agentCode=="PACG"){
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tv_rate_order_pay_cancel).visibility=View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }else{
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tv_rate_order_pay_cancel).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }

            }else if(data.statusCode ==2){
                // This is the reverse of status 1: PACG hides the send-panel cancel button, while
                // other agents show it.
                if(data.agentCode=="PACG"){
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }else{
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel).visibility=View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }

            }else if(data.statusCode ==3){//已发货
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
            }else if(data.statusCode ==5){
                if(data.agentCode=="PACG"){
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }else{
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                    containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
                }
            }else if(data.statusCode==6){
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.VISIBLE
                // This runs after the payAmount check, so a cancelled order hides the no-money
                // text even when payAmount is zero.
                containerView.findViewById<TextView>(R.id.tv_rate_no_money_text).visibility=View.GONE
            }else if(data.statusCode ==9){//已完成
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
            }else if(data.statusCode==10){//去提交
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
            }else{
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_pay).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_report).visibility=View.GONE
                containerView.findViewById<LinearLayout>(R.id.ll_rate_ccg_order_cancel).visibility=View.GONE
            }

            // The old timer is looked up by this row's tvTime and cancelled before any new one
            // starts. This way a recycled row never has two countdowns writing into the same
            // TextView.
            if(data.agentCode=="PACG") {
                val timer: CountDownTimer? = timeList.get(containerView.findViewById<TextView>(R.id.tvTime).hashCode())//这句话是控制错位现象
                if (timer != null) {
                    timer.cancel()//从标记来看，如果不为空，说明前面已经有了，需要先取消
                }
                // A countdown starts only for unpaid orders with time remaining. Otherwise tvTime
                // is hidden, and no new timer is stored for the view.
                if (data.statusCode == 1 && data.closeTimeLong > 0) {
                    containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvTime).apply {
                        setStatusInfo(this, data.closeTimeLong)
                    }
                }else{
                    containerView.findViewById<TextView>(R.id.tvTime).visibility = View.GONE
                }
            }else{
                containerView.findViewById<TextView>(R.id.tvTime).visibility = View.GONE
            }

        }


        /**
         * Converts dataTime from seconds to milliseconds and ticks every 1000 ms. For example,
         * dataTime 90 counts down from 90000 ms and finishes about 90 s later. Each bind starts
         * again from data.closeTimeLong, so the shown time does not carry over between binds.
         */
        private fun setStatusInfo(tvTime: TextView, dataTime: Long) {
            containerView.findViewById<TextView>(R.id.tvTime).visibility = View.VISIBLE
            val countDwonTimer = object : CountDownTimer(dataTime * 1000, 1000) { //倒计时，结束后刷新订单列表
                // Each tick writes the remaining milliseconds, as formatted by
                // OrderButtonUtils.getTimeDiffString, into the TextView captured when the timer
                // was created.
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                // When the countdown ends, an OrderListEvent is posted on the default EventBus so
                // subscribers can refresh the order list. A timer stopped by cancel() never
                // reaches this.
                override fun onFinish() {
                    EventBus.getDefault().post(OrderListEvent())
                }
            }
            countDwonTimer.start()
            // The timer is stored under the same key that setData looks up, so the next bind of
            // this view can find and cancel it.
            timeList.put(tvTime.hashCode(), countDwonTimer)//这句话是控制错位现象
        }
    }

    /**
     * Listeners are set again on every bind, replacing those from the previous item. Each one
     * reads lists[position] at click time using the position captured here. Nothing happens if
     * lists is null or the matching callback was never set.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<RateOrderListBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        //取消估价
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_submit_cancel).setOnClickListener {
            // The submit, pay and send panels each have a cancel button, and all three route to
            // the same mCancelOrder callback with the item and its position.
            lists?.let { mCancelOrder?.cancelClick(it[position],position) }
        }
        //修改估价
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_submit_edit).setOnClickListener {
            // Modify and pay pass only the bean, while every other callback also receives the
            // position.
            lists?.let { mModifyOrder?.modifyClick(it[position]) }
        }
        //提交鉴定
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_submit).setOnClickListener {
            // Submit, send and delete each forward the item and position to their own callback,
            // which was registered through the setter of the same name.
            lists?.let { mOrderSubmit?.submitClick(it[position],position) }
        }
        //取消未支付
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_pay_cancel).setOnClickListener {
            lists?.let { mCancelOrder?.cancelClick(it[position],position) }
        }
        //立即支付
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_pay).setOnClickListener {
            lists?.let { mPayOrder?.payClick(it[position]) }
        }
        //取消发货
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel).setOnClickListener {
            lists?.let { mCancelOrder?.cancelClick(it[position],position) }
        }
        //确认发货
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_send).setOnClickListener {
            lists?.let { mOrderSend?.orderSend(it[position],position) }
        }
        //查看物流
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_be_sent_logistics).setOnClickListener {
            // Logistics and report work the same way as the other buttons. Here the report button
            // sits in the panel that statuses 9 and PACG 5 show.
            lists?.let { mLookLogisticsOrder?.lookLogistics(it[position],position) }
        }
        //查看报告
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_report).setOnClickListener {
            lists?.let { mLookOrderReport?.orderReport(it[position],position) }
        }
        //删除订单
        holder.containerView.findViewById<SuperTextView>(R.id.tv_rate_order_delete).setOnClickListener {
            lists?.let { mOrderDelete?.orderDelete(it[position],position) }
        }

    }


    //去付款
    private var mPayOrder: IPayOrder? = null
    //取消鉴定
    private var mCancelOrder: ICancelOrder? = null
   //修改鉴定
   private var mModifyOrder: IModifyOrder? = null
   //提交鉴定
   private var mOrderSubmit: IOrderSubmit? = null
    //确认发货
    private var mOrderSend: IOrderSend? = null
    //查看物流
    private var mLookLogisticsOrder: ILogisticsOrder? = null
    //查看鉴定报告
    private var mLookOrderReport: IOrderReport? = null
    //删除鉴定
    private var mOrderDelete: IOrderDelete? = null

    /**
     * Only one cancel listener is kept, and a later call replaces it. It serves all three cancel
     * buttons.
     */
    fun setOnRateCancel(onPayItem: ICancelOrder) {
        mCancelOrder = onPayItem
    }

    /**
     * Each setter below stores a single listener for one button and overwrites any earlier one.
     * Passing a new listener does not require rebinding, because clicks read the field when they
     * happen.
     */
    fun setOnRateModify(onPayItem: IModifyOrder) {
        mModifyOrder=onPayItem
    }

    fun setOnOrderSubmit(onPayItem: IOrderSubmit) {
        mOrderSubmit=onPayItem
    }

    fun setOnOrderSend(onPayItem: IOrderSend) {
        mOrderSend=onPayItem
    }

    fun setOnLookLogistics(onPayItem: ILogisticsOrder) {
        mLookLogisticsOrder=onPayItem
    }

    fun setOnOrderReport(onPayItem: IOrderReport) {
        mLookOrderReport=onPayItem
    }

    fun setOnOrderDelete(onPayItem: IOrderDelete) {
        mOrderDelete=onPayItem
    }

    //去付款
    fun setOnRatePay(onPayItem: IPayOrder) {
        // Stores the listener for the pay button in the status 1 panel, replacing any earlier one.
        mPayOrder = onPayItem
    }

    /**
     * Called with the bean only, when the pay button is clicked.
     */
    interface IPayOrder {
        fun payClick(orderBean: RateOrderListBean)
    }

    /**
     * Receives clicks from the three cancel buttons, with the item and its bind-time position.
     */
    interface ICancelOrder {
        fun cancelClick(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Called from the edit button in the submit panel, with the bean only.
     */
    interface IModifyOrder {
        fun modifyClick(orderBean: RateOrderListBean)
    }


    /**
     * Called from the submit button in the panel that status 10 shows.
     */
    interface IOrderSubmit {
        fun submitClick(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Called from the confirm button in the send panel that status 2 shows.
     */
    interface IOrderSend {
        fun orderSend(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Called from the logistics button in the panel that status 3 shows.
     */
    interface ILogisticsOrder {
        fun lookLogistics(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Called from the report button.
     */
    interface IOrderReport {
        fun orderReport(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Called from the delete button, with the item and its bind-time position.
     */
    interface IOrderDelete {
        fun orderDelete(orderBean: RateOrderListBean, position: Int)
    }

}
