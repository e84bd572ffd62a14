package com.callavio.card.search

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchPageBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.ui.adapter.PurchaseMethodAdapter
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.ui.create.view.SearchClickManager
import com.callavio.card.kt.ui.create.view.UICreateImpl
import com.callavio.card.kt.ui.manager.SearchManager
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.Util
import kotlin.math.abs
import org.simple.eventbus.EventBus

/**
 * 搜索首页
 */
class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener,
    SearchViewClick, SearchHomeAdapter.OnAttentionItem {
    //标题列表
    val titleList = ArrayList<String>()
    val iconList = ArrayList<Int>()
    //一级分类数据
    val leftList: List<SecondCategory> = ArrayList()
    //二级分类数据
    val rightList: List<ThirdCategory> = ArrayList()
    //一级分类对应的Apt
    lateinit var leftApt: BaseRecyclerAdapter<SecondCategory>
    //二级分类对应的Apt
    lateinit var rightApt: BaseRecyclerAdapter<ThirdCategory>
    //一级分类选择的位置
    var leftCheckPositionOne: Int = 0
    var leftCheckPositionTwo: Int = 0
    //二级分类选择的位置
    var rightCheckPositionOne: Int = 0
    //二级分类选择的位置
    var rightCheckPositionTwo: Int = 0
    val pageSize = 10

    //RecyclerView列表展示数据
    lateinit var searchApt: BaseRecyclerAdapter<ItemDataBean>

    var isTransferThirdCategoryId = false//是否是分类入口过来
    lateinit var purchaseApt: PurchaseMethodAdapter
    //购买方式的二级数据
    lateinit var purchaseHomeApt: PurchaseMethodAdapter
    var isOpenShuaiXuan = false//是否开启了筛选数据的搜索
    var isChooseData = false//是否已经选择筛选的数据
    var isSecondSearch = false//是否是二次搜索
    var searchJson = ""
    var searchJsonCompare = ""
    var searchTitle = ""
    var oldSearchKey = ""
    //排序字段
    var sortOne = "EffectiveTimeStamp"
    var sortTwo = "EffectiveTimeStamp"
    //默认降序/newline升序
    var sortTypeOne = "ASC"
    var sortTypeTwo = "DESC"
    //newline排序
    var sortTypeNewLine = ""

    private var sortSearchTool: SortSearchTool? = null
    //分类搜索用的接口API
    val manager by lazy {
        SearchManager(this)
    }

    val uiCreateImpl by lazy {
        UICreateImpl(this)
    }

    val list: List<Any> = ArrayList()
    var listScreen: List<Any> = ArrayList()
    var listScreenCompare: List<Any> = ArrayList()//用于对比
    var FirstCategoryId = ""
    var SecondCategoryId = ""
    var ThirdCategoryId = ""
    var PropertyName: String? = ""
    var PropertyValue: String? = ""
    var dataBean: List<CategoriseBean>? = null

    //分类搜索后传递的搜索实体
    var searchPageBean: SearchPageBean? = null
    var from = 1
    var topPosition = 0
    var search_id = ""
    var search_empty = ""
    var typeTabIndex = -1//默认所有分类全部显示--》tag分类页传递过来（数据分类展示）
    //第一次搜索
    var type = 0//0--系统搜索  1--用户输入  2--tag接口筛选(用户删除某个tag时候用到)  3--返回后再次搜索
    var checkItem = 0
    var showValue = ""//点击的内容
    var OldeShowValue = ""//记录上次点击的内容

    val viewClickManager by lazy {
        SearchClickManager(this, this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<PagedMarketItem> {
        // Returns the lazily created apt, so the base class and this activity share one adapter
        // instance.
        return apt
    }

    val apt: SearchHomeAdapter by lazy {
        SearchHomeAdapter().apply {
            // Attention clicks from list rows come back to this activity through OnAttentionItem.
            setAttentionItem(this@SearchHomeActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown timers are shared across SearchHomeAdapter instances, so they are
        // cancelled here; otherwise they keep running after this screen is gone.
        SearchHomeAdapter.cancelAllTimers()
        // Pairs with the register call in onCreate; skipping it keeps this activity reachable from
        // the EventBus after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any content loads, so events posted while the skeleton is showing
        // still reach this activity.
        EventBus.getDefault().register(this);
        showSkeleton()

        //滚动监听器，添加阴影
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // An offset of 0 means the app bar is fully expanded, and its elevation is then
                // left as the list scroll listener last set it.
                if (verticalOffset != 0) {
                    // Both branches apply the same dp_size_6 elevation, so a fully collapsed and a
                    // partly collapsed bar look the same.
                    if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                        findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                    } else {
                        findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.rv_data)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val gridLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (gridLayoutManager != null && gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    // Only when item 0 is fully visible does the list sit at its top, so the
                    // shadow is removed.
                    findViewById<AppBarLayout>(R.id.appbar).elevation = 0f
                } else {
                    findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                }
            }
        })
    }



    override fun clickRecItem(position: Int) {
        val item: PagedMarketItem? = getItemData(position)
        val intent = Intent(this, NormalGoodsDetailActivity::class.java)
        // A null item gives the string "null" here, not a missing extra.
        intent.putExtra("productId", "${item?.iD}")
        //设置activity切入切出的动画
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        // The result for this launch comes back with request code 3.
        startActivityForResult(intent, 3)//对应的 RequestCode 为 3
        Util.ActivitySkip(this)

    }

}
