/*
 * Shows a list of Players as rows with a round picture, an English name and a Chinese name, and
 * reports taps to one optional listener. The RecyclerView asks onCreateViewHolder for a holder,
 * whose init looks up the three views once. onBindViewHolder then fills them from the shared list
 * at that position. The listener is read when a tap happens, so setClickListener may be called
 * before or after rows are bound.
 */
package com.callavio.card.newbie.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.newbie.model.Players
import com.callavio.card.view.CircleImageView

class NewbieAdapter(dataList: MutableList<Players>) : RecyclerView.Adapter<NewbieAdapter.NewbiesHolder>() {

    private var iClickListener : IClickListener? = null


    fun setClickListener(iClickListener : IClickListener) {
        this.iClickListener = iClickListener
    }
    private var lists: MutableList<Players>? = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewbiesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_newbie_palyers, parent, false)
        return NewbiesHolder(view)
    }

    override fun onBindViewHolder(holder: NewbiesHolder, position: Int) {
        holder.enName?.text =lists?.get(position)?.enName
        holder.tvChName?.text = lists?.get(position)?.chName
        holder.ivPicture?.let {
            // Glide shows the same default drawable while the image loads and when the load fails.
            Glide.with(holder.itemView.context).load(lists?.get(position)?.imageUrl).placeholder(R.mipmap.ic_player_defult).error(R.mipmap.ic_player_defult).into(it)
        }
        holder.itemView.setOnClickListener {
            // The position reported is the one this row was bound with. If no listener was set,
            // the tap does nothing.
            iClickListener?.onItemClick(position)

        }
    }
    interface IClickListener{
        fun onItemClick(position: Int)
    }
    override fun getItemCount(): Int {
        return if (lists != null) lists!!.size else 0
    }

    inner class NewbiesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivPicture: CircleImageView? = null
        var enName: TextView? = null
        var tvChName: TextView? = null

        init {
            initView(itemView)
        }

        // 初始化控件
        private fun initView(itemView: View) {
            // Each cast needs the id to exist in item_newbie_palyers with a matching view type.
            // Otherwise the holder cannot be built.
            ivPicture = itemView.findViewById<View>(R.id.iv) as CircleImageView
            tvChName = itemView.findViewById<View>(R.id.tvChName) as TextView
            enName = itemView.findViewById<View>(R.id.EnName) as TextView
        }
    }
}
