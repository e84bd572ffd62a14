/*
 * Hides NewOrderDetailActivity's allSkeleton layout when run, without touching the hot-list views
 * that the success path toggles.
 */
package com.callavio.card.order.detail

import android.view.View
import android.widget.LinearLayout
import com.callavio.card.R

/**
 * 热门数据加载失败：隐藏骨架屏的 Runnable
 */
class HotListFailHideSkeletonRunnable(
    private val activity: NewOrderDetailActivity
) : Runnable {
    override fun run() {
        activity.findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE
    }
}
