/*
 * Debounced click handler whose only effect is setting the activity's selectType to 1.
 */
package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

/*
 * 快速点击间隔阻止点击
 */
internal class SelectTypeOneClickListener( view: View, intervalMs: Long , activity: EnterProductRateActivity): View.OnClickListener {
    val view: View = view
    val intervalMs = intervalMs
    val activity : EnterProductRateActivity = activity

    /**
     * Timing is keyed on the constructor's view, not pView; Checkable views always pass, others
     * need more than intervalMs since the last accepted click, so with 500 ms a tap 300 ms later
     * is dropped.
     */
    override fun onClick(pView: View?) {
        // 获取当前时间
        val curClickTime = System.currentTimeMillis()
        // 同一个控件被点击的间隔时长
        val lastClickInterval: Long = curClickTime - getLastClickTime(view)

        // Debounced like the other listeners.
        if (lastClickInterval > intervalMs || view is Checkable) {
            // 更新最后一次点击时间
            setLastClickTime(view, curClickTime)
            activity.selectType = 1

        }
    }
}
