package com.callavio.card.search

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchPageBean
import com.callavio.card.SearchViewBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.dialog.SearchProductSpecDialog
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.PurchaseMethodAdapter
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.StringColorUtils
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class SearchHomeActivity : BaseRecActivity<PagedMarketItem?>(), ParseToolListener, SearchViewClick, SearchHomeAdapter.OnAttentionItem {
    private val titleList = ArrayList<String>()
    private val iconList = ArrayList<Int>()
    var checkItem = 0
    var type = 0
    var sortOne = ""
    var sortTwo = ""
    var sortTypeOne = ""
    var sortTypeTwo = ""
    var sortTypeNewLine = ""
    var sortSearchTool: SortSearchTool? = null
    var isChooseData = false
    private var searchPageBean: SearchPageBean? = null

    internal fun setNotice(
            id: String?,
            changeStatus: Boolean,
            productSpecDialog: SearchProductSpecDialog?,
    ) {
        // LinkedHashMap keeps the request fields in insertion order.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        // A null id is sent as an empty string rather than omitted.
        map["Id"] = id ?: ""
        map["Notice"] = changeStatus
        SearchHttpManager.saveSearchNotice(map) {
            dismissDialogLoad()
            // Only a SearchCountBean counts as success; any other result is shown to the user as a
            // toast via toString.
            if (it is SearchCountBean) {
                // With a dialog already open its counts are refreshed in place; otherwise a new
                // specs dialog is opened with the returned counts.
                if (productSpecDialog != null) {
                    productSpecDialog.updateCount(it.searchCount,it.curentNoticeCount)
                } else {
                    showSpecsDialog(id, changeStatus, it.searchCount, it.curentNoticeCount)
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
        // Nothing to delete until a saved search record is loaded.
        if (searchPageBean == null) return

        val map: MutableMap<String, Any> = LinkedHashMap()
        map["Id"] = searchPageBean!!.get_id().toString()
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        SearchHttpManager.deleteSearchRecord(map) {
            // Only the literal result "success" resets the button to its unsaved text and icon and
            // posts the refresh event; any other result leaves the UI as it is.
            if (it == "success") {
                findViewById<AppCompatTextView>(R.id.tv_save_search).text = getString(R.string.strings_save_search_text)
                findViewById<AppCompatTextView>(R.id.tv_save_search).setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.icon_add_shop),null,null,null)
                EventBus.getDefault().post("已保存刷新")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving so it does not stay over the next screen.
        Util.closeSoftKey(findViewById(R.id.editText), this)
    }


    private fun initTabLayout() {
        for (i in titleList.indices) {
            val tab = findViewById<XTabLayout>(R.id.xTabLayout).newTab().setText(titleList[i])
            tab.customView = addTabView(i)
            findViewById<XTabLayout>(R.id.xTabLayout).addTab(tab)
        }
    }

    /**
     * Expects titleList and iconList to have the same length; index picks matching entries from
     * both, and only tab 0 starts checked.
     */
    fun addTabView(index: Int): View {
        val view = LayoutInflater.from(this)
                .inflate(R.layout.tab_select_image_and_text_layout, null)
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        checkBox.text = titleList[index]
        if (index == 0) {
            checkBox.isChecked = true
        }
        val drawable = resources.getDrawable(iconList[index], null)
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // own minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        checkBox.setCompoundDrawables(drawable, null, null, null)
        // The tab index is kept in the view tag so the tab can be identified later.
        view.tag = index
        return view
    }

    internal fun showSortSearchTool() {
        if (sortSearchTool == null) {
            sortSearchTool = SortSearchTool(this)
        }
        // The tool is shown before setData and setSort, so the list and current selection are
        // filled after it becomes visible on every call.
        sortSearchTool?.show()
        val sortList = MyInputFilter.getSortList(false, type)
        sortSearchTool?.setData(sortList)
        // Each tab keeps its own sort pair: type 0 reads and writes sortOne/sortTypeOne, any other
        // type sortTwo/sortTypeTwo.
        if (type == 0) {
            sortSearchTool?.setSort(sortOne, sortTypeOne)
        } else {
            sortSearchTool?.setSort(sortTwo, sortTypeTwo)
        }
        // A pending sortTypeNewLine preselects the second sort entry only once; setting
        // isChooseData and clearing sortTypeNewLine keeps later openings from forcing it again.
        if (sortTypeNewLine.isNotEmpty() && !isChooseData) {
            sortSearchTool?.setChick(1)
            // runCatching absorbs the index error when the sort list has fewer than two entries,
            // so the tool still opens with the highlight set but sortOne unchanged.
            runCatching {
                // Only the first tab's sort fields take the preset; for other types the highlight
                // is set but sortTwo and sortTypeTwo keep their old values.
                if (type == 0) {
                    sortOne = sortList[1].eCode ?: ""
                    sortTypeOne = sortList[1].eName ?: ""
                    isChooseData = true
                    sortTypeNewLine = ""
                }
            }
        }
        sortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                // A user pick counts as an explicit choice, so the pending newline preset must not
                // override it next time the tool opens.
                isChooseData = true
                sortTypeNewLine = ""
                if (type == 0) {
                    sortOne = data?.eCode ?: ""
                    sortTypeOne = data?.eName ?: ""
                } else {
                    sortTwo = data?.eCode ?: ""
                    sortTypeTwo = data?.eName ?: ""
                }
                // Sorting by PriceCount moves both purchase-method rows to item 1 so the two rows
                // stay in step.
                if (data?.eCode == "PriceCount") {
                    purchaseApt.setCheckItems(1)
                    purchaseHomeApt.setCheckItems(1)
                }

                //条件筛选添加
                val map: MutableMap<String, Any> = LinkedHashMap()
                // checkItem picks the purchase filters: 3 adds ByWay=1 plus Bargain=0, 1 adds
                // ByWay=2, 2 adds Bargain=1, and 0 adds none, leaving map empty.
                if (checkItem == 3) {
                    map["Key"] = "ByWay"
                    map["Value"] = 1
                    listScreen.add(map)
                    val map2: MutableMap<String, Any> = LinkedHashMap()
                    map2["Key"] = "Bargain"
                    map2["Value"] = 0
                    listScreen.add(map2)
                } else if (checkItem == 1) {
                    map["Key"] = "ByWay"
                    map["Value"] = 2
                    listScreen.add(map)
                } else if (checkItem == 2) {
                    map["Key"] = "Bargain"
                    map["Value"] = 1
                    listScreen.add(map)
                }

                val map1: MutableMap<String, Any?> = LinkedHashMap()
                val propertyName = intent.getStringExtra("PropertyName")
                if (propertyName != null && propertyName.isNotEmpty()) {
                    map1["Key"] = intent.getStringExtra("PropertyName")
                    map1["Value"] = intent.getStringExtra("PropertyValue")
                    listScreen.add(map1)
                }
                //如果搜索条件过来  也要添加三级目录
                if (intent.getStringExtra("TId") != null && (intent.getStringExtra("TId")?.isNotEmpty() == true)) {
                    val map2: MutableMap<String, Any?> = LinkedHashMap()
                    map2["Key"] = "ThirdCategoryId"
                    map2["Value"] = intent.getStringExtra("TId")
                    listScreen.add(map2)
                }
                // map is added here a second time after the category entries, so for checkItem 1,
                // 2 or 3 the same filter map sits in listScreen twice, and for 0 an empty map is
                // added.
                listScreen.add(map)

                callRefreshView()
            }
        })
    }

    private fun initSearchTeamAdapter() {
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.childRecycler).layoutManager = manager
        searchApt = object : BaseRecyclerAdapter<ItemDataBean>(ArrayList<ItemDataBean?>()) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val tvName: TextView = holder?.getView(com.customer.R.id.tvTitle) as TextView
                val bean = datas[position]
                // With no Chinese name the line reads enName then otherName; a slash is appended
                // only when otherName is present so no trailing separator shows.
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
                    // With a Chinese name the line reads chName/enName, with a further slash
                    // before otherName when it exists, e.g. chName "A", enName "B", otherName "C"
                    // gives "A/B/" followed by "C".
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
                // The click listener takes a 1000 ms interval, used to ignore repeated taps on the
                // same row.
                holder.itemView.setOnClickListener(
                        SingleClickListener(holder.itemView, 1000, this@SearchHomeActivity, bean)
                )
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_team_search_layout
            }
        }
        findViewById<RecyclerView>(R.id.childRecycler).adapter = searchApt
    }

    private fun initPurchaseMethodAdapter() {
        purchaseApt = PurchaseMethodAdapter()
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.purchaseRecycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.purchaseRecycler).adapter = purchaseApt
        purchaseApt.setData(MyInputFilter.getPurchaseListForNormalGoods(this))
        purchaseApt.setCheckItem(checkItem)
        purchaseApt.setOnImageClick(object : PurchaseMethodAdapter.IImageClick {
            override fun imageClick(position: Int) {
                // Both purchase rows share checkItem and are updated together before a new search
                // starts, so the home row and the filter row always show the same choice.
                checkItem = position
                if (purchaseHomeApt != null)
                purchaseHomeApt.setCheckItems(checkItem)
                purchaseApt.setCheckItems(checkItem)
                startSearch("Purchase")
            }
        })
    }

    private fun initPurchaseHomeMethodAdapter() {
        purchaseHomeApt = PurchaseMethodAdapter()
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.purchaseRecyclerHome).layoutManager = manager
        findViewById<RecyclerView>(R.id.purchaseRecyclerHome).adapter = purchaseHomeApt
        purchaseHomeApt.setData(MyInputFilter.getPurchaseListForNormalGoods(this))
        purchaseHomeApt.setCheckItem(checkItem)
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

    fun getCategoryValue(isDefault:Boolean,intentSelectBean: IntentSelectBean) {
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.getKeyValueByThirdCategoryId(manager.intentSelectBean.childId ?: ""),object : BaseLoadListener<List<SearchViewBean>>{
            override fun subDis(d: Disposable) {
                addDisposables(d)
            }

            override fun success(data: List<SearchViewBean>) {
                dismissDialogLoad()
                // manager.data is stored and otherCategory runs before the views are built,
                // whether the list is empty or not.
                manager.data = data
                otherCategory(intentSelectBean,isDefault)
                if (data != null && data.isNotEmpty()) {
                    // isDefault selects create2 for the default layout and create for the
                    // attribute filter layout.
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
                // On failure only the loading dialog is closed; the current views stay unchanged.
                dismissDialogLoad()
            }

        })
    }
}
