/*
 * Binds each CommodityBean row of an order: its name, a code built from the commodity code and
 * collection number, its rarity, price, quantity and one image. Several fields have two sources;
 * the adapter uses the newer or nested one when it is set and falls back to the other otherwise.
 * The image goes through a chain of fallbacks, and each branch of that chain loads something into
 * the row's image view.
 */
package com.callavio.card.tcg.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.util.GlideUtils

class TcgForOrderIdAdapter(layoutResId: Int, data: MutableList<CommodityBean>? = null) : BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutResId, data){
    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvName, item?.cardName)
        // When collectionNumber holds a slash, only the part before it is kept and the prefix
        // comes from the nested card detail, so "012/100" becomes "<code>-012"; otherwise the
        // top-level commodityCode and the full collection number are joined.
        if (item?.collectionNumber?.contains("/") == true)
            helper?.setText(
                R.id.tvCode,
                "${item?.tcgCommodityBody?.cardDetail?.commodityCode}-${
                    item?.collectionNumber?.substring(
                        0,
                        item?.collectionNumber!!.indexOf("/")
                    )
                }"
            )
        else
            helper?.setText(
                R.id.tvCode,
                "${item?.commodityCode}-${item?.collectionNumber}"
            )
        helper?.setText(R.id.tvId, item?.rarityText)
        // newPrice takes precedence over price whenever it is set; the two formats differ by a
        // space after the currency sign.
        if (item?.newPrice == null) {
            helper?.setText(
                R.id.tvMoney,
                "¥ ${item?.price}"
            )
        } else {
            helper?.setText(
                R.id.tvMoney,
                "¥${item?.newPrice}"
            )
        }
        // num takes precedence over quantity and is shown as, for example, "X2".
        if (item?.num == null) {
            helper?.setText(
                R.id.tvNum,
                "X${item?.quantity}"
            )
        } else {
            helper?.setText(
                R.id.tvNum,
                "X${item?.num}"
            )
        }
        // A non-empty top-level commodityUrls supplies its first URL; an empty list falls back to
        // imgUrl.
        if (item?.commodityUrls != null) {
            if (item.commodityUrls!!.size > 0) {
                GlideUtils.loadImageGary(mContext, item.commodityUrls?.get(0), helper?.getView<ImageView>(R.id.img))
            } else {
                GlideUtils.loadImageGary(mContext, item?.imgUrl, helper?.getView<ImageView>(R.id.img))
            }
        } else {
            // With neither commodityUrls nor TCGCommodityBody, imgUrl is loaded so a recycled
            // view does not keep its previous picture.
            if (item?.tcgCommodityBody != null) {
                // If TCGCommodityBody's commodityUrls is null or empty, cdnImgUrl is used.
                if (item?.tcgCommodityBody?.commodityUrls?.isNotEmpty() == true) {
                    GlideUtils.loadImageGary(
                        mContext,
                        item?.tcgCommodityBody?.commodityUrls?.get(0) ?: "",
                        helper?.getView<ImageView>(R.id.img)
                    )
                } else {
                    GlideUtils.loadImageGary(mContext, item?.cdnImgUrl, helper?.getView<ImageView>(R.id.img))
                }
            } else {
                GlideUtils.loadImageGary(mContext, item?.imgUrl, helper?.getView<ImageView>(R.id.img))
            }
        }
    }

}
