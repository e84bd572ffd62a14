/*
 * Binds expired MyCouponBean entries into read-only rows with title, content, a shortened expiry
 * time and the amount with a "￥" prefix.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class InvalidCouponAdapter : BaseRecAdapter<MyCouponBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<MyCouponBean> =
        TeamHolder(createViewId(R.layout.item_invalid_coupon_view, viewGroup))

    class TeamHolder(containerView: View) : BaseRecHolder<MyCouponBean>(containerView) {
        override fun setData(data: MyCouponBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvContent).text=data.title
            containerView.findViewById<TextView>(R.id.tvDetails).text=data.content
            // Every "T" becomes a space, then the last 10 characters are cut, so endDate must be
            // at least 10 characters long or substring throws.
            var valid2 = data.endDate.replace("T", " ")
            containerView.findViewById<TextView>(R.id.tvTime).text="有效期至："+valid2.substring(0, valid2.length - 10)
            // A freeMoney of 5 shows as "￥5".
            containerView.findViewById<TextView>(R.id.tvPrice).text="￥"+data.freeMoney
        }
    }
}
