/*
 * Shows ConsignmentBean rows for display only: image, title, approximate price and grade label,
 * with no selection state or click handling. The number text is set, but the view stays hidden
 * whatever code holds.
 */
package com.callavio.card.user.vault.consignment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils

// ==================== Adapter ====================

class PickGoodsAdapter(
    layoutResId: Int,
    data: MutableList<ConsignmentBean>,
    private val listener: OnItemSelectListener? = null
) : BaseQuickAdapter<ConsignmentBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Declared with no arguments, so an implementer learns only that something changed, not which
     * item.
     */
    interface OnItemSelectListener {
        fun onItemSelectChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ConsignmentBean?) {
        if(item == null)
        {
            return
        }
        val tvNo = helper.getView<TextView>(R.id.tvNo)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvPsa = helper.getView<TextView>(R.id.tvPsa)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)

        // 图片：titImg
        val iv = helper.getView<ImageView>(R.id.iv)
        GlideUtils.loadImage(mContext, item.titImg, iv)

        // 编号：code（始终隐藏）
        if (item.code != null) {
            tvNo?.visibility = View.GONE
            tvNo?.text = item.code
        } else {
            tvNo?.visibility = View.GONE
        }

        // 卡名：title
        if (item.title != null) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = item.title
        } else {
            tvTitle?.visibility = View.GONE
        }

        // 价格：estimatePrice
        if (item.estimatePrice != null) {
            tvPrice?.visibility = View.VISIBLE
            // The "≈" prefix marks estimatePrice as approximate; MyInputFilter.decimal formats the
            // number.
            tvPrice?.text = "≈ ¥ " + MyInputFilter.decimal(item.estimatePrice)
        }else
        {
            tvPrice?.visibility = View.GONE
        }

        // 评级：从 starCardSku 获取
        tvPsa.visibility = View.GONE
        // Shown only when a grader exists. A null grade concatenates as the text null and is then
        // removed, so grader G with grade 10 reads "G 10" and with no grade reads "G ".
        if (item.starCardSku != null && item.starCardSku.professionalGrader != null) {
            tvPsa.visibility = View.VISIBLE
            tvPsa.text =
                (item.starCardSku.professionalGrader + " " + item.starCardSku.grade)
                    .replace("null", "")
        }
    }
}
