/*
 * Binds VaultGoodsBean items into rows of a BaseQuickAdapter list. Each row shows the image,
 * title, exception name and remark, code, estimated price and grading label. Tapping the info area
 * opens VaultGoodsDetailActivity for that item's _id. Rows are reused, so views that can be hidden
 * are reset on every bind.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils

class VaultDetailGoodsListAdapter(layoutId: Int, data: List<VaultGoodsBean>? = null) :
    BaseQuickAdapter<VaultGoodsBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: VaultGoodsBean?) {
        // Hidden first on every bind. It is shown again only when both grader and grade are
        // present, so a reused row never keeps another item's grading.
        helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.visibility=View.GONE
        // The item must be non-null; the !! throws otherwise.
        var img: String = item!!.titImg
        GlideUtils.loadImage2(mContext, img, helper?.convertView?.findViewById(R.id.ivProduct))
        helper?.convertView?.findViewById<TextView>(R.id.tvTitle)?.text = item.title
        if (item.cardException.exceptionTypeName!=null)
            helper?.convertView?.findViewById<SuperTextView>(R.id.spInfo)?.setText(item.cardException.exceptionTypeName)
        else
            helper?.convertView?.findViewById<SuperTextView>(R.id.spInfo)?.setText("")
        if (item.cardException.remark!=null)
            helper?.convertView?.findViewById<TextView>(R.id.tvQInfo)?.text =
                item.cardException.remark
        else
            helper?.convertView?.findViewById<TextView>(R.id.tvQInfo)?.text = ""

        // Visibility is set in both branches, so a reused row never shows the previous item's code
        // or price.
        if (item.code!=null){
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.visibility = View.VISIBLE
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.text =
                item.code
        }else{
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.visibility = View.GONE
        }
        if (item.estimatePrice!=null) {
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.visibility = View.VISIBLE
            // For example, an estimate of 12.5 shows as "≈ ¥ " followed by MyInputFilter.decimal's
            // formatting of 12.5.
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.text =
                "≈ ¥ " + MyInputFilter.decimal(item.estimatePrice!!)
        }else{
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.visibility = View.GONE
        }
        if (item.starCardSku.professionalGrader!=null&&item.starCardSku.grade!=null){
            helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.visibility = View.VISIBLE
            // Grader and grade are joined by one space, for example "A" and "10" become "A 10".
            helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.text =
                item.starCardSku.professionalGrader+" "+item.starCardSku.grade
        }

        helper?.convertView?.findViewById<LinearLayout>(R.id.relative_own_info)?.setOnClickListener {
            val intent = Intent(mContext, VaultGoodsDetailActivity::class.java)
            // Only the _id travels to the detail screen, under the "id" key.
            intent.putExtra("id", item._id)
            mContext.startActivity(intent)
        }
    }
}
