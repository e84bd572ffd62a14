/*
 * Binds refund records to list rows: getViewHolder inflates item_rate_refund_list through
 * createViewId and wraps it in DataListHolder. Its setData fills one text view with the refund
 * time and another with the refund amount, each after a localized label and a fullwidth colon.
 */
package com.callavio.card.rate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.RateOderDetailRefundInfo
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter

class RateOrderRefundStatusAdapter : BaseRecAdapter<RateOderDetailRefundInfo>() {

    class DataListHolder(containerView: View) :
        BaseRecHolder<RateOderDetailRefundInfo>(containerView) {
        override fun setData(data: RateOderDetailRefundInfo, position: Int) {
            containerView.findViewById<TextView>(R.id.tv_title).text =
                containerView.context.getString(R.string.rate_express_refund_time) + "：" + data.refundTime
            // A null refundAmount is passed to MyInputFilter.decimal as an empty string, so the
            // row still shows its label and currency symbol instead of failing on null.
            containerView.findViewById<TextView>(R.id.tv_money).text =
                containerView.context.getString(R.string.strings_rate_refund_money_text) + "：" + containerView.context.getString(
                    R.string.strings_rmb_symbol_text
                ) + MyInputFilter.decimal(data.refundAmount?: "")

        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOderDetailRefundInfo> {
        return DataListHolder(createViewId(R.layout.item_rate_refund_list, viewGroup))
    }
}
