/*
 * Bottom-anchored dialog that lists coupons in a RecyclerView and passes each tapped coupon to a
 * caller-supplied callback. onCreate inflates the layout and builds the adapter, so setData and
 * setTitle work only after the dialog has been created, typically after show. Calling setData
 * earlier touches the uninitialized apt. isShowChoose is read each time a row binds; it switches
 * between two label wordings and shows or hides the checkbox.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import kotlinx.android.synthetic.main.dialog_coupon_selection_layout.*

class CouponSelectionTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    var mContext: Context = context

    // Created in initAdapter; holds the rows that setData replaces.
    lateinit var apt: BaseRecyclerAdapter<MyCouponBean>

    var listener: ((MyCouponBean) -> Unit)? = null

    // Read at bind time, so changing it later affects only rows that are rebound afterwards.
    var isShowChoose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon_selection_layout)
        // Runs after setContentView because the synthetic recyclerCoupon reference needs the
        // inflated layout.
        initAdapter()
        imageCleaner?.singleClick {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // The animation is set after the first attribute assignment, so the second assignment is
        // what applies it, together with the zero decor padding that lets MATCH_PARENT reach the
        // screen edges.
        lp?.windowAnimations = R.style.take_photo_anim
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0,0,0,0)
        window?.attributes = lp
    }

    fun initAdapter(){
        val manager = LinearLayoutManager(mContext)
        recyclerCoupon.layoutManager = manager
        apt = object : BaseRecyclerAdapter<MyCouponBean>(arrayListOf()) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val item = datas[position]
                val tvCouponName = holder?.getView(R.id.tvCouponName) as TextView
                val cbCouponCheck = holder?.getView(R.id.cbCouponCheck) as CheckBox
                val tvCouponMoney = holder?.getView(R.id.tvCouponMoney) as TextView
                if (isShowChoose){
                    tvCouponMoney.text = "抵扣￥${item.freeMoney}"
                    cbCouponCheck.visibility = View.VISIBLE
                }else{
                    tvCouponMoney.text = "减￥${item.freeMoney}"
                    cbCouponCheck.visibility = View.GONE
                }

                tvCouponName.text = item.title
                // A tap only invokes listener; the dialog stays open unless the callback dismisses
                // it.
                holder?.itemView?.singleClick {
                    listener?.invoke(item)
                }
            }
            override fun getLayoutId(): Int = R.layout.item_rc_dialog_coupon_layout
        }
        recyclerCoupon.adapter = apt
    }

    fun setData(couponList: MutableList<MyCouponBean>?) {
        // A null or empty list returns early, so rows from a previous call stay on screen.
        if (couponList.isNullOrEmpty()) return
        apt.refreshAll(couponList)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setItemCheckListener(listener: ((MyCouponBean) -> Unit)) {
        this.listener = listener
    }
}
