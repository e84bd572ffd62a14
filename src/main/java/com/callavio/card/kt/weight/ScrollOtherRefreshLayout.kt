package com.callavio.card.kt.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

/**
 * SmartRefreshLayout whose pull boundaries follow a bound RecyclerView (refresh only at its top,
 * load more only at its end), with lambda forms of the refresh and load-more listeners.
 */
class ScrollOtherRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    fun bindRecycler(recycler: RecyclerView) {
        setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View) = !recycler.canScrollVertically(-1)
            override fun canLoadMore(content: View) = !recycler.canScrollVertically(1)
        })
    }

    fun setRefreshDataListener(loadRefresh: () -> Unit) {
        setOnRefreshListener { loadRefresh() }
    }

    fun setLoadMoreDataListener(loadMore: () -> Unit) {
        setOnLoadMoreListener { loadMore() }
    }

    fun setLoadRefreshMoreDataListener(loadRefresh: () -> Unit, loadMore: () -> Unit) {
        setRefreshDataListener(loadRefresh)
        setLoadMoreDataListener(loadMore)
    }
}
