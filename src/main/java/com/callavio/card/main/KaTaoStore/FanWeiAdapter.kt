/*
 * Binds each FanweiBean row by writing its neme into tvTitle and showing the ivReddot image only
 * when isCheck is true.
 */
package com.callavio.card.main.KaTaoStore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R

class FanWeiAdapter(layoutId: Int, data: MutableList<FanweiBean>?) :
    BaseQuickAdapter<FanweiBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: FanweiBean?) {
        val content = helper?.getView<TextView>(R.id.tvTitle) as TextView
        val edContentPots = helper?.getView<ImageView>(R.id.ivReddot) as ImageView
        content.text = item?.neme
        // A null item hides the dot, the same as an unchecked one.
        if (item!=null && item.isCheck){
            edContentPots.visibility = View.VISIBLE
        } else {
            edContentPots.visibility = View.GONE

        }

    }
}
