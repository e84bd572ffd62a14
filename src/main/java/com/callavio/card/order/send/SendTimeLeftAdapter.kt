/*
 * Binds each day entry of the time picker's left list: it shows the name, then a selected or
 * unselected look. A selected entry gets blue text, a white background and a visible indicator
 * line; an unselected one gets dark gray text, a light gray background and a hidden line. The flag
 * comes from isSelect, which SendTimeDialog sets before notifying.
 */
package com.callavio.card.order.send

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.SendTimeBean

class SendTimeLeftAdapter(layoutId: Int, data: List<SendTimeBean>?) : BaseQuickAdapter<SendTimeBean, BaseViewHolder>(
    layoutId,
    data
) {
    override fun convert(helper: BaseViewHolder?, item: SendTimeBean?) {
        // These casts throw if helper is null, so a view holder is required.
        val textView = helper?.getView<TextView>(R.id.tvName) as TextView
        val tvItem = helper?.getView<LinearLayout>(R.id.tvItem) as LinearLayout
        val spLine = helper?.getView<SuperTextView>(R.id.spLine) as SuperTextView
        textView.text = item?.name
        if (item?.isSelect == true) {
            textView.setTextColor(Color.parseColor("#2059A1"))
            tvItem.setBackgroundColor(Color.parseColor("#ffffff"))
            spLine.visibility=View.VISIBLE
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            tvItem.setBackgroundColor(Color.parseColor("#f0f0f0"))
            // INVISIBLE keeps the line's space, so rows do not shift when the selection changes.
            spLine.visibility=View.INVISIBLE
        }
    }
}
