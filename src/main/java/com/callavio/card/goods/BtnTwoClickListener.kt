package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.google.android.material.button.MaterialButton
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

/*
 * 快速点击间隔阻止点击
 */
internal class BtnTwoClickListener( view: View, intervalMs: Long, activity: EnterProductRateActivity): View.OnClickListener {
    val view: View = view
    val intervalMs = intervalMs
    val activity : EnterProductRateActivity = activity

    override fun onClick(pView: View?) {
        // 获取当前时间
        val curClickTime = System.currentTimeMillis()
        // 同一个控件被点击的间隔时长
        val lastClickInterval: Long = curClickTime - getLastClickTime(view)

        // Clicks within intervalMs of the last accepted one are dropped; views that are actually
        // checkable bypass the limit. For example, with 500 ms a tap at 300 ms is ignored.
        if (lastClickInterval > intervalMs ||
            (view is Checkable && (view !is MaterialButton || view.isCheckable))) {
            // 更新最后一次点击时间
            setLastClickTime(view, curClickTime)

            activity.findViewById<MaterialButton>(R.id.btn_two).let {
                activity.updateButtonState(
                    it,
                    2
                )
            }
        }
    }
}
