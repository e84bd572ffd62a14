/*
 * Binds pending-payment transshipment orders into RecyclerView rows. TeamHolder.setData writes the
 * order number, weight and price. It also builds a nested horizontal list of at most four items,
 * whose taps open the order detail screen, and shows a total count when items were cut off.
 * onBindViewHolder then attaches a throttled handler to the pay button, which reports the row
 * position to the OnDeleteItem set through setDeleteItem.
 */
package com.callavio.card.transferbin

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.ui.adapter.ChildPendingPaymentAdapter
import com.callavio.card.lastClickTime

class TPendingPaymentAdapter : BaseRecAdapter<TPendingPatmentBean>() {
    /**
     * Null until setDeleteItem is called; taps before then do nothing.
     */
    private var deleteItem: OnDeleteItem? = null

    fun interface OnDeleteItem {
        fun delete(position: Int)
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TPendingPatmentBean> {
        return TeamHolder(createViewId(R.layout.item_rc_pending_payment_layout, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<TPendingPatmentBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on each bind, so the captured position comes from the latest bind. It uses the same
        // one-second rule as ShippedAdapter, and Checkable views always pass.
        holder.containerView.findViewById<TextView?>(R.id.tvPayImmediately)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks within one second
                val nowTime = System.currentTimeMillis()
                if ((nowTime - v.lastClickTime) > 1000 || (v is Checkable)) {
                    v.lastClickTime = nowTime
                    // The callback gets only the position, and looking up the order is left to the
                    // receiver.
                    if (null != deleteItem) deleteItem!!.delete(position)
                }
            }
        })
    }

    class TeamHolder(containerView: View) : BaseRecHolder<TPendingPatmentBean>(containerView) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: TPendingPatmentBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvOderCode).text = data?.orderNo
            containerView.findViewById<TextView>(R.id.tvWeight).text =
                mContext.getString(R.string.strings_weight) + data?.weight + "kg"
            containerView.findViewById<TextView>(R.id.tvOderPrice).text = "\uffe5" + data?.realOrderPrice

            // A new layout manager and child adapter on each bind keep a reused row from showing
            // the previous order's items.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            containerView.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
            val adapter = ChildPendingPaymentAdapter()
            containerView.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
            // A null list counts as 0. With 6 items, only indices 0..3 are handed to the child
            // adapter, and tvAllNumber shows 6.
            if ((data?.orderDetails?.size ?: 0) > 4) {
                val data1: MutableList<OrderDetail> = mutableListOf()
                for (bb in 0..3) {
                    data1.add(data.orderDetails[bb])
                }
                adapter.setData(data1)
            } else {
                adapter.setData(data?.orderDetails)
            }
            // Any tap in the nested list opens the parent order's detail by its _id under "id",
            // whichever child was tapped.
            adapter.setOnItemClickListener(object : BaseRecAdapter.OnItemClickListener {
                override fun itemClick(position: Int) {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            TransshipmentOrderDetailActivity::class.java
                        ).putExtra("id", data?._id)
                    )
                }
            })

            // Hidden on every bind, whatever the order's data.
            containerView.findViewById<TextView>(R.id.tvPayImmediately).visibility = View.GONE
            // Shows the total only when it exceeds the four items displayed. Otherwise the line is
            // cleared and hidden, so a reused row starts blank.
            if (data?.orderDetails?.size!! > 4) {
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvAllNumber).text =
                    "共 " + data.orderDetails.size + " 件"
            }else{
                containerView.findViewById<TextView>(R.id.tvAllNumber).text = ""
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }
}
