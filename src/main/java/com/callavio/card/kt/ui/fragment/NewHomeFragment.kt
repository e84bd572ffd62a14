/*
 * Shows a paged market listing in a two-column staggered grid, with the filter and sort order
 * chosen by the type argument passed to getInstance. loadData builds the query for the current
 * pageIndex; results are appended through loadSuccessAdd, and a failure goes to loadFail. A host
 * screen can hand in its own SmartRefreshLayout through setLoadData or setRefresh, and that
 * layout's load-more and refresh indicators are stopped after either outcome. Tapping an item
 * opens CardDetailActivity for it.
 */
package com.callavio.card.kt.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.NewHomeAdapter
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.disposables.Disposable

class NewHomeFragment : BaseRecFragment<PagedMarketItem>() {

    private var apt = NewHomeAdapter()

    /**
     * Owned by the host. It stays null when the host never passes one, and then the finish calls
     * are skipped.
     */
    var smart: SmartRefreshLayout? = null

    /**
     * 每页条目数量
     */
    val pageSize = 10

    /**
     * The layout is stored before loading so that this request's callback can stop its indicators.
     */
    fun setLoadData(smartRefresh: SmartRefreshLayout?){
        smart = smartRefresh
        loadData()
    }

    fun setRefresh(smartRefresh: SmartRefreshLayout?){
        smart = smartRefresh
        callRefreshView()
    }

    companion object{
        fun getInstance(type : Int): NewHomeFragment {
            val mParams = Bundle()
            mParams.putInt("type", type)
            val f = NewHomeFragment()
            f.arguments = mParams
            return f
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the grid move items between columns to close gaps left after items change.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        return manager
    }

    override fun getRecViewAdapter(): BaseRecAdapter<PagedMarketItem> =apt

    override fun clickRecItem(pos: Int) = onClickItem(pos)

    /**
     * 点击item
     */
    fun onClickItem(pos: Int) {
        val dto: PagedMarketItem? = getItemData(pos)
        val intent = Intent(requireActivity(), CardDetailActivity::class.java)
        // If no item exists at pos, dto is null, and both the URL and productId end in the text
        // null.
        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(requireContext(),HttpUrl.CARD_DETAIL_INFO_HTTP +dto?.iD))
        intent.putExtra("title", resources.getString(R.string.strings_card_detail))
        intent.putExtra("productId", "${dto?.iD}")

        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(intent, 3)
        Util.ActivitySkip(requireActivity() as Activity)
    }

    override fun loadData() {
        // getInt gives 0 when the key is missing, and the safe call gives null when there are no
        // arguments; both cases fall to the last branch. Example: type 3 asks for Status 1 only,
        // sorted by EffectiveTimeStamp ASC. Any unlisted type asks for Status 1 with ByWay 1,
        // sorted by LowestPrice DESC.
        val type=arguments?.getInt("type")
        var sort="LowestPrice"
        var key="DESC"
        var value=""
        if(type == 1){
            value="[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":2}]"
        }else if( type == 2){
            sort="PriceCount"
            value = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":2}]"
        }else if( type == 3){
            sort="EffectiveTimeStamp"
            key="ASC"
            value="[{\"Key\":\"Status\",\"Value\":\"1\"}]"
        }else if( type == 4){
            sort="LastOnTimeStamp"
            value="[{\"Key\":\"Status\",\"Value\":\"1\"}]"
        }else{
            value="[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"ByWay\",\"Value\":1}]"
        }

        BaseLoadMode.get().loadData(RetrofitFac.iData.getSearchCommodity("${Util.getUserIdFromSharedPreferce(
            requireContext()
        )}",pageIndex,pageSize,"",value,sort,key),object : BaseLoadListener<HomeSearchList?>{
            override fun success(result: HomeSearchList?) {
                loadSuccessAdd(result?.pagedMarketItemList)
                // Both indicators are stopped because the shared callback does not know whether a
                // refresh or a load-more started the request.
                smart?.finishLoadMore()
                smart?.finishRefresh()
            }
            override fun fail(errMsg: String) {
                loadFail()
                smart?.finishLoadMore()
                smart?.finishRefresh()
            }

            override fun subDis(disposable: Disposable?) {
                // The subscription is handed to addDisposables along with the fragment's other
                // subscriptions.
                disposable?.also { addDisposables(it) }
            }
        })
    }
    override fun getLayoutResId(): Int =R.layout.fr_new_home_layout

    override fun getLoadMoreEnable(): Boolean {
        return true
    }

    override fun getRefreshEnable(): Boolean {
        return true
    }
}
