/*
 * Shows each ConsignmentBean as a row with a checkbox, image, title, price and grade label, and
 * lets any number of rows be selected at once. The selection is stored on the bean's isSelected,
 * so convert restores the checkbox from it on every rebind. Both a row click and a checkbox click
 * write the new state back and report it to the optional listener.
 */
package com.callavio.card.user.vault.consignment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.customer.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils

// ==================== Adapter ====================

class ConsignmentGoodsAdapter(
    layoutResId: Int,
    data: MutableList<ConsignmentBean>,
    private val listener: OnItemSelectListener? = null
) : BaseQuickAdapter<ConsignmentBean, BaseViewHolder>(layoutResId, data) {

    interface OnItemSelectListener {
        fun onItemSelectChanged(item: ConsignmentBean, isSelected: Boolean)
    }

    override fun convert(helper: BaseViewHolder, item: ConsignmentBean?) {
        if(item == null)
        {
            return
        }
        val ckSelect = helper.getView<CheckBox>(R.id.ckSelect)
        val tvNo = helper.getView<TextView>(R.id.tvNo)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvPsa = helper.getView<TextView>(R.id.tvPsa)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)

        // 选中状态
        ckSelect.isChecked = item.isSelected

        // 整个item点击切换选中
        helper.itemView.setOnClickListener {
            // A row click flips the bean and then sets the checkbox by hand, because the click
            // lands on the row and not on the box.
            item.isSelected = !item.isSelected
            ckSelect.isChecked = item.isSelected
            listener?.onItemSelectChanged(item, item.isSelected)
        }

        // checkbox 点击切换选中
        ckSelect.setOnClickListener {
            // The checkbox has already toggled itself, so its new state is copied onto the bean
            // rather than flipped again.
            item.isSelected = ckSelect.isChecked
            listener?.onItemSelectChanged(item, item.isSelected)
        }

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
            // MyInputFilter.decimal formats estimatePrice, which follows a plain currency sign
            // here.
            tvPrice?.text = "¥ " + MyInputFilter.decimal(item.estimatePrice)
        }else
        {
            tvPrice?.visibility = View.GONE
        }

        // 评级：从 starCardSku 获取
        tvPsa.visibility = View.GONE
        // The label starts hidden and is shown only when a grader exists. A null grade
        // concatenates as the text null, which replace strips, so grader G with no grade reads "G
        // ".
        if (item.starCardSku != null && item.starCardSku.professionalGrader != null) {
            tvPsa.visibility = View.VISIBLE
            tvPsa.text =
                (item.starCardSku.professionalGrader + " " + item.starCardSku.grade)
                    .replace("null", "")
        }
    }
}
