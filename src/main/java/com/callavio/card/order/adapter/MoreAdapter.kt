/*
 * Binds a list of plain strings into title rows, writing each string into tvTitle and coloring it
 * by its content.
 */
package com.callavio.card.order.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R

class MoreAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val textView: TextView = helper.getView(R.id.tvTitle)
        textView.text = item
        // Only the exact text 取消 gets the muted color; the else branch resets it because a
        // recycled row keeps its last color.
        if (item == "取消") {
            textView.setTextColor(Color.parseColor("#A0A0A0"))
        }else{
            textView.setTextColor(Color.parseColor("#333333"))
        }
    }
}
