/*
 * Shows saved search strings as rows that can each be opened or deleted. onBindViewHolder fills
 * the title and wires the row tap and the delete button to two separate callbacks, each given the
 * bound position. deleteItem removes the entry from the held list and notifies RecyclerView so the
 * rows below are rebound with their new positions.
 */
package com.callavio.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.singleClick

class SearchCacheAdapter(context: Context, dataList: MutableList<String>) :
    RecyclerView.Adapter<SearchCacheAdapter.ViewHolder>() {
    companion object {
        private const val TYPE_ONE = 0
        private const val TYPE_TWO = 1
    }

    private var iClickListener: IClickListener? = null
    private var iClickDeleteListener: IClickDeleteListener? = null
    /**
     * The caller's list object is held directly, so edits made through it elsewhere appear here
     * once the adapter is notified.
     */
    var lists: MutableList<String>? = dataList
        private set

    private var mContext: Context = context


    fun deleteItem(position: Int) {
        if (lists != null) {
            lists?.removeAt(position)
        }
        notifyItemRemoved(position)
        // Rebinding from the removed index to the end refreshes the positions captured by the
        // click handlers; for example, removing index 2 of 6 leaves 5 items and rebinds 3 rows
        // from index 2.
        notifyItemRangeChanged(position, lists!!.size - position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_search_cache, parent, false)
        return ViewHolder(itemView)
    }

    interface IClickListener {
        fun onItemClick(position: Int)
    }

    fun setClickListener(iClickListener: IClickListener) {
        this.iClickListener = iClickListener
    }

    interface IClickDeleteListener {
        fun onItemClick(position: Int)
    }

    fun setClickDeleteListener(iClickListener: IClickDeleteListener) {
        this.iClickDeleteListener = iClickListener
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_title?.text = lists?.get(position)
        // Both callbacks receive the position captured at bind time, so they stay correct only
        // while shifted rows are rebound after a removal.
        holder.ll_view?.singleClick {
            if (iClickListener != null) {
                iClickListener!!.onItemClick(position)
            }
        }
        holder.tv_menu1?.singleClick {
            if (iClickDeleteListener != null) {
                iClickDeleteListener!!.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (lists == null ) 0 else lists!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView? = null
        var ll_view: LinearLayout? = null
        var tv_menu1: TextView? = null
        init {
            initView(itemView)
        }

        private fun initView(itemView: View) {
            ll_view = itemView.findViewById<View>(R.id.ll_view) as LinearLayout
            tv_title = itemView.findViewById<View>(R.id.tv_title) as TextView
            tv_menu1 = itemView.findViewById<View>(R.id.tv_menu1) as TextView
        }
    }
}
