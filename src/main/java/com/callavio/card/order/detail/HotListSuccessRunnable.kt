/*
 * Applies a hot-list load result to NewOrderDetailActivity's views. The skeleton is hidden in
 * every case. A non-empty list shows the hot title block and the grid and binds the items, while a
 * null or empty list hides both. Each run gives the grid a new two-column GridLayoutManager and a
 * new OfficeCardHotAdapter, replacing whatever was set before.
 */
package com.callavio.card.order.detail

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.callavio.card.HotBean
import com.callavio.card.R
import com.callavio.card.office.OfficeCardHotAdapter
import com.callavio.card.util.AllRecyclerView

/**
 * 热门数据加载成功后更新UI的 Runnable
 */
class HotListSuccessRunnable(
    private val activity: NewOrderDetailActivity,
    private val data: MutableList<HotBean>?
) : Runnable {

    override fun run() {
        // 隐藏骨架屏
        activity.findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE

        if (data != null && data.size > 0) {
            // 显示热门数据标题和列表
            activity.findViewById<AllRecyclerView>(R.id.recyclerHot).visibility = View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.lyHot).visibility = View.VISIBLE

            activity.findViewById<AllRecyclerView>(R.id.recyclerHot).layoutManager =
                GridLayoutManager(activity, 2)
            val mAdapter = OfficeCardHotAdapter()
            activity.findViewById<AllRecyclerView>(R.id.recyclerHot).adapter = mAdapter
            // The click listener receives the same list that was given to setData.
            mAdapter.setData(data)
            mAdapter.setOnImageClick(HotListImageClickListener(data, activity))
        } else {
            activity.findViewById<AllRecyclerView>(R.id.recyclerHot).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.lyHot).visibility = View.GONE
        }
    }
}
