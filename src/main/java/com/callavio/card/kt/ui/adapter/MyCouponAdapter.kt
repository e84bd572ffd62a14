/*
 * Shows coupons one row per MyCouponBean, with title, content, an expiry line and the amount. Taps
 * on a row's tvGoToUse view are reported to realImgClickListener with that row's index.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick

class MyCouponAdapter : BaseRecAdapter<MyCouponBean>() {
    interface RealImgClickListener {
        fun realClick(position: Int?)
    }

    var realImgClickListener: RealImgClickListener? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<MyCouponBean> {
        return TeamHolder(createViewId(R.layout.item_coupon_view, viewGroup))
    }

    override fun bindHolder(viewHolder: BaseRecHolder<MyCouponBean>, i: Int) {
        super.bindHolder(viewHolder, i)

        // The handler is attached on every bind, so a tap reports the index from the latest
        // binding. The listener field is read at tap time, so it can be set after rows are bound,
        // and while it is null taps do nothing. A layout without tvGoToUse gets no handler.
        viewHolder.itemView.findViewById<TextView>(R.id.tvGoToUse)?.let { view ->
            view.singleClick {
                realImgClickListener?.realClick(i)
            }
        }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<MyCouponBean>(containerView) {
        override fun setData(data: MyCouponBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvContent).text = data.title
            containerView.findViewById<TextView>(R.id.tvDetails).text = data.content
            // The "T" separator becomes a space, and then the last ten characters are dropped
            // before the text is shown after the "有效期至：" prefix.
            var date = data.endDate.replace("T", " ")
            containerView.findViewById<TextView>(R.id.tvTime).text =
                "有效期至：" + date.substring(0, date.length - 10)
            containerView.findViewById<TextView>(R.id.tvPrice).text = "￥" + data.freeMoney
        }
    }
}
