/*
 * Shows guarantee (margin) records as RecyclerView rows built on BaseRecAdapter. getViewHolder
 * inflates item_wallet_home_list and wraps it in WalletHomeHolder. The holder's setData fills the
 * title, the date and the formatted amount change from one WalletHomeListBean. It shows a status
 * badge only for certain statuses.
 */
package com.callavio.card.user.guarantee

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.wallet.WalletHomeListBean

class GuaranteeHomeListAdapter: BaseRecAdapter<WalletHomeListBean>(){

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<WalletHomeListBean> {
        return WalletHomeHolder(createViewId(R.layout.item_wallet_home_list,viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<WalletHomeListBean>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class WalletHomeHolder(containerView: View) : BaseRecHolder<WalletHomeListBean>(containerView){

        override fun setData(data: WalletHomeListBean, position: Int) {

            containerView.findViewById<TextView>(R.id.tvTitle).text = data.recordTypeName
            containerView.findViewById<TextView>(R.id.tvCreateDate).text = data.createDate
            containerView.findViewById<TextView>(R.id.tvBusinessAmount).text = MyInputFilter.decimal(data.amountChanged)
            // The badge appears only when statusName contains "失败" (failed) or "处理中" (processing),
            // for example "提现失败".
            if(data.statusName.contains("失败") || data.statusName.contains("处理中")){
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).visibility= View.VISIBLE
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).text = data.statusName
            }else{
                // Rows are recycled, so the badge must be hidden explicitly here; otherwise a row
                // could keep the badge and text of an earlier record.
                containerView.findViewById<SuperTextView>(R.id.tvTitleBtn).visibility= View.GONE

            }

        }

    }

}
