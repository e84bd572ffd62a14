/*
 * The BaseRecFragment base class drives paging through pageIndex and calls loadData. Results go
 * back through loadSuccess and loadFail. Rows come from the same lazily built adapter that
 * clickRecItem reads, and a tap opens the order's transshipment detail.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

/**
 * Last transfer-bin tab: the member's completed transport orders (status "4"), paged like the
 * other tabs and shown through ShippedAdapter, which hides the submit button of finished orders.
 */
class CompletedShippedFragment : BaseRecFragment<TPendingPatmentBean>() {
    /**
     * Lazy, so the base class and clickRecItem always get the same instance.
     */
    val apt by lazy { ShippedAdapter() }
    /**
     * Rows per request, sent together with the base class's pageIndex.
     */
    val pageSize = 10

    companion object {
        fun getInstance() = CompletedShippedFragment()
    }

    override fun init() {
        // super.init runs first; this tab's icon, text and white background are then applied to
        // the empty-state views, and any missing view is skipped.
        super.init()
        view?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.icon_discount_gift)
        view?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.no_items_shipped)
        view?.findViewById<LinearLayout>(R.id.rl_empty)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun getLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    override fun getRecViewAdapter(): ShippedAdapter = apt

    override fun clickRecItem(position: Int) {
        val data = apt.getItemData(position)
        // A row without data or id still opens the detail, with a null id.
        startActivity(Intent(requireActivity(), TransshipmentOrderDetailActivity::class.java).putExtra("id", data?._id))
    }

    override fun loadData() {
        // status "4": completed orders
        BaseLoadMode.get().loadData(RetrofitFac.iData.getOrdersPageListByMemberId("${Util.getUserIdFromSharedPreferce(requireContext())}", "4", pageIndex, pageSize), object : BaseLoadListener<MutableList<TPendingPatmentBean>> {
            override fun success(data: MutableList<TPendingPatmentBean>) {
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                loadFail()
            }

            override fun subDis(d: Disposable?) {
                // The request is registered with the fragment so it can be disposed together with
                // it.
                addDisposables(d)
            }
        })
    }

    override fun getLayoutResId() = R.layout.tpending_payment_layout
}
