/*
 * Binds PingJiInfo entries to item_for_ru_ku rows showing only name and code plus a delete icon
 * that appears when isShowClose is set. The delete callback is installed after construction and
 * receives the row position; the list itself is never changed here.
 */
package com.callavio.card.user.vault.ruku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R

class PingJiForRukuAdapter(private val list: List<PingJiInfo>) : RecyclerView.Adapter<PingJiForRukuAdapter.ViewHolder>() {

    /**
     * Null until set; delete taps before then do nothing.
     */
    private var onDeleteClickListener: ((Int) -> Unit)? = null

    fun setOnDeleteClickListener(listener: (Int) -> Unit) {
        this.onDeleteClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_for_ru_ku, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.tvName.text = data.name
        holder.tvCode.text = data.code

        if (data.isShowClose) {
            (holder.ivDetale.parent as View).visibility = View.VISIBLE
            // Reports the position captured at bind time, so the callback must map it to the entry
            // in its own list.
            holder.ivDetale.setOnClickListener { onDeleteClickListener?.invoke(position) }
        } else {
            // Clears any listener kept from a recycled row so a hidden icon cannot report a
            // delete.
            holder.ivDetale.setOnClickListener { }
            (holder.ivDetale.parent as View).visibility = View.GONE
        }

    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvNameaaaa)
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val ivDetale: ImageView = itemView.findViewById(R.id.ivDetale)

    }
}
