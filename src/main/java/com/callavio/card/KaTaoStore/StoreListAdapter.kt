/*
 * Binds each StoreBean to one store-list row: logo, name, hours, a joined address line, a marker
 * shown when memberId is set, and either a review-state icon or the consult button, chosen by
 * status.
 */
package com.callavio.card.KaTaoStore

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.util.GlideUtils

class StoreListAdapter(layoutId: Int,data:MutableList<StoreBean>? = null) : BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutId,data) {
    override fun convert(helper: BaseViewHolder, item: StoreBean?) {
        val ivHead = helper.getView<ImageView>(R.id.ivHead)
        val ivStatus = helper.getView<ImageView>(R.id.ivStatus)
        val tvStroe = helper.getView<TextView>(R.id.tvStroe)
        val tvTimer = helper.getView<TextView>(R.id.tvTimer)
        val tvInfo = helper.getView<TextView>(R.id.tvInfo)
        val ivYing = helper.getView<ImageView>(R.id.ivYing)
        val spZiXun = helper.getView<SuperTextView>(R.id.spZiXun)
        helper.addOnClickListener(R.id.spZiXun)
        if(item?.storeLogo!=null){
            GlideUtils.loadImageGary(mContext,item.storeLogo,ivHead)
        }else{
            // Rows are recycled, so clearing the image stops a previous store's logo from showing
            // on a store with no logo.
            ivHead.setImageDrawable(null)
        }
        //显示
        if(item?.memberId.isNullOrEmpty()){
            ivYing.visibility=View.GONE
        }else{
            ivYing.visibility=View.VISIBLE
        }
        tvStroe.text=item?.storeName
        tvTimer.text=item?.businessHours
        // Concatenating a null part yields the text null, which replace then strips. For province
        // A, city null, district B and address C the line becomes A--B C.
        tvInfo.text=(item?.province + "-"+item?.city+"-" + item?.district+" " + item?.address).replace("null","")
        // Both views are hidden first, so a recycled row never keeps an earlier item's badge or
        // button. Each branch below re-shows only what its status needs.
        ivStatus.visibility=View.GONE
        spZiXun.visibility=View.GONE
        if (item?.status==3) {
            //驳回
            ivStatus.visibility=View.VISIBLE
            ivStatus.setImageResource(R.mipmap.icon_store_bohui)
        } else if (item?.status==1) {
            //审核中
            ivStatus.visibility=View.VISIBLE
            ivStatus.setImageResource(R.mipmap.icon_shenhe_ing)
        } else if (item?.status==0) {
            //审核中
            ivStatus.visibility=View.VISIBLE
            ivStatus.setImageResource(R.mipmap.icon_shenhe_ing)
        } else {
            // Any status other than 0, 1 or 3, including a null item, shows the consult button and
            // no status icon.
            spZiXun.visibility=View.VISIBLE
            ivStatus.visibility=View.GONE
        }


    }
}
