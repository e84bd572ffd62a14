/*
 * Adds debounced click handling to any View. The time of the last accepted click is kept in the
 * view's own tag, so each view times its clicks on its own.
 */
package com.netease.yunxin.kit.chatkit.ui.kt.listener

import android.view.View
import android.widget.Checkable

/**
 * 设置防抖点击回调
 *
 * @param time 时间间隔
 * @param block 事件
 * @receiver View
 */
fun <T : View> T.singleClick(time: Long = 300, block: (T) -> Unit) {
  setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View?) {
      val currentTimeMillis = System.currentTimeMillis()
      // Example with time 300: clicks at 1000 and 1200 ms give a gap of 200, so the second is
      // dropped and the stored time stays 1000. A click at 1301 then passes. Checkable views skip
      // this check.
      if (currentTimeMillis - lastClickTime > time || (this@singleClick is Checkable)) {
        lastClickTime = currentTimeMillis
        block(this@singleClick)
      }
    }
  })
}

fun <T : View> T.singleClick(
  onClickListener: View.OnClickListener?,
  time: Long = 300) {
  setOnClickListener {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - lastClickTime > time || (this@singleClick is Checkable)) {
      lastClickTime = currentTimeMillis
      onClickListener?.onClick(this)
    }
  }
}

// 上次点击时间，保存在 View 的 tag 中
var <T : View> T.lastClickTime: Long
  set(value) {
    // The getter reads the same tag key; an unset or non-Long tag counts as 0, so a view's first
    // click always passes.
    setTag(1766613352, value)
  }
  get() = getTag(1766613352) as? Long ?: 0L
