/*
 * Renders a list of rate orders into rows and sends two per-row button taps to optional listeners.
 * The nested holder fills each row from a RateOrderListBean: code, status, delivered count, a type
 * line, an optional remark, the amount block and the creation date. The type line comes from
 * ratingMethod when agentCode is GBTC, and otherwise from the title of the first goods entry. The
 * adapter keeps one logistics listener and one report listener, set through its two setters, and
 * onBindViewHolder attaches click handlers that pass the bound item and its position to them.
 */
package com.callavio.card.adapter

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
import java.math.BigDecimal

class CcgRateBackOrderAdapter : BaseRecAdapter<RateOrderListBean>() {


    /**
     * Every view type inflates the same row layout, so the viewType argument is not read.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOrderListBean> {
        return DataListHolder(createViewId(R.layout.item_ccg_rate_back_order_list, viewGroup))
    }

    class DataListHolder(containerView: View) : BaseRecHolder<RateOrderListBean>(containerView) {

        /**
         * Every view in the row is written on every bind, including the blank and hidden cases, so
         * a recycled row never keeps text or visibility from an earlier item.
         */
        override fun setData(data: RateOrderListBean, position: Int) {

            containerView.findViewById<TextView>(R.id.tv_order_code).setText(containerView.context.getString(R.string.order_number)+"："+
                    data.code
            )
            containerView.findViewById<TextView>(R.id.tv_order_status).setText(
                data.status
            )
            // The delivered count is followed by a fixed unit suffix literal, not a string
            // resource.
            containerView.findViewById<TextView>(R.id.tvProductSize).setText(
                containerView.context.getString(R.string.rate_send_num_text)
            + "："+
                    data.userDeliveryNum +"件"
            )

            // Only an exact, case-sensitive match of agentCode takes the ratingMethod branch; any
            // other value, null included, takes the goods-list branch.
            if (data.agentCode == "GBTC") {
                // ratingMethod 0, 1 and 2 each pick one grade label after the shared prefix; any
                // other value clears the line so a recycled row does not keep its old label.
                when (data.ratingMethod) {
                    0 -> {
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type)
                            .setText(
                                containerView.context.getString(R.string.rate_correlation_type)+"："+
                                containerView.context.getString(R.string.common_rate_grade)
                            )
                    }
                    1 -> {
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type)
                            .setText(
                                containerView.context.getString(R.string.rate_correlation_type)+"："+
                                containerView.context.getString(R.string.fast_rate_grade)
                            )
                    }
                    2 -> {
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type)
                            .setText(
                                containerView.context.getString(R.string.rate_correlation_type)+"："+
                                containerView.context.getString(
                                    R.string.rate_price_rv_flash
                                )
                            )
                    }
                    else -> {
                        containerView.findViewById<TextView>(R.id.tv_rate_order_type)
                            .setText("")
                    }
                }

            } else {
                // If goods_list is null the !! throws, and if it is empty the index throws; either
                // failure is caught and the type line is cleared instead of failing the bind. Only
                // the first entry's title is shown.
                kotlin.runCatching {
                    val pacgOrderPriceBean = data.goods_list!![0]
                    containerView.findViewById<TextView>(R.id.tv_rate_order_type).setText(
                        containerView.context.getString(R.string.rate_correlation_type) +"："+
                                pacgOrderPriceBean.title
                    )
                }.onFailure {
                    containerView.findViewById<TextView>(R.id.tv_rate_order_type)
                        .setText("")
                }
            }

            // A null or empty remark hides the whole line, so a bare prefix is never shown.
            if (data.userRemark.isNullOrEmpty()){
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).setVisibility(View.GONE)
            }else{
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).setVisibility(View.VISIBLE)
                containerView.findViewById<TextView>(R.id.tv_rate_order_content).setText(
                    containerView.context.getString(R.string.rate_send_remark_text)
                    + "："+
                            data.userRemark
                )
            }
            //没有钱则隐藏布局
            if (data.payAmount.toBigDecimal().compareTo(BigDecimal.ZERO) != 0){
                // compareTo ignores scale where equals does not, so an amount of 0.00 counts as
                // zero and shows the no-money text. Any non-zero value, negative included, shows
                // the amount block.
                containerView.findViewById<LinearLayout>(R.id.ll_ccg_order_money).setVisibility(View.VISIBLE)
                containerView.findViewById<TextView>(R.id.tv_rate_no_money_text).setVisibility(View.GONE)
            }else{
                containerView.findViewById<LinearLayout>(R.id.ll_ccg_order_money).setVisibility(View.GONE)
                containerView.findViewById<TextView>(R.id.tv_rate_no_money_text).setVisibility(View.VISIBLE)
            }

            // The total is written even when its block is hidden; the amount passes through
            // MyInputFilter.decimal before the currency symbol is put in front.
            containerView.findViewById<TextView>(R.id.tvTotal).setText(
                containerView.context.getString(R.string.strings_rmb_symbol_text)+
                        MyInputFilter.decimal(data.payAmount.toString())
            )

            containerView.findViewById<TextView>(R.id.tv_ccg_rate_order_time).setText(data.createDate)

        }

    }

    /**
     * Optional; while it is null, taps on the logistics button do nothing.
     */
    private var mLookLogisticsOrder: ILogisticsOrder?=null
    interface ILogisticsOrder {
        /**
         * position 目前选中位置
         */
        fun lookLogistics(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Optional; while it is null, taps on the report button do nothing.
     */
    private var mLookOrderReport: IOrderReport?=null
    interface IOrderReport {
        /**
         * position 目前选中位置
         */
        fun orderReport(orderBean: RateOrderListBean, position: Int)
    }

    /**
     * Only one listener of each kind is kept, and a later call replaces the earlier one.
     */
    fun setOnLookLogistics(onPayItem: ILogisticsOrder) {
        mLookLogisticsOrder = onPayItem
    }

    fun setOnOrderReport(onPayItem: IOrderReport) {
        mLookOrderReport = onPayItem
    }

    /**
     * Each bind replaces the row's click handlers, and each handler captures the position passed
     * to this bind. The item is read from lists at tap time, and nothing happens if lists is null
     * or no listener is set.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<RateOrderListBean>, position: Int) {
        super.onBindViewHolder(holder, position)

        //查看物流
        holder.containerView.findViewById<SuperTextView>(com.callavio.card.R.id.tv_rate_back_order_logistics)
            .setOnClickListener {
                lists?.let {
                    mLookLogisticsOrder?.lookLogistics(it[position], position)

                }
            }

        //订单报告
        holder.containerView.findViewById<SuperTextView>(com.callavio.card.R.id.tv_rate_order_report)
            .setOnClickListener {
                lists?.let {
                    mLookOrderReport?.orderReport(it[position], position)
                }
            }

    }


}
