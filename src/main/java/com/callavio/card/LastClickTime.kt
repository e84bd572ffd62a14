package com.callavio.card

import android.view.View

// The function form of View.lastClickTime (KtClickListener.kt), which the click listeners import.
fun <T : View> T.getLastClickTime(): Long = lastClickTime

fun <T : View> T.setLastClickTime(value: Long) {
    lastClickTime = value
}

// The plain form the extracted listener classes call: getLastClickTime(view), setLastClickTime(view, time).
@JvmName("lastClickTimeOf") fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("setLastClickTimeOf") fun setLastClickTime(view: View, value: Long) {
    view.lastClickTime = value
}
