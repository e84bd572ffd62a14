/*
 * Binds a possibly null CommodityBean to a row with name, collection number, rarity and newPrice
 * shown as stored, and loads imgUrl, without the fallbacks TagProductAdapter applies.
 */
package com.callavio.card.tcg

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.util.GlideUtils

class TcgAllProductAdapter(@LayoutRes layoutResId: Int, data: MutableList<CommodityBean?>?=null):
    BaseQuickAdapter<CommodityBean?, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvName,item?.cardName)
        helper?.setText(R.id.tvCode,item?.collectionNumber)
        helper?.setText(R.id.tvId,item?.rarityText)
        helper?.setText(R.id.tvPrice,item?.newPrice)
        GlideUtils.loadImageGary(mContext, item?.imgUrl, helper?.getView(R.id.spIv))
    }
}
