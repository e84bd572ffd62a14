/*
 * Draws each OfficialChildGoodsConditionBean as a tag that shows the condition name and switches
 * its colours and background on isSelect.
 */
package com.callavio.card.office

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.OfficialChildGoodsConditionBean
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

class OfficeRaAdapter(layoutId: Int, data: MutableList<OfficialChildGoodsConditionBean>? = null) :
    BaseQuickAdapter<OfficialChildGoodsConditionBean, BaseViewHolder>(layoutId, data) {


    override fun convert(helper: BaseViewHolder?, item: OfficialChildGoodsConditionBean?) {
        // A null holder makes this cast throw, because null cannot be cast to the non-null
        // TextView.
        val tvTitle = helper?.getView<TextView>(R.id.tvTitle) as TextView
        tvTitle.apply {
            // For a null item the view is left untouched and keeps whatever a recycled row last
            // showed.
            item?.let {
                text = item.conditionName
                // Both branches set the text colour and the background because rows are recycled,
                // and dropping either setter would let one row's selected look carry over into
                // another.
                if (item.isSelect) {
                    setTextColor(ResourceUtils.getResources().getColor(com.callavio.card.R.color.white))
                    setBackgroundResource(com.callavio.card.R.drawable.flow_tv_select_shape)
                } else {
                    setBackgroundResource(com.callavio.card.R.drawable.flow_tv_shape)
                    setTextColor(ResourceUtils.getResources().getColor(com.callavio.card.R.color.c_333333))
                }
            }
        }
    }
}
