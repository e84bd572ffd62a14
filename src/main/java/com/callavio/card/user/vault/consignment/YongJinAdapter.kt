/*
 * Renders the rows of the commission table. Position 0 is a header that shows the bean's left and
 * right labels in gray. Every later row shows an amount range beside a combined rate. The code
 * relies on the list holding the header first and the ranges after it, in display order.
 */
package com.callavio.card.user.vault.consignment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter

class YongJinAdapter constructor(layoutId: Int, data: List<RatioConfigsBean>? = null) :
    BaseQuickAdapter<RatioConfigsBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: RatioConfigsBean?) {
        if (helper != null) {
            // The last-row check compares p to data.size - 1, and data also holds the header row;
            // with a header and three ranges, the range at position 3 is the one shown as
            // open-ended.
            var p = helper.adapterPosition
            // The first row is the header row
            if (helper.adapterPosition == 0) {
                helper.getView<TextView>(R.id.tvLeft)?.setTextColor(mContext!!.resources.getColor(R.color.c_A0A0A0))
                helper.getView<TextView>(R.id.tvRight)?.setTextColor(mContext!!.resources.getColor(R.color.c_A0A0A0))

                helper.setText(R.id.tvLeft, item?.left)
                helper.setText(R.id.tvRight, item?.right)
            } else {
                // Text colors are set in both branches because row views are reused, so a header's
                // gray would otherwise carry over to a range row.
                helper.getView<TextView>(R.id.tvLeft)?.setTextColor(mContext!!.resources.getColor(R.color.black_333333))
                helper.getView<TextView>(R.id.tvRight)?.setTextColor(mContext!!.resources.getColor(R.color.black_333333))
                // The last range has no upper bound
                helper.setText(R.id.tvLeft,
                    if (p==(data?.size?:0)-1)item?.transactionAmountMin.toString() + " 及以上"  else item?.transactionAmountMin.toString() + "~" + item?.transactionAmountMax.toString()
                )
                // The shown rate is the seller ratio plus the platform ratio, with a missing value
                // counting as 0.0; for example, 2.0 and 3.5 give 5.5, which goes to
                // MyInputFilter.decimal as "5.5" before the percent sign is added.
                val t = (item?.sellerRatio ?: 0.0) + (item?.platformRatio ?: 0.0)
                helper.setText(R.id.tvRight, MyInputFilter.decimal(t.toString()) + "%")
            }



            // Alternate row backgrounds
            if (helper.adapterPosition % 2 == 1) {
                // Odd positions get the gray fill and even ones white, so the header at 0 is white
                // and the stripes start on the first range row.
                helper.getView<SuperTextView>(R.id.tvRight)
                    .setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
                helper.getView<SuperTextView>(R.id.tvLeft)
                    .setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
            } else {
                helper.getView<SuperTextView>(R.id.tvRight).setSolid(mContext.resources.getColor(R.color.fff))
                helper.getView<SuperTextView>(R.id.tvLeft).setSolid(mContext.resources.getColor(R.color.fff))
            }
        }
    }

}
