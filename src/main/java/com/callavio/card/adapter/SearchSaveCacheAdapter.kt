/*
 * Shows saved searches as rows, binding each SearchPageBean's showKey as the title, showValue as
 * an optional hint and isNotice as a subscribed or unsubscribed icon. Subscribed rows also get a
 * result-count badge. Row, delete and more-icon taps pass the row's position to listeners that the
 * caller registers. The more icon opens SearchProductListInfoDialog, and that dialog's delete
 * callback goes to the same delete listener. The caller replaces the list with setData, appends to
 * it with setMore and removes rows with deleteItem, and the context must be an AppCompatActivity
 * so the dialog can be shown.
 */
package com.callavio.card.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.SearchPageBean
import com.callavio.card.search.SearchProductListInfoDialog
import com.callavio.card.singleClick

class SearchSaveCacheAdapter : RecyclerView.Adapter<SearchSaveCacheAdapter.ViewHolder> {

    companion object {
        private const val TYPE_ONE = 0
        private const val TYPE_TWO = 1
    }

    /**
     * Holds the caller's list object, not a copy, so setMore and deleteItem change the list the
     * caller passed in.
     */
    var lists: MutableList<SearchPageBean>? = null
        private set

    /**
     * Cast to AppCompatActivity when the more icon is tapped, so this must be an activity context.
     */
    private var mContext : Context
    private var iClickListener: IClickListener? = null
    private var iClickDeleteListener: IClickDeleteListener? = null

    private var iClickSubscribeListener: IClickSubscribeListener? = null

    constructor(context: Context, dataList : MutableList<SearchPageBean>) {
        mContext = context
        lists = dataList
    }


    fun setData(listData: MutableList<SearchPageBean>) {
        lists = listData
        notifyDataSetChanged()
    }

    /**
     * When lists is null nothing is appended, but every row is still redrawn.
     */
    fun setMore(listData: List<SearchPageBean>) {
        lists?.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_save_cache, parent, false)
        return ViewHolder(view)
    }

    fun setClickListener(iClickListener: IClickListener) {
        this.iClickListener = iClickListener
    }
    fun setClickSubscribeListener(iClickListener: IClickSubscribeListener) {
        this.iClickSubscribeListener = iClickListener
    }
    fun setClickDeleteListener(iClickListener: IClickDeleteListener) {
        this.iClickDeleteListener = iClickListener
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Hides the badge first because a recycled holder may still show one from another row, and
        // only subscribed rows with a positive count turn it back on.
        if (holder.sp99 != null)
            holder.sp99!!.visibility = View.GONE


        if (holder.tv_title != null)
            holder.tv_title!!.text = lists?.get(position)?.showKey

        // A null or empty showValue hides the hint, and any other value is shown as its text.
        if (lists?.get(position)?.showValue.equals("") || lists?.get(position)?.showValue == null) {
            if (holder.tvHint != null)
                holder.tvHint!!.visibility = View.GONE
        }else {
            if (holder.tvHint != null)
                holder.tvHint!!.visibility = View.VISIBLE

            if (holder.tvHint != null)
                holder.tvHint!!.text = lists?.get(position)?.showValue
        }

        // For subscribed rows the badge follows resultCount: 150 shows "99+", 42 shows "42", and
        // both 0 and null hide it.
        if (lists!![position].isNotice) {
            if (holder.ivSubscribe != null)
                holder.ivSubscribe!!.setImageResource(R.mipmap.search_subscribe_select)

            val resultCount = lists?.get(position)?.resultCount

            if (resultCount != null) {

                if (holder.sp99 != null)
                    holder.sp99!!.visibility = View.VISIBLE

                val isGone = lists?.get(position)?.resultCount == 0
                if (isGone) {
                    if (holder.sp99 != null)
                        holder.sp99!!.visibility = View.GONE
                } else {
                    if (lists?.get(position)?.resultCount!! > 99) {
                        if (holder.sp99 != null)
                            holder.sp99!!.text = "99+"

                    } else {
                        if (holder.sp99 != null)
                            holder.sp99!!.text = lists?.get(position)?.resultCount.toString()
                    }
                }
            } else {
                if (holder.sp99 != null)
                    holder.sp99!!.visibility = View.GONE
            }
        } else {
            if (holder.ivSubscribe != null)
                holder.ivSubscribe!!.setImageResource(R.mipmap.search_subscribe_normal)

            if (holder.sp99 != null)
                holder.sp99!!.visibility = View.GONE
        }

        // Handlers are set again on every bind so that each one carries the position this row was
        // bound at.
        holder.tv_menu2?.singleClick {
            iClickDeleteListener?.onItemClick(position)
        }

        holder.lyaALL?.singleClick {
            iClickListener?.onItemClick(position)
        }


        holder.ivMore?.singleClick {
            // The dialog gets the item's id, subscribe flag, value and key, and a null value or
            // key becomes the text "null" through toString.
            val instance = SearchProductListInfoDialog().getInstance(
                lists?.get(position)!!._id,
                lists?.get(position)!!.isNotice,
                lists?.get(position)?.showValue.toString(),
                lists?.get(position)?.showKey.toString()
            )

            val supportFragmentManager = (mContext as AppCompatActivity).supportFragmentManager
            instance.show(supportFragmentManager, "productSpecDialog")
            instance.setOnSubmitListener(object : SearchProductListInfoDialog.OnSubmitListener {
                override fun onClickConfirm() {}

                // Dismisses the dialog before telling the delete listener, while onClickConfirm
                // does nothing.
                override fun delete() {
                    instance.dismiss()
                    iClickDeleteListener?.onItemClick(position)
                }

            })
        }




    }

    override fun getItemCount(): Int {
        // Reports zero rows when no list is set.
        return if (lists != null) lists!!.size else 0
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ll_view: LinearLayout? = null
        var tv_title: TextView? = null
        var tv_menu2: TextView? = null
        var tvHint: TextView? = null
        var lyaALL: LinearLayout? = null
        var ivSubscribe: AppCompatImageView? = null
        var sp99: SuperTextView? = null
        var ivMore: ImageView? = null


        init {
            initView(itemView)
        }


        /**
         * Each id must exist in item_search_save_cache, because casting a missing view's null
         * result to a non-null type throws.
         */
        private fun initView(itemView: View) {
            ll_view = itemView.findViewById(R.id.ll_view) as LinearLayout
            lyaALL = itemView.findViewById(R.id.lyaALL) as LinearLayout
            ivSubscribe = itemView.findViewById(R.id.iv_subscribe) as AppCompatImageView
            tv_title = itemView.findViewById(R.id.tv_title) as TextView
            tv_menu2 = itemView.findViewById(R.id.tv_menu2) as TextView
            tvHint = itemView.findViewById(R.id.tvHint) as TextView
            sp99 = itemView.findViewById(R.id.sp99) as SuperTextView
            ivMore = itemView.findViewById(R.id.ivMore) as ImageView
        }

    }

    /**
     * All three listener types get the adapter position of the tapped row.
     */
    interface IClickListener {
        fun onItemClick(position: Int)
    }

    interface IClickSubscribeListener {
        fun onItemClick(position: Int)
    }
    interface IClickDeleteListener {
        fun onItemClick(position: Int)
    }


    /**
     * Removes the item, animates its removal and then rebinds every row from that position to the
     * end so their click handlers get the shifted positions. For example, deleting position 1 of 5
     * leaves 4 items and rebinds 3 rows starting at 1.
     */
    fun deleteItem(position: Int) {
        if (lists != null) {
            lists!!.removeAt(position)
        }
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, lists!!.size - position)
    }
}
