/*
 * Lists logistics companies by name and reports which one was tapped. Each holder shows
 * logisticsCompanyName, and onBindViewHolder attaches a click handler to that same text view,
 * passing the bean at the bound position to the registered IExpressClick.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.RateOrderLogisticsListBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class RateExpressListAdapter : BaseRecAdapter<RateOrderLogisticsListBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOrderLogisticsListBean> {
        return  DataListHolder(
            createViewId(
                R.layout.item_ccg_rate_express_list,
                viewGroup
            )
        )
    }

    override fun onBindViewHolder(holder: BaseRecHolder<RateOrderLogisticsListBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The handler is reattached on every bind, so a recycled view reports the item it was
        // bound to last.
        holder.containerView.findViewById<TextView>(R.id.tv_content).setOnClickListener {
            if (lists != null) {
                if (mExpressClick != null) {
                    mExpressClick!!.expressClick(lists!![position])
                }
            }
        }
    }
    interface IExpressClick {
        fun expressClick(bean: RateOrderLogisticsListBean?)
    }
    private var mExpressClick: IExpressClick? = null

    /**
     * Replaces any earlier callback; until one is set, taps do nothing.
     */
    fun setOnExpressClick(onPayItem: IExpressClick) {
        mExpressClick = onPayItem
    }

    class DataListHolder(containerView: View):BaseRecHolder<RateOrderLogisticsListBean>(containerView){
        override fun setData(data: RateOrderLogisticsListBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tv_content).text = data.logisticsCompanyName
        }
    }

}
