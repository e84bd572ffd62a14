/*
 * BaseQuickAdapter for the goods list on a vault detail screen, using a layout id supplied by the
 * caller. convert fills in the product image, title, code, estimated price and grading label for
 * each VaultGoodsBean. It reads estimatePrice and starCardSku rather than the bean's top-level
 * price and grade fields. Tapping relative_own_info opens VaultGoodsDetailActivity for that item.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils

class NormalVaultDetailGoodsListAdapter(layoutId: Int, data: MutableList<VaultGoodsBean>? = null) :
    BaseQuickAdapter<VaultGoodsBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: VaultGoodsBean?) {
        //隐藏 PSA评级标签
        helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.visibility = View.GONE

        // item is asserted non-null, so a null item throws here before anything else is bound.
        GlideUtils.loadImage2(mContext, item!!.titImg, helper?.convertView?.findViewById<ImageView>(R.id.ivProduct))
        helper?.convertView?.findViewById<TextView>(R.id.tvTitle)?.text = item.title

        // The code label is hidden when there is no code, so empty rows take no space.
        if (item.code != null) {
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.visibility = View.VISIBLE
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.text = item.code
        } else {
            helper?.convertView?.findViewById<TextView>(R.id.tvShiBie)?.visibility = View.GONE
        }

        if (item.estimatePrice != null){
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.visibility = View.VISIBLE
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.text = "≈ ¥ ${MyInputFilter.decimal(item.estimatePrice)}"
        }else {
            helper?.convertView?.findViewById<TextView>(R.id.tvPrice)?.visibility = View.GONE
        }

        // tvPsa was hidden above and is shown only when the SKU has both a grader and a grade, for
        // example "PSA 10".
        if (item.starCardSku.professionalGrader != null && item.starCardSku.grade!= null){
            helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.visibility = View.VISIBLE
            helper?.convertView?.findViewById<TextView>(R.id.tvPsa)?.text = item.starCardSku.professionalGrader + " " + item.starCardSku.grade
        }

        helper?.convertView?.findViewById<LinearLayout>(R.id.relative_own_info)?.setOnClickListener {
            var intent = Intent(mContext, VaultGoodsDetailActivity::class.java)
            // The detail screen receives the item's _id under the key "id".
            intent.putExtra("id",item._id)
            mContext.startActivity(intent)
        }
    }


}
