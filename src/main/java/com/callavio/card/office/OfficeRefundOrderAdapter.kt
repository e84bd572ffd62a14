/*
 * Binds one row per CommodityBean with its title, its first condition's name and that condition's
 * first image. Unlike the order-list adapter, it shows no price or quantity.
 */
package com.callavio.card.office

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.util.GlideUtils

class OfficeRefundOrderAdapter(layoutId: Int, data: MutableList<CommodityBean>? = null) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvTitle, item?.bzCommodityBody?.title)
        // Uses only the first condition and its first image; empty lists show blanks.
        helper?.setText(R.id.tvConName, item?.bzCommodityBody?.conditions?.getOrNull(0)?.conditionName)
        // A missing image reaches GlideUtils as the text "null", because toString is applied after
        // the safe calls.
        GlideUtils.loadImageGary(
            mContext,
            item?.bzCommodityBody?.conditions?.getOrNull(0)?.imgs?.getOrNull(0).toString(),
            helper?.getView(R.id.imgVPhone)
        )
    }
}
