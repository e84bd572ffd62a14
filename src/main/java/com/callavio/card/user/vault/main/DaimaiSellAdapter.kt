/*
 * Binds consignment sellers into list rows and tracks a single selected row. Each TeamHolder
 * stores its bean in the item view's tag, fills in the avatar, name and counts, and shows a marker
 * line when the bean's isSelected flag is set. onBindViewHolder sets that flag from
 * selectedPosition and attaches the row click, which moves selectedPosition and then calls
 * onItemClickListener. The selectedPosition setter redraws only the old and new rows, not the
 * whole list.
 */
package com.callavio.card.user.vault.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.user.vault.consignment.ConsignmentBean
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class DaimaiSellAdapter : BaseRecAdapter<ConsignmentBean>() {

    /**
     * Set by the owning dialog; it receives the row position and its bean after the selection has
     * moved.
     */
    var onItemClickListener: ((position: Int, data: ConsignmentBean) -> Unit)? = null

    /**
     * -1 means no row is chosen. For example, changing from 2 to 5 refreshes rows 2 and 5, while
     * changing from 3 to -1 refreshes only row 3.
     */
    var selectedPosition: Int = -1
        set(value) {
            val previousPosition = field
            field = value
            if (previousPosition >= 0) {
                notifyItemChanged(previousPosition)
            }
            if (value >= 0) {
                notifyItemChanged(value)
            }
        }

    fun clearSelection() {
        // the setter refreshes the previously selected row
        selectedPosition = -1
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<ConsignmentBean> {
        return TeamHolder(createViewId(R.layout.item_sell_for_dai_mai, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<ConsignmentBean>, position: Int) {
        // Only the row whose position equals selectedPosition gets true; every other bound bean is
        // set to false, before setData draws the marker line from it.
        getItemData(position)?.isSelected = position == selectedPosition
        super.onBindViewHolder(holder, position)
        // The bean is read back from the view tag that setData wrote, not from the adapter's list.
        val itemData = (holder as TeamHolder).itemData

        holder.containerView.findViewById<ConstraintLayout>(R.id.relative_own_info)
            .setOnClickListener {
                // A row whose tag holds no bean is ignored, so the listener never receives null.
                if (itemData == null) return@setOnClickListener
                // Uses the position captured at bind time.
                selectedPosition = position
                onItemClickListener?.invoke(position, itemData)
            }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<ConsignmentBean>(containerView) {

        /**
         * Null when the tag is unset or holds another type.
         */
        val itemData: ConsignmentBean?
            get() = itemView.tag as? ConsignmentBean

        override fun setData(data: ConsignmentBean, position: Int) {
            // Storing the bean in the tag is what lets itemData and the click handler reach it
            // later.
            itemView.tag = data
            val imgUrl: String
            // When Util.getUrl matches the photo against "aliyuncs", the address goes through
            // transUrl; otherwise it goes through tencentUrl.
            if (Util.getUrl(data.photo, "aliyuncs")) {
                imgUrl = Util.transUrl(data.photo)
            } else {
                imgUrl = Util.tencentUrl(data.photo)
            }
            GlideUtils.loadCircleImage(mContext, imgUrl, containerView.findViewById<ImageView>(R.id.ivSell));
            // A missing name writes empty text, so a reused row does not show the previous
            // seller's name.
            if (data.realName==null){
                containerView.findViewById<TextView>(R.id.tvSellName).text=""
            }else{
                containerView.findViewById<TextView>(R.id.tvSellName).text=data.realName
            }
            // The count labels are only filled when a value exists; when it is null the text view
            // is cleared.
            if (data.positiveCount!=null){
                containerView.findViewById<TextView>(R.id.tvSellNumber).text="好评数:"+data.positiveCount
            }else{
                containerView.findViewById<TextView>(R.id.tvSellNumber).text=""
            }
            if (data.commodityCount!=null){
                containerView.findViewById<TextView>(R.id.ivMore).text="我的代卖:"+data.commodityCount
            }else{
                containerView.findViewById<TextView>(R.id.ivMore).text=""
            }
            // The marker line follows the bean's isSelected flag, which onBindViewHolder
            // maintains.
            if (data.isSelected) {
                containerView.findViewById<SuperTextView>(R.id.spLine).visibility = View.VISIBLE
            } else {
                containerView.findViewById<SuperTextView>(R.id.spLine).visibility = View.GONE
            }
        }

        companion object {
            var cancelFlowListener: iCancelFlowListener? = null

            interface iCancelFlowListener {
                fun goDetail(position: Int)
            }
        }
    }
}
