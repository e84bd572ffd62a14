package com.callavio.card

import android.view.View
import android.widget.Checkable
import com.google.android.material.button.MaterialButton

//传递lambda到一个函数，最后一个参数是一个函数，可以把lambda移到括号外
fun <T : View> T?.singleClick(time: Long = 1_000, block: (T) -> Unit) {
    // Null receiver registers nothing. The timestamp lives on this view, so throttling is per
    // view, not global.
    this?.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views (a MaterialButton only when set checkable) skip the interval so every
        // toggle reaches the block; a click within time of the last accepted one is dropped.
        if (currentTimeMillis - lastClickTime > time || (this is Checkable && (this !is MaterialButton || isCheckable))) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * Same throttle with a 1500 ms default; a null listener still records the click time.
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener?, time: Long = 1500) {
    this.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || (this is Checkable && (this !is MaterialButton || isCheckable))) {
            lastClickTime = currentTimeMillis
            onClickListener?.onClick(this)
        }
    }
}

//自定义属性，setLastClickTime()，getLastClickTime()
var <T : View> T.lastClickTime: Long
    //key 用于从tag中取出时间戳
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0
