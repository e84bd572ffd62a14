/*
 * Binds PingJiInfo entries to rows showing name, code, an optional delete icon and a status line.
 * The delete callback is installed after construction through setOnDeleteClickListener, and the
 * list itself is only read here.
 */
package com.callavio.card.user.vault.ruku

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R

class PingJiForMainAdapter(private val list: List<PingJiInfo>) : RecyclerView.Adapter<PingJiForMainAdapter.ViewHolder>() {
    /**
     * Null until set; delete taps before then do nothing because the call is made with a safe
     * call.
     */
    private var onDeleteClickListener: ((Int) -> Unit)? = null
    fun setOnDeleteClickListener(listener: (Int) -> Unit) {
        this.onDeleteClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_for_ping_ji, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.tvName.text = data.name
        holder.tvCode.text = data.code
        /*修改颜色*/
        holder.tvStatusMsg.setTextColor(Color.parseColor("#333333"))
        if (data.isShowClose) {
            (holder.ivDetale.parent as View).visibility = View.VISIBLE
            // Reports the position captured at bind time to the delete callback.
            holder.ivDetale.setOnClickListener { onDeleteClickListener?.invoke(position) }
        } else {
            // Replaces any listener left from a recycled row so a hidden icon never triggers a
            // delete.
            holder.ivDetale.setOnClickListener { }
            (holder.ivDetale.parent as View).visibility = View.GONE
        }
        // 状态描述显示
        if (data.statusMsg.isNullOrEmpty()) {
            holder.tvStatusMsg.visibility = View.GONE
        } else {
            holder.tvStatusMsg.visibility = View.VISIBLE
            holder.tvStatusMsg.text = data.statusMsg
            if(data.status == "99"){
                holder.tvStatusMsg.setTextColor(Color.parseColor("#E02020"))
            } else if (data.status == "2"){
                holder.tvStatusMsg.setTextColor(Color.parseColor("#FF05823F"))
            } else {
                holder.tvStatusMsg.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
    override fun getItemCount(): Int = list.size
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvNameaaaa)
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val tvStatusMsg: TextView = itemView.findViewById(R.id.tvStatusMsg)
        val ivDetale: ImageView = itemView.findViewById(R.id.ivDetale)
    }
}
