/*
 * A paged product list for the home screen, shown in a two-column staggered grid. The "type"
 * argument from getInstance chooses the filter JSON and the sort sent with each search request.
 * Results are appended through the base class. The caller's SmartRefreshLayout is stored by
 * setLoadData or setRefresh, and its spinners are finished on both success and failure. Tapping an
 * item opens the detail activity for that item's ID.
 */
package com.callavio.card.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewHomeFragment : BaseRecFragment<PagedMarketItem>() {
    companion object {
        fun getInstance(type: Int): NewHomeFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)//0=最新添加、1=拍卖中、2=热门竞拍、3=即将开始、4=最新竞拍
            val fragment = NewHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent with the base class's pageIndex on every request, so each page asks for ten items.
     */
    val pageSize: Int = 10
    /**
     * This stays null until setLoadData or setRefresh is called; the safe calls in the load
     * callbacks then do nothing.
     */
    var smart: SmartRefreshLayout? = null
    private var apt : NewHomeAdapter= NewHomeAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registration pairs with the unregister in onDestroyView, so the fragment is
        // subscribed only while its view exists.
        EventBus.getDefault().register(this)
    }

    @Subscriber
    private fun update( event: HomeProductListEvent) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun setLoadData(smart_refresh: SmartRefreshLayout) {
        this.smart = smart_refresh
        loadData()
    }

    //当前页刷新
    fun setRefresh(smart_refresh: SmartRefreshLayout) {
        this.smart = smart_refresh
        // Keeps the layout so the load callbacks can stop its spinner, then hands off to the base
        // class's refresh.
        callRefreshView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fr_new_home_layout
    }

    override fun getLoadMoreEnable(): Boolean {
        return true
    }

    override fun getRefreshEnable(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With items of different heights, this strategy lets the layout manager move items
        // between the two columns to close gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        return layoutManager
    }
    fun getNestedScrollView() : NestedScrollView{
        // requireView throws if this is called before the view exists or after it is destroyed.
        return requireView().findViewById(R.id.nested_scroll)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<PagedMarketItem> {
        return apt
    }

    override fun clickRecItem(position: Int) {
        onClickItem(position)
    }

    /**
     * 详情跳转
     */
    fun onClickItem(position: Int) {
        // The item may be null; the ID is then read through safe calls.
        val myListBean = getItemData(position)
        val intent: Intent = Intent(requireActivity(),NormalGoodsDetailActivity::class.java)
        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(
            requireContext(),HttpUrl.CARD_DETAIL_INFO_HTTP + myListBean?.ID))
        intent.putExtra("productId", myListBean?.ID.toString()+"")
        // Sets the transition animations before the activity starts.
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(intent, 3)
        Util.ActivitySkip(requireActivity())
    }

    override fun loadData() {
        //0=最新添加、1=拍卖中、2=热门竞拍、3=即将开始、4=最新竞拍
        val arguments = arguments
        // If the key is missing, Bundle.getInt returns 0. If there are no arguments, the value is
        // null. Both fall to the else branch: ByWay 1 sorted by LowestPrice DESC.
        val pageType = arguments?.getInt("type")
        // Defaults are LowestPrice DESC; cases 2 and 4 change only the field, and case 3 sorts
        // EffectiveTimeStamp ascending.
        var sortField = "LowestPrice"
        var filter = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":2}]"
        var sortFlag = "DESC"
        when (pageType) {
            1-> {//拍卖中
                // This matches the initial value, so type 1 gets Status 1 with ByWay 2, sorted by
                // LowestPrice DESC.
                filter = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":2}]"
            }
            2 -> {//热门竞拍
                sortField = "PriceCount"
                filter = "[{\"Key\":\"Status\",\"Value\":\"1\"}]"
            }
            3 -> {//即将开始
                sortField = "EffectiveTimeStamp"
                sortFlag = "ASC"
                filter = "[{\"Key\":\"Status\",\"Value\":\"1\"}]"
            }
            4 -> {//最新竞拍
                sortField = "LastOnTimeStamp"
                filter = "[{\"Key\":\"Status\",\"Value\":\"1\"}]"
            }
            else -> {
                filter = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":1}]"
            }
        }
        // The user ID is concatenated into a string, and the page index comes from the base class.
        // The request is built with the filter and sort chosen above, and the result is delivered
        // through the listener below.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getSearchCommodity(""+Util.getUserIdFromSharedPreferce(requireContext()),pageIndex,pageSize, "",filter,sortField,sortFlag),object : BaseLoadListener<HomeSearchList>{
            override fun fail(message: String?) {
                // Failure is reported to the base class first, and then both the load-more and
                // refresh spinners are stopped.
                loadFail()
                smart?.finishLoadMore()
                smart?.finishRefresh()
            }

            override fun success(data: HomeSearchList?) {
                // Appends the page through the base class, passing the list as returned, even when
                // it is null.
                loadSuccessAdd(data?.pagedMarketItemList)
                smart?.finishLoadMore()
                smart?.finishRefresh()
            }

            override fun subDis(d: Disposable?) {
                // The subscription is handed to the base class so it can be disposed with the
                // fragment.
                addDisposables(d)
            }
        })
    }
}
