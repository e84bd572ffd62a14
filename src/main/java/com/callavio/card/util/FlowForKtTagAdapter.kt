/*
 * Feeds a list of strings into a flow-layout tag view. Each position is inflated into a new
 * TextView showing the string at that index, and the tag count is the list size.
 */
package com.callavio.card.util

import android.content.Context
import android.view.View
import android.widget.TextView

import com.callavio.card.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FlowForKtTagAdapter(context: Context, datas: List<String>) :
        TagAdapter<Any?>(datas) {

    private val datalist : List<String>

    init {
        datalist = datas
    }

    /**
     * The t argument is ignored and the text comes from datalist by position, so position must
     * stay below the list size.
     */
    override fun getView(parent: FlowLayout, position: Int, t: Any?): View {
        val item = View.inflate(parent.context, R.layout.tagflow_tv_context, null) as TextView
        item.text = datalist[position]
        return item
    }

    override fun getCount(): Int {
        return datalist.size
    }

    /**
     * The selection callbacks only defer to the base adapter.
     */
    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }
}
