/*
 * Binds store consultation entries to swipeable rows and forwards taps to an OnDeleteItem
 * callback. Each row shows the first image as a thumbnail, a title, and either a review badge or
 * an enable toggle. The toggle, the swipe delete button and the detail area each call one of the
 * callback's methods. The callback must be set through setDeleteItem; until then the safe calls
 * make every tap do nothing.
 */
package com.callavio.card.KaTaoStore

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.SwipeMenuLayout

class StoreZiXunListAdapter(layoutId: Int, data:MutableList<StoreBean>? = null) : BaseQuickAdapter<StoreBean, BaseViewHolder>(layoutId,data) {
    override fun convert(helper: BaseViewHolder, item: StoreBean?) {
        val ivHead = helper.getView<ImageView>(R.id.ivHead)
        val tvStroe = helper.getView<TextView>(R.id.tvStroe)
        tvStroe.text = item?.storeConsultTitle
        val spZiXun = helper.getView<SuperTextView>(R.id.spZiXun)
        val ivStatus = helper.getView<SuperTextView>(R.id.spStatus)
        val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.menuLayout)
        // The delete button's id is resolved from the com.customer R class rather than this app's
        // R.
        val tvDelete = helper.getView<TextView>(com.customer.R.id.delete_btn)
        val llDetail = helper.getView<LinearLayout>(R.id.llDetail)
        if(!item?.storeConsultImages.isNullOrEmpty()){
            // Only the first image is shown; the non-empty check above keeps get(0) in range.
            GlideUtils.loadImageGary(mContext,item?.storeConsultImages?.get(0)!!.imageUrl,ivHead)
        } else {
            ivHead.setImageDrawable(null)
        }
        // Both start hidden for recycled rows. Statuses 0 and 1 show a grey review badge, 3 shows
        // a red rejected badge, and anything else shows the enable toggle.
        spZiXun.visibility=View.GONE
        ivStatus.visibility=View.GONE
       if (item?.status==1) {
           //审核中
           ivStatus.visibility=View.VISIBLE
           ivStatus.setSolid(mContext.resources.getColor(R.color.c_A0A0A0))
           ivStatus.setText("审核中")
       } else if (item?.status==0) {
            //审核中
           ivStatus.visibility=View.VISIBLE
           ivStatus.setSolid(mContext.resources.getColor(R.color.c_A0A0A0))
           ivStatus.setText("审核中")
        }else if (item?.status==3) {
           //驳回
           ivStatus.visibility=View.VISIBLE
           ivStatus.setSolid(mContext.resources.getColor(R.color.bargain_color_red_e0))
           ivStatus.setText("已驳回")
        } else {
           ivStatus.visibility=View.GONE
            // isShow is compared as text, so only the exact string true gets the filled enabled
            // style. Null or any other value gets the outlined enable style.
            if (item?.isShow.equals("true")){
                //启用中
                spZiXun.visibility=View.VISIBLE
                spZiXun.setTextColor(mContext.resources.getColor(R.color.white))
                spZiXun.setSolid(mContext.resources.getColor(R.color.color_2059A1))
                spZiXun.setText("启用中")
            }else{
                spZiXun.visibility=View.VISIBLE
                spZiXun.setSolid(mContext.resources.getColor(R.color.white))
                spZiXun.setTextColor(mContext.resources.getColor(R.color.color_2059A1))
                spZiXun.setText("启用")
            }
            // The toggle's click listener is attached only in this branch, where the toggle is
            // visible.
            spZiXun.setOnClickListener {
                //启用中
                if (item != null) {
                    deleteItem?.goOpen(item)
                }
            }
        }
        tvDelete.setOnClickListener {
            //删除资讯
            if (item != null) {
                // A null _id skips the delete callback. Otherwise the callback gets the row's
                // adapter position, read when the tap happens.
                item._id?.let { it1 ->
                    deleteItem?.delete(helper.adapterPosition,
                        it1
                    )
                }
            }
        }

        llDetail.setOnClickListener {
            //跳转详情
            if (item != null) {
                deleteItem?.goDetail(item)
            }
        }
    }
    //点击删除事件接口
    interface OnDeleteItem{
        fun delete(position: Int,id:String)
        fun goOpen(bean: StoreBean)
        fun goDetail(bean: StoreBean)
    }
    //操作接口变量
    private var deleteItem: OnDeleteItem? = null
    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setDeleteItem(onDeleteItem: OnDeleteItem){
        this.deleteItem = onDeleteItem
    }
}
