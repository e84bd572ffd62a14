/*
 * Debounces taps on a view and, for each accepted tap, makes sure the activity's loading dialog is
 * visible before asking it to open the camera; the last accepted click time is kept per view
 * through getLastClickTime and setLastClickTime.
 */
package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

/*
 * 快速点击间隔阻止点击
 */
internal class  CameraClickListener( view: View, intervalMs: Long , activity: EnterProductRateActivity): View.OnClickListener {
    val view: View = view
    val intervalMs = intervalMs
    val activity : EnterProductRateActivity = activity

    override fun onClick(pView: View?) {
        // 获取当前时间
        val curClickTime = System.currentTimeMillis()
        // 同一个控件被点击的间隔时长
        val lastClickInterval: Long = curClickTime - getLastClickTime(view)

        // Any Checkable view passes regardless of timing; other views need more than intervalMs
        // since the last accepted click.
        if (lastClickInterval > intervalMs || view is Checkable) {
            // 更新最后一次点击时间
            setLastClickTime(view, curClickTime)

            if (null != activity.loading) {
                if (!activity.loading!!.isShowing)
                    activity. showDialogLoad()
            } else {
                activity. showDialogLoad()
            }
            activity.chooseCamera()

        }
    }
}
