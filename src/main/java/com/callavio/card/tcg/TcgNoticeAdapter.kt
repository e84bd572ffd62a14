/*
 * Recycler adapter for TcgSellerBean notices: getViewHolder inflates item_tcg_notice into a
 * TeamHolder, whose setData fills the title from msg and the time from lastUpdateDate.
 */
package com.callavio.card.tcg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class TcgNoticeAdapter : BaseRecAdapter<TcgSellerBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TcgSellerBean> {
        return TeamHolder(createViewId(R.layout.item_tcg_notice, viewGroup))
    }

    /**
     * Only delegates, adding no behaviour of its own.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<TcgSellerBean>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    //静态类
    class TeamHolder(containerView: View) : BaseRecHolder<TcgSellerBean>(containerView) {
        override fun setData(data: TcgSellerBean, position: Int) {
            // Only the first row shows tvNow; the other rows set it GONE explicitly because
            // recycled holders may still have it visible.
            if (position == 0) {
                containerView.findViewById<TextView>(R.id.tvNow).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.tvNow).visibility = View.GONE
            }
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.msg
            containerView.findViewById<TextView>(R.id.tvTime).text = data.lastUpdateDate
        }
    }
}
