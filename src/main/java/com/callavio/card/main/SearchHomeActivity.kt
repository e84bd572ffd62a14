/*
 * Runs a marketplace search screen with two tabs (on sale and sold), a filter drawer and a
 * category drawer. Filters live in listScreen as maps with "Key" and "Value" entries, and
 * initIntent seeds them from intent extras or an advertisement JSON. startSearch rebuilds them
 * from the dynamic filter views and the purchase-method row, and loadData puts a Status entry in
 * front and sends the whole list as JSON with the paged search request. Picking a category runs
 * getCommodityCategories, then sure, then getCategoryValue, then create, which builds the filter
 * views from the properties returned for the chosen third category. A property tap reaches
 * viewClick, which fills the value list in the category drawer.
 */
package com.callavio.card.main

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchViewBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.PurchaseMethodAdapter
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.ui.create.view.SearchClickManager
import com.callavio.card.kt.ui.create.view.UICreateImpl
import com.callavio.card.kt.ui.manager.SearchManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.StringColorUtils
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.singleClick
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.base.NiApplication
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search_home.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Pages PagedMarketItem results through BaseRecActivity and answers clicks from the dynamic filter
 * views (SearchViewClick), the parse tool and the follow button of SearchHomeAdapter.
 */
class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener, SearchViewClick,
    SearchHomeAdapter.OnAttentionItem {

    override fun getLayoutId()= R.layout.activity_search_home
    /**
     * Tab titles; index i pairs with iconList[i], and the index becomes the tab's view tag and so
     * the value of type.
     */
    val titleList = ArrayList<String>()     // 标题集合
    val iconList = ArrayList<Int>()         // 未被选中的图标集合
    lateinit var purchaseApt: PurchaseMethodAdapter

    override fun getLayoutManager()=LinearLayoutManager(this)
    override fun getRecViewAdapter()=apt
    /**
     * Writes the chosen category path and the current listScreen values back into the dynamic
     * filter views once they exist.
     */
    override fun onSuccessUi() {
        //数据请求成功后赋值UI
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            tvCategoryName.text = "${manager.intentSelectBean?.titleName}-${manager.intentSelectBean?.name}-${manager.intentSelectBean?.childName}"
        }else{
            tvCategoryName.text = "${manager.intentSelectBean?.enTitleName}-${manager.intentSelectBean?.enName}-${manager.intentSelectBean?.enChildName}"
        }
        val lsit=ArrayList<ValueDataBean>()
        // Each filter map becomes one ValueDataBean: "Key" gives enName and controlName, and
        // "Value" as text gives enValue; both branches fill the same fields.
        listScreen.forEach {
            var bean=ValueDataBean()
            // The cast is unchecked, so every listScreen entry must be a map keyed by "Key" and
            // "Value", as all the code that adds entries builds them.
            it as MutableMap<String, Any>
            if (from==2){
                 bean= ValueDataBean()
                bean.enValue=it["Value"].toString()
                bean.enName=it["Key"].toString()
                bean.controlName=it["Key"].toString()
                lsit.add(bean)
            }else{
                bean.enValue=it["Value"].toString()
                bean.enName=it["Key"].toString()
                bean.controlName=it["Key"].toString()
                lsit.add(bean)
                //设置值
            }

        }
        uiCreateImpl.setValueData(ll_content, lsit)
    }


    fun onFailUi() {

    }

    /**
     * Opens the detail page for the tapped item, building the detail URL from the item ID, and
     * waits for a result under request code 3.
     */
    override fun clickRecItem(position: Int) {
        getItemData(position).let {
            val frs = Intent(this, CardDetailActivity::class.java)
            frs.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this,HttpUrl.CARD_DETAIL_INFO_HTTP + it?.ID))
            frs.putExtra("title", resources.getString(R.string.strings_card_detail))
            frs.putExtra("productId", "${it?.ID}")
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
            startActivityForResult(frs, 3)
            Util.ActivitySkip(this)
        }
    }

    /**
     * Reads "from" (default 1) and the search text, then seeds listScreen either from the
     * "homeAdvertisement" JSON or from the plain Key, Value and TId extras.
     */
    override fun initIntent() {
        super.initIntent()
        from= intent.getIntExtra("from",1)
        val searchTitle = intent.getStringExtra("searchTitle")
        editText.setText(searchTitle)
        // The advertisement JSON can override the sort field, the sort order and the search text,
        // and can carry a SearchJson object of filters.
        if (!intent.getStringExtra("homeAdvertisement").isNullOrEmpty()) {
            try {
                var jsonO = JSONObject(intent.getStringExtra("homeAdvertisement"))
                if (!jsonO.optString("Sort").isNullOrEmpty()) {
                    sort = jsonO.optString("Sort")
                }
                if (!jsonO.optString("SortType").isNullOrEmpty()) {
                    sortType = jsonO.optString("SortType")
                }
                if (!jsonO.optString("SearchKey").isNullOrEmpty()) {
                    var searchKey= jsonO.optString("SearchKey")
                    editText.setText(searchKey)
                }
                jsonO.optString("SearchJson")?.let {
                    if (!jsonO.optString("SearchJson").isNullOrEmpty()) {
                        val jsonObject =
                            com.alibaba.fastjson.JSONObject.parseObject(jsonO.optString("SearchJson"))

                        // Each SearchJson entry becomes one or more filter maps that keep the
                        // entry's key.
                        for (entry in jsonObject.entries) {
                            // A value whose text holds a bracket is parsed as an array and each
                            // element that is not "null" becomes its own map, so
                            // {"Color":["A","B"]} gives two maps with Key "Color".
                            if (entry.value.toString().contains("[") || entry.value.toString()
                                    .contains("]")
                            ) {
                                val jsonArray = JSONArray(entry.value.toString())
                                val length = jsonArray.length()
                                if (length > 0) {
                                    for (i in 0 until length) {
                                        val map = mutableMapOf<String, Any>()
                                        if (jsonArray.get(i).toString() != "null") {
                                            map["Key"] = entry.key
                                            map["Value"] = jsonArray.get(i)
                                            listScreen.add(map)
                                        }
                                    }
                                }
                            } else {
                                val map = mutableMapOf<String, Any>()
                                map["Key"] = entry.key
                                map["Value"] = entry.value
                                listScreen.add(map)

                                //设置分类
                                if (entry.key.contains("FirstCategoryId")) {
                                    FirstCategoryId = entry.value.toString()
                                }
                                if (entry.key.contains("SecondCategoryId")) {
                                    SecondCategoryId = entry.value.toString()
                                }
                                if (entry.key.contains("ThirdCategoryId")) {
                                    ThirdCategoryId = entry.value.toString()
                                }
                            }
                        }

                        // The label count is one less than the number of maps in listScreen.
                        tvScreen.setText(getString(R.string.strings_filter) + "(${listScreen.size - 1})")
                    }
                }
            } catch (e: JSONException) {

            }
        } else {
            // Without an advertisement, two maps are always added: the Key/Value pair and
            // ThirdCategoryId from the TId extra, even when those extras are null.
            var map = mutableMapOf<String, Any?>()
            map["Key"] = intent.getStringExtra("Key")
            map["Value"] = intent.getStringExtra("Value")
            listScreen.add(map)
            map = mutableMapOf<String, Any?>()
            map["Key"] = "ThirdCategoryId"
            map["Value"] = intent.getStringExtra("TId")
            listScreen.add(map)
            val key = intent.getStringExtra("Key")
            // With a Key, two maps give the label "(1)"; without one the label shows the full
            // size, "(2)".
            if (!key.isNullOrEmpty()) {
                tvScreen.setText(getString(R.string.strings_filter) + "(${listScreen.size - 1})")
            } else {
                tvScreen.setText(getString(R.string.strings_filter) + "(${listScreen.size})")
            }
        }
    }

    /**
     * titleList and iconList must be filled before initTabLayout, because addTabView indexes both
     * lists by tab position.
     */
    override fun init() {
        super.init()
        titleList.add(getString(R.string.on_sale))
        titleList.add(getString(R.string.Sold))
        iconList.add(R.drawable.tab_image_text_select)
        iconList.add(R.drawable.tab_image_text_select_2)
        initTabLayout()
        initLeftAdapter()
        initRightAdapter()
        initSearchTeamAdapter()
        initPurchaseMethodAdapter()
        // Pressing search on the keyboard hides the keyboard and reloads from the first page;
        // returning false lets the default editor handling still run.
        editText.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                callRefreshView()
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Hides the keyboard only when some view has focus, because the window token comes from that
     * view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
    }

    /**
     * Rebuilds the request filters on each call: a Status entry comes first (1 for the on-sale
     * tab, -2 otherwise) and the current listScreen maps follow, and the whole list is serialized
     * with Gson into searchJson.
     */
    override fun loadData() {
        val map = mutableMapOf<String, Any?>()
        list.clear()
        if (type == 0) {
            map["Key"] = "Status"
            map["Value"] = 1
        } else {
            map["Key"] = "Status"
            map["Value"] = -2
        }
        list.add(map)
        list.addAll(listScreen)
        searchJson = Gson().toJson(list)
        // Sends the user id, the page, the page size, the search text, the filter JSON and the
        // sort settings, and hands the result back to BaseRecActivity through loadSuccess or
        // loadFail.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSearchCommodity(
                "${Util.getUserIdFromSharedPreferce(this)}",
                pageIndex,
                pageSize,
                editText.text.toString(),
                searchJson,
                sort,
                sortType
            )
            , object : BaseLoadListener<HomeSearchList> {
                override fun fail(message: String?) {
                    loadFail()
                }

                override fun success(data: HomeSearchList?) {
                    // Items on the on-sale tab pass through TimeUtils.integrationTimeData before
                    // display; sold items are shown as returned.
                    if (type == 0) {
                        val integrationTimeData =
                            TimeUtils.integrationTimeData(data?.pagedMarketItemList)
                        loadSuccess(integrationTimeData)
                    } else {
                        loadSuccess(data?.pagedMarketItemList)
                    }
                }

                // Subscriptions are registered with the base activity so they can be disposed with
                // it.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })
    }

    override fun initEvent() {
        super.initEvent()
        // A tab change checks the tab's box, takes type from the tag that addTabView set, resets
        // the sort tool to its first option and reloads.
        xTabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<CheckBox?>(R.id.checkbox)?.isChecked = true
                type = view?.tag as Int
                sortSearchTool?.setChick(0)
                // On sale sorts by EffectiveTimeStamp ascending and starts the adapter countdown;
                // sold sorts descending with the countdown stopped.
                if (type == 0) {
                    sort = "EffectiveTimeStamp"
                    sortType = "ASC"
                    apt.setStartCountDown(true)
                } else if (type == 1) {
                    sort = "EffectiveTimeStamp"
                    sortType = "desc"
                    apt.setStartCountDown(false)
                }
                callRefreshView()
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                tab
                    ?.customView
                    ?.findViewById<CheckBox?>(R.id.checkbox)
                    ?.isChecked = false
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })
        // Opening the category picker first ends any refresh still running, then loads the
        // category tree.
        llCategory?.singleClick {
            findViewById<com.callavio.card.kt.weight.ScrollOtherRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
            getCommodityCategories()
        }
        tvSureCategory?.singleClick {
            sure()
        }
        imageClosse?.singleClick {
            advancedDrawerLayout.closeDrawer(llCategoryDrawerView, true)
        }
        findViewById<View>(R.id.ImageeClose)?.singleClick {
            advancedDrawerLayout.closeDrawer(llDrawerView, true)
        }
        findViewById<View>(R.id.startSearch)?.singleClick {
            startSearch()
        }
        tvSort?.singleClick {
            showSortSearchTool()
        }
        tvScreen?.singleClick {
            advancedDrawerLayout.openDrawer(llDrawerView, true)
        }
        // Reset selects purchase option 0 and shows the all-categories label, then runs
        // startSearch, which rebuilds the filters from the current views.
        tvReset?.singleClick {
            purchaseApt.setCheckItems(0)
            tvCategoryName.text = getString(R.string.all_categories)
            startSearch()
        }
        // Clearing the search text reloads the results at once with the other filters kept.
        imageClos?.singleClick {
            editText.setText("")
            callRefreshView()
        }
        imageBack?.singleClick {
            finish()
        }
    }


    /**
     * 添加Tab
     */
    fun initTabLayout() {
        // Adds one tab per title; the loop runs from 0 to size-1, so an empty titleList adds none.
        val size = titleList.size - 1
        for (i in 0..size) {
            val tab = xTabLayout.newTab().setText(titleList[i])
            tab.customView = addTabView(i)
            xTabLayout.addTab(tab)
        }
    }

    /**
     * 自定义Tab上面的View
     */
    fun addTabView(index: Int): View {
        // The tab view is inflated with no parent because XTabLayout attaches it as the tab's
        // custom view.
        val view =
            LayoutInflater.from(this).inflate(R.layout.tab_select_image_and_text_layout, null)
        val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
        checkbox.text = titleList[index]
        // Only the first tab starts checked, which matches the default type of 0.
        if (index == 0) {
            checkbox.isChecked = true
        }
        val drawable = resources.getDrawable(iconList[index], null)
        // setCompoundDrawables needs explicit bounds, so the icon is drawn at its minimum size to
        // the left of the text.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        checkbox.setCompoundDrawables(drawable, null, null, null)
        // The tag holds the tab index, which onTabSelected reads back as type.
        view.tag = index
        return view
    }

    /**
     * 获取商品分类
     */

    var dataBean: List<CategoriseBean>? = null
    /**
     * Loads the category tree and shows only the first root: its second categories fill the left
     * list and the third categories of the first second category fill the right list.
     */
    fun getCommodityCategories() {
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getCategories(),
            object : BaseLoadListener<List<CategoriseBean>> {
                override fun fail(message: String?) {
                    dismissDialogLoad()
                }

                override fun success(data: List<CategoriseBean>?) {
                    // The lists are filled only when the first root has second categories.
                    if (data != null && data.size != 0) {
                        if (!data?.get(0)?.firstCategory?.secondCategories.isNullOrEmpty()) {
                            dataBean = data
                            leftList.clear()
                            leftList.addAll(data[0].firstCategory.secondCategories)
                            rightList.clear()
                            rightList.addAll(data[0].firstCategory.secondCategories[0].thirdCategories)
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()

                            // An FId extra means the caller already picked a category, so the
                            // intent ids become the selection and its property filters are loaded
                            // at once.
                            if (!intent.getStringExtra("FId").isNullOrEmpty()){
                                manager.intentSelectBean.apply {
                                    id = intent.getStringExtra("SId")
                                    childId = intent.getStringExtra("TId")
                                    titleId = intent.getStringExtra("FId")
                                }
                                getCategoryValue()
                            }else{
                                // With from==2 the selection comes from the category ids parsed
                                // from SearchJson in initIntent; in other cases the loading dialog
                                // is closed and the user must pick.
                                if (from==2){
                                    //设置初始值
                                    manager.intentSelectBean.apply {
                                        childId = ThirdCategoryId ?: ""
                                        id = SecondCategoryId
                                        titleId = FirstCategoryId
                                    }
                                    getCategoryValue()
                                }else{
                                    dismissDialogLoad()
                                }
                            }


                        }
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })

    }

    /**
     * The left list shows second categories; the row at leftCheckPosition is highlighted.
     */
    fun initLeftAdapter() {
        recyclerLeft.layoutManager = LinearLayoutManager(this)
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun getLayoutId(): Int = R.layout.item_category_name_layout
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val categoryName = holder.getView(R.id.categoryName) as TextView
                val layotuId = holder.getView(R.id.layotuId) as LinearLayout
                if (leftCheckPosition == position) {
                    categoryName.setTextColor(resources.getColor(R.color.white))
                    layotuId.background = resources.getDrawable(R.color.newColors)
                } else {
                    categoryName.setTextColor(resources.getColor(R.color.gray_63))
                    layotuId.background =
                        resources.getDrawable(R.drawable.tab_layout_background_gray)
                }
                // Tapping a left row clears the right selection (-1) and swaps the right list for
                // that row's third categories, so the right list always belongs to the highlighted
                // left row.
                holder.itemView.singleClick {
                    leftCheckPosition = position
                    rightCheckPosition=-1
                    this@SearchHomeActivity.rightList.clear()
                    this@SearchHomeActivity.rightList.addAll(leftList[leftCheckPosition].thirdCategories)
                    leftApt.notifyDataSetChanged()
                    rightApt.notifyDataSetChanged()
                }
                // Labels use the Chinese name for "zh" and the English name for any other
                // language.
                val language = Util.getSelectLagInfo(NiApplication.context)!!
                if (language.equals("zh")) {
                    categoryName.text = datas[position].category.chName
                } else {
                    categoryName.text = datas[position].category.enName
                }
            }
        }
        recyclerLeft.adapter = leftApt
    }

    fun initRightAdapter() {
        recyclerRight.layoutManager = LinearLayoutManager(this)
        // The right list shows the third categories of the selected left row; a tap only moves the
        // highlight, and the choice takes effect when sure runs.
        rightApt = object : BaseRecyclerAdapter<ThirdCategory>(rightList) {
            override fun getLayoutId(): Int = R.layout.item_category_name_layout
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val categoryName = holder.getView(R.id.categoryName) as TextView
                val layotuId = holder.getView(R.id.layotuId) as LinearLayout
                if (rightCheckPosition == position) {
                    categoryName.setTextColor(resources.getColor(R.color.white))
                    layotuId.background = resources.getDrawable(R.color.newColors)
                } else {
                    categoryName.setTextColor(resources.getColor(R.color.gray_63))
                    layotuId.background =
                        resources.getDrawable(R.drawable.tab_layout_background_gray)
                }

                holder.itemView.singleClick {
                    rightCheckPosition = position
                    rightApt.notifyDataSetChanged()
                }
                val language = Util.getSelectLagInfo(NiApplication.context)!!
                if (language.equals("zh")) {
                    categoryName.text = datas[position].category.chName
                } else {
                    categoryName.text = datas[position].category.enName
                }
            }
        }
        recyclerRight.adapter = rightApt
    }

    
    /**
     * Screen origin from the "from" extra (default 1); the value 2 makes the category ids parsed
     * in initIntent the first selection.
     */
    var from=1

    /**
     * Fetches the filter properties of the selected third category (an empty id when none is set),
     * keeps them in manager.data for viewClick, and builds the filter views from them.
     */
    fun getCategoryValue() {
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getKeyValueByThirdCategoryId(manager.intentSelectBean.childId ?:""),
            object : BaseLoadListener<List<SearchViewBean>> {
                override fun fail(message: String?) {
                    this@SearchHomeActivity.dismissDialogLoad()
                }

                override fun success(data: List<SearchViewBean>?) {
                    dismissDialogLoad()
                    manager.data = data
                    create(data)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })
    }

    /**
     * 根据返回的数据创建UI
     */
    fun create(data: List<SearchViewBean>?) {

       val list= manager.findCreateMapNameList(data,dataBean!!, 0)

        if (!list.isNullOrEmpty()) {
            // The click manager routes taps on the built views back to viewClick, and
            // required-field markers stay hidden on this screen.
            uiCreateImpl.setViewListener(viewClickManager)
            uiCreateImpl.setShowRequired(false)
            uiCreateImpl.createView(ll_content, list, this)
        }
    }

    val viewClickManager by lazy {
        SearchClickManager(this, this)
    }

    val manager by lazy { SearchManager(this) }
    val uiCreateImpl by lazy { UICreateImpl(this) }
    //点击选择
    override fun viewClick(viewId: String?, titleName: String?) {
        llClassCapacity.visibility = View.VISIBLE
        llChoiceCategory.visibility = View.GONE
        advancedDrawerLayout.openDrawer(llCategoryDrawerView)
        tvChildTitle.text = titleName
        getData(viewId)
    }


    /**
     * Copies the key values of each property whose id matches viewId into ItemDataBean rows,
     * starting unselected, and replaces the value list with them.
     */
    private fun getData(viewId: String?) {
        val data = manager.data
        data?.let {
            data.forEach {
              if (it.property._id == viewId){
                  val arrayList = ArrayList<ItemDataBean>()
                  it.propertyKeyValues.forEach {
                      val bean= ItemDataBean(it.chName,it.createDate,it.createUser,it.enName,it.isEnable,it.lastUpdateDate,it.lastUpdateUser,it.otherName,it.propertyId,it._id,false,"")
                      arrayList.add(bean)
                  }
                  searchApt.refreshAll(arrayList)
              }
            }
        }
    }

    /**
     * Value rows join the names with "/"; with chName "X", enName "Y" and otherName "Z" the text
     * is "X/Y/", and Z is passed to StringColorUtils.setTestColor with it.
     */
    fun initSearchTeamAdapter() {
        childRecycler.layoutManager = LinearLayoutManager(this)
        val list = ArrayList<ItemDataBean>()
        searchApt = object : BaseRecyclerAdapter<ItemDataBean>(list) {
            override fun getLayoutId(): Int = R.layout.item_rc_team_search_layout
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val tvName = holder.getView(R.id.tvName) as TextView
                val bean = datas[position]
                // With no Chinese name the text is the English name alone, with a trailing "/"
                // only when otherName is present.
                if (bean.chName.length==0){
                    var nameCh = bean.enName
                    if (!bean.otherName.isNullOrEmpty())nameCh=bean.enName+"/"
                    StringColorUtils.setTestColor(tvName, nameCh, bean.otherName)
                }else{
                    var nameCh = bean.chName+"/"+bean.enName+"/"
                    if (bean.otherName.isNullOrEmpty())nameCh=bean.chName+"/"+bean.enName
                    StringColorUtils.setTestColor(tvName, nameCh, bean.otherName)
                }
                // Row taps go to SearchTeamClickListener together with the row's bean.
                holder.itemView.setOnClickListener(SearchTeamClickListener(holder.itemView, 1000, this@SearchHomeActivity, bean))

            }
        }
        childRecycler.adapter = searchApt
    }


    /**
     * Lays out the purchase-method options in a horizontal row; checkItem is read later to build
     * the ByWay or Bargain filter.
     */
    fun initPurchaseMethodAdapter(){
        purchaseApt=PurchaseMethodAdapter()
        val manager=LinearLayoutManager(this)
        manager.orientation=RecyclerView.HORIZONTAL
        purchaseRecycler.layoutManager=manager
        purchaseRecycler.adapter=purchaseApt
        purchaseApt.setData(MyInputFilter.getPurchaseList(context = this).toMutableList())
    }

    /**
     * Rebuilds listScreen from the values now shown in the filter views, adds the category and the
     * purchase method, updates the filter count and reloads.
     */
    fun startSearch() {
        advancedDrawerLayout.closeDrawer(llDrawerView)
        listScreen.clear()
        uiCreateImpl.getValue(ll_content, AcceptAllOnNullListener())?.let {
            it.forEach {
                // A value of "No" drops that control; an empty value falls back to the Key and
                // Value extras the screen was opened with.
                if (it.enValue!="No"){
                    val map = mutableMapOf<String, Any?>()
                    if (it.enValue.isNullOrEmpty()) {
                        map["Key"] = intent.getStringExtra("Key")
                        map["Value"] = intent.getStringExtra("Value")
                    } else {
                        map["Key"] = it.controlName
                        map["Value"] = it.enValue
                    }
                    listScreen.add(map)
                }
            }
        }
        // The selected third category is sent as a ThirdCategoryId filter only when one is set.
        if (!manager.intentSelectBean.childId.isNullOrEmpty()) {
            val tid = mutableMapOf<String, Any?>()
            tid["Key"] = "ThirdCategoryId"
            tid["Value"] = manager.intentSelectBean.childId
            listScreen.add(tid)
        }

        // Purchase option 3 becomes Bargain=1 and any other nonzero option becomes ByWay with the
        // option number; with option 0 an empty map is still added.
        val selectType = purchaseApt.checkItem
        val map = mutableMapOf<String, Any?>()
        if (selectType == 3) {
            map["Key"] = "Bargain"
            map["Value"] = 1
        } else if (selectType != 0) {
            map["Key"] = "ByWay"
            map["Value"] = selectType
        }
        listScreen.add(map)
        // The label count is one less than the number of maps.
        tvScreen.setText(getString(R.string.strings_filter) + "(${listScreen.size - 1})")
        callRefreshView()
    }


    /**
     * Working list for one request, rebuilt by loadData so that the Status entry always comes
     * first.
     */
    val list = mutableListOf<Any?>()
    /**
     * Filter maps that last between requests; each holds a "Key" and a "Value" entry.
     */
    val listScreen = mutableListOf<Any?>()
    /**
     * Sort field and order sent with each search; tab changes and the sort tool replace them.
     */
    var sort = "EffectiveTimeStamp"
    var sortType = "ASC"

    /**
     * Category ids parsed from SearchJson, used as the first selection when from is 2.
     */
    var FirstCategoryId = ""
    var SecondCategoryId = ""
    var ThirdCategoryId: String? = ""

    var sortSearchTool: SortSearchTool? = null
    //分类数据

    lateinit var leftApt:BaseRecyclerAdapter<SecondCategory>
    lateinit var rightApt:BaseRecyclerAdapter<ThirdCategory>
    /**
     * Index of the highlighted left row; it starts on the first row.
     */
    var leftCheckPosition = 0
    val leftList = mutableListOf<SecondCategory>()
    val rightList = mutableListOf<ThirdCategory>()
    /**
     * Index of the highlighted right row; -1 means no third category is picked yet, and a left tap
     * resets it to -1.
     */
    var rightCheckPosition = -1

    var searchJson = ""

    lateinit var searchApt: BaseRecyclerAdapter<ItemDataBean>

    /**
     * Creates the sort popup once and reuses it, but reloads its options on every open because
     * they depend on the current tab.
     */
    fun showSortSearchTool() {
        if (sortSearchTool == null) {
            sortSearchTool = SortSearchTool(this)
        }
        sortSearchTool?.show()
        val findSearchList = MyInputFilter.getSortList(showBestMatch = false, type = type)
        sortSearchTool?.setData(findSearchList)
        sortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                // The chosen option's eCode becomes the sort field and its eName the sort order; a
                // missing value gives empty strings.
                sort = data?.eCode ?: ""
                sortType = data?.eName ?: ""

                // Sorting by PriceCount also selects purchase option 2 before the purchase filter
                // is read.
                if (data?.eCode == "PriceCount"){
                    purchaseApt.setCheckItems(2)
                }
                val selectType = purchaseApt.checkItem
                val map = mutableMapOf<String, Any?>()

                // Adds the purchase-method map in the same way as startSearch, then reloads.
                if (selectType == 3) {
                    map["Key"] = "Bargain"
                    map["Value"] = 1
                } else if (selectType != 0) {
                    map["Key"] = "ByWay"
                    map["Value"] = selectType
                }
                listScreen.add(map)
                callRefreshView()
            }
        })

    }

    val pageSize = 10
    /**
     * Tab index: 0 is on sale and 1 is sold.
     */
    var type = 0    //默认为在售
    /**
     * The list adapter is created on first use and reports follow taps to this activity through
     * delete.
     */
    val apt by lazy {
        val adapter = SearchHomeAdapter()
        adapter.setAttentionItem(this)
        adapter
    }

    /**
     * 点击关注
     */
    override fun delete(position: Int) {
        setIsAttention(getItemData(position))
    }

    /**
     * Asks a user who is not logged in to log in, using request code 165; a logged-in user sends
     * the follow request for the item ID.
     */
    fun setIsAttention(data: PagedMarketItem?) {
        if (Util.judgeIsLogin(this)) {
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.setAttention(
                    "${Util.getUserIdFromSharedPreferce(this)}",
                    data?.ID.toString()
                ), object : BaseLoadListener<Any> {
                    override fun fail(message: String?) {
                        dismissDialogLoad()
                    }

                    override fun success(data: Any?) {
                        println(data)
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                }
            )
        } else {
            Util.activitySkipLoginActivity(this, 165)
        }
    }

    /**
     * Back closes the category drawer first, then the filter drawer, and leaves the screen only
     * when neither is open.
     */
    override fun onBackPressed() {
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
     * Makes the highlighted left and right rows the selection, taking ids and names from the first
     * root of dataBean, then loads that category's filter properties.
     */
    fun sure() {
        leftCheckPosition.let {
            manager.intentSelectBean?.apply {
                // Both positions index dataBean's lists directly, so the category tree must be
                // loaded and a right row must be highlighted (not -1).
                id = dataBean?.get(0)?.firstCategory?.secondCategories!![it].category._id
                name = dataBean?.get(0)?.firstCategory?.secondCategories!![it].category.chName
                val sencond = dataBean?.get(0)?.firstCategory?.secondCategories!![leftCheckPosition]
                rightCheckPosition.let {
                    childId = sencond.thirdCategories[it].category._id
                    childName = sencond.thirdCategories[it].category.chName
                }

                //一级分类
                titleId = dataBean?.get(0)?.firstCategory?.category?._id ?: ""
                titleName = dataBean?.get(0)?.firstCategory?.category?.chName ?: ""
                enTitleName = dataBean?.get(0)?.firstCategory?.category?.enName ?: ""


                enName= dataBean?.get(0)?.firstCategory?.secondCategories!![it].category.enName
                rightCheckPosition.let {
                    enChildName = sencond.thirdCategories[it].category.enName
                }

            }

            // The header joins the Chinese names of the three levels.
            tvCategoryName.text =
                "${manager.intentSelectBean?.titleName}-${manager.intentSelectBean?.name}-${manager.intentSelectBean?.childName}"
            advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
        }
        /**
         * 请求该商品下面的属性值
         */
        getCategoryValue()
    }
}
