/*
 * Shows a list of image resource ids, loading each into iv_icon through GlideUtils, and reports a
 * tap on a row through onItemIconClick with the row position and its id.
 */
package com.callavio.card.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.util.GlideUtils

class VKuoZhanListAdapter(
    data: MutableList<Int> = arrayListOf()
) : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_newbie_module,
    data
) {
    var onItemIconClick: ((Int, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Int) {
        GlideUtils.loadImageForRe(    holder.getView<ImageView>(R.id.iv_icon).context, item, holder.getView<ImageView>(R.id.iv_icon))

        // The position is read when the tap happens, so it reflects any moves since binding and
        // can be -1 while the row is being removed.
        holder.itemView.setOnClickListener {
            onItemIconClick?.invoke(holder.adapterPosition, item)
        }
    }
}
