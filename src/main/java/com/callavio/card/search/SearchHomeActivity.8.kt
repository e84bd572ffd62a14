package com.callavio.card.search

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchViewBean
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.Util
import com.callavio.card.util.Utils
import io.reactivex.disposables.Disposable

class SearchHomeActivity : BaseRecActivity<PagedMarketItem>(), ParseToolListener, SearchViewClick, SearchHomeAdapter.OnAttentionItem {
    val purchaseApt by lazy {
        PurchaseMethodAdapter(this, manager.intentSelectBean.titleId == "1")
    }
    val purchaseHomeApt by lazy {
        if (manager.intentSelectBean.titleId == "1")
            PurchaseMethodAdapter(this, true)
        else
            null
    }

    private var type = 0
    var checkItem = 0
    lateinit var showValue: String
    private var isSecondSearch = false
    val manager: SearchManager by injector.instance()
    private val list = ArrayList<Any>()
    private lateinit var searchJsonCompare: String
    private lateinit var searchJson: String
    lateinit var listScreen: MutableList<Any>
    private lateinit var listScreenCompare: MutableList<Any>
    private lateinit var FirstCategoryId: String
    private lateinit var SecondCategoryId: String
    private lateinit var ThirdCategoryId: String
    private lateinit var searchTitle: String
    private lateinit var PropertyName:String //筛选控件Key
    private lateinit var PropertyValue: String //筛选控件Value
    private lateinit var search_empty: String
    val uiCreateImpl by lazy {
        FourCreateImpl("btn",this)
    }
    private fun startSearch(fromWhere: String) {
        Util.closeSoftKey(this@SearchHomeActivity)
        // The home adapter is synced to the drawer adapter's choice so both show the same purchase
        // method before the filters are rebuilt.
        checkItem = purchaseApt.getCheckItem()
        purchaseHomeApt?.let {
            it.setCheckItems(checkItem)
            it.notifyDataSetChanged()
        }
        if (fromWhere == "startSearch") {
            findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(findViewById<LinearLayout>(R.id.llDrawerView))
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
            // checkItem 1 sends ByWay 2, checkItem 2 sends Bargain 1, and checkItem 3 sends ByWay
            // 1 together with Bargain 0. Any other value adds no purchase filter.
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
            val valueList: ArrayList<ValueDataBean>? =
                uiCreateImpl.getValue(findViewById<LinearLayout>(R.id.ll_content), object : OnNullListener {
                    override fun onSuccess(str: String) {
                        callRefreshView()
                    }

                })
            // With no values read from the controls, the single PropertyName/PropertyValue pair is
            // used in their place, so both fields must already be set before this point.
            if (valueList!=null){
                for (value in valueList!!) {
                    if (value.enValue=="Yes")
                    {
                        val map = mutableMapOf<String, Any>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Sports")){
                        val map = mutableMapOf<String, Any>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Version")){
                        val map = mutableMapOf<String, Any>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Manufacturer")){
                        val map = mutableMapOf<String, Any>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    if (value.controlName.equals("Year")){
                        val map = mutableMapOf<String, Any>()
                        map += Pair("Key", value.controlName)
                        map += Pair("Value", value.enValue)
                        listScreen.add(map)
                    }

                    // Price values are checked after the named controls, so a value matching both
                    // a control name and a price prefix adds entries from both branches.
                    if ("${value.enValue}".isNotEmpty())
                    {
                        if ("${value.enValue}".startsWith("minPrice")) {
                            // The value must start with the 8-letter prefix "minPrice";
                            // substring(8) keeps only the number after it, so "minPrice100" yields
                            // "100".
                            val minPrice = "${value.enValue}".substring(8, "${value.enValue}".length)
                            val map = mutableMapOf<String, Any>()
                            map += Pair("Key", "MinPrice")
                            map += Pair("Value", minPrice)
                            listScreen.add(map)
                        } else if ("${value.enValue}".startsWith("maxPrice")) {
                            // Same 8-letter prefix rule as above: "maxPrice250" yields "250".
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
                val map = mutableMapOf<String, Any>()
                map += Pair("Key", PropertyName)
                map += Pair("Value", PropertyValue)
                listScreen.add(map)
            }
            // listScreenCompare is rebuilt from listScreen on every search, so entries from an
            // earlier search never survive into the new searchJson.
            listScreenCompare.clear()
            listScreenCompare.addAll(listScreen)
            // The Status entry goes only into listScreenCompare, after it is copied from
            // listScreen, so the serialized searchJson carries the status while listScreen, used
            // for the display text, does not. Type 0 adds status 1, type 1 adds status -2, and any
            // other type adds none.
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
            if (valueList==null)
                showValue=Utils.appendShowValueNoSelect(manager.intentSelectBean, listScreen)
            else
                showValue=Utils.appendShowValue(manager.intentSelectBean, listScreen,valueList)

        } else {
            if (searchJson != "") {
                searchJson= searchJson
                listScreen.clear()
                val json2Map = Utils.jsonToMap(searchJson)
                json2Map.entries.forEach {
                    val map = mutableMapOf<String, Any>()
                    map += Pair("Key", it.key)
                    map += Pair("Value", it.value)
                    // Category ids read back from the saved JSON overwrite the ids in
                    // intentSelectBean, so the later category lookup and display text follow the
                    // restored search.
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
                    // Bargain and ByWay entries from the saved JSON are dropped here and rebuilt
                    // from checkItem below, so the purchase method currently selected in the
                    // adapter always wins over the stored one.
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
                // Unlike the first branch, this path adds no Status entry, so the searchJson
                // produced here holds only the restored filters and the purchase method.
                listScreenCompare.clear()
                listScreenCompare.addAll(listScreen)
                searchJson = Gson().toJson(listScreenCompare)
                setFilterCount(searchJson)
                compareViewStatus(searchJson)

                // An empty third-level id means no category lookup is needed and the display text
                // is built at once. Otherwise it is built only after the request returns, so until
                // then showValue keeps its earlier value.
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
                            // The fetched controls are stored on the manager before the views are
                            // rebuilt, so create2 and the default controls work from the same
                            // data.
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
                            // The values are read after the controls are recreated, so they
                            // reflect the rebuilt views rather than those shown before the
                            // request.
                            val valueList: ArrayList<ValueDataBean>? =
                                uiCreateImpl.getValue(findViewById<LinearLayout>(R.id.ll_content), object : OnNullListener {
                                    override fun onSuccess(str: String) {
                                        callRefreshView()
                                    }
                                })

                            if (valueList==null)
                                showValue=Utils.appendShowValueNoSelect(manager.intentSelectBean, listScreen)
                            else
                                showValue= Utils.appendShowValue(manager.intentSelectBean, listScreen,valueList)
                            LogUtils.e("最终BBBBshowValue"+showValue)
                        }

                        // The subscription is registered with the activity so it can be disposed
                        // together with it.
                        override fun subDis(d: Disposable?) {
                            addDisposables(d)
                        }

                        // On failure only the loading dialog is closed; showValue and the filter
                        // views stay as they were.
                        override fun fail(message: String?) {
                            dismissDialogLoad()
                        }

                    })
                }
            }
        }
        // Runs on every path, including when searchJson is empty and nothing was rebuilt, and
        // before the category request above has finished.
        callRefreshView()
    }

    // 根据当前筛选条件与已保存的搜索比较, 切换"保存搜索"按钮的文字和图标
    private fun compareViewStatus(searchJson: String?) {
        // Set on every comparison, so any later check of isSecondSearch sees true once the first
        // search has been compared.
        isSecondSearch = true
        // An empty search_empty compares against searchJsonCompare and the cached search.
        // Otherwise the cached search is merged with the Key/Value pair from the intent and
        // compared after that.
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
            // With nothing to compare against, the search cached under searchTitle decides the
            // label instead, and it overrides the state set just above.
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
            Log.e("SearchHttpManager==", "金刚区二次筛选匹配==" + Util.getSearchCacheText(this, searchTitle))
            val cacheSearchJson = Util.getSearchCacheText(this, searchTitle)
            if (cacheSearchJson.toString().isNotEmpty()) {
                val json2Map = Utils.jsonToMap(cacheSearchJson.toString())
                val list = mutableListOf<Any>()
                // Without a "Key" extra nothing is compared and the button keeps its current text
                // and icon.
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
                    // The intent pair comes first and duplicates are removed, so a cached entry
                    // equal to the intent pair is counted once before the comparison.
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

    private fun splitFilerCondition() {
        listScreen.clear()
        // searchJson is a non-null lateinit String, so this block always runs, and it fails if
        // searchJson was never assigned.
        searchJson?.let {
            compareSearchJsonData(it)
            setFilterCount("")
        }
    }

    override fun createPresent(): IPresent? {
        return null
    }

    /**
     * Each request asks for 20 items per page.
     */
    override val pageSize: Int
        get() = 20

    override fun onTop(view: View, p: Int) {
        view.gone()
    }

    override fun onConearbtn(view: View, p: Int) {
    }

    override fun onAbnormalView(): View? {
        return null
    }

}
