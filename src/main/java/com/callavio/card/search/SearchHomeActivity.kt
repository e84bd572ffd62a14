/*
 * Runs the market search screen: a paged product list with two tabs (on sale and sold), a sort
 * sheet, a filter drawer with purchase-method strips and per-category property controls, and a
 * category drawer with two top categories. Filter state lives in listScreen as Key/Value maps, and
 * Gson serializes it into searchJson. loadData sends searchJson with the keyword, the page and the
 * sort slot of the current tab. initIntent and onNewIntent copy extras into these fields,
 * startSearch rebuilds listScreen from the drawer, and loadData fetches the results. Comparing
 * searchJson with searchJsonCompare, or with a cached copy, switches tv_save_search between its
 * saved and unsaved text and icon, and saveSearchData then saves or deletes the record.
 */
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
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.callavio.card.bean.ListScreenBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.search.manage.SearchConstants
import com.callavio.card.util.Utils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.coorchice.library.SuperTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import android.os.Handler
import android.os.Looper
import android.widget.CheckBox
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.callavio.card.HomeSearchList
import com.callavio.card.dialog.SearchProductSpecDialog
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.search.manage.SearchHttpManager
import io.reactivex.disposables.Disposable
import android.view.LayoutInflater
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchViewBean
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.utils.StringColorUtils
import android.view.ViewGroup
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ValueDataBean
import android.widget.RadioButton
import com.blankj.utilcode.util.LogUtils
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hyy.highlightpro.util.dp
import com.callavio.card.util.HighLightUtils
import kotlinx.android.synthetic.main.activity_search_home2.*

/**
 * 搜索首页
 */
/**
 * 搜索界面
 */
