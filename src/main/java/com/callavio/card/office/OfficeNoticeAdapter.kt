/*
 * Binds TcgSellerBean notices into rows that show the title, the description and the last update
 * date. Only the first row in the list shows the tvNow marker.
 */
package com.callavio.card.office

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.tcg.TcgSellerBean

class OfficeNoticeAdapter : BaseRecAdapter<TcgSellerBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TcgSellerBean> {
        return TeamHolder(createViewId(R.layout.item_tcg_notice, viewGroup))
    }

    /**
     * Only delegates to the base class, which leaves the binding to TeamHolder.setData.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<TcgSellerBean>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<TcgSellerBean>(containerView) {
        override fun setData(data: TcgSellerBean, position: Int) {

            // Both branches set visibility so that a recycled first row does not carry its marker
            // to another position.
            if (position == 0) {
                containerView.findViewById<TextView>(R.id.tvNow).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.tvNow).visibility = View.GONE
            }

            // Forced visible on every bind, so a view hidden by the layout or by an earlier use is
            // always shown.
            containerView.findViewById<TextView>(R.id.tvTitleA).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.description
            containerView.findViewById<TextView>(R.id.tvTitleA).text = data.title

            containerView.findViewById<TextView>(R.id.tvTime).text = data.lastUpdateDate

        }
    }
}
