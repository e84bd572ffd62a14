/*
 * Shows a bottom sheet where the user picks whether to apply their GBC balance as a deduction,
 * then reports the choice through a callback. The view setup in onCreate runs only once per dialog
 * instance, so the checkbox states and description label carry over between later show calls.
 * Before the first show, the caller sets allPrice and registers a listener with
 * setItemCheckListener, and show then places the window at the bottom edge.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.callavio.card.MyCouponBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.bean.UserInfo
import com.callavio.card.singleClick
import com.callavio.card.util.AmountCalculation

/**
 * GBC抵扣选择弹窗
 */
class GBCSelectionTool(context: Context, userInfo: UserInfo) : Dialog(context, R.style.CustomDialog) {
    var mContext: Context = context
    var mUserInfo: UserInfo = userInfo
    lateinit var apt: BaseRecyclerAdapter<MyCouponBean>
    /**
     * Receives a flag rather than an amount: 1 when the Yes row is tapped and 0 when the No row is
     * tapped.
     */
    var listener: ((gbc:Int) -> Unit)? = null
    var isShowChoose:Boolean = false
    /**
     * Read inside onCreate, which runs on the first show, so it must be assigned before that first
     * show; a later change does not update the initial label.
     */
    var allPrice:String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gbc_layout)
        // A null or empty balance is treated as "0", and the value is captured once here, so the
        // click handlers below use the same snapshot.
        val gbc = if (mUserInfo.GBC.isNullOrEmpty()) "0" else mUserInfo.GBC
        // Only the exact string "0" preselects No; any other non-empty balance preselects Yes and
        // fills the label.
        if(gbc=="0"){
            findViewById<CheckBox>(R.id.rbBuyersNo).isChecked = true
        }else{
            findViewById<CheckBox>(R.id.rbBuyers).isChecked = true
            // 抵扣金额不超过总价
            if(AmountCalculation.reduce(allPrice,gbc)>0){
                findViewById<TextView>(R.id.tvDescribe).text= "\u62b5\u6263\uffe5$gbc"
            }else{
                findViewById<TextView>(R.id.tvDescribe).text= "\u62b5\u6263\uffe5$allPrice"
            }
        }
        findViewById<ImageView>(R.id.imageCleaner)?.singleClick {
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.constraintLayoutYes)?.singleClick {
            findViewById<CheckBox>(R.id.rbBuyers).isChecked = true
            findViewById<CheckBox>(R.id.rbBuyersNo).isChecked = false
            // Recomputes the same label as the initial setup, because tapping No clears it and the
            // views survive between shows.
            if(AmountCalculation.reduce(allPrice,gbc)>0){
                findViewById<TextView>(R.id.tvDescribe).text= "\u62b5\u6263\uffe5$gbc"
            }else{
                findViewById<TextView>(R.id.tvDescribe).text= "\u62b5\u6263\uffe5$allPrice"
            }
            // The listener fires after the checkboxes and label are updated and before the dialog
            // closes.
            listener?.invoke(1)
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.constraintLayoutNo)?.singleClick {
            findViewById<CheckBox>(R.id.rbBuyers).isChecked = false
            findViewById<CheckBox>(R.id.rbBuyersNo).isChecked = true
            // Here the listener fires before the label is cleared; the order does not matter to
            // the callback because it only gets the flag.
            listener?.invoke(0)
            findViewById<TextView>(R.id.tvDescribe).text= ""
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Window attributes are changed after super.show() so that the window exists and the
        // dialog is already created.
        val dialogWindow = window

        val wl = dialogWindow?.attributes
        dialogWindow?.attributes = wl?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The same attributes object is modified again to add the enter and exit animation, and
        // the final assignment below applies it together with the layout values.
        wl?.apply {
            windowAnimations = R.style.take_photo_anim // 添加动画
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Removing the decor padding lets the full-width layout reach the screen edges.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = wl
    }
    fun setItemCheckListener(listener: (gbc:Int) -> Unit) {
        this.listener = listener
    }
}
