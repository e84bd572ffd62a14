/*
 * Fills one order-list row per CommodityBean: the title, the first condition's name, the price run
 * through AmountCalculation.decimal with a ¥ prefix, the quantity with an X prefix, and the first
 * condition's first image loaded by GlideUtils.
 */
package com.callavio.card.office

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils

class OfficeOrderListProductAdapter(layoutId: Int, data: MutableList<CommodityBean>? = null) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutId, data) {
    /**
     * Only the first condition and its first image are shown; an empty conditions or imgs list
     * yields null for the missing value.
     */
    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvTitle, item?.bzCommodityBody?.title)
        helper?.setText(R.id.tvConName, item?.bzCommodityBody?.conditions?.getOrNull(0)?.conditionName)
        helper?.setText(R.id.tvPrice, "¥" + (AmountCalculation.decimal(item?.price)))
        // A null quantity prints as "Xnull", because string concatenation renders null as text.
        helper?.setText(R.id.tvGoodsNum, "X" + (item?.quantity))
        // When there is no image, toString passes the text "null" to GlideUtils as the address,
        // not a null value.
        GlideUtils.loadImageGary(
            mContext,
            item?.bzCommodityBody?.conditions?.getOrNull(0)?.imgs?.getOrNull(0).toString(),
            helper?.getView(R.id.imgVPhone)
        )
    }
}
