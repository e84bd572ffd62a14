/*
 * Fills a fee-table list of Sfd rows: row 0 is a grey heading with the item's raw left and right
 * text. Every other row shows a weight range and its CNY fee. Backgrounds alternate between grey
 * and white by position.
 */
package com.callavio.card.transferbin

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.Sfd

/**
 * 说明： 收费单
 */
class SFDAdapter (layoutId: Int, data: MutableList<Sfd>? = null) : BaseQuickAdapter<Sfd, BaseViewHolder>(layoutId, data) {


    /**
     * The header/body split and the striping both depend only on adapterPosition, not on anything
     * in the item.
     */
    override fun convert(helper: BaseViewHolder?,item: Sfd?){

        // With a null helper this comparison is false and the code takes the body branch, where
        // the safe calls skip every step.
        if (helper?.adapterPosition == 0){
            helper.getView<TextView>(R.id.tvLeft)?.setTextColor(mContext.resources.getColor(R.color.c_A0A0A0))
            helper.getView<TextView>(R.id.tvRight)?.setTextColor(mContext.resources.getColor(R.color.c_A0A0A0))
            helper.setText(R.id.tvLeft,item?.left)
            helper.setText(R.id.tvRight,item?.right)
        }else{
            helper?.getView<TextView>(R.id.tvLeft)?.setTextColor(mContext.resources.getColor(R.color.black_333333))
            helper?.getView<TextView>(R.id.tvRight)?.setTextColor(mContext.resources.getColor(R.color.black_333333))
            // For an item with minWeight 1 and maxWeight 5 this reads "1~5 kg"; a null bound shows
            // as "null".
            helper?.setText(R.id.tvLeft,"${item?.minWeight}~${item?.maxWeight} kg")
            helper?.setText(R.id.tvRight,"¥ ${item?.weightFeeCNY}")
        }

        // helper must be non-null here, because the !! throws otherwise. Positions 1 and 3 get the
        // F7F7F7 background, while positions 0 and 2 get fff.
        if (helper?.adapterPosition!! % 2 == 1){
            helper.getView<SuperTextView>(R.id.tvRight).setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
            helper.getView<SuperTextView>(R.id.tvLeft).setSolid(mContext.resources.getColor(R.color.c_F7F7F7))
        }else{
            helper.getView<SuperTextView>(R.id.tvRight).setSolid(mContext.resources.getColor(R.color.fff))
            helper.getView<SuperTextView>(R.id.tvLeft).setSolid(mContext.resources.getColor(R.color.fff))
        }

    }
}
