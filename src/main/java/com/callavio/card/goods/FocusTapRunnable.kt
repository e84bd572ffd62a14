/*
 * Moves the activity's focus box to the coordinates of a captured touch event, unless the activity
 * reports that scaling is in progress.
 */
package com.callavio.card.goods

import android.util.Log
import android.view.MotionEvent

internal class FocusTapRunnable(private val activity: EnterProductRateActivity, private val motionEvent: MotionEvent) : Runnable {
    override fun run() {
        Log.e( "sddgsdsdsdg=聚焦状态==", "ACTION_DOWN==" + activity.isScaling)
        if (activity.isScaling) return
        activity.moveFocusBox(motionEvent.x, motionEvent.y)
    }
}
