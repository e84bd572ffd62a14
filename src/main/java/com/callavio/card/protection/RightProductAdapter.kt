/*
 * Binds each refund detail row: the refund amount with a currency prefix, the title, and an image
 * with corner radius 3 loaded through GlideUtils, with a default placeholder.
 */
package com.callavio.card.protection

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.Detail
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils

class RightProductAdapter(layoutResId: Int, data: List<Detail>? = null) :
    BaseQuickAdapter<Detail, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Detail?) {
        // A null item or amount becomes the text "null" before formatting, because Kotlin's
        // toString on a null receiver returns that.
        helper?.setText(R.id.tv_rfMoney, "退款金额:¥ " + MyInputFilter.decimal(item?.refundMoney.toString()))
        helper?.setText(R.id.tv_title, item?.title)

        GlideUtils.loadRoundImage(mContext, item?.titImg,
            helper?.getView<ImageView>(R.id.photoView) as ImageView?,3,
            com.callavio.card.R.drawable.image_default
        )

    }

}
