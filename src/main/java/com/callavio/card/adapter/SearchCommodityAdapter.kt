/*
 * Shows a list of strings in a RecyclerView, narrows it with a case-insensitive substring search
 * and tints the first match in each row blue. The constructor list stays as the source: filter
 * rebuilds filteredList from it and stores the query that onBindViewHolder passes to
 * highlightText. Taps report the row's position in filteredList through the listener set by
 * setOnItemClick, so callers read lists to get the tapped string.
 */
package com.callavio.card.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.singleClick

class SearchCommodityAdapter(private val context: Context, itemList: List<String>) : RecyclerView.Adapter<SearchCommodityAdapter.ViewHolder>() {
    private var itemList: List<String>
    /**
     * Rows actually shown; starts as the same list as itemList.
     */
    private var filteredList: List<String>
    private var searchQuery: String = ""
    private var query: String = ""

    init {
        this.itemList = itemList
        filteredList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_search_commodity_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val query = filteredList[position]
        holder.textView.text = query
        // Ignores repeated taps within the default interval
        holder.itemView.singleClick {
            if (mItemClick != null) {
                // The position was captured at bind time and indexes filteredList, not itemList.
                mItemClick!!.itemClick(position)
            }
        }

        // 高亮显示匹配的文本
        highlightText(holder.textView, query, searchQuery)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    fun filter(query: String) {
        searchQuery = query
        // An empty query restores the full list; otherwise "App" keeps "apple" and "Snapple" but
        // drops "pear".
        filteredList = if (query.isEmpty()) {
            itemList
        } else {
            itemList
                .filter({ it.contains(query, ignoreCase = true) })
        }
        notifyDataSetChanged() //刷新数据
    }

    interface IItemClick { //这个是暴露给adapter外面用的接口
        fun itemClick(position: Int)
    }

    fun setOnItemClick(onPayItem: IItemClick) {
        mItemClick = onPayItem
    }

    private var mItemClick: IItemClick? = null
    fun setData(listData: List<String>) {
        // Only the shown list changes; the next filter call starts again from the constructor list
        // and drops this data.
        filteredList = listData
        notifyDataSetChanged()
    }

    val lists: List<String>
        get() = filteredList

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            textView = itemView.findViewById(com.customer.R.id.tv_content)
        }
    }

    private fun highlightText(
        textView: TextView,
        text: String,
        query: String
    ) {
        if (query.isEmpty()) {
            textView.text = text
            return
        }

        val spannable = SpannableString(text)
        // Case-insensitive and first match only: query "ap" on "Apple" gives 0, so the span covers
        // 0 until 2 ("Ap"), and later matches stay plain.
        val startIndex = text.indexOf(query, 0, true)

        if (startIndex >= 0) {
            val endIndex = startIndex + query.length
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannable
    }
}
