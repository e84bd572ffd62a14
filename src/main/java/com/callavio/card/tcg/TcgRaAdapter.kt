/*
 * Renders ChildrenDTOBean keys as selectable chips, with white text on the select shape when
 * isSelect is true and dark text on the plain shape otherwise. Tapping a row flips that item's
 * isSelect and redraws the list, so several items can be selected at once.
 */
package com.callavio.card.tcg

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

class TcgRaAdapter (@LayoutRes layoutResId: Int, data: MutableList<ChildrenDTOBean?>?=null):
    BaseQuickAdapter<ChildrenDTOBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ChildrenDTOBean?) {
        // Throws if helper is null, since the cast does not accept null.
        val textView = helper?.getView<TextView>(R.id.tvTitle) as TextView
        if(item != null) {
            textView.text = item.key
            if (item.isSelect) {
                textView.setTextColor(ResourceUtils.getResources().getColor(com.callavio.card.R.color.white));
                textView.setBackgroundResource(com.callavio.card.R.drawable.flow_tv_select_shape);
            } else {
                textView.setBackgroundResource(com.callavio.card.R.drawable.flow_tv_shape);
                textView.setTextColor(ResourceUtils.getResources().getColor(com.callavio.card.R.color.c_333333));
            }
        }
        // The listener is set again on each bind and captures the item currently bound to this
        // row.
        helper!!.itemView.setOnClickListener {
            item?.isSelect = !(item?.isSelect ?: false)
            // Rebinds every row so each chip's colours follow the new isSelect value.
            notifyDataSetChanged();
        }
    }
}
