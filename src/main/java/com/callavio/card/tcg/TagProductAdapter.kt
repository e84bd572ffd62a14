/*
 * Binds a CommodityBean to a product row, picking between alternate fields for code, price,
 * quantity and image. For each pair it prefers one field and falls back to the other when the
 * first is null or empty.
 */
package com.callavio.card.tcg

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.util.GlideUtils

class TagProductAdapter (@LayoutRes layoutResId: Int, data: MutableList<CommodityBean>?=null):
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: CommodityBean?) {
        helper?.setText(R.id.tvName,item?.cardName)
        // When collectionNumber holds a slash, only the part before it is shown, e.g. code "ABC"
        // with "012/100" becomes "ABC-012"; otherwise the whole number is appended.
        if(item?.collectionNumber?.contains("/") == true){
            helper?.setText(R.id.tvCode,"${item.commodityCode}-${item.collectionNumber!!.substring(0,item.collectionNumber!!.indexOf("/"))}")
        }else{
            helper?.setText(R.id.tvCode,"${item?.commodityCode}-${item?.collectionNumber}")
        }
        helper?.setText(R.id.tvId,item?.rarityText)
        // newPrice takes precedence and price is shown only when newPrice is null.
        if(item?.newPrice == null){
            helper?.setText(R.id.tvPrice,"¥ "+item?.price)
        }else{
            helper?.setText(R.id.tvPrice,"¥"+item?.newPrice)
        }
        // num wins over quantity when present.
        if (item?.num == null){
            helper?.setText(R.id.tvNumber,"X"+item?.quantity)
        }else{
            helper?.setText(R.id.tvNumber,"X"+item?.num)
        }
        // Image order: first commodityUrls entry, else imgUrl when that list is empty; with no
        // list, the first tcgCommodityBody URL, else cdnImgUrl; with neither, an empty string is
        // loaded.
        if(item?.commodityUrls != null){
            if(item.commodityUrls!!.size > 0){
                GlideUtils.loadImageGary(mContext, item.commodityUrls?.get(0), helper?.getView(R.id.spIv))
            }else{
                GlideUtils.loadImageGary(mContext, item.imgUrl, helper?.getView(R.id.spIv))
            }
        }else if(item?.tcgCommodityBody != null){
            if((item.tcgCommodityBody?.commodityUrls?.size ?: 0) > 0){
                GlideUtils.loadImageGary(mContext, item.tcgCommodityBody?.commodityUrls?.get(0)?:"", helper?.getView(R.id.spIv))
            }else{
                GlideUtils.loadImageGary(mContext, item.cdnImgUrl, helper?.getView(R.id.spIv))
            }
        }else{
            GlideUtils.loadImageGary(mContext, "", helper?.getView(R.id.spIv))
        }

    }
}
