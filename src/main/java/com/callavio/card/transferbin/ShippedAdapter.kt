/*
 * Binds each shipped transshipment order into a RecyclerView row. TeamHolder.setData fills the
 * order's text fields and builds a nested horizontal list of at most four order items. It also
 * shows or hides the submit button by status. onBindViewHolder then attaches a throttled click
 * handler to that button, which reports the row position to the OnSubmitItem set through
 * setSubmitItemItem. Tapping any nested item opens the order detail screen with the order's id,
 * and a copy control puts the express value on the clipboard.
 */
package com.callavio.card.transferbin

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.ui.adapter.ChildPendingPaymentAdapter
import com.callavio.card.lastClickTime

class ShippedAdapter : BaseRecAdapter<TPendingPatmentBean>() {
    private var deleteItem: OnDeleteItem? = null
    /**
     * Receiver of submit taps. It stays null until setSubmitItemItem is called, and until then
     * taps reach no one.
     */
    private var submitItem: OnSubmitItem? = null

    fun interface OnDeleteItem {
        fun delete(position: Int)
    }

    fun interface OnSubmitItem {
        fun submitSend(position: Int)
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TPendingPatmentBean> {
        return TeamHolder(createViewId(R.layout.item_rc_shipped_layout, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<TPendingPatmentBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set again on every bind, so it captures the position from that holder's
        // latest bind. The ?. skips rows whose layout has no such button.
        holder.containerView.findViewById<TextView?>(R.id.tv_submit_shipments)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks within one second
                val nowTime = System.currentTimeMillis()
                // Example: if the last accepted tap was at 10000 ms and the next comes at 10800
                // ms, the gap is 800, which is not over 1000, so the tap is dropped; a tap at
                // 11100 ms passes. Checkable views skip the wait entirely.
                if ((nowTime - v.lastClickTime) > 1000 || (v is Checkable)) {
                    v.lastClickTime = nowTime
                    if (null != submitItem) submitItem!!.submitSend(position)
                }
            }
        })
    }

    class TeamHolder(containerView: View) : BaseRecHolder<TPendingPatmentBean>(containerView) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: TPendingPatmentBean, position: Int) {
            // A new LinearLayoutManager and ChildPendingPaymentAdapter are made on every bind, so
            // a recycled row never keeps the previous order's items.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            containerView.findViewById<RecyclerView>(R.id.recyclers).layoutManager = layoutManager
            val adapter = ChildPendingPaymentAdapter()
            containerView.findViewById<RecyclerView>(R.id.recyclers).adapter = adapter
            containerView.findViewById<TextView>(R.id.tvWeight).text =
                mContext.getString(R.string.strings_weight) + data?.weight + "kg"
            // A null list counts as size 0 and is passed on as it is. With 7 items, indices 0..3
            // are copied, so only the first four show and tvAllNumber below reports 7.
            if ((data?.orderDetails?.size ?: 0) > 4) {
                val data1: MutableList<OrderDetail> = mutableListOf()
                for (bb in 0..3) {
                    data1.add(data.orderDetails[bb])
                }
                adapter.setData(data1)
            } else {
                adapter.setData(data?.orderDetails)
            }
            // Every nested item opens the same detail screen. The clicked child position is
            // ignored, and only the parent order's _id is passed under the key "id".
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
            containerView.findViewById<TextView>(R.id.tvWeight).text =
                mContext.getString(R.string.strings_weight) + data?.weight + "kg"
            containerView.findViewById<TextView>(R.id.tvOderCode).text = data?.orderNo
            containerView.findViewById<TextView>(R.id.tvOderCompany).text = data?.expressName
            containerView.findViewById<TextView>(R.id.tvOderNode).text = data?.express
            containerView.findViewById<TextView>(R.id.tvOderTime).text = data?.sendDate
            containerView.findViewById<TextView>(R.id.tvOderPrice).text = "\uffe5" + data?.realOrderPrice
            // This uses the same over-four threshold as the nested list, so the total count
            // appears exactly when items were cut off.
            if (data?.orderDetails?.size!! > 4) {
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvAllNumber).text =
                    "共 " + data.orderDetails.size + " 件"
            }else{
                // The text is cleared and the line hidden, so a reused row leaves no blank strip.
                containerView.findViewById<TextView>(R.id.tvAllNumber).text = ""
                containerView.findViewById<TextView>(R.id.tvAllNumber).visibility = View.GONE
            }
            // Status 5 or 6 hides the submit button. Every other status shows it again, which
            // resets a recycled row.
            if (data.status == 5 || data.status == 6) {
                containerView.findViewById<TextView>(R.id.tv_submit_shipments).visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.tv_submit_shipments).visibility =
                    View.VISIBLE
            }

            // Copies data.express, the value shown in tvOderNode, to the clipboard under the label
            // "Label", with the same throttle as the submit button. If the clipboard service is
            // missing, the copy is skipped but the toast still shows.
            containerView.findViewById<TextView?>(R.id.tvOderFZ)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // ignore repeated clicks within one second
                        val nowTime = System.currentTimeMillis()
                        if ((nowTime - v.lastClickTime) > 1000 || (v is Checkable)) {
                            v.lastClickTime = nowTime
                            val clipboard =
                                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            val clip = ClipData.newPlainText(
                                "Label",
                                data.express
                            )
                            clipboard?.setPrimaryClip(clip)
                            ToastUtils.show(R.string.copied_to_clipboard)
                        }
                    }
                })
        }
    }

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }

    /**
     * Replaces any earlier submit listener, since only one is held at a time.
     */
    fun setSubmitItemItem(onSubmitItem: OnSubmitItem) {
        this.submitItem = onSubmitItem
    }
}
