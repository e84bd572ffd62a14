/*
 * Renders a shipping fee table row by row with BaseQuickAdapter. Position 0 is a header row in
 * grey text that shows the item's left and right strings as given. The other rows show the weight
 * band and the fee in dark text. Every row then gets a striped background keyed on its position.
 */
package com.callavio.card.transferbin

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.Sfd

class ShippingFeeAdapter(layoutId: Int, data: MutableList<Sfd>? = null) :
    BaseQuickAdapter<Sfd, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: Sfd?) {
        if (helper != null && helper.adapterPosition == 0) {
            helper.getView<TextView?>(R.id.tvLeft)?.setTextColor(mContext.resources.getColor(R.color.c_A0A0A0))
            helper.getView<TextView?>(R.id.tvRight)?.setTextColor(mContext.resources.getColor(R.color.c_A0A0A0))
            helper.setText(R.id.tvLeft, item?.left)
            helper.setText(R.id.tvRight, item?.right)
        } else {
            helper?.getView<TextView?>(R.id.tvLeft)?.setTextColor(mContext.resources.getColor(R.color.black_333333))
            helper?.getView<TextView?>(R.id.tvRight)?.setTextColor(mContext.resources.getColor(R.color.black_333333))
            // Example: minWeight 1, maxWeight 5 and weightFeeCNY 30 give "1~5 kg" and "¥ 30". A
            // null item gives "null~null kg", because string templates print null as "null".
            helper?.setText(
                R.id.tvLeft,

                "${item?.minWeight}~${item?.maxWeight} kg"
            )
            helper?.setText(
                R.id.tvRight,
                "\u00a5 ${item?.weightFeeCNY}"
            )
        }

        // Odd positions get the light grey fill and even ones white, so row 0 (the header) is
        // white, row 1 grey and row 2 white. Both cells are set in each branch because row views
        // are reused.
        if (helper?.adapterPosition!! % 2 == 1) {
            helper.getView<SuperTextView>(R.id.tvRight)
                .setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
            helper.getView<SuperTextView>(R.id.tvLeft)
                .setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
        } else {
            helper.getView<SuperTextView>(R.id.tvRight)
                .setSolid(mContext.resources.getColor(R.color.fff))
            helper.getView<SuperTextView>(R.id.tvLeft)
                .setSolid(mContext.resources.getColor(R.color.fff))
        }
    }
}
