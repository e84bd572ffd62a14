/*
 * Binds each weighing order to a row that shows its order number, a horizontal strip of up to four
 * of its detail items, and a total count when there are more. Each bind gives the row a fresh
 * LinearLayoutManager and ChildPendingPaymentAdapter. Any tap on that strip opens
 * TransshipmentOrderDetailActivity for the parent order.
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
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.ui.adapter.ChildPendingPaymentAdapter

import java.util.ArrayList

class TWeightAdapter() :
    BaseRecAdapter<TPendingPatmentBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TPendingPatmentBean> {
        return TeamHolder(createViewId(R.layout.item_weight, viewGroup))
    }

    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        deleteItem = onDeleteItem
    }

    interface OnDeleteItem {
        fun delete(position: Int)
    }

    class TeamHolder(containerView: View) :
        BaseRecHolder<TPendingPatmentBean>(containerView) {
        /**
         * Runs on every bind, including when a recycled row is reused for a different order, so
         * every view it touches is set again in both branches.
         */
        override fun setData(data: TPendingPatmentBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvZYStatus).text = mContext.getString(R.string.transshipment_order_no)+data.orderNo
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            containerView.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
            val casrdAdapter = ChildPendingPaymentAdapter()
            containerView.findViewById<RecyclerView>(R.id.recycler).adapter = casrdAdapter
            // show at most the first 4 items
            if (data.orderDetails.size>4){
                // subList(0,0) is empty, so newData starts as a new empty list and the loop copies
                // the first four items; with 6 details the strip shows items 0 to 3.
                val sub = data.orderDetails.subList(0,0)
                val newData = ArrayList(sub)
                for (i in 0 until 4){
                    newData.add(data.orderDetails[i])
                }
                casrdAdapter.setData(newData)
            }else{
                casrdAdapter.setData(data.orderDetails)
            }
            casrdAdapter.setOnItemClickListener(object : BaseRecAdapter.OnItemClickListener {
                override fun itemClick(position: Int) {
                    // Sends the parent order's _id and a fixed status string, whichever child item
                    // was tapped.
                    mContext.startActivity(Intent(mContext, TransshipmentOrderDetailActivity::class.java).putExtra("id", data._id).putExtra("status","待称重"))

                }
            })
            if(data.orderDetails.size>4){
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.VISIBLE
                // With 6 details this shows 共 6 件, while the strip still shows only four.
                containerView.findViewById<TextView>(R.id.tvAllNumber).text =  "共 "  + data.orderDetails.size + " 件"

            }else{
                // The text is cleared and the line hidden, so a reused row leaves no blank strip.
                containerView.findViewById<TextView>(R.id.tvAllNumber).text =  ""
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.GONE
            }

        }
    }
}
