/*
 * Adapter for a list of selectable payment amounts, built on BaseQuickAdapter with a
 * caller-supplied layout. convert writes each item's amount with a "¥ " prefix. It switches the
 * frame background to show whether the item's isCheck flag is set.
 */
package com.callavio.card.user.guarantee

import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.wallet.WalletHomeListBean

class GuaranteePayListAdapter(@LayoutRes layoutId: Int, data: MutableList<WalletHomeListBean>? = null) :
    BaseQuickAdapter<WalletHomeListBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: WalletHomeListBean?) {
        // The casts to non-null types throw if helper is null, so convert relies on being given a
        // holder.
        val tvPrice = helper?.getView<TextView>(R.id.text_title) as TextView
        val flPay = helper?.getView<FrameLayout>(R.id.flPay) as FrameLayout
        // If item or amount is null, the let yields null and the text reads "¥ null".
        tvPrice.text  = "¥ ${item?.amount?.let { MyInputFilter.decimal(it) }}"

        //选中
        if(item?.isCheck == true){
            flPay.setBackgroundResource(R.mipmap.icon_pay_list_ok)
        }else{
            flPay.setBackgroundResource(R.mipmap.icon_bg_pay_gray)

        }
    }



}