class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener,
    SearchViewClick, SearchHomeAdapter.OnAttentionItem {
    //标题列表
    val titleList = ArrayList<String>()
    // Tab icons, matched to titleList by index. addTabView reads iconList[index] for the tab whose
    // title is titleList[index], so init adds exactly one icon per title, in the same order.
    val iconList = ArrayList<Int>()
    //一级分类数据
    val leftList: MutableList<SecondCategory> = ArrayList()
    //二级分类数据
    val rightList: MutableList<ThirdCategory> = ArrayList()
    //一级分类对应的Apt
    lateinit var leftApt: BaseRecyclerAdapter<SecondCategory>
    //二级分类对应的Apt
    lateinit var rightApt: BaseRecyclerAdapter<ThirdCategory>
    //一级分类选择的位置
    var leftCheckPositionOne: Int = 0
    // Left-list row selected while the second top category (topPosition 1) is shown.
    // leftCheckPositionOne holds the row for topPosition 0, so each top category keeps its own
    // highlight, and the left adapter reads the field that matches topPosition.
    var leftCheckPositionTwo: Int = 0
    //二级分类选择的位置
    var rightCheckPositionOne: Int = 0
    //二级分类选择的位置
    var rightCheckPositionTwo: Int = 0
    // Rows requested per page; loadData sends it together with pageIndex.
    val pageSize = 10

    //RecyclerView列表展示数据
    lateinit var searchApt: BaseRecyclerAdapter<ItemDataBean>

    // True when no third-level category id is known. compareSearchJsonData and the
    // homeAdvertisement parse in initIntent set it from whether ThirdCategoryId is empty. While it
    // is true, sure(true) builds the default controls instead of loading category properties. A
    // click on the first top category then takes the second and third ids from the remembered list
    // positions.
    var isTransferThirdCategoryId = false//是否是分类入口过来
    // Purchase-method strip inside the filter drawer. It and purchaseHomeApt show the same list
    // and are kept on the same checked index: a tap on either one writes checkItem, sets both
    // strips and starts a "Purchase" search.
    lateinit var purchaseApt: PurchaseMethodAdapter
    //购买方式的二级数据
    lateinit var purchaseHomeApt: PurchaseMethodAdapter
    var isOpenShuaiXuan = false//是否开启了筛选数据的搜索
    // Set once the member picks a sort in SortSearchTool. From then on, loadData and
    // showSortSearchTool stop replacing the tab 0 sort with the second entry of the sort list.
    var isChooseData = false//是否已经选择筛选的数据
    // Set by compareViewStatus, which both paths of startSearch reach. After that, a successful
    // load no longer calls saveViewStatus(true) for a saved search, so the member's new filters
    // are not overwritten by re-parsing searchJson.
    var isSecondSearch = false//是否是二次搜索
    //筛选条件Json
    var searchJson = ""
    //上次保存的筛选条件Json
    var searchJsonCompare = ""
    // Keyword shown in editText. compareViewStatus also uses it as the key for the cached filter
    // JSON read through Util.getSearchCacheText.
    var searchTitle = ""
    var oldSearchKey = ""
    //排序字段
    var sortOne = "EffectiveTimeStamp"
    var sortTwo = "EffectiveTimeStamp"
    //默认降序/newline升序
    var sortTypeOne = "ASC"
    // The tab 1 slot starts descending while the tab 0 slot starts ascending. Both intent handlers
    // use the same defaults when the sortType extra is missing.
    var sortTypeTwo = "DESC"
    //newline排序
    var sortTypeNewLine = ""

    // Created on the first showSortSearchTool call and reused afterwards; its click listener is
    // set again on every show.
    private var sortSearchTool: SortSearchTool? = null
    //分类搜索用的接口API
    val manager by lazy {
        // Holds intentSelectBean, the category ids and names the drawers work on, and data, the
        // property list last loaded for a third-level category. Most category paths below read and
        // write these two.
        SearchManager(this)
    }

    val uiCreateImpl by lazy {
        // Builds the property filter controls inside ll_content and reads their values back in
        // startSearch; onSuccessUi pushes listScreen values into them.
        UICreateImpl(this)
    }

    // Scratch list used only by loadData when searchJson is empty. It is cleared there and holds
    // just the Status entry before being merged into listScreen.
    val list: MutableList<Any> = ArrayList()
    // Current filter entries, each a map with "Key" and "Value". Gson turns the list into the JSON
    // array sent as searchJson. onSuccessUi casts every element to a map, so only maps may be
    // added.
    var listScreen: MutableList<Any> = ArrayList()
    // listScreen plus the Status entry of the current tab. startSearch serializes this copy, so
    // searchJson carries Status while listScreen does not.
    var listScreenCompare: MutableList<Any> = ArrayList()//用于对比
    // Category ids of the running search, read from searchJson, from the homeAdvertisement extra
    // or from the drawer on confirm. The lowercase properties at the end of the class hold the
    // drawer's own pick and fall back to these.
    var FirstCategoryId = ""
    var SecondCategoryId = ""
    var ThirdCategoryId = ""
    var PropertyName: String = "" //筛选控件Key
    var PropertyValue: String = "" //筛选控件Value
    /**
     * к”ЁжқҘеӯҳж”ҫеҲҶзұ»зӘ—еҸЈдј йҖ’зҡ„ж•°жҚ®
     */
    var dataBean: List<CategoriseBean>? = null

    //分类搜索后传递的搜索实体
    var searchPageBean: SearchPageBean? = null
    // Entry source. With 0, the save button is hidden and the FId/SId/TId and property entries
    // from the intent are added. With 2, getCommodityCategories loads properties for the drawer's
    // current ids. initIntent defaults it to 0, while onNewIntent keeps the previous value when
    // the extra is missing.
    var from = 1 /*区分搜索页面跳转源*/
    // Top category shown in the category drawer: 0 uses dataBean[0] and 1 uses dataBean[1]. The
    // left adapter and create pick their position fields and lists by it.
    var topPosition = 0
    // Id of a saved search. A non-empty value other than the cache marker string sets
    // sortTypeNewLine. Until a second search has run, successful loads then restyle the button as
    // saved and re-parse searchJson.
    var search_id = ""
    // When non-empty, the save button is hidden unless a typeTabIndex was passed, and
    // compareViewStatus compares against the cached JSON instead of searchJsonCompare.
    var search_empty = ""
    // -1 when the extra is missing; onNewIntent calls saveViewStatus(false) when it is 2.
    var typeTabIndex = -1//默认所有分类全部显示--》tag分类页传递过来（数据分类展示）
    //第一次搜索
    var type = 0//0--系统搜索  1--用户输入  2--tag接口筛选(用户删除某个tag时候用到)  3--返回后再次搜索
    // Purchase-method index shared by both strips. startSearch maps 1 to ByWay 2, 2 to Bargain 1,
    // and 3 to ByWay 1 with Bargain 0; any other index adds no purchase entry.
    var checkItem = 0
    // Summary text built from the filters by Utils.appendShowValue or appendShowValueNoSelect;
    // saveSearchData sends it as ShowValue.
    var showValue = ""//点击的内容
    var OldeShowValue = ""//记录上次点击的内容

    val viewClickManager by lazy {
        // Receives clicks from the generated property controls; create and create2 pass it to
        // uiCreateImpl.setViewListener.
        SearchClickManager(this, this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Plain vertical list for the results. The scroll listener in onCreate casts the layout
        // manager to LinearLayoutManager, which this choice satisfies.
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<PagedMarketItem> {
        return apt
    }

    // Results adapter, created on first use. Its attention callback points back here, so favourite
    // clicks on a row arrive in delete().
    val apt: SearchHomeAdapter by lazy {
        SearchHomeAdapter().apply {
            setAttentionItem(this@SearchHomeActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdowns the adapter keeps through its companion; apt.setStartCountDown
        // turns them on for tab 0.
        SearchHomeAdapter.cancelAllTimers()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before any view work; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The skeleton covers the list until a loadData success, or a first-page failure, hides
        // it.
        showSkeleton()

        //滚动监听器，添加阴影
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset != 0) {
                    if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                        findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                    } else {
                        findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                    }
                }
            }
        })

        // Elevation follows the list: 0 while the first item is fully visible, dp_size_6
        // otherwise. Together with the offset listener above, this sets the shadow under the app
        // bar.
        findViewById<RecyclerView>(R.id.rv_data)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val gridLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (gridLayoutManager != null && gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    findViewById<AppBarLayout>(R.id.appbar).elevation = 0f
                } else {
                    findViewById<AppBarLayout>(R.id.appbar).elevation = resources.getDimension(R.dimen.dp_size_6)
                }
            }
        })
    }



    // Opens the detail screen for the tapped row under request code 3. The id goes in through a
    // string template, so a null item yields the text "null".
    override fun clickRecItem(position: Int) {
        val item: PagedMarketItem? = getItemData(position)
        val intent = Intent(this, NormalGoodsDetailActivity::class.java)
        intent.putExtra("productId", "${item?.iD}")
        //设置activity切入切出的动画
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        startActivityForResult(intent, 3)//对应的 RequestCode 为 3
        Util.ActivitySkip(this)

    }

    // Styles the save-search button depending on whether the current filters differ from the saved ones
    private fun saveViewTextStatus(isSecondFresh:Boolean){
        // Takes the saved search bean from SearchConstants first, so deleteSaveRecord works on the
        // latest one.
        searchPageBean= SearchConstants.searchPageBean
        // With filterSearch set, the styling runs inside runCatching and any failure is only
        // logged. This branch also resets both purchase strips to index 0 and does not parse
        // searchJson.
        if (SearchConstants.filterSearch){
            val runCatching: Result<Unit?> = kotlin.runCatching {
                // Same rule in both sub-branches: when searchJson equals searchJsonCompare the
                // saved label shows with no icon, otherwise the save label shows with the add
                // icon. The search_empty sub-branch also makes the button visible first.
                if (search_empty.isEmpty()){
                    if (Utils.areJsonStringsEqual(searchJson,searchJsonCompare)) {
                        findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_search_save_text)
                    }
                    else {
                        findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                        findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                    }
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_save_search).visibility = View.VISIBLE
                    if (Utils.areJsonStringsEqual(searchJson,searchJsonCompare)) {
                        findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null
                        )
                        findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_search_save_text)
                    }
                    else {
                        findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                        findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                    }
                }
                purchaseApt.checkItem=0
                purchaseHomeApt.checkItem=0
            }
            runCatching.onFailure {
                Log.e("SearchHttpManager==","保存的筛选数据error=="+it)
            }
        }
        else{
            // Without filterSearch the same label rule applies, and then searchJson is parsed into
            // listScreen.
            if (search_empty.isEmpty()){
                Log.e("SearchHttpManager==","金刚区保存的筛选数据=="+ searchJson+"==="+searchJsonCompare)

                if (Utils.areJsonStringsEqual(searchJson,searchJsonCompare)) {
                    findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_search_save_text)
                }
                else {
                    findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                    findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                }
            }else{
                if (Utils.areJsonStringsEqual(searchJson,searchJsonCompare)) {
                    findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_search_save_text)
                }
                else {
                    findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                    findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                }
            }
            // Appends entries to listScreen without clearing it, and updates the purchase strips
            // and category ids; callers that need a fresh list clear it first.
            compareSearchJsonData(searchJson)
        }

    }

    // Reuses this instance for a new search. Each extra replaces its field only when present. The
    // exceptions are typeTabIndex, search_id and search_empty, which fall back to -1 or empty, and
    // PropertyName and PropertyValue, which fall back to empty.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later getIntent() reads, such as PropertyName, TId and Key, see the new
        // extras.
        setIntent(intent)
        intent.extras?.getSerializable("dataBean")?.let { dataBean = it as MutableList<CategoriseBean> }
        intent.extras?.getSerializable("intentSelectBean")?.let {manager.intentSelectBean = it as IntentSelectBean
        }
        intent.extras?.getSerializable("listScreen")?.let { listScreen = (it as ListScreenBean).listScreen }
        intent.extras?.getSerializable("searchTitle")?.let { searchTitle = it as String }
        intent.extras?.getSerializable("oldSearchKey")?.let { oldSearchKey = it as String }
        // The incoming JSON becomes both the current and the saved copy, so the button starts in
        // the saved state.
        intent.extras?.getSerializable("searchJson")?.let { searchJsonCompare =it as String
            searchJson=searchJsonCompare}
        intent.extras?.getSerializable("ShowValue")?.let { OldeShowValue =it as String
            showValue=OldeShowValue}

        intent.extras?.getSerializable("from")?.let { from=it as Int }
        intent.extras?.getSerializable("checkItem")?.let { checkItem=it as Int }

        // The extra comes back boxed, so this equality holds only for an Integer 0.
        if (intent.extras?.getSerializable("type") == 0) {
            sortOne = intent.getStringExtra("sort")?:"EffectiveTimeStamp"
            sortTypeOne = intent.getStringExtra("sortType") ?: "ASC"
        } else {
            sortTwo = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeTwo = intent.getStringExtra("sortType") ?: "DESC"
        }
        PropertyName = intent.getStringExtra("PropertyName") ?: ""
        PropertyValue = intent.getStringExtra("PropertyValue") ?: ""
        // A missing "type" extra keeps the current type. The sort branch
        // above already treated a missing type as non-zero, so the two checks disagree when the
        // extra is absent.
        type= intent.extras?.getSerializable("type") as? Int ?: type
        typeTabIndex=intent.getIntExtra("typeTabIndex",-1)
        search_id=intent.getStringExtra("search_id")?:""
        search_empty=intent.getStringExtra("search_empty")?:""

        // Hidden only for an empty-result entry without a tab index. saveViewTextStatus below can
        // make it visible again in its filterSearch branch.
        if (search_empty.isNotEmpty()&&typeTabIndex==-1){
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility=View.GONE
        }
        else{
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility=View.VISIBLE
        }

        Log.e("SearchHttpManager==","=onNewIntent=="+ searchJson+"===="+listScreen.size+"===="+search_empty)
        saveViewTextStatus(true)
        if (typeTabIndex==2){
            saveViewStatus(false)
        }
        // With filterSearch set, saveViewTextStatus skipped the parse, so it runs here; otherwise
        // saveViewTextStatus already ran it, so each path parses searchJson once.
        if (SearchConstants.filterSearch) compareSearchJsonData(searchJson)
        // Paging restarts at the first page for the new query.
        pageIndex = 1
        // loadData reads the keyword from editText, so the title must be set before the load.
        findViewById<EditText>(R.id.editText).setText(searchTitle)
        loadData()


    }


    /**
     * 初始化Intent
     */
    override fun initIntent() {
        super.initIntent()

        // Unlike onNewIntent, a missing "from" extra means 0 here, which selects the
        // category-entry handling below.
        from = intent.getIntExtra("from", 0)
        checkItem = intent.getIntExtra("checkItem", 0)
        sortTypeNewLine = intent.getStringExtra("newLine") ?: ""
        searchTitle = intent.getStringExtra("searchTitle") ?: ""
        oldSearchKey = intent.getStringExtra("oldSearchKey") ?: ""
        searchJson = intent.getStringExtra("searchJson") ?: ""
        // Starts equal to searchJson, so the button first shows the saved state whenever a JSON
        // was passed.
        searchJsonCompare = searchJson?:""
        search_id = intent.getStringExtra("search_id") ?: ""
        search_empty = intent.getStringExtra("search_empty") ?: ""
        // The "type" extra picks which sort slot is filled: type 0 fills sortOne/sortTypeOne with
        // ascending as default, any other value fills sortTwo/sortTypeTwo with descending as
        // default; the other slot keeps its initial value.
        if (intent.getIntExtra("type", 0) == 0) {
            sortOne = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeOne = intent.getStringExtra("sortType") ?: "ASC"
        } else {
            sortTwo = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeTwo = intent.getStringExtra("sortType") ?: "DESC"
        }
        // Category entry: the save button is hidden and the FId/SId/TId extras go into the
        // manager's intentSelectBean.
        if (from == 0) {
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility = View.GONE
            val bean = getManager().intentSelectBean

            bean.id = intent.getStringExtra("SId")
            bean.childId = intent.getStringExtra("TId")
            bean.titleId = intent.getStringExtra("FId")
        } else {
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility = View.VISIBLE
        }
        type = intent.getIntExtra("type", 0)
        // The casts require the extras to hold exactly these types; any other type throws
        // ClassCastException.
        if (intent.extras?.getSerializable("dataBean") != null) dataBean =
            intent.extras?.getSerializable("dataBean") as MutableList<CategoriseBean>
        if (intent.extras?.getSerializable("intentSelectBean") != null) getManager().intentSelectBean =
            intent.extras?.getSerializable("intentSelectBean") as IntentSelectBean

        // Runs after the intentSelectBean extra may have replaced the bean, so the string ids win
        // over the serialized bean whenever FId is given.
        if (!intent.getStringExtra("FId").isNullOrEmpty()) {
            val bean = getManager().intentSelectBean

            bean.id = intent.getStringExtra("SId")
            bean.childId = intent.getStringExtra("TId")
            bean.titleId = intent.getStringExtra("FId")
        }
        if (intent?.extras?.getSerializable("listScreen") != null) {
            listScreen = (intent.extras?.getSerializable("listScreen") as ListScreenBean).listScreen
        }

        if (intent?.extras?.getSerializable("ShowValue") != null) {
            showValue = intent.extras?.getSerializable("ShowValue") as String
            OldeShowValue = showValue
        }
        // Built after checkItem is read so both strips start on it. They must exist before
        // saveViewTextStatus runs at the end, because it can set their checkItem.
        initPurchaseMethodAdapter()
        initPurchaseHomeMethodAdapter()
        // Not focusable in touch mode, so a tap fires the click listener and opens the keyword
        // screen instead of the keyboard.
        findViewById<EditText>(R.id.editText).clearFocus()
        findViewById<EditText>(R.id.editText).setFocusableInTouchMode(false)
        findViewById<EditText>(R.id.editText).setOnClickListener {
            val intent = Intent(
                this@SearchHomeActivity,
                SearchProductAndSellerActivity::class.java
            )
            // Inside this lambda, intent names the new Intent, so the original extras are read
            // through getIntent().
            intent.putExtra("Key", getIntent().getStringExtra("PropertyName"))
            intent.putExtra("Value", getIntent().getStringExtra("PropertyValue"))
            intent.putExtra("searchJson", searchJson)
            intent.putExtra("searchKey", searchTitle)
            intent.putExtra("oldSearchKey", searchJson)
            // The drawer strip's current index, which can differ from the checkItem field until
            // startSearch syncs them.
            intent.putExtra("checkItem", purchaseApt.checkItem)
            if (type == 0) {
                intent.putExtra("sort", sortOne)
                intent.putExtra("sortType", sortTypeOne)
            } else {
                intent.putExtra("sort", sortTwo)
                intent.putExtra("sortType", sortTypeTwo)
            }
            intent.putExtra("type", type)
            intent.putExtra("search_home_empty", search_empty)
            // The bundle carries the category tree, the filter list wrapped in ListScreenBean and
            // the selected category bean as Serializable extras; the result returns under request
            // code 999.
            val bundle = Bundle()
            if (dataBean != null) {
                bundle.putSerializable("dataBean", dataBean as Serializable)
            }
            if (listScreen != null) {
                val screenBean = ListScreenBean()
                screenBean.listScreen = listScreen
                bundle.putSerializable("listScreen", screenBean)
            }

            if (getManager().intentSelectBean != null) {
                val bean = getManager().intentSelectBean

                bundle.putSerializable("intentSelectBean", bean)
            }
            intent.putExtras(bundle)
            AnimCommon.set(
                R.anim.activity_in_from_right,
                R.anim.activity_out_to_left
            )
            this@SearchHomeActivity.startActivityForResult(
                intent,
                999
            )
            Util.ActivitySkip(this@SearchHomeActivity)
        }


        // The keyboard's search key hides the keyboard and refreshes. Returning false lets the
        // default editor handling go on.
        findViewById<EditText>(R.id.editText).setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                callRefreshView()
            }
            false
        }
        findViewById<EditText>(R.id.editText).setText(searchTitle)

        // Advertisement entry: its JSON replaces listScreen and can override the tab 0 sort, the
        // keyword and searchJson.
        if (!intent.getStringExtra("homeAdvertisement").isNullOrEmpty()) {
            try {
                listScreen!!.clear()

                val jsonObject = JSONObject(intent.getStringExtra("homeAdvertisement"))

                if (jsonObject.optString("Sort").isNotEmpty()) {
                    sortOne = jsonObject.optString("Sort")
                }
                if (jsonObject.optString("SortType").isNotEmpty()) {
                    sortTypeOne = jsonObject.optString("SortType")
                }
                if (jsonObject.optString("SearchKey").isNotEmpty()) {
                    val searchKey = jsonObject.optString("SearchKey")
                    findViewById<EditText>(R.id.editText).setText(searchKey)
                }
                // Without SearchJson, this returns from initIntent itself, so the from == 0
                // entries, the search_id check and saveViewTextStatus below do not run.
                if (jsonObject.optString("SearchJson").isNullOrEmpty()) {
                    return
                }
                val searJson = jsonObject.optString("SearchJson")
                searchJson = searJson
                val objectJson = JSON.parseObject(searJson)
                // A value whose text contains a bracket is read as an array, and each non-null
                // element becomes its own entry under the same key. For
                // {"Brand":["A",null,"B"],"FirstCategoryId":"7"}, the list gains Brand/A, Brand/B
                // and FirstCategoryId/7, and FirstCategoryId becomes "7".
                for ((key, value) in objectJson.entries) {
                    val isJson = value.toString()
                    if (isJson.contains("[") || isJson.contains("]")) {
                        val arrayJson = JSONArray(isJson);
                        val arrayJsonLen = arrayJson.length()
                        for (index in 0..<arrayJsonLen) {
                            val screen: MutableMap<String, Any?> = LinkedHashMap()

                            if (arrayJson.get(index).toString() != "null") {
                                screen["Key"] = key
                                screen["Value"] = arrayJson.get(index)
                                listScreen!!.add(screen)
                            }
                        }
                    } else {
                        val screen: MutableMap<String, Any?> = LinkedHashMap()

                        screen["Key"] = key
                        screen["Value"] = value
                        listScreen!!.add(screen)

                        // Matching is by substring, so any key that contains an id name sets that
                        // field.
                        if (key.toString().contains("FirstCategoryId")) {
                            FirstCategoryId = value.toString()
                        }
                        if (key.toString().contains("SecondCategoryId")) {
                            SecondCategoryId = value.toString()
                        }
                        if (key.toString().contains("ThirdCategoryId")) {
                            ThirdCategoryId = value.toString()
                        }
                    }
                }
                // No third-level id means the drawer falls back to its default category handling.
                isTransferThirdCategoryId = ThirdCategoryId.isEmpty()
                setFilterCount("")
            } catch (e: JSONException) {
            } catch (e: com.alibaba.fastjson.JSONException) {
            }
        }

        // Adds the intent's property first, then the first, second and third category ids, each
        // only when its extra is non-empty.
        if (from == 0) {
            val property: MutableMap<String, Any?> = LinkedHashMap()
            if (!intent.getStringExtra("PropertyName").isNullOrEmpty()) {
                property["Key"] = intent.getStringExtra("PropertyName")
                property["Value"] = intent.getStringExtra("PropertyValue")
                listScreen!!.add(property)
            }
            if (!intent.getStringExtra("FId").isNullOrEmpty()) {
                val property: MutableMap<String, Any?> = LinkedHashMap()

                property["Key"] = "FirstCategoryId"
                property["Value"] = intent.getStringExtra("FId")
                listScreen!!.add(property)
            }
            if (!intent.getStringExtra("SId").isNullOrEmpty()) {
                val property: MutableMap<String, Any?> = LinkedHashMap()

                property["Key"] = "SecondCategoryId"
                property["Value"] = intent.getStringExtra("SId")
                listScreen!!.add(property)
            }
            if (!intent.getStringExtra("TId").isNullOrEmpty()) {
                val property: MutableMap<String, Any?> = LinkedHashMap()

                property["Key"] = "ThirdCategoryId"
                property["Value"] = intent.getStringExtra("TId")
                listScreen!!.add(property)
            }

            PropertyName = intent.getStringExtra("PropertyName") ?: ""
            PropertyValue = intent.getStringExtra("PropertyValue") ?: ""
            // In this case the keyword comes from "SearchKey" and replaces the searchTitle extra.
            // The field becomes empty when the extra is missing, but the text box is overwritten
            // only when it is not empty.
            searchTitle = intent.getStringExtra("SearchKey") ?: ""
            if (searchTitle!!.isNotEmpty()) {
                findViewById<EditText>(R.id.editText).setText(searchTitle)
            }
        }
        // A saved search other than the cache marker gets sortTypeNewLine set, which makes
        // loadData use the second sort entry until the member picks a sort.
        if (search_id!!.isNotEmpty() && search_id != "缓存搜索") {
            sortTypeNewLine = "最新上架"
        }
        // Called last, after the purchase strips exist and searchJson and the flags hold their
        // final values.
        saveViewTextStatus(false)
    }

    /**
     * 初始化
     */
    override fun init() {
        super.init()

        // The error view starts hidden; a first-page failure in loadData shows it.
        findViewById<LinearLayout>(R.id.rl_error_all).visibility = View.GONE
        // Titles and icons are added in pairs before initTabLayout, which builds one tab per
        // title.
        titleList.add(getString(R.string.on_sale))
        titleList.add(getString(R.string.Sold))
        iconList.add(R.drawable.tab_image_text_select)
        iconList.add(R.drawable.tab_image_text_select_2)
        initTabLayout()
        initLeftAdapter()
        initRightAdapter()
        initSearchTeamAdapter()
        // Retry after a failed first page: paging goes back to page 1, the error view is hidden,
        // the skeleton is shown and the data reloads.
        findViewById<SuperTextView>(R.id.tv_refresh).setOnClickListener {
            pageIndex = 1
            findViewById<LinearLayout>(R.id.rl_error_all).visibility = View.GONE
            showSkeleton()
            loadData()
        }
    }

    /**
     * 保存非默认状态
     */
    private fun saveViewStatus(parseJson: Boolean) {
        // Forces the saved look regardless of any comparison. With parseJson set, it also rebuilds
        // listScreen from searchJson.
        findViewById<AppCompatTextView>(R.id.tv_save_search).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        findViewById<AppCompatTextView>(R.id.tv_save_search).setText(getString(R.string.strings_search_save_text))
        if (parseJson) {
            splitFilerCondition()
        }
    }

    override fun loadData() {
        //没有点击查询按钮
        if (sortTypeNewLine.isNotEmpty() && !isChooseData) {
            try {
                if (type == 0) {
                    val sortList = MyInputFilter.getSortList(false, type)
                    sortOne = sortList[1].eCode ?: ""
                    sortTypeOne = sortList[1].eName ?: ""
                }
            } catch (e: Throwable) {
            }
        }

        //排序条件
        val sortOne = if (type == 0) this.sortOne else sortTwo
        val sortTypeOne = if (type == 0) this.sortTypeOne else sortTypeTwo
        // A non-empty searchJson already holds the filters, so only its Status value is switched
        // by text replacement to match the tab. For example, switching to tab 0 turns
        // "Key":"Status","Value":-2 into "Key":"Status","Value":1. The match needs Gson's compact
        // form with Key before Value.
        if (searchJson != "") {
            //上面判断了不是为空，说明选了属性的筛选条件
            if (type == 0) {
                //切换为未鉴定时，更改status值
                searchJson = searchJson.replace(
                    "\"Key\":\"Status\",\"Value\":-2",
                    "\"Key\":\"Status\",\"Value\":1"
                )
            } else if (type == 1) {
                //切换为已鉴定时，更改status值
                searchJson = searchJson.replace(
                    "\"Key\":\"Status\",\"Value\":1",
                    "\"Key\":\"Status\",\"Value\":-2"
                )
            }
        } else {
            //手动输入单独的搜索内容
            val map: MutableMap<String, Any> = LinkedHashMap()
            // Cleared first, so only the fresh Status entry is merged below.
            list.clear()
            //自己手动清空，不然注释筛选值时，列表一直记录下了筛选项
            if (type == 0) {
                //切换为未鉴定时，更改status值
                map["Key"] = "Status"
                map["Value"] = 1
            } else {
                map["Key"] = "Status"
                map["Value"] = -2
            }
            // listScreen keeps every Status map added here, while distinct removes equal maps from
            // the serialized copy. Two {Status,1} maps become one, but {Status,1} and {Status,-2}
            // both stay.
            list.add(map)
            //不清空，把list添加到集合中
            listScreen.addAll(list)
            //对集合去重
            val listScreeenDiff = listScreen.distinct()

            //最终将我的筛选集合转为Json字符串
            searchJson = Gson().toJson(listScreeenDiff)
        }
        // Sends the user id, the page, the page size, the raw keyword from the text box,
        // searchJson and the sort pair of the current tab.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSearchCommodity(
                Util.getUserIdFromSharedPreferce(this).toString(),
                pageIndex,
                pageSize, editText.text.toString(),searchJson,sortOne,sortTypeOne
            ),
            object : BaseLoadListener<HomeSearchList?> {

                override fun success(data: HomeSearchList?) {
                    // The button changes are posted to the skeleton view's queue, so they run
                    // after its pending UI work.
                    allSkeleton.post {
                        allSkeleton.visibility = View.GONE

                        // A saved search, before any second search, gets the saved look and has
                        // its JSON re-parsed into listScreen.
                        if (search_id.isNotEmpty() && search_id != "缓存搜索" && !isSecondSearch) {
                            saveViewStatus(true)
                            sortTypeNewLine = "最新上架"
                        } else {
                            if (search_empty.isNotEmpty() && typeTabIndex == -1) {
                                tv_save_search.visibility = View.GONE
                            } else {
                                tv_save_search.visibility = View.VISIBLE
                                // The guide runnable is posted one second after every success that
                                // leaves the button visible.
                                Handler(Looper.getMainLooper()).postDelayed(SearchHomeActivitySearchGuideRunnable(this@SearchHomeActivity), 1000)
                            }
                        }
                    }
                    // Tab 0 rows pass through TimeUtils.integrationTimeData before display; tab 1
                    // rows are shown as received.
                    if (type == 0) {
                        loadSuccess(TimeUtils.integrationTimeData(data?.pagedMarketItemList))
                    } else {
                        loadSuccess(data?.pagedMarketItemList)

                    }
                    // A zero total hides the counter. Otherwise the total goes through formatPrice
                    // into the format string.
                    if (data!!.totalCount == 0) {
                        tvNumber.visibility = View.GONE
                    } else {
                        tvNumber.visibility = View.VISIBLE
                        tvNumber.text = String.format(
                            resources.getString(R.string.format),
                            MyInputFilter.formatPrice(data.totalCount)
                        )
                    }
                }

                override fun fail(message: String?) {
                    // Later pages report the failure to the list. The first page also swaps the
                    // skeleton for the error view after 300 ms.
                    if (pageIndex > 1) {
                        loadFail()
                    } else {
                        allSkeleton.postDelayed({ allSkeleton.visibility = View.GONE }, 300)
                        rl_error_all.postDelayed({ rl_error_all.visibility = View.VISIBLE }, 300)
                    }
                    loadFail()
                }

                override fun subDis(d: Disposable) {
                    // Every request in this class hands its Disposable to addDisposables the same
                    // way.
                    addDisposables(d)
                }
            })
    }

    override fun initEvent() {
        super.initEvent()
        // Selects the tab that matches type and sets the two check boxes to match, since
        // addTabView checks only tab 0.
        xTabLayout.getTabAt(type)?.select()
        if (type == 0) {
            xTabLayout.getTabAt(0)?.customView?.findViewById<CheckBox>(R.id.checkbox)
                ?.isChecked = true
            xTabLayout.getTabAt(1)?.customView?.findViewById<CheckBox>(R.id.checkbox)
                ?.isChecked = false
        } else {
            xTabLayout.getTabAt(type)?.customView?.findViewById<CheckBox>(R.id.checkbox)
                ?.isChecked = true
            xTabLayout.getTabAt(0)?.customView?.findViewById<CheckBox>(R.id.checkbox)
                ?.isChecked = false
        }
        // On selection, type comes from the tag set in addTabView, countdowns run only on tab 0,
        // and the list refreshes with that tab's sort and Status.
        xTabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<CheckBox>(R.id.checkbox)?.isChecked = true
                type = view?.tag as Int
                Log.e("SearchHttpManager==", "切换tab==$type")
                apt.setStartCountDown(type == 0)
                callRefreshView()
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<CheckBox>(R.id.checkbox)?.isChecked = false
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
        // Each control gets a listener object built from its view, 1000 and this activity.
        llCategory.setOnClickListener(SearchHomeActivityShowCategoryDrawerClickListener(llCategory, 1000, this))
        // Closing either drawer hides the keyboard.
        advancedDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                Util.closeSoftKey(editText, this@SearchHomeActivity)
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        tvSureCategory.setOnClickListener(SearchHomeActivitySureClickListener(tvSureCategory, 1000, this))
        imageClos.setOnClickListener(SearchHomeActivitySearchAndCloseDrawerClickListener(imageClos, 1000, this))
        imageClosse.setOnClickListener(SearchHomeActivityHideCategoryDrawerClickListener(imageClosse, 1000, this))
        ImageeClose.setOnClickListener(SearchHomeActivityCloseCategoryDrawerClickListener(ImageeClose, 1000, this))
        EtstartSearch.setOnClickListener(SearchHomeActivityStartSearchClickListener(EtstartSearch, 1000, this))
        imagePS.setOnClickListener(SearchHomeActivityShowSortToolClickListener(imagePS, 1000, this))
        imageSX.setOnClickListener(SearchHomeActivityOpenDrawerClickListener(imageSX, 1000, this))
        tvReset.setOnClickListener(SearchHomeActivityResetFilterClickListener(tvReset, 1000, this))
        imageBack.setOnClickListener(SearchHomeActivityCloseClickListener(imageBack, 1000, this))
        tv_save_search.setOnClickListener(SearchHomeActivitySaveSearchClickListener(tv_save_search, 1000, this))
    }

    // Requires a login and a non-blank keyword. The button's current text decides the action: the
    // saved label means delete, and any other text means save.
    internal fun saveSearchData() {
        if (!Util.judgeIsLogin(this)) {
            Util.activitySkipLoginActivity(this)
            return
        }
        val userKey = editText.text.toString().trim()
        if (userKey.isEmpty()) {
            ToastUtils.showShort("请填写搜索的内容")
            return
        }

        if (tv_save_search.text.toString() == this@SearchHomeActivity.getString(R.string.strings_search_save_text)) {
            //已保存搜索，点击删除 deleteSaveRecord
            deleteSaveRecord()
        } else {
            //保存搜索
            showDialogLoad()
            saveSearchData(userKey)
        }
    }

    // Builds the save request. ShowValue falls back to a fixed label when it is empty and
    // otherwise has any "null" substrings removed.
    private fun saveSearchData(searchKey: String) {
        val map = LinkedHashMap<String, Any>()
        map["FindKey"] = searchKey
        map["ShowKey"] = searchKey
        val showValuee = showValue
        if (showValuee.isNullOrEmpty()) {
            map["ShowValue"] = "全部"
        } else {
            map["ShowValue"] = showValuee.replace("null", "")
        }

        map["MemberSource"] = Util.getUserInfo(this@SearchHomeActivity).MemberSource
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this@SearchHomeActivity)
        map["ImgUrl"] = "https://images.shop.example/noimg.jpg"
        // The saved JSON becomes searchJsonCompare and the cached copy for this keyword, so the
        // next comparison shows the saved state.
        if (searchJson.isNotEmpty()) {
            //点击了属性标签上面的搜索内容，赋值给FindValue
            map["FindValue"] = searchJson
            searchJsonCompare = searchJson
            SearchConstants.searchCacheContent = searchJson
            Util.saveSearchText(
                this@SearchHomeActivity,
                searchKey, searchJson
            )
        } else {
            //手动输入单独的搜索内容
            val searchJsonData = Gson().toJson(listScreen)
            // With no searchJson, the raw listScreen is saved instead, without a Status entry.
            map["FindValue"] = searchJsonData
            searchJsonCompare = searchJsonData
            SearchConstants.searchCacheContent = searchJsonData
            Util.saveSearchText(
                this@SearchHomeActivity,
                searchKey, searchJsonData
            )
        }
        // On success, the returned bean becomes the current saved search, the button shows the
        // saved state, and setNotice with no dialog opens the spec dialog; setNotice's callback
        // also closes the loading dialog. Any other result closes the loading dialog and shows its
        // text.
        SearchHttpManager.saveSearchKey(map) {
            if (it is SearchPageBean) {
                search_id = it._id ?: ""
                searchPageBean = it
                tv_save_search.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                tv_save_search.text =
                    this@SearchHomeActivity.getString(R.string.strings_search_save_text)
                setNotice(it._id, it.isNotice, null)
                EventBus.getDefault()
                    .post("已保存刷新")
            } else {
                dismissDialogLoad()
                //保存搜索失败
                ToastUtils.showShort(it.toString())
            }
        }
    }


    // Opens the notice dialog with the two counts. The BooleanRef holds the notice flag so the
    // checked listener can read and change it after this method returns.
    private fun showSpecsDialog(
        id: String,
        isNotice: Boolean,
        count1: Int,
        count2: Int
    ) {
        val productSpecDialog =
            SearchProductSpecDialog().getInstance(id, isNotice, count1, count2)
        //弹出商品规格弹窗
        productSpecDialog.show(supportFragmentManager, "productSpecDialog")
        val changeStatus = kotlin.jvm.internal.Ref.BooleanRef()
        changeStatus.element = isNotice
        productSpecDialog.setOnCheckedListener(SearchHomeActivityShowSpecsCheckedListener(changeStatus, this, id, productSpecDialog))
        productSpecDialog.setOnSubmitListener(SearchHomeActivityShowSpecsSubmitListener(productSpecDialog))
    }

    // Sends the notice flag for a saved search, with a missing id sent as empty. When a dialog is
    // given, its counts are updated; with null, a new dialog opens carrying the same flag and the
    // returned counts.
    internal fun setNotice(
            id: String?,
            changeStatus: Boolean,
            productSpecDialog: SearchProductSpecDialog?,
    ) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        map["Id"] = id ?: ""
        map["Notice"] = changeStatus
        SearchHttpManager.saveSearchNotice(map) {
            dismissDialogLoad()
            if (it is SearchCountBean) {
                if (productSpecDialog != null) {
                    productSpecDialog.updateCount(it.searchCount,it.curentNoticeCount)
                } else {
                    showSpecsDialog(id ?: "", changeStatus, it.searchCount, it.curentNoticeCount)
                }
            } else {
                ToastUtils.showShort(it.toString())
            }
        }
    }

    /**
     * 删除保存的搜索记录
     */
    private fun deleteSaveRecord() {
        // Without a saved search bean, nothing happens.
        if (searchPageBean == null) return

        val map: MutableMap<String, Any> = LinkedHashMap()
        map["Id"] = searchPageBean!!._id.toString()
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        SearchHttpManager.deleteSearchRecord(map) {
            // Only the exact result "success" restores the save label and icon and posts the
            // refresh event; any other result is ignored.
            if (it == "success") {
                findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                EventBus.getDefault().post("已保存刷新")
            }
        }
    }

    // The keyboard is hidden whenever the screen leaves the foreground.
    override fun onPause() {
        super.onPause()
        Util.closeSoftKey(findViewById(R.id.editText), this)
    }


    // One tab per title, each using the check-box view from addTabView as its custom view.
    private fun initTabLayout() {
        for (i in titleList.indices) {
            val tab = findViewById<XTabLayout>(R.id.xTabLayout).newTab().setText(titleList[i])
            tab.customView = addTabView(i)
            findViewById<XTabLayout>(R.id.xTabLayout).addTab(tab)
        }
    }

    // The view's tag is its index, which onTabSelected reads as type, and tab 0 starts checked.
    // setCompoundDrawables draws nothing without bounds, so the icon gets its intrinsic minimum
    // size first.
    fun addTabView(index: Int): View {
        val view = LayoutInflater.from(this)
                .inflate(R.layout.tab_select_image_and_text_layout, null)
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        checkBox.text = titleList[index]
        if (index == 0) {
            checkBox.isChecked = true
        }
        val drawable = resources.getDrawable(iconList[index], null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        checkBox.setCompoundDrawables(drawable, null, null, null)
        view.tag = index
        return view
    }

    // Shows the sort sheet with the list for the current tab, marked with that tab's current sort.
    internal fun showSortSearchTool() {
        if (sortSearchTool == null) {
            sortSearchTool = SortSearchTool(this)
        }
        sortSearchTool?.show()
        val sortList = MyInputFilter.getSortList(false, type)
        sortSearchTool?.setData(sortList)
        if (type == 0) {
            sortSearchTool?.setSort(sortOne, sortTypeOne)
        } else {
            sortSearchTool?.setSort(sortTwo, sortTypeTwo)
        }
        // A pending sortTypeNewLine marks entry 1 in the sheet. On tab 0 it also adopts that entry
        // as the sort and clears the mode; a list with fewer than two entries leaves everything as
        // it was.
        if (sortTypeNewLine.isNotEmpty() && !isChooseData) {
            sortSearchTool?.setChick(1)
            runCatching {
                if (type == 0) {
                    sortOne = sortList[1].eCode ?: ""
                    sortTypeOne = sortList[1].eName ?: ""
                    isChooseData = true
                    sortTypeNewLine = ""
                }
            }
        }
        sortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            // A pick clears the pending mode, writes the current tab's slot and refreshes. A
            // "PriceCount" sort moves both strips to index 1 without changing checkItem, which the
            // entries below still read.
            override fun realClick(data: AddressBean?) {
                isChooseData = true
                sortTypeNewLine = ""
                if (type == 0) {
                    sortOne = data?.eCode ?: ""
                    sortTypeOne = data?.eName ?: ""
                } else {
                    sortTwo = data?.eCode ?: ""
                    sortTypeTwo = data?.eName ?: ""
                }
                if (data?.eCode == "PriceCount") {
                    purchaseApt.setCheckItems(1)
                    purchaseHomeApt.setCheckItems(1)
                }

                //条件筛选添加
                val map: MutableMap<String, Any> = LinkedHashMap()
                // Purchase entries by checkItem: 3 adds ByWay 1 and Bargain 0, 1 adds ByWay 2, and
                // 2 adds Bargain 1; any other value leaves map empty.
                if (checkItem == 3) {
                    map["Key"] = "ByWay"
                    map["Value"] = 1
                    addScreenEntry(map)
                    val map2: MutableMap<String, Any> = LinkedHashMap()
                    map2["Key"] = "Bargain"
                    map2["Value"] = 0
                    addScreenEntry(map2)
                } else if (checkItem == 1) {
                    map["Key"] = "ByWay"
                    map["Value"] = 2
                    addScreenEntry(map)
                } else if (checkItem == 2) {
                    map["Key"] = "Bargain"
                    map["Value"] = 1
                    addScreenEntry(map)
                }

                val map1: MutableMap<String, Any?> = LinkedHashMap()
                // The original property and third-level category from the intent are offered again
                // and added only once.
                val propertyName = intent.getStringExtra("PropertyName")
                if (propertyName != null && propertyName.isNotEmpty()) {
                    map1["Key"] = intent.getStringExtra("PropertyName")
                    map1["Value"] = intent.getStringExtra("PropertyValue")
                    addScreenEntry(map1)
                }
                //如果搜索条件过来  也要添加三级目录
                if (intent.getStringExtra("TId") != null && (intent.getStringExtra("TId")?.isNotEmpty() == true)) {
                    val map2: MutableMap<String, Any?> = LinkedHashMap()
                    map2["Key"] = "ThirdCategoryId"
                    map2["Value"] = intent.getStringExtra("TId")
                    addScreenEntry(map2)
                }
                // map is offered again after the category entries; entries already in listScreen
                // and empty maps are skipped.
                addScreenEntry(map)

                callRefreshView()
            }
        })
    }

    // Equality is by map content, so an identical Key/Value pair is skipped but the same key with
    // another value is added. With {Status,1} present, another {Status,1} is skipped and
    // {Status,-2} is added.
    private fun addScreenEntry(entry: Map<String, Any?>) {
        if (entry.isNotEmpty() && !listScreen.contains(entry)) listScreen.add(entry)
    }

    // Value list for one property in the category drawer; each row shows the names and gets its
    // own click listener.
    private fun initSearchTeamAdapter() {
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.child_recycler).layoutManager = manager
        searchApt = object : BaseRecyclerAdapter<ItemDataBean>(ArrayList<ItemDataBean?>()) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val tvName: TextView = holder?.getView(com.customer.R.id.tvTitle) as TextView
                val bean = datas[position]
                // With no Chinese name, the row shows the English name, followed by "/" when
                // another name exists. Otherwise it shows Chinese/English under the same rule. For
                // chName "A", enName "B" and otherName "C", the text is "A/B/", and "C" is passed
                // separately to setTestColor.
                if (bean.chName.length == 0) {
                    //只需要看英文名和其他名换行
                    var name:String
                    if (bean.otherName.isNullOrEmpty() ){
                        name = bean.enName
                    }else{
                        name = bean.enName + "/"
                    }
                    StringColorUtils.setTestColor(
                            tvName,
                            name,
                            bean.otherName
                    )

                } else {
                    var name: String? = ""
                    if (bean.otherName.isNullOrEmpty() ){
                        name = bean.chName + "/" + bean.enName
                    }else{
                        name = bean.chName + "/" + bean.enName + "/"

                    }
                    StringColorUtils.setTestColor(
                            tvName,
                            name,
                            bean.otherName
                    )

                }
                // Set on every bind because the listener carries this row's bean.
                holder.itemView.setOnClickListener(
                        SearchHomeActivityBindDataSingleClickListener(holder.itemView, 1000, this@SearchHomeActivity, bean)
                )
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_team_search_layout
            }
        }
        findViewById<RecyclerView>(R.id.child_recycler).adapter = searchApt
    }

    // Drawer strip: horizontal, filled from MyInputFilter's purchase list and started on
    // checkItem. A tap copies the index to both strips and runs the "Purchase" path of
    // startSearch.
    private fun initPurchaseMethodAdapter() {
        purchaseApt = PurchaseMethodAdapter()
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.purchase_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.purchase_recycler).adapter = purchaseApt
        purchaseApt.setData(MyInputFilter.getPurchaseListForNormalGoods(this).toMutableList())
        purchaseApt.checkItem = checkItem
        purchaseApt.setOnImageClick(object : PurchaseMethodAdapter.IImageClick {
            override fun imageClick(position: Int) {
                checkItem = position
                if (purchaseHomeApt != null)
                purchaseHomeApt.setCheckItems(checkItem)
                purchaseApt.setCheckItems(checkItem)
                startSearch("Purchase")
            }
        })
    }

    // Same setup for purchase_recycler_home; whichever strip is tapped, both end on the same
    // index.
    private fun initPurchaseHomeMethodAdapter() {
        purchaseHomeApt = PurchaseMethodAdapter()
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.purchase_recycler_home).layoutManager = manager
        findViewById<RecyclerView>(R.id.purchase_recycler_home).adapter = purchaseHomeApt
        purchaseHomeApt.setData(MyInputFilter.getPurchaseListForNormalGoods(this).toMutableList())
        purchaseHomeApt.checkItem = checkItem
        purchaseHomeApt.setOnImageClick(object :PurchaseMethodAdapter.IImageClick{
            override fun imageClick(position: Int) {
                checkItem = position
                if (purchaseApt != null)
                    purchaseApt.setCheckItems(checkItem)
                purchaseHomeApt.setCheckItems(checkItem)
                startSearch("Purchase")
            }
        })
    }

    // Loads the property definitions for manager.intentSelectBean.childId, while the
    // intentSelectBean argument goes only to otherCategory. On success the data is stored, names
    // are filled in, and the controls are built: create2 on the default path, create for a
    // member's choice.
    fun getCategoryValue(isDefault:Boolean,intentSelectBean: IntentSelectBean) {
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.getKeyValueByThirdCategoryId(manager.intentSelectBean.childId ?: ""),object : BaseLoadListener<List<SearchViewBean>>{
            override fun subDis(d: Disposable) {
                addDisposables(d)
            }

            override fun success(data: List<SearchViewBean>) {
                dismissDialogLoad()
                manager.data = data
                otherCategory(intentSelectBean,isDefault)
                if (data != null && data.isNotEmpty()) {
                    if (isDefault) { //默认
                        create2(data)
                    } else { //筛选属性
                        create(data)
                    }
                } else {
                    //没有适配，看是否是选择大类属性
                    if (manager.intentSelectBean.childId.isNullOrEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvCategoryName).text = ""
                        uiCreateImpl.createViewDefault(findViewById<LinearLayout>(R.id.ll_content), this@SearchHomeActivity)
                    } else {
                        create2(data)
                    }
                }
            }

            override fun fail(message: String?) {
                dismissDialogLoad()
            }

        })
    }

    // Builds the property controls for the chosen category, matching the list against dataBean
    // with topPosition. Without dataBean, or with no matches, only the title changes and
    // ll_content keeps what it had.
    fun create(data: List<SearchViewBean>?) {
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        var list: List<CategoryProperty>? = null
        if (dataBean != null) {
            list = manager.findCreateMapNameList(data, dataBean!!, topPosition)
        }
        // When the app language is zh, the title joins the three Chinese level names with "-";
        // otherwise it joins the English names.
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.titleName + "-" + manager?.intentSelectBean
                    ?.name + "-" + manager?.intentSelectBean?.childName
        } else {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.enTitleName + "-" + manager?.intentSelectBean
                    ?.enName + "-" + manager?.intentSelectBean?.enChildName
        }
        if (null == list || list.isEmpty())
            return

        //иҸңеҚ•зӮ№еҮ»дәӢд»¶еӣһи°ғ
        uiCreateImpl.setViewListener(viewClickManager)
        //жҳҜеҗҰжҳҫзӨә*ж ҮзӯҫпјҢе…ій—ӯеҗҺдјҡдёҚдјҡеҮәзҺ°*еҸ·в”Ӯ*
        uiCreateImpl.setShowRequired(false)
        //еҲӣе»әзӯӣйҖүзӣёе…іеҸҜйҖүжӢ©зҡ„е№ҝд№ү
        uiCreateImpl.createView2(
            findViewById<View>(R.id.ll_content) as ViewGroup, list, this
        )
    }

    // Same as create, but the list is matched through intentSelectBean instead of topPosition.
    fun create2(data: List<SearchViewBean>?) {
        findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        var list: List<CategoryProperty>? = null
        val intentSelectBean = manager?.intentSelectBean
        if (dataBean != null && intentSelectBean != null) {
            list = manager.findCreateMapNameList2(
                data, dataBean!!, intentSelectBean
            )
        }
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.titleName + "-" + manager?.intentSelectBean
                    ?.name + "-" + manager?.intentSelectBean?.childName
        } else {
            findViewById<TextView>(R.id.tvCategoryName).text =
                manager?.intentSelectBean?.enTitleName + "-" + manager?.intentSelectBean
                    ?.enName + "-" + manager?.intentSelectBean?.enChildName
        }
        if (null == list || list.isEmpty())
            return

        //иҸңеҚ•зӮ№еҮ»дәӢд»¶еӣһи°ғ
        uiCreateImpl.setViewListener(viewClickManager)
        //жҳҜеҗҰжҳҫзӨә*ж ҮзӯҫпјҢе…ій—ӯеҗҺдјҡдёҚдјҡеҮәзҺ°*еҸ·в”Ӯ*
        uiCreateImpl.setShowRequired(false)
        //еҲӣе»әзӯӣйҖүзӣёе…іеҸҜйҖүжӢ©зҡ„е№ҝд№ү
        uiCreateImpl.createView2(
            findViewById<View>(R.id.ll_content) as ViewGroup, list, this
        )
    }

    // Copies listScreen into the generated controls: Key becomes enName and controlName, and Value
    // becomes enValue. Every element is cast to a map, so a non-map entry throws here.
    override fun onSuccessUi() {
        val list = ArrayList<ValueDataBean>()
        for (ss in listScreen) {
            val bean = ValueDataBean()
            var hashMap: MutableMap<String, Any?> = ss as MutableMap<String, Any?>
            if (from == 2) {
                val bean1 = ValueDataBean()
                bean1.enName = hashMap["Key"].toString()
                bean1.controlName = hashMap["Key"].toString()
                bean1.enValue = hashMap["Value"].toString()
                list.add(bean1)
            } else {
                bean.enName = hashMap["Key"].toString()
                bean.controlName = hashMap["Key"].toString()
                bean.enValue = hashMap["Value"].toString()
                list.add(bean)
            }
        }

        uiCreateImpl.setValueData(
            findViewById<View>(R.id.ll_content) as ViewGroup, list
        )
    }

    // Loads the category tree into the drawer only when the first top category has second-level
    // entries. It then sets the radio labels, the left and right lists and the click handlers, and
    // clicks tab 0. Properties are then loaded for the intent ids, for the drawer ids when from is
    // 2, or through the default path.
    fun getCommodityCategories() {
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getCategories(), object : BaseLoadListener<List<CategoriseBean>> {
            override fun success(data: List<CategoriseBean>?) {
                dismissDialogLoad()
                if (data != null && data.isNotEmpty() && data[0].firstCategory.secondCategories.isNotEmpty()) {
                    dataBean = data
                    val isZh = Util.getSelectLagInfo(NiApplication.context).equals("zh")
                    if (isZh) {
                        findViewById<RadioButton>(R.id.radioAuction).text = data[0]?.firstCategory?.category?.chName ?: "卡片"
                    } else {
                        findViewById<RadioButton>(R.id.radioAuction).text = data[0]?.firstCategory?.category?.enName ?: "Trading Cards"
                    }
                    if (data.size > 1) {
                        findViewById<RadioButton>(R.id.radioCollin).visibility = View.VISIBLE
                        if (isZh) {
                            findViewById<RadioButton>(R.id.radioCollin).text = data[1]?.firstCategory?.category?.chName ?: "周边商品"
                        } else {
                            findViewById<RadioButton>(R.id.radioCollin).text = data[1]?.firstCategory?.category?.enName ?: "Collectibles"
                        }
                    }

                    // The left list shows the chosen top category's second levels; the right list
                    // starts with the third levels of its first entry.
                    if (topPosition == 0) {
                        leftList.clear()
                        leftList.addAll(data[0].firstCategory.secondCategories)
                        rightList.clear()
                        rightList.addAll(data[0].firstCategory.secondCategories[0].thirdCategories)
                    } else {
                        if (data.size > 1) {
                            leftList.clear()
                            leftList.addAll(data[1].firstCategory.secondCategories)
                            rightList.clear()
                            rightList.addAll(data[1].firstCategory.secondCategories[0].thirdCategories)
                        }
                    }

                    // Switches to the second top category. The drawer ids come from the remembered
                    // positions, and an index error inside runCatching keeps the earlier ids. Both
                    // positions are then looked up again by id, so a stale position is replaced
                    // whenever its id is found in the list.
                    findViewById<RadioButton>(R.id.radioCollin).setOnClickListener {
                        topPosition = 1
                        findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_2059A1))
                        findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_333333))
                        findViewById<RadioButton>(R.id.radioCollin).isChecked = true
                        findViewById<RadioButton>(R.id.radioAuction).isChecked = false
                        if (data != null && data.isNotEmpty() && data[1].firstCategory.secondCategories.isNotEmpty()) {
                            kotlin.runCatching {
                                firstCategoryId = data[1].firstCategory.category._id
                                secondCategoryId = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category._id
                                thirdCategoryId = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category._id
                            }

                            leftList.clear()
                            leftList.addAll(data[1]?.firstCategory?.secondCategories?: emptyList())
                            for ((i, z) in leftList.withIndex()) { //锁定选中位置
                                if (z.category._id.equals(secondCategoryId)) {
                                    leftCheckPositionTwo = i
                                }
                            }
                            rightList.clear()
                            rightList.addAll(data[1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories)
                            for ((i, k) in rightList.withIndex()) {
                                if (k.category._id.equals(thirdCategoryId)) {
                                    rightCheckPositionTwo = i
                                }
                            }
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }
                    }

                    // Switches to the first top category. The second and third ids are taken from
                    // the remembered positions only when isTransferThirdCategoryId is set;
                    // otherwise the ids already known select the rows.
                    findViewById<RadioButton>(R.id.radioAuction).setOnClickListener {
                        topPosition = 0
                        findViewById<RadioButton>(R.id.radioAuction).isChecked = true
                        findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_2059A1))
                        findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_333333))
                        findViewById<RadioButton>(R.id.radioCollin).isChecked = false
                        if (data != null && data.isNotEmpty() && data[0].firstCategory.secondCategories.isNotEmpty()) {
                            firstCategoryId = data[0].firstCategory.category._id
                            runCatching {
                                if (isTransferThirdCategoryId) { //判断是否是从属分类的3级 默认为父类的1 2 3集A
                                    firstCategoryId = data[0].firstCategory.category._id
                                    secondCategoryId = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category._id
                                    thirdCategoryId = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category._id
                                }
                            }

                            leftList.clear()
                            leftList.addAll(data[0]?.firstCategory?.secondCategories?: emptyList())
                            for ((i, z) in leftList.withIndex()) {
                                if (z.category._id.equals(secondCategoryId)) {
                                    leftCheckPositionOne = i
                                }
                            }
                            rightList.clear()
                            rightList.addAll(data[0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories)
                            for ((i, k) in rightList.withIndex()) {
                                if (k.category._id.equals(thirdCategoryId)) {
                                    rightCheckPositionOne = i
                                }
                            }
                            LogUtils.e("dsfasdf leftCheckPositionTwo",leftCheckPositionTwo)
                            LogUtils.e("dsfasdf leftCheckPositionOne",leftCheckPositionOne)
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }
                    }
                    // Clicked here so the first top category and its rows show at load.
                    findViewById<RadioButton>(R.id.radioAuction).performClick() //默认是点击的A集
                    // Intent ids take priority: they fill the bean and the drawer ids, and then
                    // properties are loaded.
                    val id = intent.getStringExtra("FId")
                    if (id != null && id.isNotEmpty()) {
                        val intentSelectBean = manager.intentSelectBean
                        intentSelectBean.id = intent.getStringExtra("SId")
                        intentSelectBean.childId = intent.getStringExtra("TId")
                        intentSelectBean.titleId = intent.getStringExtra("FId")
                        firstCategoryId = intentSelectBean.titleId?:""
                        secondCategoryId = intentSelectBean.id?:""
                        thirdCategoryId = intentSelectBean.childId?:""
                        getCategoryValue(false, intentSelectBean)
                    } else if (from == 2) {
                        val intentSelectBean = manager.intentSelectBean
                        intentSelectBean.childId = thirdCategoryId
                        intentSelectBean.id = secondCategoryId
                        intentSelectBean.titleId = firstCategoryId
                        getCategoryValue(false, intentSelectBean)
                    } else {
                        // Otherwise the load-time confirm chooses between the default controls and
                        // a property load.
                        sure(true)
                    }
                }
            }

            override fun fail(message: String?) {
                dismissDialogLoad()
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    // Highlights the row that matches the position field of the current top category, and shows
    // only the Chinese name.
    fun initLeftAdapter() {
        val managerLeft = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_left).setLayoutManager(managerLeft)
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
                val bean: SecondCategory = datas[position]
                val tvTitle: TextView = holder?.getView(com.customer.R.id.tvTitle) as TextView
                if (topPosition == 0) {
                    if (leftCheckPositionOne == position) {
                        tvTitle.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                } else {
                    if (leftCheckPositionTwo == position) {
                        tvTitle.background = resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                }
                tvTitle.text = bean.category.chName
                val itemView = holder?.itemView
                if (itemView != null) {
                    // A fresh listener is set on every bind because it carries this row's position
                    // and bean. The 1000 argument is passed through to the listener
                    // together with them.
                    itemView.setOnClickListener(SearchHomeActivityLeftCategoryClickListener(itemView, 1000, this@SearchHomeActivity, position, bean))
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_left_layout
            }
        }
        findViewById<RecyclerView>(R.id.recycler_left).setAdapter(leftApt)
    }

    // Built from this activity and the shared rightList, so clearing and refilling rightList and
    // then calling notifyDataSetChanged refreshes it.
    private fun initRightAdapter() {
        val managerRight = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_right).setLayoutManager(managerRight)
        rightApt = SearchHomeActivityRightCategoryAdapter(this, rightList)
        findViewById<RecyclerView>(R.id.recycler_right).setAdapter(rightApt)
    }

    // A property control asks for its values: the category drawer opens on the value panel with
    // the given title, and getData fills the list for property id s.
    override fun viewClick(s: String?, title: String?) {
        findViewById<LinearLayout>(R.id.llClassCapacity).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llChoiceCategory).visibility = View.GONE
        (findViewById<View>(R.id.advancedDrawerLayout) as AdvancedDrawerLayout).openDrawer(findViewById<LinearLayout>(R.id.llCategoryDrawerView))
        findViewById<TextView>(R.id.tvChildTitle).text = title
        getData(s)
    }

    // Finds properties in manager.data with this id and shows their key values as unchecked
    // ItemDataBean rows. If several match, the last one shown wins, and with no data nothing
    // changes.
    private fun getData(s: String?) {
        val data = manager.data
        if (data != null) {
            for (bean in data) {
                if (bean.property._id == s) {
                    val list1: MutableList<ItemDataBean> = ArrayList()
                    for (it2 in bean.propertyKeyValues) {
                        var itemDataBean: ItemDataBean = ItemDataBean(it2.chName,it2.createDate,it2.createUser,it2.enName,it2.isEnable,
                            it2.lastUpdateDate,it2.lastUpdateUser,it2.otherName,it2.propertyId,it2._id,false,"")
                        list1.add(itemDataBean)
                    }
                    searchApt.refreshAll(list1)
                }
            }
        }
    }

    // First syncs checkItem and the home strip from the drawer strip. The "startSearch" path
    // rebuilds listScreen from the drawer. Any other value, such as "Purchase", re-reads
    // searchJson and replaces only the purchase entries. Both paths end in a refresh.
    fun startSearch(fromWhere: String) {
        Util.closeSoftKey(this@SearchHomeActivity)
        checkItem = purchaseApt.checkItem
        purchaseHomeApt?.let {
            it.setCheckItems(checkItem)
            it.notifyDataSetChanged()
        }
        if (fromWhere == "startSearch") {
            findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(findViewById<LinearLayout>(R.id.llDrawerView))
            // Starts over: the drawer's categories, the purchase method and the control values
            // build a new list.
            listScreen.clear()
            searchJson=""
            if (!manager.intentSelectBean.titleId.isNullOrEmpty()){
                val map = mutableMapOf<String, Any>()
                map += Pair("Key", "FirstCategoryId")
                map += Pair("Value",manager.intentSelectBean.titleId!!)
                listScreen.add(map)
            }
            if (!manager.intentSelectBean.id.isNullOrEmpty()){
                val map = mutableMapOf<String, Any>()
                map += Pair("Key", "SecondCategoryId")
                map += Pair("Value",manager.intentSelectBean.id!!)
                listScreen.add(map)
            }
            if (!manager.intentSelectBean.childId.isNullOrEmpty()){
                val map = mutableMapOf<String, Any>()
                map += Pair("Key", "ThirdCategoryId")
                map += Pair("Value",manager.intentSelectBean.childId!!)
                listScreen.add(map)
            }
            val map = mutableMapOf<String, Any>()
            when (checkItem) {
                1 -> {
                    map += Pair("Key", "ByWay")
                    map += Pair("Value", 2)
                    listScreen.add(map)
                }
                2 -> {
                    map += Pair("Key", "Bargain") //可议价
                    map += Pair("Value", 1)
                    listScreen.add(map)
                }
                3 -> {
                    map += Pair("Key", "ByWay")
                    map += Pair("Value", 1)
                    listScreen.add(map)
                    val map1 = mutableMapOf<String, Any>()
                    map1 += Pair("Key", "Bargain") //不可议价
                    map1 += Pair("Value", 0)
                    listScreen.add(map1)
                }
            }
            // Each control value becomes entries below. "Yes" values, and any value of the Sports,
            // Version, Manufacturer and Year controls, are added as they are.
            val valueList: ArrayList<ValueDataBean>? =
                uiCreateImpl.getValue(findViewById<LinearLayout>(R.id.ll_content), SearchHomeActivityStartSearchNullListener())
            if (valueList!=null){
                for (value in valueList!!) {
                    if (value.enValue=="Yes")
                    {
                        val map = mutableMapOf<String, Any?>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Sports")){
                        val map = mutableMapOf<String, Any?>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Version")){
                        val map = mutableMapOf<String, Any?>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Manufacturer")){
                        val map = mutableMapOf<String, Any?>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Year")){
                        val map = mutableMapOf<String, Any?>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    // Prices: "minPrice" and "maxPrice" are both 8 characters long, so
                    // substring(8) keeps only the number, and "minPrice100" gives MinPrice "100".
                    // A value "10&50" gives MinPrice "10" and MaxPrice "50".
                    if ("${value.enValue}".isNotEmpty())
                    {
                        if ("${value.enValue}".startsWith("minPrice")) {
                            val minPrice = "${value.enValue}".substring(8, "${value.enValue}".length)
                            val map = mutableMapOf<String, Any>()
                            map += Pair("Key", "MinPrice")
                            map += Pair("Value", minPrice)
                            listScreen.add(map)
                        } else if ("${value.enValue}".startsWith("maxPrice")) {
                            val maxPrice = "${value.enValue}".substring(8, "${value.enValue}".length)
                            val map = mutableMapOf<String, Any>()
                            map += Pair("Key", "MaxPrice")
                            map += Pair("Value", maxPrice)
                            listScreen.add(map)
                        }else if ("${value.enValue}".contains("&"))
                        {
                            // 格式为 最低价&最高价
                            val parts = "${value.enValue}".split("&")
                            val minPrice = parts[0]
                            val maxPrice = parts[1]

                            val map1 = mutableMapOf<String, Any>()
                            map1 += Pair("Key", "MinPrice")
                            map1 += Pair("Value", minPrice)
                            listScreen.add(map1)

                            val map2 = mutableMapOf<String, Any>()
                            map2 += Pair("Key", "MaxPrice")
                            map2 += Pair("Value", maxPrice)
                            listScreen.add(map2)
                        }
                    }
                }
            }
            else {
                // Without a control list, the intent property is added, even when it is empty.
                val map = mutableMapOf<String, Any>()
                map += Pair("Key", PropertyName)
                map += Pair("Value", PropertyValue)
                listScreen.add(map)
            }
            // listScreenCompare adds the tab's Status entry (1 for tab 0, -2 for tab 1) and
            // becomes searchJson, while listScreen stays without it.
            listScreenCompare.clear()
            listScreenCompare.addAll(listScreen)
            when(type)
            {
                0 ->{
                    val map3 = mutableMapOf<String, Any>()
                    map3 += Pair("Key", "Status")
                    map3 += Pair("Value", 1)  //在售
                    listScreenCompare.add(map3)
                }
                1 ->{
                    val map3 = mutableMapOf<String, Any>()
                    map3 += Pair("Key", "Status")
                    map3 += Pair("Value", -2)  //已下架的
                    listScreenCompare.add(map3)
                }

            }
            searchJson = Gson().toJson(listScreenCompare)
            setFilterCount(searchJson)
            compareViewStatus(searchJson)
            // Which summary builder runs depends on whether any controls were read.
            if (valueList==null)
                showValue=Utils.appendShowValueNoSelect(manager.intentSelectBean, listScreen)
            else
                showValue=Utils.appendShowValue(manager.intentSelectBean, listScreen,valueList)

        } else {
            // Re-reads the current filters; without a searchJson, only the refresh below happens.
            if (searchJson != "") {
                listScreen.clear()
                val json2Map = Utils.jsonToMap(searchJson)
                json2Map.entries.forEach {
                    val map = mutableMapOf<String, Any?>()
                    map += Pair("Key", it.key)
                    map += Pair("Value", it.value)
                    // Category keys also update the search ids and the bean, so the controls
                    // reload for those ids.
                    if (it.key.contains("FirstCategoryId"))
                    {
                        FirstCategoryId= it.value.toString()
                        manager.intentSelectBean.titleId = FirstCategoryId
                    }
                    if (it.key.contains("SecondCategoryId"))
                    {
                        SecondCategoryId= it.value.toString()
                        manager.intentSelectBean.id = SecondCategoryId
                    }
                    if (it.key.contains("ThirdCategoryId"))
                    {
                        ThirdCategoryId= it.value.toString()
                        manager.intentSelectBean.childId = ThirdCategoryId
                    }
                    // Old purchase entries are dropped and replaced from checkItem, so the tapped
                    // strip decides the purchase filter.
                    if (!(it.key.contains("Bargain")||it.key.contains("ByWay")))
                        listScreen.add(map)
                }
                val map = mutableMapOf<String, Any>()
                when (checkItem) {
                    1 -> {
                        map += Pair("Key", "ByWay")
                        map += Pair("Value", 2)
                        listScreen.add(map)
                    }
                    2 -> {
                        map += Pair("Key", "Bargain") //可议价
                        map += Pair("Value", 1)
                        listScreen.add(map)
                    }
                    3 -> {
                        map += Pair("Key", "ByWay")
                        map += Pair("Value", 1)
                        listScreen.add(map)
                        val map1 = mutableMapOf<String, Any>()
                        map1 += Pair("Key", "Bargain") //不可议价
                        map1 += Pair("Value", 0)
                        listScreen.add(map1)
                    }
                }
                listScreenCompare.clear()
                listScreenCompare.addAll(listScreen)
                searchJson = Gson().toJson(listScreenCompare)
                setFilterCount(searchJson)
                compareViewStatus(searchJson)

                // With no third-level id, only the summary is rebuilt. Otherwise the controls are
                // loaded for that id and read back to rebuild the summary when the request
                // returns.
                if ("${manager.intentSelectBean.childId}".isEmpty()) {
                    showValue =
                        Utils.appendShowValueNoSelect(manager.intentSelectBean, listScreen)
                    LogUtils.e("最终AAAshowValue" + showValue)
                }
                else {
                    BaseLoadMode.get().loadData(RetrofitFac.getIData().getKeyValueByThirdCategoryId(
                            manager.intentSelectBean.childId ?: ""), object : BaseLoadListener<MutableList<SearchViewBean>> {
                        override fun success(data: MutableList<SearchViewBean>?) {
                            dismissDialogLoad()
                            manager.data = data
                            otherCategory(manager.intentSelectBean, isDefault = false)
                            if (data != null && data.size > 0) {
                                create2(data)
                            } else {
                                findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvCategoryName).text = ""
                                //数据为空时创建默认控件
                                uiCreateImpl.createViewDefault(findViewById<LinearLayout>(R.id.ll_content), this@SearchHomeActivity)
                            }
                            val valueList: ArrayList<ValueDataBean>? =
                                uiCreateImpl.getValue(findViewById<LinearLayout>(R.id.ll_content), SearchHomeActivityStartSearchSuccessNullListener())

                            if (valueList==null)
                                showValue=Utils.appendShowValueNoSelect(manager.intentSelectBean, listScreen)
                            else
                                showValue= Utils.appendShowValue(manager.intentSelectBean, listScreen,valueList)
                            LogUtils.e("最终BBBBshowValue"+showValue)
                        }

                        override fun subDis(d: Disposable?) {
                            addDisposables(d)
                        }

                        override fun fail(message: String?) {
                            dismissDialogLoad()
                        }

                    })
                }
            }
        }
        // Runs on both paths. On the second path the control request can return after this
        // refresh, and only showValue depends on that request.
        callRefreshView()
    }

    // 根据当前筛选条件与已保存的搜索比较, 切换"保存搜索"按钮的文字和图标
    private fun compareViewStatus(searchJson: String?) {
        // Marks that a search beyond the first has run.
        isSecondSearch = true
        // Without search_empty, an empty JSON shows the save state, a JSON equal to
        // searchJsonCompare shows saved, and anything else shows save. When there is no saved
        // copy, the cached JSON for the keyword decides instead.
        if (search_empty.isEmpty()) {
            if (searchJson.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .text = getString(R.string.strings_save_search_text)
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop), null, null, null)
            } else if (Utils.areJsonStringsEqual(searchJson, searchJsonCompare)) {
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .text = getString(R.string.strings_search_save_text)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .text = getString(R.string.strings_save_search_text)
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop), null, null, null)
            }
            if (searchJsonCompare.isEmpty()) {
                val cacheSearchJson = Util.getSearchCacheText(this, searchTitle)
                if (cacheSearchJson.toString().isNotEmpty()) {
                    if (Utils.areJsonStringsEqual(cacheSearchJson, searchJson ?: "")) {
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .text = getString(R.string.strings_search_save_text)
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .text = getString(R.string.strings_save_search_text)
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop), null, null, null)
                    }
                }
            }
        } else {
            // With search_empty, the cached copy is compared after putting the original Key/Value
            // extra in front and removing duplicates; with no Key extra, the button stays as it
            // was. Without a cache, the comparison uses searchJsonCompare.
            Log.e("SearchHttpManager==", "金刚区二次筛选匹配==" + Util.getSearchCacheText(this, searchTitle))
            val cacheSearchJson = Util.getSearchCacheText(this, searchTitle)
            if (cacheSearchJson.toString().isNotEmpty()) {
                val json2Map = Utils.jsonToMap(cacheSearchJson.toString())
                val list = mutableListOf<Any>()
                if (!intent.getStringExtra("Key").isNullOrEmpty()) {
                    val map1 = mutableMapOf<String, Any?>()
                    map1 += Pair("Key", intent.getStringExtra("Key"))
                    map1 += Pair("Value", intent.getStringExtra("Value"))
                    list.add(map1)
                    json2Map.entries.forEach {
                        val map2 = mutableMapOf<String, Any?>()
                        map2 += Pair("Key", it.key)
                        map2 += Pair("Value", it.value)
                        list.add(map2)
                    }
                    val distinctList = list.distinct()
                    val distinctJson = Gson().toJson(distinctList)
                    if (Utils.areJsonStringsEqual(distinctJson, searchJson ?: "")) {
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .text = getString(R.string.strings_search_save_text)
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .text = getString(R.string.strings_save_search_text)
                        findViewById<AppCompatTextView>(R.id.tv_save_search)
                            .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop), null, null, null)
                    }
                }
            } else if (Utils.areJsonStringsEqual(searchJson ?: "", searchJsonCompare)) {
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .text = getString(R.string.strings_search_save_text)
            } else {
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .text = getString(R.string.strings_save_search_text)
                findViewById<AppCompatTextView>(R.id.tv_save_search)
                    .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop), null, null, null)
            }
        }
    }

    // Rebuilds listScreen from searchJson from scratch, because compareSearchJsonData only
    // appends.
    private fun splitFilerCondition() {
        listScreen.clear()
        searchJson?.let {
            compareSearchJsonData(it)
            setFilterCount("")
        }
    }

    // createPresent returns null.
    fun createPresent(): IPresent? {
        return null
    }

    // onTop hides the given view, onConearbtn does nothing, and onAbnormalView returns null.
    fun onTop(view: View, p: Int) {
        view.visibility = View.GONE
    }

    fun onConearbtn(view: View, p: Int) {
    }

    fun onAbnormalView(): View? {
        return null
    }

    /**
     * 解析搜索条件，填充筛选列表并同步购买方式和分类Id
     */
    private fun compareSearchJsonData(searchJson: String) {
        val stringObjectMap = Utils.jsonToMap(searchJson)
        for (i in stringObjectMap) {
            if (i.value.toString().contains("[") || i.value.toString()
                    .contains("]")
            ) {//为数组的时候 Value为["安德玛"]的形式，
                //1.先把此条去掉
                //2.再转换Value的数值
                val newList = ArrayList<Any>()
                val jsonArray = JSONArray(
                    i.value.toString()
                )
                for (index in 0 until jsonArray.length()) {
                    val newMap = mutableMapOf<String, Any?>()
                    if (jsonArray[index].toString() != "null") {//跳过空值
                        newMap["Key"] = i.key
                        newMap["Value"] = jsonArray[index]
                        listScreen.add(newMap)
                    }
                }
            } else {
                val map = mutableMapOf<String, Any?>()
                map["Key"] = i.key
                map["Value"] = i.value
                listScreen.add(map)
                if (i.key == "ByWay") {//更新购买方式
                    when (i.value.toString()) {
                        "1" -> {
                            purchaseApt.setCheckItems(3)
                            purchaseHomeApt.setCheckItems(3)
                        }

                        "2" -> {
                            purchaseApt.setCheckItems(1)
                            purchaseHomeApt.setCheckItems(1)
                        }

                        else -> {}
                    }
                }
                if (i.key == "Bargain") {
                    if (i.value.toString() == "1") {
                        purchaseApt.setCheckItems(2)
                        purchaseHomeApt.setCheckItems(2)
                    }
                }
                if (!i.key.isNullOrEmpty() && i.key.contains("FirstCategoryId")) {
                    FirstCategoryId = i.value.toString()
                }

                if (!i.key.isNullOrEmpty() && i.key.contains("SecondCategoryId")) {
                    SecondCategoryId = i.value.toString()
                }

                if (!i.key.isNullOrEmpty() && i.key.contains("ThirdCategoryId")) {
                    ThirdCategoryId = i.value.toString()
                }
            }
        }
        // The category id fields keep values from earlier calls when the JSON lacks them.
        if (ThirdCategoryId.isNotEmpty()) {//有第三级分类Id时为false
            isTransferThirdCategoryId = false
        } else {
            isTransferThirdCategoryId = true
        }
    }

    // The filter icon shows as active once Utils.searchFilterCount reports at least one filter for
    // the given JSON and listScreen.
    fun setFilterCount(searchJson: String) {
        val count = Utils.searchFilterCount(
            searchJson,
            listScreen
        )
        if (count < 1) {
            imageSX.setImageResource(R.mipmap.ic_tiaojian)
        } else {
            imageSX.setImageResource(R.mipmap.ic_select_tiao)
        }
    }

    override fun delete(position: Int) {//收藏
        setIsAttention(getItemData(position))
    }

    // Only a logged-in member sends the request; a success result is not used, and a failure only
    // closes the loading dialog.
    private fun setIsAttention(data: PagedMarketItem?) {
        if (Util.judgeIsLogin(this)) {
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.setAttention(
                    Util.getUserIdFromSharedPreferce(this).toString() + "",
                    data?.iD.toString()
                ),
                object : BaseLoadListener<Any?> {
                    override fun success(data: Any?) {}
                    override fun fail(message: String?) {
                        dismissDialogLoad()
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                })
        }
    }

    // Back closes the category drawer first, then the filter drawer, and leaves the screen with
    // the exit transition only when both are closed.
    override fun onBackPressed() {//返回键监听
        if (advancedDrawerLayout.isDrawerOpen(llCategoryDrawerView)) {
            advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
        } else if (advancedDrawerLayout.isDrawerOpen(llDrawerView)) {
            advancedDrawerLayout.closeDrawer(llDrawerView)
        } else {
            super.onBackPressed()
            Util.ActivityExit(this)
        }
    }

    /**
     * 确定
     */
    fun sure(isDefault: Boolean = false) {
        val intentSelectBean = manager.intentSelectBean
        // A confirm in the drawer (not the default at load) makes the drawer's pick the search's ids.
        if (!isDefault) { FirstCategoryId = firstCategoryId; SecondCategoryId = secondCategoryId; ThirdCategoryId = thirdCategoryId }
        // The bean takes the search ids in both cases.
        manager.intentSelectBean.id = SecondCategoryId
        manager.intentSelectBean.childId = ThirdCategoryId
        manager.intentSelectBean.titleId = FirstCategoryId
        if (dataBean == null || dataBean!!.size < 0) {
            ToastUtils.showShort("请选择类目")
            return
        }
        // At load, the cached search or an unknown third id gets the default controls, while a
        // known third id loads its properties.
        if (isDefault) {
            if (search_id == "缓存搜索") {
                uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
            } else {
                if (!isTransferThirdCategoryId) {//判断传递的第3级别ID是否为空，非空的话则处理分级类别的显示
                    intentSelectBean.childId = ThirdCategoryId
                    intentSelectBean.id = SecondCategoryId
                    intentSelectBean.titleId = FirstCategoryId
                    getCategoryValue(true, intentSelectBean)
                } else {
                    uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
                }
            }
        } else {
            // A confirm with a third id loads its properties. Without one, otherCategory fills the
            // names and the default controls first, and the load still runs.
            if (ThirdCategoryId.isNotEmpty()) {
                intentSelectBean.childId = ThirdCategoryId
            } else {
                otherCategory(intentSelectBean, false) //选中其他类别后的操作
            }
            getCategoryValue(false, intentSelectBean)
        }
        // The drawer closes as soon as the load starts, not when it returns.
        advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
    }

    /**
     * 按已选的分类Id填充各级分类信息
     */
    private fun otherCategory(intentSelectBean: IntentSelectBean, isDefault: Boolean) {
        try {
            dataBean?.let {
                for (j in it) {
                    if (FirstCategoryId == j.firstCategory.category._id) {
                        intentSelectBean.titleId = j.firstCategory.category._id
                        intentSelectBean.titleName = j.firstCategory.category.chName
                        intentSelectBean.enTitleName = j.firstCategory.category.enName
                    }
                    if (j.firstCategory.secondCategories != null && j.firstCategory.secondCategories!!.isNotEmpty()) {
                        for (f in j.firstCategory.secondCategories!!) {
                            if (SecondCategoryId == f.category._id) {
                                intentSelectBean.id = f.category._id
                                intentSelectBean.name = f.category.chName
                                intentSelectBean.enName = f.category.enName
                            }
                            if (f.thirdCategories != null && f.thirdCategories!!.isNotEmpty()) {
                                for (h in f.thirdCategories!!) {
                                    if (ThirdCategoryId == h.category._id) {
                                        intentSelectBean.childId = h.category._id
                                        intentSelectBean.childName = h.category.chName
                                        intentSelectBean.enChildName = h.category.enName
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!isDefault) {
                uiCreateImpl.createViewDefault(ll_content, this)//创建默认视图
            }
        } catch (ex: Throwable) {
        }
    }


    /**
     * 搜索的引导页
     */
    fun searchGuidePage() {
        val saveSearch = findViewById<View>(R.id.tv_save_search)
        HighLightUtils.setSearchGuideTips(this, R.id.tv_save_search, 25f.dp, 25f.dp, 6f, 15f, 15f,
            saveSearch, this.window, 1, { isOpen ->
                Util.setSearchGuide(this, true)
                if (isOpen) {
                    saveSearchData()
                }
            }, {
                Util.setSearchGuide(this, true)
            })
    }

    // Without a focused view there is no window token to pass, so nothing is done.
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    // Shows the skeleton and starts five rows of five GIF placeholders each; loadData hides
    // allSkeleton again.
    private fun showSkeleton() {
        allSkeleton.visibility = View.VISIBLE
        val imageViewRe = findViewById<ImageView>(R.id.ivOne)
        val imageViewRe2 = findViewById<ImageView>(R.id.ivOneBig)
        val imageViewRe3 = findViewById<ImageView>(R.id.ivTwo)
        val imageViewRe4 = findViewById<ImageView>(R.id.ivThree)
        val imageViewRe5 = findViewById<ImageView>(R.id.ivFour)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe2)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe4)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe3)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe5)

        val imageViewRe6 = findViewById<ImageView>(R.id.ivOne1)
        val imageViewRe7 = findViewById<ImageView>(R.id.ivOneBig1)
        val imageViewRe8 = findViewById<ImageView>(R.id.ivTwo1)
        val imageViewRe9 = findViewById<ImageView>(R.id.ivThree1)
        val imageViewRe10 = findViewById<ImageView>(R.id.ivFour1)

        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe6)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe7)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe9)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe8)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe10)
        val imageViewRe11 = findViewById<ImageView>(R.id.ivOne2)
        val imageViewRe12 = findViewById<ImageView>(R.id.ivOneBig2)
        val imageViewRe13 = findViewById<ImageView>(R.id.ivTwo2)
        val imageViewRe14 = findViewById<ImageView>(R.id.ivThree2)
        val imageViewRe15 = findViewById<ImageView>(R.id.ivFour2)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe11)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe12)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe14)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe13)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe15)

        val imageViewRe16 = findViewById<ImageView>(R.id.ivOne4)
        val imageViewRe17 = findViewById<ImageView>(R.id.ivOneBig4)
        val imageViewRe18 = findViewById<ImageView>(R.id.ivTwo4)
        val imageViewRe19 = findViewById<ImageView>(R.id.ivThree4)
        val imageViewRe20 = findViewById<ImageView>(R.id.ivFour4)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe16)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe17)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe19)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe18)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe20)

        val imageViewRe21 = findViewById<ImageView>(R.id.ivOne5)
        val imageViewRe22 = findViewById<ImageView>(R.id.ivOneBig5)
        val imageViewRe23 = findViewById<ImageView>(R.id.ivTwo5)
        val imageViewRe24 = findViewById<ImageView>(R.id.ivThree5)
        val imageViewRe25 = findViewById<ImageView>(R.id.ivFour5)
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(imageViewRe21)
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(imageViewRe22)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe23)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe24)
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(imageViewRe25)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_home2
    }

    // The property manager already produces a JVM getter named getManager, so this function gets
    // another JVM name to avoid the clash; Kotlin callers still write getManager().
    @JvmName("managerValue") fun getManager() = manager
    // The drawer's ids (its tabs' defaults and the member's picks), apart from the search's own
    // FirstCategoryId/...; until the drawer sets one it reads the search's.
    @get:JvmName("firstCategoryIdAlias") @set:JvmName("setFirstCategoryIdAlias") var firstCategoryId = ""; get() = field.ifEmpty { FirstCategoryId }
    // On the JVM, secondCategoryId and SecondCategoryId would both get getSecondCategoryId and
    // setSecondCategoryId, and the same holds for the first and third pairs, so these accessors
    // are renamed. Assigning an empty string makes the getter fall back to the search id again.
    @get:JvmName("secondCategoryIdAlias") @set:JvmName("setSecondCategoryIdAlias") var secondCategoryId = ""; get() = field.ifEmpty { SecondCategoryId }
    @get:JvmName("thirdCategoryIdAlias") @set:JvmName("setThirdCategoryIdAlias") var thirdCategoryId = ""; get() = field.ifEmpty { ThirdCategoryId }
}
