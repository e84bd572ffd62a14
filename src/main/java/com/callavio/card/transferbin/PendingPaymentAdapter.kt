/*
 * Binds pending-payment orders, one row per order, each showing its number, weight in kg, price,
 * and a horizontal strip of its goods. The strip gets a fresh layout manager and a
 * ChildPendingPaymentAdapter on every bind and shows at most four goods, with a total-count label
 * when there are more. Tapping any goods item opens TransshipmentOrderDetailActivity for the
 * order's _id. The pay button reports its row position to the OnPayItem registered through
 * setPayItem.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.singleClick
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.ui.adapter.ChildPendingPaymentAdapter

class PendingPaymentAdapter : BaseRecAdapter<TPendingPatmentBean>() {


    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int): BaseRecHolder<TPendingPatmentBean> = TeamHolder(
        createViewId(R.layout.item_rc_pending_payment_layout, viewGroup))

    /**
     * The views are looked up through containerView on every bind and are not cached in the
     * holder.
     */
    class TeamHolder(containerView: View) : BaseRecHolder<TPendingPatmentBean>(containerView) {
        override fun setData(data: TPendingPatmentBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvOderCode).text = data.orderNo
            // The weight label is the strings_weight resource, then the raw weight, then "kg".
            containerView.findViewById<TextView>(R.id.tvWeight).text =
                mContext.getString(R.string.strings_weight) + data.weight + "kg"
            containerView.findViewById<TextView>(R.id.tvOderPrice).text = "￥" + data.realOrderPrice
            // A new layout manager and adapter are set on each bind, so a recycled row never keeps
            // the previous order's goods.
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            containerView.findViewById<RecyclerView>(R.id.recycler).layoutManager =
                linearLayoutManager
            val orderInsideAdapter = ChildPendingPaymentAdapter()
            containerView.findViewById<RecyclerView>(R.id.recycler).adapter = orderInsideAdapter
            val lists = ArrayList<com.callavio.card.OrderDetail>()
            // For example, 6 details put indexes 0 to 3 into lists; 4 or fewer are handed over as
            // they are.
            if (data.orderDetails.size > 4) {
                for (i in 0 until 4) {
                    lists.add(data.orderDetails[i])
                }
                orderInsideAdapter.setData(lists)
            } else {
                orderInsideAdapter.setData(data.orderDetails)
            }

            orderInsideAdapter.setOnItemClickListener(object :
                BaseRecAdapter.OnItemClickListener {
                // Every item opens the same order detail screen, whichever goods item is tapped.
                override fun itemClick(pos: Int) {//点击商品 跳转到转运订单详情
                    mContext.startActivity(
                        Intent(mContext, TransshipmentOrderDetailActivity::class.java)
                            .putExtra("id", data._id)
                    )
                }
            })
            // With 6 details the label reads "共 6 件", giving the full count while the strip shows
            // four.
            if (data.orderDetails.size > 4) {
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvAllNumber).text =
                    "共 ${data.orderDetails.size} 件"
            } else {
                // Cleared text is needed because recycled rows may still carry a count from an
                // earlier order; the line is hidden so it leaves no blank strip.
                containerView.findViewById<TextView>(R.id.tvAllNumber).text = ""
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.GONE
            }


        }
    }

    /**
     * Despite its name this holds the pay listener; it stays null until setPayItem, and taps on
     * the pay button are then ignored.
     */
    private var deleteItem: OnPayItem? = null
    fun setPayItem(onPayItem: OnPayItem) {
        deleteItem = onPayItem
    }
    interface OnPayItem {
        fun pay(position: Int)
    }

    /**
     * The pay handler is set after the base binding and passes the position given to this bind
     * call.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<TPendingPatmentBean>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.containerView.findViewById<TextView>(R.id.tvPayImmediately)?.singleClick {
            deleteItem?.pay(position)
        }
    }
}
