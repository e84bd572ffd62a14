/*
 * Binds Detail items into product rows showing quantity, price, title and a rounded thumbnail.
 * Every call goes through safe calls, so a null holder skips binding. The price text is passed
 * through MyInputFilter.decimal before it is shown.
 */
package com.callavio.card.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.bean.Detail
import com.callavio.card.util.GlideUtils

class ProductAdapter(layoutResId: Int, data: MutableList<Detail>?  = null) :
    BaseQuickAdapter<Detail?, BaseViewHolder?>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: Detail?) {
        helper?.setText(R.id.tv_number, "x " + item?.QuantitySold)
        helper?.setText(R.id.tv_price, "¥" + MyInputFilter.decimal(item?.Price.toString()))
        helper?.setText(R.id.tv_title, item?.Title)
        GlideUtils.loadRoundImage(mContext, item?.TitImg, helper?.getView<ImageView>(R.id.iv_pic), 3,R.drawable.image_default)
    }
}
