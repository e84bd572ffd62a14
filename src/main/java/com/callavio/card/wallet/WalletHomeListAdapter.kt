/*
 * Binds wallet record beans into list rows for a BaseRecAdapter, which calls getViewHolder to wrap
 * an inflated item layout in a WalletHomeHolder. The holder's setData fills the title, date and
 * amount. It shows a status badge only when the status contains the processing or failure text. It
 * switches between a fee line and an order-status line by business type, and it makes type "1"
 * rows open the order detail screen.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.singleClick
import com.callavio.card.util.AnimCommon

class WalletHomeListAdapter :BaseRecAdapter<WalletHomeListBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<WalletHomeListBean> {
        return WalletHomeHolder(createViewId(R.layout.item_wallet_home_list,viewGroup))
    }

    class WalletHomeHolder(containerView: View) :BaseRecHolder<WalletHomeListBean>(containerView){

        override fun setData(data: WalletHomeListBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            containerView.findViewById<TextView>(R.id.tvCreateDate).text = data.getCreateDate()
            // The amount uses realAmount first and falls back to businessAmount, both formatted
            // through MyInputFilter.decimal. If both are empty it sets empty text, so a recycled
            // row never keeps the previous record's amount.
            if (!data.realAmount.isNullOrEmpty())
                containerView.findViewById<TextView>(R.id.tvBusinessAmount).text = MyInputFilter.decimal(data.realAmount)
            else {
                if (!data.businessAmount.isNullOrEmpty()) {
                    containerView.findViewById<TextView>(R.id.tvBusinessAmount).text = MyInputFilter.decimal(data.businessAmount)
                }
                else containerView.findViewById<TextView>(R.id.tvBusinessAmount).text = ""
            }
            // These are substring checks, so any status containing either phrase shows the badge
            // with the full status as its label. Every other status hides it with GONE, so it
            // takes no space in the row.
            if (data.status.contains("处理中") || data.status.contains("失败")) {
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).visibility = View.VISIBLE
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).text = data.status

            } else {
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).visibility = View.GONE
            }
            // Type "3" rows show the fee line and hide the order status; other types hide the
            // fee line and show the order status.
            if (data.businessType.equals("3")){
                containerView.findViewById<TextView>(R.id.tvOrderStatus).visibility=View.GONE
                containerView.findViewById<TextView>(R.id.tvFeeAmount).visibility=View.VISIBLE
                // feeAmount goes into the deducted-fee sentence as it is, without the decimal
                // formatting applied to the amount above.
                containerView.findViewById<TextView>(R.id.tvFeeAmount).text="已扣除${data.feeAmount}元手续费"
            }else{
                containerView.findViewById<TextView>(R.id.tvOrderStatus).visibility=View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvFeeAmount).visibility=View.GONE
            }
            // The ?. call skips the click wiring when the layout has no such container. Rows of
            // other business types still get a click handler, but it does nothing.
            containerView.findViewById<LinearLayout>(R.id.wallet_item)?.singleClick {
                if (data.businessType.equals("1")){
                    val intent =
                        Intent(containerView.context, NewOrderDetailActivity::class.java)
                    // relationAccount is sent as the order id together with type "buy", and
                    // AnimCommon.set is called before startActivity.
                    intent.putExtra("orderId", data.relationAccount)
                    intent.putExtra("type", "buy")
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                    containerView.context.startActivity(intent)
                }
            }

        }

    }

    override fun onBindViewHolder(
        holder: BaseRecHolder<WalletHomeListBean>,
        position: Int
    ) {
        // Adds nothing beyond the base class binding.
        super.onBindViewHolder(holder, position)
    }

}
