/*
 * Binds one commodity row of an order: name, a code built from the commodity code and collection
 * number, rarity, price, quantity and a thumbnail. BaseQuickAdapter calls convert for each row,
 * and it only sets views and keeps no state of its own.
 */
package com.callavio.card.tcg.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.util.GlideUtils

class TcgOrderListProductAdapter(layoutId: Int, data: MutableList<CommodityBean>? = null) :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvName, item?.cardName)
        // For example, the collection number "12/100" is shown as the commodity code, then "-",
        // then "12". This branch takes the code from cardDetail, while the other branch takes it
        // from the commodity body itself.
        if (item?.collectionNumber?.contains("/") == true) {
            // 收藏编号带 "/" 时只取 "/" 前面的部分
            helper?.setText(
                R.id.tvCode, item?.tcgCommodityBody?.cardDetail?.commodityCode + "-" +
                        item?.collectionNumber?.substring(0, item.collectionNumber!!.indexOf("/"))
            )
        } else {
            helper?.setText(R.id.tvCode, item?.tcgCommodityBody?.commodityCode + "-" + item?.collectionNumber)
        }
        helper?.setText(R.id.tvId, item?.rarityText)
        helper?.setText(R.id.tvPrice, "¥${item?.price}")
        helper?.setText(R.id.tvNum, "X${item?.quantity}")

        // The first commodity image is used when there is one; an empty or null list falls back to
        // cdnImgUrl.
        if ((item?.tcgCommodityBody?.commodityUrls?.size ?: 0) > 0) {
            with(mContext) {
                GlideUtils.loadImageGary(this, item?.tcgCommodityBody?.commodityUrls?.get(0), helper?.getView(R.id.iv))
            }
        } else {
            with(mContext) {
                GlideUtils.loadImageGary(this, item?.cdnImgUrl, helper?.getView(R.id.iv))
            }
        }
    }
}
