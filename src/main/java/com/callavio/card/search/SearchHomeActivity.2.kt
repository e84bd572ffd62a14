package com.callavio.card.search

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchPageBean
import com.callavio.card.bean.ListScreenBean
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.search.manage.SearchConstants
import com.callavio.card.util.Utils

class SearchHomeActivity : BaseRecActivity<PagedMarketItem>() ,
    ParseToolListener, SearchViewClick, SearchHomeAdapter.OnAttentionItem{

    private lateinit var dataBean: MutableList<CategoriseBean>
    private var searchPageBean: SearchPageBean? = null
    private var type=0
    private lateinit var searchJson: String
    private lateinit var searchJsonCompare:String
    private lateinit var searchTitle: String
    private lateinit var oldSearchKey: String
    private lateinit var sortOne: String
    private lateinit var sortTwo: String
    private lateinit var sortTypeOne: String
    private lateinit var sortTypeTwo: String
    private lateinit var listScreen: MutableList<Any>
    private lateinit var PropertyName: String
    private lateinit var PropertyValue: String

    private var from=0
    private var checkItem=0
    private lateinit var search_id:String
    private lateinit var search_empty:String
    private var typeTabIndex=0
    private lateinit var showValue: String
    private lateinit var OldeShowValue: String

    // Styles the save-search button depending on whether the current filters differ from the saved ones
    private fun saveViewTextStatus(isSecondFresh:Boolean){
        // Caches the shared SearchConstants state on every refresh so later steps read the latest
        // saved page settings.
        searchPageBean= SearchConstants.searchPageBean
        SearchConstants.netSearchValue
        if (SearchConstants.filterSearch){
            // Failures in the filter-driven path are only logged, so the button can keep its old
            // look and the checkItems resets below may not run.
            val runCatching: Result<Unit?> = kotlin.runCatching {
                if (search_empty.isEmpty()){
                    // Equal JSON means the current filters match the saved search, so the add icon
                    // is removed and the "saved" text is shown. Any difference restores the icon
                    // and the save prompt.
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
                    // Only this branch forces the button visible; the other branches keep whatever
                    // visibility onNewIntent set, which is GONE when search_empty is set and
                    // typeTabIndex is -1.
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
                // The selection counters reset only on the filter path. The other path leaves them
                // as they were.
                purchaseApt.checkItems=0
                purchaseHomeApt.checkItems=0
            }
            runCatching.onFailure {
                Log.e("SearchHttpManager==","保存的筛选数据error=="+it)
            }
        }
        else{
            SearchConstants.netSearchValue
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
            // Only the non-filter path re-compares here. The filter path relies on the caller to
            // compare afterwards.
            compareSearchJsonData(searchJson)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Each extra replaces its field only when present. Fields that stay absent keep their
        // earlier values, and a lateinit field never assigned throws when read, for example
        // listScreen in the log below.
        intent.extras?.getSerializable("dataBean")?.let { dataBean = it as MutableList<CategoriseBean> }
        intent.extras?.getSerializable("intentSelectBean")?.let {manager.setIntentSelectBean(it as IntentSelectBean)
        }
        intent.extras?.getSerializable("listScreen")?.let { listScreen = (it as ListScreenBean).listScreen }
        intent.extras?.getSerializable("searchTitle")?.let { searchTitle = it as String }
        intent.extras?.getSerializable("oldSearchKey")?.let { oldSearchKey = it as String }
        // Both copies start out equal, so the save button first shows the "saved" text with no
        // icon until searchJson changes.
        intent.extras?.getSerializable("searchJson")?.let { searchJsonCompare =it as String
            searchJson=searchJsonCompare}
        intent.extras?.getSerializable("ShowValue")?.let { OldeShowValue =it as String
            showValue=OldeShowValue}

        intent.extras?.getSerializable("from")?.let { from=it as Int }
        intent.extras?.getSerializable("checkItem")?.let { checkItem=it as Int }

        // A "type" of 0 stores the sort into the first pair, which defaults to ascending. Any
        // other value stores it into the second pair, which defaults to descending. Only one pair
        // is refreshed per intent.
        if (intent.extras?.getSerializable("type") == 0) {
            sortOne = intent.getStringExtra("sort")?:"EffectiveTimeStamp"
            sortTypeOne = intent.getStringExtra("sortType") ?: "ASC"
        } else {
            sortTwo = intent.getStringExtra("sort") ?: "EffectiveTimeStamp"
            sortTypeTwo = intent.getStringExtra("sortType") ?: "DESC"
        }
        PropertyName = intent.getStringExtra("PropertyName") ?: ""
        PropertyValue = intent.getStringExtra("PropertyValue") ?: ""
        // Throws if the "type" extra is missing, because a null cast to Int fails. The sort branch
        // above already treated a missing type as non-zero, so the two checks disagree when the
        // extra is absent.
        type= intent.extras?.getSerializable("type") as Int
        // -1 marks a missing tab index. Together with a non-empty search_empty, it hides the save
        // button.
        typeTabIndex=intent.getIntExtra("typeTabIndex",-1)
        search_id=intent.getStringExtra("search_id")?:""
        search_empty=intent.getStringExtra("search_empty")?:""

        // Visibility must be decided before saveViewTextStatus runs, because that call only
        // restyles the button.
        if (search_empty.isNotEmpty()&&typeTabIndex==-1){
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility=View.GONE
        }
        else{
            findViewById<AppCompatTextView>(R.id.tv_save_search).visibility=View.VISIBLE
        }

        Log.e("SearchHttpManager==","=onNewIntent=="+ searchJson+"===="+listScreen.size+"===="+search_empty)
        saveViewTextStatus(true)
        // Tab 2 additionally resets the save view state after the text styling.
        if (typeTabIndex==2){
            saveViewStatus(false)
        }
        compareSearchJsonData(searchJson)
        // A new intent restarts paging from the first page before reloading with the new title and
        // filters.
        pageIndex = 1
        findViewById<EditText>(R.id.editText).setText(searchTitle)
        loadData()


    }

}
