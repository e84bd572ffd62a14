/*
 * When run, cancels the ObjectAnimator it was built with, doing nothing if that animator is null.
 */
package com.callavio.card.order.detail

import android.animation.ObjectAnimator

/**
 * 热门数据加载成功：取消动画的 Runnable
 */
class HotListSuccessCancelAnimatorRunnable(
    private val animator: ObjectAnimator?
) : Runnable {
    override fun run() {
        animator?.cancel()
    }
}
