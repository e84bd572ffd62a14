package com.callavio.card.search

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.coorchice.library.SuperTextView
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.bean.ListScreenBean
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

// This file shows part 3 of 9 of SearchHomeActivity. It covers intent parsing,
// view setup and the search-restore logic for the home screen.
//
// Members used here, declared in other parts:
//   fun getPurchaseApt(): PurchaseMethodAdapter
//   fun getManager(): SearchManager
//   fun getCheckItem(): Int
//   fun saveViewTextStatus(isDefault: Boolean = false)
//   fun loadData()
//   fun initTabLayout()
//   fun initSearchTeamAdapter()
//   fun initPurchaseMethodAdapter()
//   fun initPurchaseHomeMethodAdapter()
//   fun initLeftAdapter()
//   fun initRightAdapter()
//   fun splitFilerCondition()
//   fun setFilterCount(searchJson: String)
//   fun hideSoftKeyboard()
//   fun showSkeleton()
class SearchHomeActivity : BaseRecActivity<PagedMarketItem?>(), ParseToolListener, SearchViewClick,
    SearchHomeAdapter.OnAttentionItem {
    //-----------------------------必要对象-----------------------------------------------
    private var dataBean: MutableList<CategoriseBean?>? = null

    private val titleList = ArrayList<String?>()
    private val iconList = ArrayList<Int?>()

    //-----------------------------变量-----------------------------------------------
    private var type = 0//区分购买方式列表
    private var from = 0 /*区分搜索页面跳转源*/
    private var checkItem = 0


    private var searchJson: String? = ""
    private var searchJsonCompare = ""
    private var searchTitle: String? = ""
    private var oldSearchKey: String? = ""
    private var sortOne: String? = ""
    private var sortTwo: String? = ""
    private var sortTypeOne: String? = ""
    private var sortTypeTwo: String? = ""
    private var sortTypeNewLine: String? = ""
    private var listScreen: MutableList<Any?>? = ArrayList()

    private var FirstCategoryId = ""
    private var SecondCategoryId = ""
    private var ThirdCategoryId = ""
    private var PropertyName = ""
    private var PropertyValue = ""
    private var search_id: String? = ""
    private var search_empty = ""
    private var isTransferThirdCategoryId = false
    private var showValue: String? = null
    private var OldeShowValue: String? = null


    /**
     * 初始化Intent
     */
    override fun initIntent() {
        super.initIntent()

        from = intent.getIntExtra("from", 0)
        checkItem = intent.getIntExtra("checkItem", 0)
        sortTypeNewLine = intent.getStringExtra("newLine") ?: ""
        searchTitle = intent.getStringExtra("searchTitle") ?: ""
        oldSearchKey = intent.getStringExtra("oldSearchKey") ?: ""
        searchJson = intent.getStringExtra("searchJson") ?: ""
        // Snapshot of the incoming filter JSON, kept apart from searchJson so later edits to
        // searchJson can be compared against what the screen was opened with.
        searchJsonCompare = searchJson?:""
        search_id = intent.getStringExtra("search_id") ?: ""
        search_empty = intent.getStringExtra("search_empty") ?: ""
        // The "type" extra picks which sort slot is filled: type 0 fills sortOne/sortTypeOne with
        // ascending as default, any other value fills sortTwo/sortTypeTwo with descending as
        // default; the other slot stays an empty string.
        if (intent.getIntExtra("type", 0) == 0) {
            sortOne = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeOne = intent.getStringExtra("sortType") ?: "ASC"
        } else {
            sortTwo = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeTwo = intent.getStringExtra("sortType") ?: "DESC"
        }
        // When from is 0 the save-search button is hidden and the category ids (FId, SId, TId) are
        // copied into the manager's select bean; any other source shows the button.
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
        if (intent.extras?.getSerializable("dataBean") != null) dataBean =
            intent.extras?.getSerializable("dataBean") as MutableList<CategoriseBean?>
        // A serialized intentSelectBean replaces the bean filled above, so the FId block below
        // runs again to write the ids into the replacement.
        if (intent.extras?.getSerializable("intentSelectBean") != null) getManager().intentSelectBean =
            intent.extras?.getSerializable("intentSelectBean") as IntentSelectBean

        // Reapplies the category ids after a possible bean replacement; this runs for every
        // source, not only from == 0.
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
        initPurchaseMethodAdapter()
        initPurchaseHomeMethodAdapter()
        findViewById<EditText>(R.id.editText).clearFocus()
        // The field never takes keyboard focus here; a tap opens SearchProductAndSellerActivity
        // instead, passing along the current filters, sort slot and select bean.
        findViewById<EditText>(R.id.editText).setFocusableInTouchMode(false)
        findViewById<EditText>(R.id.editText).setOnClickListener {
            val intent = Intent(
                this@SearchHomeActivity,
                SearchProductAndSellerActivity::class.java
            )
            intent.putExtra("Key", getIntent().getStringExtra("PropertyName"))
            intent.putExtra("Value", getIntent().getStringExtra("PropertyValue"))
            intent.putExtra("searchJson", searchJson)
            intent.putExtra("searchKey", searchTitle)
            // The "oldSearchKey" extra carries searchJson, not the oldSearchKey field.
            intent.putExtra("oldSearchKey", searchJson)
            // The check item comes from the purchase adapter's current state, not from the
            // checkItem read from the intent.
            intent.putExtra("checkItem", getPurchaseApt().checkItem)
            if (type == 0) {
                intent.putExtra("sort", sortOne)
                intent.putExtra("sortType", sortTypeOne)
            } else {
                intent.putExtra("sort", sortTwo)
                intent.putExtra("sortType", sortTypeTwo)
            }
            intent.putExtra("type", type)
            intent.putExtra("search_home_empty", search_empty)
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
            // Request code 999 identifies this launch when the result comes back.
            this@SearchHomeActivity.startActivityForResult(
                intent,
                999
            )
            Util.ActivitySkip(this@SearchHomeActivity)
        }


        findViewById<EditText>(R.id.editText).setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                callRefreshView()
            }
            // Returning false leaves the editor action unconsumed, so default IME handling still
            // runs after the refresh.
            false
        }
        // Shows the incoming title first; the advertisement and from == 0 blocks below may
        // overwrite this text.
        findViewById<EditText>(R.id.editText).setText(searchTitle)

        // An advertisement payload rebuilds listScreen from scratch, discarding any filters
        // restored from the "listScreen" extra.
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
                // Without a SearchJson value the method returns here, so the from == 0 properties,
                // the search_id rule and saveViewTextStatus() below are all skipped.
                if (jsonObject.optString("SearchJson").isNullOrEmpty()) {
                    return
                }
                val searJson = jsonObject.optString("SearchJson")
                searchJson = searJson
                val objectJson = JSON.parseObject(searJson)
                for ((key, value) in objectJson.entries) {
                    val isJson = value.toString()
                    // A value whose text contains a bracket is treated as an array and split into
                    // one Key/Value entry per element, skipping elements whose text is "null". For
                    // example {"Color":["Red","Blue"]} gives two entries with Key "Color".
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

                        // The match uses contains, so any key that includes a category name also
                        // sets that id, and a later match overwrites an earlier one.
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
                // isTransferThirdCategoryId is true only when no key containing "ThirdCategoryId"
                // held a scalar value.
                isTransferThirdCategoryId = ThirdCategoryId.isEmpty()
                setFilterCount("")
            } catch (e: JSONException) {
            }
        }

        if (from == 0) {
            // Entries are appended after anything already in listScreen, in this order: property,
            // first, second, third category.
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
            // Reads the "SearchKey" extra, a different key from the "searchTitle" extra read
            // earlier, and replaces searchTitle even when it is empty; the field text changes only
            // when the new value is non-empty.
            searchTitle = intent.getStringExtra("SearchKey") ?: ""
            if (searchTitle!!.isNotEmpty()) {
                findViewById<EditText>(R.id.editText).setText(searchTitle)
            }
        }
        // Any non-empty search_id other than the cached-search marker forces the newest-listing
        // sort label.
        if (search_id!!.isNotEmpty() && search_id != "缓存搜索") {
            sortTypeNewLine = "最新上架"
        }
        // Runs last so it sees the final filters and sort values gathered above.
        saveViewTextStatus()
    }

    /**
     * 初始化
     */
    override fun init() {
        super.init()

        findViewById<LinearLayout>(R.id.rl_error_all).visibility = View.GONE
        // Tab titles and icons are filled before initTabLayout() reads them; the two lists are
        // paired by index.
        titleList.add(getString(R.string.on_sale))
        titleList.add(getString(R.string.Sold))
        iconList.add(R.drawable.tab_image_text_select)
        iconList.add(R.drawable.tab_image_text_select_2)
        initTabLayout()
        initLeftAdapter()
        initRightAdapter()
        initSearchTeamAdapter()
        findViewById<SuperTextView>(R.id.tv_refresh).setOnClickListener {
            // Retrying restarts from page 1 and hides the error view before the skeleton shows and
            // loading begins again.
            setPageIndex(1)
            findViewById<LinearLayout>(R.id.rl_error_all).visibility = View.GONE
            showSkeleton()
            loadData()
        }
    }

    /**
     * 保存非默认状态
     */
    private fun saveViewStatus(parseJson: Boolean) {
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
}
