/*
 * Shows one seller's profile and that seller's listings, with a drawer for filtering the listings.
 * Setup runs in a fixed order. `init` starts the asynchronous profile load, then `initIndicator`
 * creates the tabs and every list adapter, and only then does `initView` attach click handlers
 * that use those adapters. Filter choices pass through a shared list of Key/Value maps.
 * `startSearch` and the sort tool fill it, `loadData` merges it into the JSON query, and
 * `onSuccessUi` writes it back into the attribute controls. The category tree loads once on first
 * use, and picking a third-level category loads that category's attribute controls.
 */
package com.callavio.card.user.seller

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.SearchViewBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.bean.UserInfo
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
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
import com.callavio.card.main.SearchHomeAdapter
import com.callavio.card.user.appraise.NewMyCardAppraiseActivity
import com.callavio.card.user.report.ReportActivity
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.util.XUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_new_sell_detail_info.*
import org.apache.http.message.BasicNameValuePair
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.callavio.card.kt.ui.adapter.UserInfoPurchaseMethodAdapter
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Paged list screen of `PagedMarketItem` rows. `viewClick`, `delete` and `onSuccessUi` are
 * overrides of the implemented interfaces.
 */
class NewSellDetailInfoActivity : BaseRecActivity<PagedMarketItem>(),
    SearchViewClick, SearchHomeAdapter.OnAttentionItem, ParseToolListener {
    /**
     * Id of the seller shown on this page, read from the "memberId" extra. It is used as
     * CreateUser in the search JSON, as TargetId for blacklisting and as RespondentID for reports.
     * It is also compared with the logged-in WyAccId to detect the user's own page.
     */
    private var memberId: String? = null
    /**
     * Selected top-level category: 0 is the first entry of `dataBean` (`radioAuction`), 1 is the
     * second (`radioCollin`). It decides which left/right index pair the adapters and `sure` read.
     */
    var topPosition = 0
    /**
     * Each top-level category keeps its own pair of selected second-level (left) and third-level
     * (right) row indices. Switching between the two categories therefore does not lose the other
     * category's highlight.
     */
    var leftCheckPositionOne = 0
    var rightCheckPositionOne = 0
    var leftCheckPositionTwo = 0
    var rightCheckPositionTwo = 0
    private val titleList: MutableList<String> = ArrayList()
    private val iconList: MutableList<Int> = ArrayList()
    /**
     * Backing lists of `leftApt` and `rightApt`. They are cleared and refilled in place and then
     * followed by `notifyDataSetChanged`, so the adapters keep the same list instances.
     */
    val leftList: MutableList<SecondCategory> = ArrayList()
    val rightList: MutableList<ThirdCategory> = ArrayList()
    /**查询参数  排序字段 sort=EffectiveTimeStamp 按剩余时间查询，使用sort=EffectiveTimeStamp */
    var sort = "EffectiveTimeStamp"
    /**排序方式 ASC 升序 DESC降序 */
    var sortType = "ASC"
    /**
     * Builds the attribute controls inside `ll_content` and reads their values back for
     * `startSearch` and `onSuccessUi`.
     */
    val uiCreateImpl: UICreateImpl by lazy {
        UICreateImpl(this)
    }
    /**
     * Holds `intentSelectBean`, the confirmed category ids and names, and `data`, the attribute
     * definitions that `getCategoryValue` loaded for that category.
     */
    val manager: SearchManager by lazy {
        SearchManager(this)
    }
    val viewClickManager: SearchClickManager by lazy {
        SearchClickManager(this, this)
    }
    /**
     * Active filter conditions, each a map with "Key" and "Value" entries. `startSearch` rebuilds
     * the list, the sort tool swaps its ByWay/Bargain entries, and reset clears it. `loadData`
     * serialises it into the query.
     */
    val listScreen: MutableList<Any> = ArrayList()
    /**
     * Category tree from `getCommodityCategories`. It stays null until a load succeeds with a
     * usable first category, so the filter button retries the request until one does.
     */
    var dataBean: List<CategoriseBean>? = null

    /**更多操作弹窗（拉黑、举报）*/
    var userInfoMoreDialog: UserInfoMoreDialog? = null

    /**判断用户是否已关注卖家(true已关注 false未关注)*/
    private var userIsAttentions: Boolean? = true
    /**
     * Created the first time the sort button is tapped and reused after that.
     */
    var sortSearchTool: SortSearchTool? = null
    /**
     * Index of the selected tab, taken from the tag that `addTabView` sets: 0 lists items on sale
     * (Status 1), 1 lists sold items (Status -2).
     */
    var type = 0
    /**
     * Scratch list that `loadData` clears on every call before it copies the distinct filter maps
     * in.
     */
    val list: MutableList<Any> = ArrayList()
    /**
     * Query JSON array that `loadData` rebuilds on every load from the tab status, the seller id
     * and the filter conditions.
     */
    var searchJson:String=""
    /**
     * Profile of the seller from `setUserInfoView`. It is null until the first response arrives,
     * and the title-bar dialog, blacklist and report actions all read it.
     */
    var userInfo: UserInfo? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_new_sell_detail_info
    }

    /**
     * Reads the seller id passed by the caller. `memberId` is null when the extra is absent.
     */
    override fun initIntent() {
        super.initIntent()
        memberId = intent.getStringExtra("memberId")
        Log.i("initIntent", "memberId==" + memberId)
    }

    /**
     * `getUserInfo` returns before the profile arrives. `initIndicator` must run before `initView`
     * because `initView`'s handlers use `purchaseApt` and the category adapters it creates.
     */
    override fun init() {
        super.init()
        getUserInfo()
        initIndicator()
        initView()
    }

    private fun initView() {
        // Opens the main filter drawer. The category tree is requested only while `dataBean` is
        // still null.
        tvScreen.singleClick {
            advancedDrawerLayout.visibility = View.VISIBLE
            advancedDrawerLayout.openDrawer(llDrawerView)
            if (dataBean == null) {
                getCommodityCategories()
            }
        }
        tvSort.singleClick {
            showSortSearchTool()
        }
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewSellDetailInfoActivity)
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {

                //判断卖家在不在黑名单中
                val isBlack=if(userInfo!=null&&userInfo!!.IsInBlacklist) true else false

                //判断卖家账号类型
                val accountType= if(userInfo?.SellerAcctType.equals("-1")||userInfo?.SellerAcctType==null) "-1" else if (userInfo?.SellerAcctType.equals("0")) "1" else "0"

                //判断该用户是不是你自己id
                val loginUser = Util.getUserInfo(this@NewSellDetailInfoActivity)
                // True when the signed-in user is looking at their own page. The dialog receives
                // this as a flag.
                val memberIdIsTrue= loginUser != null && loginUser.WyAccId==memberId

                // A new dialog is created on every tap. The field keeps the newest one so that
                // `addBlackList` can dismiss it after a successful call.
                userInfoMoreDialog = UserInfoMoreDialog().getInstance(isBlack,memberIdIsTrue,accountType)
                userInfoMoreDialog?.show(supportFragmentManager, "userInfoMoreDialog")
                //监听器
                userInfoMoreDialog?.setOnClickChooseBtnListener(NewSellDetailInfoActivityOnRightClickListener(this@NewSellDetailInfoActivity))
            }

        })
        // Tab switch: ticks the checkbox in the tab's custom view, reads `type` from the view tag
        // and applies that tab's default sort. Both tabs sort on EffectiveTimeStamp. On-sale items
        // sort ascending with the countdown shown, and sold items sort "desc" with the countdown
        // off.
        xTabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val customView: View? = tab?.customView
                val checkbox: CheckBox? = customView?.findViewById<CheckBox>(R.id.checkbox)
                checkbox?.isChecked = true
                type = customView?.tag as Int

                sortSearchTool?.setChick(0)
                when(type){
                    0->{
                        sort = "EffectiveTimeStamp"
                        sortType = "ASC"
                        // This sets the flag on the adapter returned by getRecViewAdapter.
                        homeAdapter.startCountDown = true
                    }
                    1->{
                        sort = "EffectiveTimeStamp"
                        sortType = "desc"
                        homeAdapter.startCountDown = false
                    }
                }
                // Reloads the list so the new `type`, `sort` and `sortType` take effect.
                callRefreshView()
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                val customView: View? = tab?.customView
                val checkbox: CheckBox? = customView?.findViewById<CheckBox>(R.id.checkbox)
                checkbox?.isChecked = false
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        // Resets the drawer without reloading. Clearing the category text makes the next
        // `startSearch` drop the stored category ids. Setting `purchaseApt.checkItem` to 0 removes
        // the purchase-method condition.
        tvReset.singleClick {
            listScreen.clear()
            tvCategoryName.text = ""
            purchaseApt.checkItem = 0
            tvScreen.text = getString(R.string.strings_filter)
        }
        imageClos.singleClick {
            advancedDrawerLayout.closeDrawer(llDrawerView)
            advancedDrawerLayout.visibility = View.GONE
        }
        // Switches the second drawer to its category-picker view, hiding the attribute-value view,
        // and opens it.
        llCategory.singleClick {
            llClassCapacity.visibility = View.GONE
            llChoiceCategory.visibility = View.VISIBLE
            llCategoryDrawerView.visibility = View.VISIBLE
            advancedDrawerLayout.openDrawer(llCategoryDrawerView)
        }
        imageClosse.singleClick {
            advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
        }
        tvSureCategory.singleClick {
            sure()
        }

        startSearch.singleClick {
            startSearch()
        }
        advancedDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            // Closing the category drawer also closes and hides the main drawer. Confirming a
            // category or tapping an attribute value therefore returns straight to the list.
            override fun onDrawerClosed(drawerView: View) {
                if (drawerView.id == R.id.llCategoryDrawerView) {
                    advancedDrawerLayout.closeDrawer(llDrawerView)
                    advancedDrawerLayout.visibility = View.GONE
                }
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })
    }

    /**开始筛选*/
    internal fun startSearch() {
        advancedDrawerLayout.closeDrawer(llDrawerView)
        advancedDrawerLayout.visibility = View.GONE
        listScreen.clear()
        // Reads the current values of the generated attribute controls in `ll_content`. The result
        // is null when there is nothing to read.
        val data = uiCreateImpl.getValue(ll_content, NewSellDetailInfoActivityStartSearchValueListener())
        if (data != null) {
            for (item in data) {
                // A value of "Yes" is added under the control's own name, which works for yes/no
                // style controls.
                if (item.enValue == "Yes") {
                    val hashName: MutableMap<String, Any?> = LinkedHashMap()
                    hashName["Key"] = item.controlName
                    hashName["Value"] = item.enValue
                    listScreen.add(hashName)
                }
                // These four controls are added whatever their value, even when it is empty. A
                // control that is also "Yes" ends up in the list twice, and the duplicate maps are
                // removed by `distinct()` in `loadData`.
                if (item.controlName.equals("Sports")) {
                    val hashName: MutableMap<String, Any?> = LinkedHashMap()
                    hashName["Key"] = item.controlName
                    hashName["Value"] = item.enValue
                    listScreen.add(hashName)
                }
                if (item.controlName.equals("Version")) {
                    val hashName: MutableMap<String, Any?> = LinkedHashMap()
                    hashName["Key"] = item.controlName
                    hashName["Value"] = item.enValue
                    listScreen.add(hashName)
                }
                if (item.controlName.equals("Manufacturer")) {
                    val hashName: MutableMap<String, Any?> = LinkedHashMap()
                    hashName["Key"] = item.controlName
                    hashName["Value"] = item.enValue
                    listScreen.add(hashName)
                }
                if (item.controlName.equals("Year")) {
                    val hashName: MutableMap<String, Any?> = LinkedHashMap()
                    hashName["Key"] = item.controlName
                    hashName["Value"] = item.enValue
                    listScreen.add(hashName)
                }
                // Price values come in three encodings. "minPrice" or "maxPrice" followed by a
                // number loses its 8-character prefix, so "minPrice100" becomes MinPrice "100". A
                // range "10&50" becomes MinPrice "10" and MaxPrice "50". Because the string
                // contains "&", `split` always yields at least two parts.
                if (item.enValue.toString().isNotEmpty()) {
                    if (item.enValue.toString().startsWith("minPrice")) {
                        val substring =
                            item.enValue.toString().substring(8, item.enValue.toString().length)
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "MinPrice"
                        hashName["Value"] = substring
                        listScreen.add(hashName)
                    } else if (item.enValue.toString().startsWith("maxPrice")) {
                        val substring =
                            item.enValue.toString().substring(8, item.enValue.toString().length)
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "MaxPrice"
                        hashName["Value"] = substring
                        listScreen.add(hashName)
                    } else if (item.enValue.toString().contains("&")) {
                        val arr = item.enValue.toString().split("&")
                        val arr1 = arr[0]
                        val arr2 = arr[1]
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "MinPrice"
                        hashName["Value"] = arr1
                        listScreen.add(hashName)
                        val hashName2: MutableMap<String, Any?> = LinkedHashMap()
                        hashName2["Key"] = "MaxPrice"
                        hashName2["Value"] = arr2
                        listScreen.add(hashName2)
                    }
                }
            }
        }

        //添加分类参数
        val intentSelectBean = manager.intentSelectBean
        // Reset only blanks the category text, so an empty label here means no category is chosen,
        // and the stored ids are cleared so they are not sent.
        val tvCategoryNames = tvCategoryName.text
        if (tvCategoryNames.isEmpty()) {
            intentSelectBean.id = ""
            intentSelectBean.childId = ""
            intentSelectBean.titleId = ""
        }
        // Each category level adds its condition only when its id is non-empty, so a partly filled
        // selection adds fewer entries.
        if (!manager.intentSelectBean.titleId.isNullOrEmpty()) {
            val hashName: MutableMap<String, Any?> = LinkedHashMap()
            hashName["Key"] = "FirstCategoryId"
            hashName["Value"] = manager.intentSelectBean.titleId
            listScreen.add(hashName)
        }
        if (!manager.intentSelectBean.id.isNullOrEmpty()) {
            val hashName: MutableMap<String, Any?> = LinkedHashMap()
            hashName["Key"] = "SecondCategoryId"
            hashName["Value"] = manager.intentSelectBean.id
            listScreen.add(hashName)
        }
        if (!manager.intentSelectBean.childId.isNullOrEmpty()) {
            val hashName: MutableMap<String, Any?> = LinkedHashMap()
            hashName["Key"] = "ThirdCategoryId"
            hashName["Value"] = manager.intentSelectBean.childId
            listScreen.add(hashName)
        }

        // Purchase method conditions: 1 gives ByWay "2", 2 gives Bargain "1", and 3 gives ByWay
        // "1" plus Bargain as the number 0, which Gson writes without quotes. 0 adds nothing.
        val checkItem = purchaseApt.checkItem //0全部,1故事,2拍卖,3立即购买
        when (checkItem) {
            1 -> {
                val hashName: MutableMap<String, Any?> = LinkedHashMap()
                hashName["Key"] = "ByWay"
                hashName["Value"] = "2"
                listScreen.add(hashName)
            }
            2 -> {
                val hashName: MutableMap<String, Any?> = LinkedHashMap()
                hashName["Key"] = "Bargain"
                hashName["Value"] = "1"
                listScreen.add(hashName)
            }
            3 -> {
                val hashName: MutableMap<String, Any?> = LinkedHashMap()
                hashName["Key"] = "ByWay"
                hashName["Value"] = "1"
                listScreen.add(hashName)
                val hashName2: MutableMap<String, Any?> = LinkedHashMap()
                hashName2["Key"] = "Bargain"
                hashName2["Value"] = 0
                listScreen.add(hashName2)
            }
        }
        // Label count. With no purchase method, two entries are left out of the count: Sports,
        // Year and FirstCategoryId (three entries) show "(1)", and fewer than three entries show
        // no number. With a purchase method, one entry is left out when ThirdCategoryId is
        // present. For example, First, Second and ThirdCategoryId plus ByWay show "(3)".
        val size = listScreen.size
        if (size - 1 < 0) {
            tvScreen.text = getString(R.string.strings_filter)
        } else {
            if (checkItem == 0) {
                if (listScreen.size >= 3) {
                    tvScreen.text = getString(R.string.strings_filter) + "(" + (listScreen.size - 2).toString() + ")"
                }else{
                    tvScreen.text = getString(R.string.strings_filter)
                }
            } else {
                val listBean = listScreen as List<Any>
                // Searches the printed form of the maps for the key name, which finds the entry
                // wherever it sits in the list.
                if (listBean.toString().contains("ThirdCategoryId")) {
                    tvScreen.text = getString(R.string.strings_filter) + "(" + (listScreen.size - 1).toString() + ")"
                } else {
                    tvScreen.text = getString(R.string.strings_filter) + "(" + listScreen.size.toString() + ")"
                }
            }
        }
        callRefreshView()
    }
    /**拉黑|取消拉黑*/
    internal fun addBlackList() {
        // A `LinkedHashMap`, so putting "version" or "TargetId" again keeps the key's first
        // position and the last value, and Gson writes each key once.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["memberid"] = "" + Util.getUserIdFromSharedPreferce(this)
        map["token"] = HttpUrl.TOAKEN
        map["appname"] = "Card"
        map["operator_id"] = HttpUrl.USERID
        map["device"] = "AND"
        map["version"] = 50
        map["mbname"] = Util.getPhoneModel()
        map["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        map["version"] = 50
        map["TargetId"] = memberId
        if(userInfo?.IsInBlacklist == true){
            map["Type"] = 2
        }else{
            map["Type"] = 1
        }
        // userInfo may still be null here if getUserInfo has not finished.
        Log.i("userInfo===", "This is an info message=== " + userInfo?.IsInBlacklist)
        map["TargetId"] = memberId
        val gson = Gson()
        val mapJson = gson.toJson(map)
        // The map is sent as a JSON request body rather than as form fields.
        val body = mapJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(RetrofitFac.getIData().OperateBlacklist(body), object :
            BaseLoadListener<String> {
            // The toast reads `userInfo` before the profile is reloaded, so the message describes
            // the operation that was just performed. `getUserInfo` then refreshes `IsInBlacklist`
            // for the next toggle.
            override fun success(data: String?) {
                if(userInfoMoreDialog!=null){
                    userInfoMoreDialog!!.dismiss()
                }
                if(userInfo!=null&&userInfo!!.IsInBlacklist) ToastUtils.show("解除黑名单成功") else ToastUtils.show("加入黑名单成功")
                getUserInfo()
            }

            override fun fail(message: String?) {
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable) {

            }

        })
    }
    /**举报*/
    internal fun reportReason() {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("RespondentID", memberId)
        // The report needs the loaded profile, because realName is read from userInfo.
        if (userInfo == null) {
            return
        }
        intent.putExtra("RespondentNickName", userInfo?.realName)
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    /**初始化tablayout*/
    private fun initIndicator() {
        titleList.add(getString(R.string.on_sale))
        titleList.add(getString(R.string.Sold))
        iconList.add(R.drawable.tab_image_text_select)
        iconList.add(R.drawable.tab_image_text_select_2)
        initTabLayout()
        initLeftAdapter()
        initRightAdapter()
        initPurchaseMethodAdapter()
        initSearchTeamAdapter()
        // The keyboard search action reloads the list using the edit text as the keyword in
        // `loadData`. Returning false leaves the action unconsumed.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeMethod()
                callRefreshView()
            }
            false
        }

    }
    /**
     * `checkItem` is the selected purchase-method index. `startSearch` and the sort tool both turn
     * it into ByWay/Bargain conditions, and reset sets it back to 0.
     */
    lateinit var purchaseApt: UserInfoPurchaseMethodAdapter
    /**初始化购买方式列表*/
    private fun initPurchaseMethodAdapter() {
        purchaseApt = UserInfoPurchaseMethodAdapter()
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        purchaseRecycler.layoutManager = manager
        purchaseRecycler.adapter = purchaseApt
        purchaseApt.setData(MyInputFilter.getPurchaseListForNormalGoods(this).toMutableList())
    }

    /**显示排序筛选工具类*/
    internal fun showSortSearchTool() {
        if (sortSearchTool==null){
            sortSearchTool=SortSearchTool(this)
        }
        sortSearchTool?.show()
        sortSearchTool?.setData(MyInputFilter.getSortList(false,type))
        sortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                sort = data?.eCode?:""
                sortType = data?.eName?:""
                // Sorting by PriceCount forces purchase item 1, so the ByWay "2" condition below
                // is always included with that sort.
                if(data?.eCode=="PriceCount"){
                    purchaseApt.checkItem = 1
                }
                val checkItem = purchaseApt.checkItem //0全部,1故事,2拍卖,3立即购买
                // These entries go straight into listScreen, replacing any earlier ByWay/Bargain
                // entries.
                listScreen.removeAll { (it as? Map<*, *>)?.get("Key") == "ByWay" || (it as? Map<*, *>)?.get("Key") == "Bargain" }
                when (checkItem) {
                    1 -> {
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "ByWay"
                        hashName["Value"] = "2"
                        listScreen.add(hashName)
                    }
                    2 -> {
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "Bargain"
                        hashName["Value"] = "1"
                        listScreen.add(hashName)
                    }
                    3 -> {
                        val hashName: MutableMap<String, Any?> = LinkedHashMap()
                        hashName["Key"] = "ByWay"
                        hashName["Value"] = "1"
                        listScreen.add(hashName)
                        val hashName2: MutableMap<String, Any?> = LinkedHashMap()
                        hashName2["Key"] = "Bargain"
                        hashName2["Value"] = 0
                        listScreen.add(hashName2)
                    }
                }
                callRefreshView()
            }
        })
    }

    /**
     * 初始化二级分类列表
     */
    fun initLeftAdapter() {
        val manager = LinearLayoutManager(this)
        recyclerLeft.layoutManager = manager
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_left_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val bean = datas[position]
                val tvTitle = holder!!.getView(com.customer.R.id.tvTitle) as TextView
                if (topPosition == 0) {
                    if (leftCheckPositionOne == position) {
                        tvTitle.background =
                            resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                } else {
                    if (leftCheckPositionTwo == position) {
                        tvTitle.background =
                            resources.getDrawable(R.drawable.shep_celect_left_bg, null)
                        tvTitle.setTextColor(resources.getColor(R.color.color_2059A1))
                    } else {
                        tvTitle.background = null
                        tvTitle.setTextColor(resources.getColor(R.color.black_33))
                    }
                }

                tvTitle.text = bean.category.chName
                holder.itemView.singleClick {
                    // A new second-level choice refills the right list with its children and
                    // resets the right index to the first row.
                    if (topPosition == 0) {
                        leftCheckPositionOne = position
                        rightCheckPositionOne = 0
                    } else {
                        leftCheckPositionTwo = position
                        rightCheckPositionTwo = 0
                    }
                    rightList.clear()
                    rightList.addAll(bean.thirdCategories)
                    leftApt.notifyDataSetChanged()
                    rightApt.notifyDataSetChanged()
                }
            }
        }
        recyclerLeft.adapter = leftApt
    }

    lateinit var leftApt: BaseRecyclerAdapter<SecondCategory>

    lateinit var rightApt: BaseRecyclerAdapter<ThirdCategory>

    lateinit var searchApt: BaseRecyclerAdapter<ItemDataBean>
    /**初始化三级分类列表*/
    private fun initRightAdapter() {
        val manager = LinearLayoutManager(this)
        recyclerRight.layoutManager = manager
        rightApt = object : BaseRecyclerAdapter<ThirdCategory>(rightList) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val bean = datas[position]
                val tvTitle = holder!!.getView(R.id.tvTitle) as TextView
                val ivImage = holder.getView(R.id.ivImage) as ImageView
                if (topPosition == 0) {
                    // The image is loaded for every row, selected or not, and its visibility is
                    // set below.
                    GlideUtils.loadImageOrdinary2(this@NewSellDetailInfoActivity,bean.category.imgPath,ivImage, R.color.color_2059A1)
                    when (rightCheckPositionOne) {
                        position -> {
                            tvTitle.setTextColor(resources.getColor(R.color.white))
                            ivImage.visibility = View.VISIBLE
                        }
                        else -> {
                            tvTitle.setTextColor(resources.getColor(R.color.black_33))
                            ivImage.visibility = View.GONE
                        }
                    }

                } else {
                    GlideUtils.loadImageOrdinary2(this@NewSellDetailInfoActivity, bean.category.imgPath, ivImage, R.color.color_2059A1)
                    when (rightCheckPositionTwo) {
                        position -> {
                            tvTitle.setTextColor(resources.getColor(R.color.white))
                            ivImage.visibility = View.VISIBLE
                        }
                        else -> {
                            tvTitle.setTextColor(resources.getColor(R.color.black_33))
                            ivImage.visibility = View.GONE
                        }
                    }
                }
                tvTitle.text = bean.category.chName
                holder.itemView.singleClick {
                    if (topPosition == 0) {
                        rightCheckPositionOne = position
                    } else {
                        rightCheckPositionTwo = position
                    }
                    notifyDataSetChanged()
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_title_layout
            }
        }
        recyclerRight.adapter = rightApt
    }

    /**
     * Lists the values of one attribute, filled by `getData`. Tapping a row closes the category
     * drawer, and through the drawer listener the main drawer too.
     */
    private fun initSearchTeamAdapter() {
        val manager = LinearLayoutManager(this)
        childRecycler.layoutManager = manager
        val list: MutableList<ItemDataBean> = ArrayList()
        searchApt = object : BaseRecyclerAdapter<ItemDataBean>(list) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val name = holder!!.getView(com.customer.R.id.tvTitle) as TextView
                /**第一个是中文名称，第二个是英文名称 第三个是别名*/
                val bean = datas[position]

                // Label format: with a Chinese name it is "ch/en", without one just "en", and a
                // trailing "/" is added when an alias exists. The alias goes to `StringColorUtils`
                // separately, so it can be styled apart. For example, ch "" en "Red" alias "R"
                // passes "Red/" and "R".
                when {
                    bean.chName.isEmpty() -> { //没有中文名称
                        if (bean.otherName.isNullOrEmpty()) { //没有别名
                            StringColorUtils.setTestColor(name, bean.enName, bean.otherName)
                        }else{
                            StringColorUtils.setTestColor(name, bean.enName + "/", bean.otherName)
                        }
                    }
                    else -> { //有中文名称
                        if (bean.otherName.isNullOrEmpty()) { //没有别名
                            StringColorUtils.setTestColor(
                                name,
                                bean.chName + "/" + bean.enName,
                                bean.otherName
                            )
                        }else{
                            StringColorUtils.setTestColor(
                                name,
                                bean.chName + "/" + bean.enName + "/",
                                bean.otherName
                            )
                        }
                    }
                }
                holder.itemView.singleClick {
                    advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
                }
            }
            override fun getLayoutId(): Int {
                return R.layout.item_rc_team_search_layout
            }
        }
        childRecycler.adapter = searchApt
    }

    /**
     * 初始化tab
     */
    private fun initTabLayout() {
        for (i in titleList.indices) {
            xTabLayout.newTab().setText(titleList[i])
                .setCustomView(addTabView(i))
                .also { xTabLayout.addTab(it) }
        }
    }

    /**
     * Builds a tab view whose tag holds the tab index, which `onTabSelected` reads back as `type`.
     * Only index 0 starts checked, matching the tab selected at start.
     */
    private fun addTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_select_image_and_text_layout, null)
        val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
        checkbox.text = titleList[index]
        if (index == 0) {
            checkbox.isChecked = true
        }
        val drawable = resources.getDrawable(iconList[index], null)
        // `setCompoundDrawables` draws nothing without bounds, so the drawable's bounds are set to
        // its intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        checkbox.setCompoundDrawables(drawable, null, null, null)
        view.tag = index
        return view
    }
    /*重写拉取数据*/
    override fun loadData() {
        list.clear()
        when(type){
            0->searchJson = "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\""+memberId+"\"}]"
            1->searchJson = "[{\"Key\":\"Status\",\"Value\":\"-2\"},{\"Key\":\"CreateUser\",\"Value\":\""+memberId+"\"}]"
        }
       Log.i("loadData==== ",type.toString())

        if(listScreen.size<=0){
            searchJson= "$searchJson"
        }else{
            // distinct() drops duplicate Key/Value maps before the list is sent.
            list.addAll(listScreen.distinct())
            val listJson: String = Gson().toJson(list)
            searchJson=searchJson + listJson
        }
        // Joins the two JSON arrays into one. For example,
        // `[{"Key":"Status",..},{"Key":"CreateUser",..}][{"Key":"Year",..}]` becomes a single
        // array of three objects.
        if (searchJson.contains("][")) {
            searchJson = searchJson.replace("][", ",")
        }

        Log.e("筛选的结果==11=", searchJson)
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getSearchCommodity("" + Util.getUserIdFromSharedPreferce(this),
            pageIndex,10,editText.text.toString(),searchJson, sort, sortType), object :
            BaseLoadListener<HomeSearchList?> {
            // On-sale items pass through `TimeUtils.integrationTimeData` before they reach the
            // list, and sold items are passed through unchanged. The count label shows the
            // formatted `totalCount`.
            override fun success(data: HomeSearchList?) {
                if(type==0){
                    loadSuccess(TimeUtils.integrationTimeData(data?.pagedMarketItemList))
                }else{
                    loadSuccess(data?.pagedMarketItemList)
                }
                tvNumber.text =  String.format(resources.getString(R.string.format), data?.let { MyInputFilter.formatPrice(it.totalCount) })
            }
            override fun fail(message: String?) {
                loadFail()
            }

            // Hands the request subscription to the base activity.
            override fun subDis(d: Disposable) {
                addDisposables(d)
            }
        })
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Lazy so that `getRecViewAdapter` and the tab listener share one adapter instance.
     */
    private val homeAdapter: SearchHomeAdapter by lazy { SearchHomeAdapter() }

    override fun getRecViewAdapter(): BaseRecAdapter<PagedMarketItem> {
        return homeAdapter as BaseRecAdapter<PagedMarketItem>
    }

    /**
     * Opens the item's detail screen with its ID as a string and request code 3. The transition
     * animation is set before the screen starts.
     */
    override fun clickRecItem(position: Int) {
        val itemData = getItemData(position)
        val intent = Intent(this, NormalGoodsDetailActivity::class.java)
        intent.putExtra("productId", itemData?.iD.toString() + "")
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(intent, 3)
        Util.ActivitySkip(this)
    }

    /**获取用户信息*/
    private fun getUserInfo() {
        val accountInfoRequest = AccountInfoRequest(this, false)
        accountInfoRequest.httpRequestSave(memberId)
        accountInfoRequest.setCallBack { data -> setUserInfoView(data) }
    }

    /**设置卖家信息及关注状态*/
    private fun setUserInfoView(bean: UserInfo) {
        userInfo=bean
        userIsAttentions = userInfo!!.IsAttention
        //头像
        var headImgUrl = bean.headPortrait
        if (Util.getUrl(headImgUrl, "aliyuncs")) {
            //是阿里云
            headImgUrl = Util.transUrl(headImgUrl)
        } else {
            //腾讯云
            headImgUrl = Util.tencentUrl(headImgUrl)
        }
        GlideUtils.loadCircleImage(this, headImgUrl, ivSell)
        //用户昵称
        tvSellName.text=bean.realName
        //用户等级
        if (bean.SellerAcctType == "-1" || bean.SellerAcctType == null) {
            ivQiOrUser.visibility = View.GONE
        } else if(bean.MemberSource.equals("CN")){
            ivQiOrUser.visibility = View.VISIBLE
            if (bean.SellerAcctType == "0"){
                ivQiOrUser.setImageResource(R.mipmap.ic_user) //普通用户
            }else{
                ivQiOrUser.setImageResource(R.mipmap.ic_qi)  //旗舰卖家
            }
        }else{
            ivQiOrUser.visibility = View.GONE
        }
        //显示对应国家logo
        CountryUtils.setDataCountry(ivHeader, bean.MemberSource)

        //好评率
        var center: Float = 0f
        // Counts equal to -1 are left out. The rating is (all counts − bad counts) / all counts ×
        // 100. For example, good 8 and 2 with bad -1 and 2 gives 10/12, about 83.3 before
        // `Util.round` formats it. If every count is -1 or the counts sum to 0, the rating reads
        // "0%".
        var bCount = 0
        val iBCount: Int = bean.buyFavorableCount
        if (iBCount != -1) {
            center += iBCount.toFloat()
        }
        val iSCount: Int = bean.sellFavorableCount
        if (iSCount != -1) {
            center += iSCount.toFloat()
        }
        val iBBadCount: Int = bean.buynegativeCount
        if (iBBadCount != -1) {
            bCount += iBBadCount
            center += iBBadCount.toFloat()
        }
        val iSBadCount: Int = bean.sellNegativeCount
        if (iSBadCount != -1) {
            bCount += iSBadCount
            center += iSBadCount.toFloat()
        }
        if (center > 0) {
            textPositiveRating.text = getString(R.string.Postive_Feedbacks) + ": " + Util.round(
                ((center - bCount) / center * 100).toDouble(),
                1, 1
            ) + "%"
        } else {
            textPositiveRating.text = getString(R.string.Postive_Feedbacks) + ": " + "0%"
        }
        //关注状态
        isAttentionSave(bean.IsAttention)
        //关注度
        tvSelling.text=getString(R.string.followers) + ": " + bean.AttentionCount
        //是否有周边
        if (bean.IsSurrounding == 1) {
            text_surroundings.visibility = View.VISIBLE
        } else {
            text_surroundings.visibility = View.GONE
        }
        //是否有盒子
        if (bean.IsBox == 1) {
            text_box.visibility = View.VISIBLE
        } else {
            text_box.visibility = View.GONE
        }
        //出版物
        if (bean.IsPublish == 1) {
            text_publication.visibility = View.VISIBLE
        } else {
            text_publication.visibility = View.GONE
        }
        //监听
        val userInfo = Util.getUserInfo(this)
        if(userInfo!=null&&userInfo.WyAccId==memberId){
            ivIsFollow.visibility = View.GONE
        }else{
            ivIsFollow.visibility = View.VISIBLE
            ivIsFollow.setOnClickListener {
                if(!Util.judgeIsLogin(this@NewSellDetailInfoActivity)){
                    Util.activitySkipLoginActivity(this)
                }else{
                    httpPostSave("" + Util.getUserIdFromSharedPreferce(this), memberId)
                }
            }
        }
        // Opens the appraisal list. The good and bad totals add up only the counts above zero, so
        // a -1 or 0 is ignored. For example, buy 3 and sell -1 gives goodCount 3. The four raw
        // counts are also passed as strings.
        textPositiveRating.setOnClickListener {
            val intent = Intent(this@NewSellDetailInfoActivity, NewMyCardAppraiseActivity::class.java)
            var goodCount = 0
            var badCount = 0
            if (userInfo != null && userInfo.WyAccId == memberId) {
                intent.putExtra("headerTitle", resources.getString(R.string.own_center_my_evaluation))
            } else {
                intent.putExtra("headerTitle", bean.realName)
            }
            intent.putExtra("memberId", memberId)
            if (bean.buyFavorableCount > 0 && bean.sellFavorableCount > 0) {
                goodCount = bean.buyFavorableCount + bean.sellFavorableCount

            }  else if (bean.buyFavorableCount > 0) {
                goodCount = bean.buyFavorableCount

            } else if (bean.sellFavorableCount > 0) {
                goodCount = bean.sellFavorableCount

            }
            if (bean.buynegativeCount > 0 && bean.sellNegativeCount > 0) {
                badCount = bean.buynegativeCount + bean.sellNegativeCount

            } else if (bean.buynegativeCount > 0) {
                badCount = bean.buynegativeCount
            } else if (bean.sellNegativeCount > 0) {
                badCount = bean.sellNegativeCount
            }

            intent.putExtra("goodCount", "" + goodCount)
            intent.putExtra("badCount", "" + badCount)
            intent.putExtra("SellerWyAccId", "" + memberId)
            intent.putExtra("buyFavorableCount", "" + bean.buyFavorableCount)
            intent.putExtra("sellFavorableCount", "" + bean.sellFavorableCount)
            intent.putExtra("buynegativeCount", "" + bean.buynegativeCount)
            intent.putExtra("sellNegativeCount", "" + bean.sellNegativeCount)
            startActivity(intent)
        }
    }
    /**
     * Follow toggle as a form POST with the two ids plus the common parameters. The loading dialog
     * is closed on success and on error. When the result is 1, the icon flips right away and the
     * profile reload then shows the server state. Any other non-empty response is shown in a toast
     * as-is.
     */
    private fun httpPostSave(userid: String, selluserid: String?) {
        var url = HttpUrl.SET_PRODUCT_DETAIL_ATTENTION_HTTP
        val params: MutableList<BasicNameValuePair> = ArrayList()
        params.add(BasicNameValuePair("memberid", userid))
        params.add(BasicNameValuePair("selluserid", selluserid))
        val postList = HttpUrl.postAppendUr(applicationContext)
        params.addAll(postList)
        Util.showDialog(this)
        XUtil.get(this).xhttpPostCard(url, params, object : XUtil.XhttpCallBack {
            override fun onSuccess(result: String) {
                if ("" != result) {
                    val jsonObject = JSONObject(result)
                    if (1 == jsonObject.getInt("result")) {
                        getUserInfo()
                        com.blankj.utilcode.util.ToastUtils.showShort("操作成功")
                        userIsAttentions = !userIsAttentions!!
                        isAttentionSave(userIsAttentions!!)
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(result)
                    }
                }
                Util.closeDialog()
            }

            override fun onError(error: String) {
                Util.closeDialog()
            }
        })
    }
    /**
     * Picks the follow icon: `ic_sell_xin` when followed, `icon_collection` otherwise.
     */
    private fun isAttentionSave(istrue: Boolean) {
        if(istrue){
            ivIsFollow.setImageResource(R.mipmap.ic_sell_xin)
        }else{
            ivIsFollow.setImageResource(R.mipmap.icon_collection)
        }
    }

    /**
     * Loads attribute definitions for the confirmed third-level category, using an empty id when
     * none is set. It stores them in `manager.data` for `getData`, then builds the controls, or
     * hides `ll_content` when the list is null or empty.
     */
    fun getCategoryValue() {
        Util.showDialog(this)
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getKeyValueByThirdCategoryId(manager.intentSelectBean.childId?:""),
            object : BaseLoadListener<List<SearchViewBean>?> {
                override fun fail(message: String?) {
                    Util.closeDialog()
                }

                override fun success(data: List<SearchViewBean>?) {
                    Util.closeDialog()
                    manager.data = data
                    if (data!=null&&data.isNotEmpty()){
                        create(data)
                    }else{
                        ll_content.visibility = View.GONE
                    }
                }

                override fun subDis(d: Disposable) {

                }

            })
    }

    /**
     * Builds attribute controls only when the category tree is loaded, because
     * `findCreateMapNameList` needs `dataBean` and `topPosition`. The category label uses Chinese
     * names for the "zh" language setting and English names otherwise. Required markers are turned
     * off, and control clicks go to `viewClickManager`.
     */
    fun create(data: List<SearchViewBean>) {
        ll_content.visibility = View.VISIBLE
        var listCreate: List<CategoryProperty>? = null
        if (dataBean != null) {
            listCreate = manager.findCreateMapNameList(data, dataBean!!, topPosition)
        }
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            tvCategoryName.text =
                "${manager.intentSelectBean?.titleName}-${manager.intentSelectBean?.name}-${
                    manager.intentSelectBean?.childName
                }"
        } else {
            tvCategoryName.text =
                "${manager.intentSelectBean?.enTitleName}-${manager.intentSelectBean?.enName}-${
                    manager.intentSelectBean?.enChildName
                }"
        }
        if (!listCreate.isNullOrEmpty()) {
            uiCreateImpl.setViewListener(viewClickManager)
            uiCreateImpl.setShowRequired(false)
            uiCreateImpl.createView2(ll_content, listCreate, this)
        }

    }
    /** 拉取数据的分类接口*/
    internal fun getCommodityCategories() {
        Util.showDialog(this)
        BaseLoadMode.get().loadData(RetrofitFac.getIData()
            .getCategories(),
            object : BaseLoadListener<List<CategoriseBean>> {
                override fun fail(message: String?) {
                    Util.closeDialog()
                }

                override fun success(data: List<CategoriseBean>?) {
                    Util.closeDialog()
                    if (data != null) {
                        if (data.isNotEmpty()&&data[0].firstCategory.secondCategories.isNotEmpty()) {
                            if(Util.getSelectLagInfo(NiApplication.context).equals("zh")){
                                findViewById<RadioButton>(R.id.radioAuction).text= data[0]?.firstCategory?.category?.chName ?: "卡片"
                            }else{
                                findViewById<RadioButton>(R.id.radioAuction).text= data[0]?.firstCategory?.category?.enName ?: "Trading Cards"
                            }

                            if (data.size > 1) {
                                findViewById<RadioButton>(R.id.radioCollin).visibility = View.VISIBLE
                                if(Util.getSelectLagInfo(NiApplication.context).equals("zh")){
                                    findViewById<RadioButton>(R.id.radioCollin).text =
                                        data[1]?.firstCategory?.category?.chName ?: "周边商品"
                                }else{
                                    findViewById<RadioButton>(R.id.radioCollin).text =
                                        data[1]?.firstCategory?.category?.enName ?: "Collectibles"
                                }

                            }
                            dataBean = data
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
                            // Switching top category refills the left list with that category's
                            // second level and the right list with the children of its first
                            // entry. The saved left/right indices for that category are kept.
                            findViewById<RadioButton>(R.id.radioCollin).setOnClickListener {
                                topPosition = 1
                                findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_2059A1))
                                findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_333333))
                                findViewById<RadioButton>(R.id.radioCollin).isChecked = true
                                findViewById<RadioButton>(R.id.radioAuction).isChecked = false
                                if (data.isNotEmpty()&&data[1].firstCategory.secondCategories.isNotEmpty()) {
                                    leftList.clear()
                                    leftList.addAll(data[1]?.firstCategory?.secondCategories ?: emptyList())
                                    rightList.clear()
                                    rightList.addAll(data[1].firstCategory.secondCategories[0].thirdCategories)
                                    leftApt.notifyDataSetChanged()
                                    rightApt.notifyDataSetChanged()
                                }
                            }
                            findViewById<RadioButton>(R.id.radioAuction).setOnClickListener {
                                topPosition = 0
                                findViewById<RadioButton>(R.id.radioAuction).isChecked = true
                                findViewById<RadioButton>(R.id.radioAuction).setTextColor(resources.getColor(R.color.color_2059A1))
                                findViewById<RadioButton>(R.id.radioCollin).setTextColor(resources.getColor(R.color.color_333333))
                                findViewById<RadioButton>(R.id.radioCollin).isChecked = false
                                if (data.isNotEmpty()&&data[0].firstCategory.secondCategories.isNotEmpty()) {
                                    leftList.clear()
                                    leftList.addAll(data[0]?.firstCategory?.secondCategories ?: emptyList())
                                    rightList.clear()
                                    rightList.addAll(data[0].firstCategory.secondCategories[0].thirdCategories)
                                    leftApt.notifyDataSetChanged()
                                    rightApt.notifyDataSetChanged()

                                }
                            }

                            // Selecting the first category programmatically sets `topPosition`
                            // back to 0 and refills the lists from the first category on every
                            // successful load.
                            findViewById<RadioButton>(R.id.radioAuction).performClick()
                            //一级分类
                            getCategoryValue()
                        }
                    }
                }

                override fun subDis(d: Disposable) {

                }

            })
    }

    /**
     * Copies the highlighted left/right rows of the current top category into `intentSelectBean`,
     * showing Chinese names in the label, then closes the drawers and loads that category's
     * attributes. Without a loaded tree it only shows a prompt.
     */
    fun sure() {
        val intentSelectBean = manager.intentSelectBean
        if (dataBean != null) {
            if (dataBean!!.size >= 0) {
                // A stale or out-of-range index throws here; a message is shown and the drawer
                // stays open without reloading attributes. childId is read first, so a throw
                // leaves the confirmed selection unchanged.
                try {
                    if (topPosition == 0) {
                        intentSelectBean.childId =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category._id
                        intentSelectBean.id =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category._id
                        intentSelectBean.name =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category.chName
                        intentSelectBean.childName =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category.chName
                        intentSelectBean.titleId =
                            dataBean!![0].firstCategory.category._id
                        intentSelectBean.titleName =
                            dataBean!![0].firstCategory.category.chName
                        intentSelectBean.enTitleName =
                            dataBean!![0].firstCategory.category.enName
                        intentSelectBean.enName =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category.enName
                        intentSelectBean.enChildName =
                            dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category.enName
                        tvCategoryName.text =
                            "${intentSelectBean.titleName}-${intentSelectBean.name}-${
                                intentSelectBean.childName
                            }"
                    } else {
                        intentSelectBean.childId =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category._id
                        intentSelectBean.id =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category._id
                        intentSelectBean.name =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category.chName
                        intentSelectBean.childName =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category.chName
                        intentSelectBean.titleId =
                            dataBean!![1].firstCategory.category._id
                        intentSelectBean.titleName =
                            dataBean!![1].firstCategory.category.chName
                        intentSelectBean.enTitleName =
                            dataBean!![1].firstCategory.category.enName
                        intentSelectBean.enName =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category.enName
                        intentSelectBean.enChildName =
                            dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category.enName

                        tvCategoryName.text =
                            "${intentSelectBean.titleName}-${intentSelectBean.name}-${
                                intentSelectBean.childName
                            }"
                    }
                } catch (e: Throwable) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择类目")
                    return
                }
                advancedDrawerLayout.closeDrawer(llCategoryDrawerView)
                getCategoryValue()
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择类目")
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择类目")

        }
    }

    /**二级分类属性值*/
    override fun viewClick(ids: String?, title: String?) {
        llClassCapacity.visibility = View.VISIBLE
        llChoiceCategory.visibility = View.GONE
        llCategoryDrawerView.visibility = View.VISIBLE
        advancedDrawerLayout.openDrawer(llCategoryDrawerView)
        tvChildTitle.text = title
        getData(ids ?: "")
    }

    /**
     * Looks up the property with this id in `manager.data` and shows its key values as
     * `ItemDataBean` rows created unselected with an empty last field. If several properties
     * match, the last one is shown. If none match, or no data is loaded, the list stays as it was.
     */
    private fun getData(id: String) {
        manager.data?.let {
            for (item in it) {
                if (item.property._id == id) {
                    val list: MutableList<ItemDataBean> = ArrayList()
                    for (i in item.propertyKeyValues) {
                        val bean = ItemDataBean(
                            i.chName,
                            i.createDate,
                            i.createUser,
                            i.enName,
                            i.isEnable,
                            i.lastUpdateDate,
                            i.lastUpdateUser,
                            i.otherName,
                            i.propertyId,
                            i._id,
                            false,
                            ""
                        )

                        list.add(bean)
                    }
                    searchApt.refreshAll(list)
                }
            }
        }

    }

    override fun delete(id: Int) {
        val itemData = getItemData(id)

    }

    /**
     * Sets the category label by language as `create` does, then turns each filter map back into a
     * `ValueDataBean`. Key fills both enName and controlName, and Value, as a string, fills
     * enValue. Handing these to `setValueData` shows the earlier choices in the controls again.
     */
    override fun onSuccessUi() {
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            tvCategoryName.text =
                "${manager.intentSelectBean?.titleName}-${manager.intentSelectBean?.name}-${
                    manager.intentSelectBean?.childName
                }"
        } else {
            tvCategoryName.text =
                "${manager.intentSelectBean?.enTitleName}-${manager.intentSelectBean?.enName}-${
                    manager.intentSelectBean?.enChildName
                }"
        }
        /*一些特殊处理*/
        val list = ArrayList<ValueDataBean>()
        for (item in listScreen) {
            val bean = ValueDataBean()
            val map = item as Map<String, Any?>
            bean.enValue = map["Value"].toString()
            bean.enName = map["Key"].toString()
            bean.controlName = map["Key"].toString()
            list.add(bean)
        }
        uiCreateImpl.setValueData(ll_content, list)
    }
}
