/*
 * Cancels the given ObjectAnimator when run; a null animator makes it a no-op.
 */
package com.callavio.card.order.detail

import android.animation.ObjectAnimator

/**
 * 热门数据加载失败：取消动画的 Runnable
 */
class HotListFailCancelAnimatorRunnable(
    private val animator: ObjectAnimator?
) : Runnable {
    override fun run() {
        animator?.cancel()
    }
}
