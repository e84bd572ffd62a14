package com.callavio.card.KaTaoStore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.tcg.order.StoreBean

/**
 * Binds each store bean to a row: tvTitle shows its text, and img_check is visible only when
 * isCheck is true. A null or unchecked item hides the checkmark and takes no space.
 */
class FanWeiAdapter(layoutId: Int, data: MutableList<StoreBean>?) :
    BaseQuickAdapter<StoreBean,BaseViewHolder>(layoutId, data){
    override fun convert(helper: BaseViewHolder?, item: StoreBean?) {
        val view = helper!!.getView<TextView>(R.id.tvTitle)
        val view2 = helper.getView<ImageView>(R.id.img_check)
        view.text = item?.text
        if (item?.isCheck == true) {
            view2.visibility = View.VISIBLE
        } else {
            view2.visibility = View.GONE
        }
    }
}
