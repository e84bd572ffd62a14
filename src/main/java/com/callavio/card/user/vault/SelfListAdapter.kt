/*
 * Binds `StoreBean` entries into `item_self_list` rows, one `TeamHolder` per row. Each row shows
 * the store name and a location line. The `isCheck` flag decides whether the check mark and the
 * highlighted background appear.
 */
package com.callavio.card.user.vault

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.tcg.order.StoreBean

class SelfListAdapter : BaseRecAdapter<StoreBean>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<StoreBean> {
        return TeamHolder(createViewId(R.layout.item_self_list, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<StoreBean>, position: Int) {

        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<StoreBean>(containerView) {

        override fun setData(data: StoreBean, position: Int) {
            // Both branches set the check icon and the background, because a recycled holder may
            // still show the previous row's state.
            if (data.isCheck) {
                containerView.findViewById<ImageView>(R.id.ivCheck).visibility = View.VISIBLE
                containerView.findViewById<FrameLayout>(R.id.flAll).setBackgroundResource(R.drawable.bg_store_1)
            } else {
                containerView.findViewById<FrameLayout>(R.id.flAll).setBackgroundResource(R.drawable.bg_white_4_shape_for)
                containerView.findViewById<ImageView>(R.id.ivCheck).visibility = View.GONE
            }
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.storeName
            // Without a district the location line reads "province-city address"; otherwise the
            // district is added after the city.
            if (data.district == null) {
                // Concatenating a null field yields the text "null", which `replace` removes, e.g.
                // province "A", city null, address "X" gives "A-null X" and then "A- X".
                containerView.findViewById<TextView>(R.id.tvInfo).text = (data.province + "-" + data.city + " " + data.address).replace("null", "")
            } else {
                containerView.findViewById<TextView>(R.id.tvInfo).text = (data.province + "-" + data.city + "-" + data.district + " " + data.address).replace("null", "")
            }
        }


    }


}
