/*
 * Throttles clicks on any View: the last accepted click time lives in a view tag, and taps inside
 * the window are dropped unless the view is Checkable.
 */
package com.callavio.card.kt.listener

import android.view.View
import android.widget.Checkable

// 为View扩展singleClick方法
fun <T : View> T.singleClick(time: Long = 300, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The gap must exceed the window, so with the default 300 a tap exactly 300 ms after the
        // last accepted one is still dropped.
        if (currentTime - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTime)
            block(this)
        }
    }
}

fun <T : View> T.singleClick(onClickListener: View.OnClickListener?, time: Long = 300) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTime)
            onClickListener?.onClick(this)
        }
    }
}



fun <T : View> T.getLastClickTime(): Long {
    val last = getTag(1766613352)
    return if (last is Long) {
        last
    } else {
        0L
    }

}

fun <T : View> T.setLastClickTime(value: Long) {
    setTag(1766613352, value)
}
