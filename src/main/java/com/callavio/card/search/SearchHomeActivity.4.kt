package com.callavio.card.search

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.CheckBox

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchPageBean
import com.callavio.card.dialog.SearchProductSpecDialog
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.search.manage.SearchConstants
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_search_home.*
import org.simple.eventbus.EventBus

class SearchHomeActivity : BaseRecActivity<PagedMarketItem?>(), ParseToolListener,
    SearchViewClick, SearchHomeAdapter.OnAttentionItem {

    var type = 0
    private var showValue: String? = null

    //筛选条件Json
    private var searchJson = ""

    //上次保存的筛选条件Json
    private var searchJsonCompare = ""
    private val list: MutableList<Any> = ArrayList()
    private var listScreen: MutableList<Any> = ArrayList()


    //大排序
    private var sortOne: String = ""

    //小排序
    private var sortTypeOne: String = ""
    private var sortTwo: String = ""
    private var sortTypeTwo: String = ""
    var sortTypeNewLine: String = ""
    private val pageSize = 0

    //是否点击了按钮查询
    private var isChooseData = false

    var isSecondSearch = false //是否需要二次搜索
    override fun loadData() {
        //没有点击查询按钮
        if (sortTypeNewLine.isNotEmpty() && !isChooseData) {
            // When no query button was pressed but a sort label is set, type 0 falls back to the
            // entry at index 1 of the sort list. Any failure, such as a list shorter than two
            // items, is swallowed and the previous sort values are kept.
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
        // A non-empty searchJson holds attribute filters, so only its Status entry is rewritten in
        // place: type 0 turns Value -2 into 1 and type 1 turns 1 into -2. The match is on the
        // exact serialized text, so a space or a different key order leaves the JSON unchanged.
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
            // list keeps only the single Status entry for this call. listScreen is never cleared
            // here, so a tab switch appends another Status map and the duplicate-free copy can
            // carry both Value 1 and Value -2.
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
            list.add(map)
            //不清空，把list添加到集合中
            listScreen.addAll(list)
            //对集合去重
            val listScreeenDiff = listScreen.distinct()

            //最终将我的筛选集合转为Json字符串
            searchJson = Gson().toJson(listScreeenDiff)
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSearchCommodity(
                Util.getUserIdFromSharedPreferce(this).toString(),
                pageIndex,
                pageSize, editText.text.toString(),searchJson,sortOne,sortTypeOne
            ),
            object : BaseLoadListener<HomeSearchList?>() {

                override fun success(data: HomeSearchList?) {
                    allSkeleton.post {
                        allSkeleton.visibility = View.GONE

                        // A saved search that is not the cached one and not a second search marks
                        // the view as saved and resets the sort label to the newest listing.
                        // Otherwise the save button is hidden only when search_empty is set and no
                        // type tab is selected.
                        if (search_id.isNotEmpty() && search_id != "缓存搜索" && !isSecondSearch) {
                            saveViewStatus(true)
                            sortTypeNewLine = "最新上架"
                        } else {
                            if (search_empty.isNotEmpty() && getTypeTabIndex() == -1) {
                                tv_save_search.visibility = View.GONE
                            } else {
                                tv_save_search.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed({
                                }, 1000)
                            }
                        }
                    }
                    if (type == 0) {
                        // Only type 0 items pass through integrationTimeData before display,
                        // matching the countdown that is turned on for tab 0 in initEvent.
                        loadSuccess(TimeUtils.integrationTimeData(data?.pagedMarketItemList))
                    } else {
                        loadSuccess(data?.pagedMarketItemList)

                    }
                    // data is force-unwrapped after loadSuccess has already run. A null body
                    // throws at this point even though the list calls above accept null.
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
                    // On later pages loadFail runs twice, once here and once below. The first page
                    // instead shows the error view after a 300 ms delay, and loadFail still runs.
                    if (pageIndex > 1) {
                        loadFail()
                    } else {
                        allSkeleton.postDelayed({ allSkeleton.visibility = View.GONE }, 300)
                        rl_error_all.postDelayed({ rl_error_all.visibility = View.VISIBLE }, 300)
                    }
                    loadFail()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }

    override fun initEvent() {
        super.initEvent()
        // The selection and the checkbox state are set by hand before the listener is attached, so
        // this first select() does not trigger a refresh.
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
        xTabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val view = tab?.customView
                view?.findViewById<CheckBox>(R.id.checkbox)?.isChecked = true
                // The tab's custom view must carry an Int tag. A missing or non-Int tag throws
                // ClassCastException, and type must be set before the refresh that reads it.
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
        llCategory.singleClick {
            if (advancedDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                advancedDrawerLayout.closeDrawer(GravityCompat.END)
            } else {
                advancedDrawerLayout.openDrawer(GravityCompat.END)
            }

        }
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
        tvSureCategory.singleClick {
            Util.closeSoftKey(editText, this)
            advancedDrawerLayout.closeDrawer(GravityCompat.END)
            if (type == 0) {
                //未鉴定
                sortOne = MyInputFilter.getSortList(false, type)[updateSortOneChild(true)].eCode
                        ?: ""
                sortTypeOne = MyInputFilter.getSortList(false, type)[updateSortOneChild(true)].eName
                        ?: ""
            } else {
                sortTwo = MyInputFilter.getSortList(true, type)[updateSortOneChild(false)].eCode
                        ?: ""
                sortTypeTwo = MyInputFilter.getSortList(true, type)[updateSortOneChild(false)].eName
                        ?: ""
            }
            sortTypeNewLine = MyInputFilter.getSortText(type, sortTypeOne, sortTypeTwo)
            showDialogLoad()
            val sortIndex = if (type == 0) updateSortOneChild(true) else updateSortOneChild(false)
            // Index 0 counts as the default sort and is passed to saveViewStatus as true.
            saveViewStatus(sortIndex == 0)
            callRefreshView()
        }

        imageClos.singleClick {
            //销毁弹窗
            Util.closeSoftKey(editText, this)
            advancedDrawerLayout.closeDrawer(GravityCompat.END)
        }
        imageClosse.singleClick {
            Util.closeSoftKey(editText, this)
            advancedDrawerLayout.closeDrawer(GravityCompat.END)
        }
        ImageeClose.singleClick {
            Util.closeSoftKey(editText, this)
            advancedDrawerLayout.closeDrawer(GravityCompat.END)
        }
        startSearch.singleClick {
            showDialogLoad()
            saveViewStatus(false)
            saveJson()
        }
        imagePS.singleClick {
            // The sort panel and the filter panel are exclusive: opening one hides the other and
            // swaps both icons.
            if (llSC.visibility != View.VISIBLE) {
                llSC.visibility = View.VISIBLE
                llPY.visibility = View.GONE
                imagePS.setBackgroundResource(R.mipmap.icon_search_ps)
                imageSX.setBackgroundResource(R.mipmap.icon_sx_white)
            } else {

                llSC.visibility = View.GONE
                imagePS.setBackgroundResource(R.mipmap.icon_ps_white)
            }
        }
        imageSX.singleClick {
            if (llPY.visibility != View.VISIBLE) {
                llPY.visibility = View.VISIBLE
                llSC.visibility = View.GONE
                imageSX.setBackgroundResource(R.mipmap.icon_search_sx)
                imagePS.setBackgroundResource(R.mipmap.icon_ps_white)
            } else {
                llPY.visibility = View.GONE
                imageSX.setBackgroundResource(R.mipmap.icon_sx_white)
            }
        }
        tvReset.singleClick {
            updateSortChild()
            // Resetting calls updateSortOneChild for both types so both sort groups go back to
            // their initial choice.
            updateSortOneChild(true)
            updateSortOneChild(false)
        }
        imageBack.singleClick {
            finish()
        }


        tv_save_search.singleClick {
            saveSearchData()
        }
    }

    /**
     * A search can be saved only when logged in and the typed key is not blank. The button text
     * decides the action: if it already shows the saved label, the tap deletes the record instead.
     */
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

    private fun saveSearchData(searchKey: String) {
        val map = LinkedHashMap<String, Any>()
        map["FindKey"] = searchKey
        map["ShowKey"] = searchKey
        val showValuee = showValue
        // A null or empty showValue is sent as "全部". Otherwise every "null" substring is removed,
        // which also affects a value that contains that word.
        if (showValuee.isNullOrEmpty()) {
            map["ShowValue"] = "全部"
        } else {
            map["ShowValue"] = showValuee.replace("null", "")
        }

        map["MemberSource"] = Util.getUserInfo(this@SearchHomeActivity).MemberSource
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this@SearchHomeActivity)
        map["ImgUrl"] = "https://images.shop.example/noimg.jpg"
        // FindValue is the current filter JSON when one exists, and otherwise listScreen
        // serialized as it stands. In both cases the same string becomes the comparison baseline,
        // the cache content and the local saved text.
        if (searchJson.isNotEmpty()) {
            //点击了属性标签上面的搜索内容，赋值给FindValue
            map["FindValue"] = searchJson
            searchJsonCompare = searchJson
            SearchConstants.setSearchCacheContent(searchJson)
            Util.saveSearchText(
                this@SearchHomeActivity,
                searchKey, searchJson
            )
        } else {
            //手动输入单独的搜索内容
            val searchJsonData = Gson().toJson(listScreen)
            map["FindValue"] = searchJsonData
            searchJsonCompare = searchJsonData
            SearchConstants.setSearchCacheContent(searchJsonData)
            Util.saveSearchText(
                this@SearchHomeActivity,
                searchKey, searchJsonData
            )
        }
        SearchHttpManager.saveSearchKey(map) {
            // Only a SearchPageBean counts as success. Any other callback value is shown as a
            // toast after the loading dialog closes.
            if (it is SearchPageBean) {
                // A missing _id is stored as an empty string.
                search_id = it._id ?: ""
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


    private fun showSpecsDialog(
        id: String,
        isNotice: Boolean,
        count1: Int,
        count2: Int
    ) {
        // Copied into a var so the dialog callbacks can change it. The parameter itself is
        // read-only.
        var isNotice = isNotice
        val productSpecDialog =
            SearchProductSpecDialog().getInstance(id, isNotice, count1, count2)
        //弹出商品规格弹窗
        productSpecDialog.show(supportFragmentManager, "productSpecDialog")
        productSpecDialog.setOnCheckedListener(object :
            SearchProductSpecDialog.OnCheckedListener {//radioButton点击
            override fun onRadioButton(v: View, isChecked: Boolean) {
                when (v.id) {
                    R.id.tvOne -> {
                        // tvOne turns notice on and tvTwo turns it off. tvSave passes null and
                        // does not change isNotice.
                        notifyAttentionStatus(true, id, productSpecDialog)
                        isNotice = true
                    }

                    R.id.tvTwo -> {
                        notifyAttentionStatus(false, id, productSpecDialog)
                        isNotice = false
                    }

                    R.id.tvSave -> {
                        notifyAttentionStatus(null, id, productSpecDialog)
                    }
                }
            }
        })
        productSpecDialog.setOnSubmitListener(object :
            SearchProductSpecDialog.OnSubmitListener {//提交数据
            // Submit only closes the dialog and does not use submitNum or mNumber.
            override fun onSubmit(submitNum: String, mNumber: String) {
                productSpecDialog.dismiss()
            }

            //取消回调
            override fun onCancel() {
            }
        })
    }
}
