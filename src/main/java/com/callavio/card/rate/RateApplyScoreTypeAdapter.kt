/*
 * Renders RateApplyCardPriceBean items as text chips with one highlighted. The selection is kept
 * in a SparseArray keyed by position and seeded with selectPos when the adapter is built. A click
 * only reports the position and the adapter's typeData to an IRareCardClick listener. The
 * highlight moves only when changeStatus is called, and setScoreType must be called before rows
 * are created because it picks the row layout.
 */
package com.callavio.card.rate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.RateApplyCardPriceBean
import com.callavio.card.singleClick

class RateApplyScoreTypeAdapter(context: Context, dataList: List<RateApplyCardPriceBean>, type: Int, selectPos: Int) : RecyclerView.Adapter<RateApplyScoreTypeAdapter.AitContactHolder>() {
    private var mContext: Context? = null
    private var lists: List<RateApplyCardPriceBean>? = null
    /**
     * Maps a position to whether it is selected; after changeStatus or clearListStatus it holds
     * exactly one true entry.
     */
    private val sparseArray = SparseArray<Boolean>()
    private var scoreType = 0
    var typeData = 0
    override fun onBindViewHolder(holder: AitContactHolder, position: Int) {
        val data = lists?.get(position)
        holder.tv_content?.text = data?.content
        // A position with no entry counts as unselected; after changeStatus(2) on four items, only
        // row 2 gets the blue background and white text, and rows 0, 1 and 3 get the plain
        // background with dark text.
        if (sparseArray[position] != null && sparseArray[position]) {
            holder.tv_content?.background = ContextCompat.getDrawable(mContext!!, R.drawable.rate_bg_circle_button_blue_back)
            holder.tv_content?.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        } else {
            holder.tv_content?.background = ContextCompat.getDrawable(mContext!!, R.drawable.rate_bg_circle_button_back)
            holder.tv_content?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_black_333333))
        }
        holder.tv_content?.singleClick {
            // Reports the bound position together with this adapter's typeData, and leaves the
            // highlight unchanged.
            mCardClick?.cardClick(position, typeData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AitContactHolder {
        val view: View
        // A scoreType of 0 inflates the type layout and any other value the time layout; viewType
        // is ignored, so every row uses the same layout.
        view = if (scoreType == 0) LayoutInflater.from(parent.context).inflate(R.layout.item_rc_rate_score_type_layout, parent, false) else LayoutInflater.from(parent.context).inflate(R.layout.item_rc_rate_score_time_layout, parent, false)
        return AitContactHolder(view)
    }

    override fun getItemCount(): Int {
        return if (lists == null) 0 else lists!!.size
    }

    fun setScoreType(scoreType: Int) {
        this.scoreType = scoreType
    }

    inner class AitContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_content: TextView? = null

        init {
            initView(itemView)
        }

        private fun initView(itemView: View) {
            tv_content = itemView.findViewById<View>(com.customer.R.id.tv_content) as TextView
        }
    }

    fun clearListStatus() {
        sparseArray.clear()
        // Resets the selection to the first row but does not notify, so rows already on screen
        // keep their old look until they are bound again.
        sparseArray.put(0, true)
    }

    fun changeStatus(position: Int) {
        sparseArray.clear()
        sparseArray.put(position, true)
        // A full refresh redraws both the row that lost the highlight and the row that gained it.
        notifyDataSetChanged()
    }

    private var mCardClick: IRareCardClick? = null
    fun setOnRateCardClick(onPayItem: IRareCardClick) {
        mCardClick = onPayItem
    }

    interface IRareCardClick {
        fun cardClick(position: Int, type: Int)
    }

    init {
        mContext = context
        lists = dataList
        typeData = type
        // selectPos is stored even if it lies past the end of the list; such an entry never
        // matches a bound row, so nothing is highlighted.
        sparseArray.put(selectPos, true)
    }
}
