/*
 * Binds each hourly slot in the time picker's right list. A slot whose isSelect is true shows the
 * check icon and blue text; any other slot shows dark gray text and a hidden icon.
 */
package com.callavio.card.order.send

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.SendTimeBean

class SendTimeRightAdapter(layoutId: Int, data: List<SendTimeBean>?) : BaseQuickAdapter<SendTimeBean, BaseViewHolder>(
    layoutId,
    data
) {
    override fun convert(helper: BaseViewHolder?, item: SendTimeBean?) {
        val textView = helper?.getView<TextView>(R.id.tvName) as TextView
        val ivSelect = helper?.getView<ImageView>(R.id.ivSelect) as ImageView
        textView.text = item?.name
        if (item?.isSelect == true) {
            ivSelect.visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor("#2059A1"))
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            // INVISIBLE rather than GONE keeps the icon's space, so the text sits in the same
            // place on every row.
            ivSelect.visibility=View.INVISIBLE
        }
    }
}
