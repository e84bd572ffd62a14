/*
 * Builds and drives the app's home screen, which has a banner, market-entry rows, a grid of
 * official shops and four tabbed NewHomeFragment pages under a collapsing app bar. init() wires
 * the views and starts the network loads. The banner-advertisement callback stores
 * advertisementModel and then runs initAgreement(), so the agreement prompt, the pop-up advert and
 * third-party SDK setup all happen after that model arrives. onResume() repeats per-visit work:
 * the year-report dialog, push binding and search-record upload for logged-in users, and a
 * one-time official shop fetch. pageIndex, kept in step by the pager listener, routes
 * pull-to-refresh and load-more to the visible fragment. The nested listener classes each lock
 * their view for a fixed interval against double taps before acting.
 */
package com.callavio.card.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.HighlightParameter
import com.im.commonlib.utils.CommonUtils
import com.callavio.card.MemberCenterData
import com.callavio.card.OfficialAllStoreBean
import com.callavio.card.R
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.adapter.HomeListShopAdapter
import com.callavio.card.adapter.MyAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.home.VajraDistrictBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.HomeBannerAdapter
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.ui.manager.HomeJumpManager
import com.callavio.card.kt.utils.OfficialHttpManager
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.manager.AgreementManager
import com.callavio.card.newbie.dialog.HomeAdvertisingDialog
import com.callavio.card.newbie.homeAdvertisementTask
import com.callavio.card.newbie.model.Advertisement
import com.callavio.card.newbie.model.AdvertisementModel
import com.callavio.card.office.MallBrandActivity
import com.callavio.card.office.OfficialBrandListActivity
import com.callavio.card.push.HttpPushManager
import com.callavio.card.rate.RateCardImageActivity
import com.callavio.card.search.SearchHomeActivity
import com.callavio.card.search.SearchProductAndSellerActivity
import com.callavio.card.search.manage.SearchConstants
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.util.CheckUpdateUtil
import com.callavio.card.util.KaoTaoForMainDialog
import com.callavio.card.util.LogUtil
import com.callavio.card.util.PreferencesDataStoreManager
import com.callavio.card.util.Util
import com.callavio.card.widget.SpacingImageItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

/**
 * Implements TopicAdapter.OnItemClickListener so that every market-entry row built in
 * initTypeRecyclerView reports its clicks to onTopicItemClick.
 */
class NewHomeActivity : BaseActivity(),TopicAdapter.OnItemClickListener{
    /**
     * Filled once by addFragment() with page types 1, 3, 2, 4 in that order; the same list backs
     * the pager adapter, so an index here equals a pager position and pageIndex.
     */
    val fragments: MutableList<NewHomeFragment> = ArrayList()
    var updateUtil:CheckUpdateUtil? = null
    /**
     * Starts at 0, the pager's first page, and is updated only in onPageSelected.
     */
    var pageIndex = 0
    /**
     * Read from the "fromRegister" extra; any non-empty value makes newUserDialog() show
     * KaoTaoForMainDialog.
     */
    private var fromRegister:String?=""

    /*首页权益弹窗*/
    private var isFirstShowRate = true

    /**
     * Read from the "isFirst" extra; only when true does initPostBanner() run the version check.
     */
    private var isFirst = false
    var agreementManager: AgreementManager?=null

    private var shopAdapter: HomeListShopAdapter? = null//正规分销商和新星店铺列表adapter
    /**
     * Server shops plus one locally built "more brands" entry; while empty, onResume treats the
     * shops as not yet loaded.
     */
    private val shopLists = ArrayList<OfficialAllStoreBean>()
    /**
     * Replaced wholesale by the type-1 getShopInfo request in officialTabData.
     */
    internal val NoviceLists = mutableListOf<OfficialAllStoreBean>()//获取新星店铺API数据集合

    override fun getLayoutId(): Int {
        return R.layout.activity_new_home
    }

    override fun initEvent() {
        super.initEvent()
        // Each click listener gets its own view and a 1000 ms lock interval, so a second tap
        // inside that second is ignored.
        findViewById<View>(R.id.llSearch)?.setOnClickListener(NewHomeActivity.HomeSearchClickListener(findViewById(R.id.llSearch), 1000L, this@NewHomeActivity))
        findViewById<View>(R.id.iv_group_break)?.setOnClickListener(NewHomeActivity.GroupBreakClickListener(findViewById(R.id.iv_group_break), 1000L, this@NewHomeActivity))
        findViewById<View>(R.id.iv_card_level)?.setOnClickListener(NewHomeActivity.CardLevelClickListener(findViewById(R.id.iv_card_level), 1000L, this@NewHomeActivity))
        findViewById<View>(R.id.iv_newbie_task)?.setOnClickListener(NewHomeActivity.NewbieTaskClickListener(findViewById(R.id.iv_newbie_task), 1000L, this@NewHomeActivity))
        // Load-more and refresh are not handled here but passed to the fragment at pageIndex,
        // together with the shared SmartRefreshLayout that fragment must finish.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnLoadMoreListener {
            fragments[pageIndex].setLoadData(findViewById(R.id.smart_refresh))
        }
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            fragments[pageIndex].setRefresh(findViewById(R.id.smart_refresh))
        }
    }

    /**
     * Reads the intent extras first, because newUserDialog and initPostBanner below depend on
     * fromRegister and isFirst.
     */
    override fun init() {
        agreementManager=AgreementManager(this)
        fromRegister = intent.getStringExtra("fromRegister")
        isFirst = intent.getBooleanExtra("isFirst",false)

        EventBus.getDefault().register(this)
        initBanner()//初始化首页轮播图
        initHomeVajraDistrict()
        initGroupIndicator()
        newUserDialog()
        initPostBanner()
        initListShop()//初始化店铺列表

        // Fires on every app-bar offset change. For example, with a total scroll range of 600,
        // offsets -600 and beyond report true (fully collapsed) and -300 reports false. parent is
        // cast to MainActivity, so this activity must be hosted inside one.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val activity = parent as MainActivity
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                activity.setImageViewPicOne(true)
            } else {
                activity.setImageViewPicOne(false)
            }
        }
        //初始化推送
        val httpPushManager = HttpPushManager.getInstance(this)
        // The push token is requested on every init; binding the device to it waits for onResume
        // and a stored register token.
        httpPushManager.getPushToken()

    }

    /**
     * @Description 是否为新用户
     */
    private fun newUserDialog() {
        // isNullOrEmpty covers both the null given when the extra is missing and an empty string.
        if (!fromRegister.isNullOrEmpty()) {
            val kTDialog = KaoTaoForMainDialog(this)
            kTDialog.show()
        }
    }

    /**
     * @Description 左边正规、右边新街
     */
    private fun initListShop() {
        //正规和老阐
        shopAdapter = HomeListShopAdapter()
        // Three columns; FullyGridLayoutManager is used for the grid that sits inside the
        // scrolling home layout.
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view_shop).layoutManager = fullyGridLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view_shop).adapter = shopAdapter
        findViewById<RecyclerView>(R.id.recycler_view_shop)
            .addItemDecoration(SpacingImageItemDecoration(5, true))
        // Routes by the clicked entry's localImage. A null value opens MallBrandActivity with that
        // shop's _id, and a non-null value opens OfficialBrandListActivity. Both pass the adapter
        // position as "type".
        shopAdapter!!.setOnCardClick(object : HomeListShopAdapter.ICardClick {
            override fun cardClick(position: Int) {
                if (shopLists[position].localImage == null) {
                    val intent = Intent(this@NewHomeActivity, MallBrandActivity::class.java)
                    intent.putExtra("type", position)
                    intent.putExtra("selectStored", shopLists[position]._id)
                    startActivity(intent)
                    Util.ActivitySkip(this@NewHomeActivity)
                } else {
                    val intent = Intent(this@NewHomeActivity, OfficialBrandListActivity::class.java)
                    intent.putExtra("type", position)
                    startActivity(intent)
                    Util.ActivitySkip(this@NewHomeActivity)
                }
            }
        })
    }

    /**
     * Runs on every return to the screen, so each step below must tolerate repeats.
     */
    override fun onResume() {
        super.onResume()
        if(Util.judgeIsLogin(this)){
            // showReport itself returns early when the report was already handled today or this
            // year.
            showReport()
            val registerToken = PreferencesDataStoreManager.getInstance(this).getRegisterToken()
            if (!registerToken.isNullOrEmpty()) {
                // Binding needs the register token saved earlier; without it the push binding is
                // skipped for this resume.
                HttpPushManager.getInstance(this).bindPushDevice()
            }
            if(SearchConstants.searchNewList.isNotEmpty()){
                saveSearchRecord()
            }
        }
        // The shop fetch waits for the official token. After one successful load, shopLists holds
        // at least the local "more brands" entry, so later resumes skip the fetch even if the
        // server returned no shops.
        OfficialHttpManager.initOfficialToken {
            if(shopLists.size==0){
                officialTabData()
            }
        }
        // Category filters are reset so a search started from the home screen begins without the
        // previous selection.
        SearchConstants.firstCategoryId=""
        SearchConstants.secondCategoryId=""
        SearchConstants.thirdCategoryId=""
    }

    /**
     * @description: 弹出年报弹窗
     */
    private fun showReport() {
        // Skips when the saved day equals today (the dialog was answered today) or when the stored
        // report year equals the current short year.
        if(TimeUtils.getCurrentDay() == Util.getSaveCurrentDay(this)
            || Integer.parseInt(TimeUtils.dateShortYear) == Util.getIsReport(this) ){
            return
        }

        // The user id is turned into a string by concatenation before it goes into the YearReport
        // request.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.YearReport("" + Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<MemberCenterData>{
                override fun subDis(d: Disposable?) {
                    // Registering the disposable lets the base activity dispose this request with
                    // the screen.
                    addDisposables(d)
                }

                override fun success(data: MemberCenterData?) {
                    // Both images must be present even though only bigImg is passed to the dialog;
                    // a partial response shows nothing.
                    if(null==data || null == data!!.bigImg || null == data!!.smallImg){
                        return
                    }
                    var dialog = NewReportDialog().getInstance(data!!.bigImg)
                    dialog?.show(supportFragmentManager, "homeAdvertisingDialog")
                    // Either button saves today's date through ReportChooseListener, which
                    // suppresses the dialog for the rest of the day.
                    dialog?.setOnClickChooseBtnListener(ReportChooseListener(this@NewHomeActivity,data))
                }

                override fun fail(message: String?) {

                }
            }
        )
    }

    /**
     * @description: 保存搜索关键词
     */
    private fun saveSearchRecord(){
        // SearchContent is the keyword list joined with ", ", for example ["shoes","bag"] becomes
        // "shoes, bag"; the result callback is ignored.
        var parameters: MutableMap<String, Any> = mutableMapOf()
        parameters["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        parameters["SearchContent"] =SearchConstants.searchNewList.joinToString(", ")
        SearchHttpManager.sendSaveRecord(parameters, { })
    }

    /**
     * @Description 首页权益
     */
    private fun rateShowGuideCard(context: Context) {
        var decorView: ViewGroup? = null
        var pGuide: View? = null
        val activity = this
        var pro = HighlightPro.with(activity)
            .setHighlightParameter { HighlightParameter.Builder().build() }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback { }
            .setOnMaskViewClickCallback {
                val intent = Intent(this@NewHomeActivity, RateCardImageActivity::class.java)
                startActivity(intent)
                Util.ActivitySkip(this@NewHomeActivity)
            }
            .setOnDismissCallback {
                decorView?.removeView(pGuide)
            }

        pro.show()

        decorView = window.decorView as ViewGroup
        pGuide = LayoutInflater.from(this)
            .inflate(R.layout.dialog_home_rate, decorView, false)
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // The top margin is CommonUtils.px2dip of 75% of the screen height; a 2400 px tall screen
        // gives px2dip of 1800 as the value passed.
        layoutParams.setMargins(
            0, CommonUtils.px2dip(
                this, (CommonUtils.getHeightPixels(activity) * 0.75).toFloat()
            ), 0, 0
        )
        pGuide!!.layoutParams = layoutParams
        decorView?.addView(pGuide)

        // The button is locked for 1000 ms after a tap, and dismissing pro triggers the callback
        // that removes pGuide from the decor view.
        pGuide!!.findViewById<View>(R.id.tv_know)?.setOnClickListener(RateGuideClickListener(pGuide!!.findViewById(R.id.tv_know), 1000L, pro))
        isFirstShowRate = false
    }

    /**
     * Runs only on a first launch. isNewVersion() reports through the setIsCallBack lambda. When
     * that reports true, the version callback is registered before isUpdate() is called, and the
     * version callback marks the update flag and shows CheckUpdateDialog.
     */
    private fun initPostBanner() {
        if(isFirst){
            updateUtil = CheckUpdateUtil(this)
            updateUtil!!.setIsCallBack {
                if(it){
                    updateUtil!!.setCallBack { versionCode, versionInfo ->
                        Util.setUpdateSharper(this, true)
                        val mMDialog = CheckUpdateDialog()
                        val mCheckUpdateDialog = mMDialog.getInstance(versionInfo)!!
                        mCheckUpdateDialog.show(supportFragmentManager, "noviceQuestsDialog")
                        //版本更新弹窗选择监听
                        mCheckUpdateDialog.setOnClickChooseBtnListener(PostBannerChooseListener(mCheckUpdateDialog,this,versionCode))
                    }
                    updateUtil!!.isUpdate()//具体查看哪些语言版本是最新版本
                }
            }
            updateUtil!!.isNewVersion()
        }
    }

    /**
     * Set by initBanner's callback; initAgreement and InitAgreementListener reuse it instead of
     * requesting the adverts again.
     */
    internal var advertisementModel: AdvertisementModel? = null

    /**
     * @Description 用户协议
     */
    private fun initAgreement() {
        val isAdvertisemment = "" + Util.getAdvertisemment(this)
        if(TimeUtils.getCurrentDay()!=Util.getSaveProtocolUpdatesCurrentDay(this)){
            agreementManager?.initAgreement()
        } else{
            if (isAdvertisemment == "1") {
                //点同意执行一遍逻辑
                Util.setAdvertisemment(this, "2")
            } else {
                if (this.advertisementModel == null) {
                    initAdvertisemment()
                } else {
                    setAdvertisemment(this.advertisementModel!!)
                }
            }
            initProtocol()
            BaiDuPushInit()
        }

        // The listener is attached in both branches and captures isAdvertisemment as read at the
        // start of this call.
        agreementManager?.setAgreementsListener(InitAgreementListener(isAdvertisemment,this))
    }

    /**
     * 启动广告
     * @param advertisement
     */
    internal fun setAdvertisemment(advertisement: AdvertisementModel) {
        val removeClaes = ArrayList<Advertisement>()
        val popUpAdvertisement = advertisement.popUpAdvertisement
        if (popUpAdvertisement == null || popUpAdvertisement!!.isEmpty()) {
            return
        }
        val advertisementInfo = Util.getAdvertisementInfo(this)
        // An empty stored list filters nothing, so every pop-up stays eligible.
        if(advertisementInfo.isNotEmpty()){
            if (Util.getAdvertisementInfo(this).contains(",")) {
                for (adverId in Util.getAdvertisementInfo(this).split(",")) {
                    for (advertisement in popUpAdvertisement!!) {
                        if (adverId == advertisement.getID()) {
                            removeClaes.add(advertisement)
                        }
                    }
                }
                popUpAdvertisement!!.removeAll(removeClaes)
            } else {
                // The no-comma branch handles a single stored ID by direct string comparison.
                for (advertisement in popUpAdvertisement!!) {
                    if (Util.getAdvertisementInfo(this) == advertisement.getID()) {
                        removeClaes.add(advertisement)
                    }
                }
                popUpAdvertisement!!.removeAll(removeClaes)
            }
        }

        // Checked again because the filtering can remove every pop-up.
        if (popUpAdvertisement == null || popUpAdvertisement!!.isEmpty()) {
            return
        }
        val mHomeAdvertisingDialog = HomeAdvertisingDialog().getInstance(advertisement)
        mHomeAdvertisingDialog?.show(supportFragmentManager, "homeAdvertisingDialog")
        //广告弹窗选择监听
        mHomeAdvertisingDialog?.setOnClickChooseBtnListener(AdvertisingChooseListener(mHomeAdvertisingDialog!!,this))
    }

    /**
     * Fetches the adverts and shows the pop-up as soon as they arrive, for the case where
     * initBanner has not stored a model yet.
     */
    internal fun initAdvertisemment() {

        homeAdvertisementTask.getTaskAdvertisement { model ->
            setAdvertisemment(model)
        }
    }


    /**
     * @Description 点击启动广告进入对应页面
     */
    fun jumpAdvertisement(banners: Advertisement) {
        //这个主要是防止点进去没关闭第二次还弹出来，而设置的
        if(Util.getAdvertisementInfo(this)!!.isNotEmpty()){
            Util.setAdvertisementInfo(this,Util.getAdvertisementInfo(this) + "," + banners.getID())
        }else{
            Util.setAdvertisementInfo(this,banners.getID())
        }
        HomeJumpManager.jumpAdvertisement(banners,this)
    }

    /**
     * 初始化第三方应用
     */
    internal fun initProtocol() {
        val context = NiApplication.context
        context.initSDK()
    }

    /**
     * @Description 初始化友盟及分享平台配置
     */
    internal fun BaiDuPushInit() {
        try {
            val appInfo = this.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            //十初始化开关
            UMConfigure.setLogEnabled(true)
            UMConfigure.init(this, appInfo.metaData.getString("UMENG_APPKEY"), appInfo.metaData.getString("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
            //微信设置
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            //QQ设置
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    /*首页区域*/
    fun initHomeVajraDistrict() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarketEntryAllListByAreaId("CN"),
            object : BaseLoadListener<List<List<VajraDistrictBean>>>{
                override fun subDis(d: Disposable?) {

                }

                override fun success(data: List<List<VajraDistrictBean>>?) {
                    if (data != null && data.size>0){
                        initTypeRecyclerView(data)
                    }
                }

                override fun fail(message: String?) {
                    LogUtil.e(message)
                }
            })
    }

    /**
     * Removes the old rows first so a repeated load replaces them instead of adding duplicates.
     * Each inner list becomes one horizontally scrolling single-row grid.
     */
    private fun initTypeRecyclerView(list: List<List<VajraDistrictBean>>){
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        findViewById<LinearLayout>(R.id.ly_ver).removeAllViews()
        for(d in list.indices){
            val rootView: View = View.inflate(this, R.layout.item_main_ver, null)
            val topicRecyclerView = rootView.findViewById<RecyclerView>(R.id.topicRecyclerView)
            val parentLayout = rootView.findViewById<View>(R.id.parent_layout)
            val mainLine = rootView.findViewById<View>(R.id.main_line)
            val topicAdapter = TopicAdapter(applicationContext, list[d])
            topicAdapter.setOnItemClickListener(this)
            topicRecyclerView.adapter = topicAdapter
            val gridLayoutManager = GridLayoutManager(applicationContext, 1)
            gridLayoutManager.orientation = GridLayoutManager.HORIZONTAL
            topicRecyclerView.layoutManager = gridLayoutManager
            topicRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private val DIFFERENCE_VALUE_OF_WIDTH = 0.608
                private val LAYOUT_PARENT_WIDTH = 292

                // Moves the row's indicator line in proportion to the scroll offset and hides
                // parentLayout once the row leaves its start. With an extent of 1080, an offset of
                // 500 and a range of 2000, the result is (1080-292)*500/(2000*0.608) = 394000/1216
                // ≈ 324.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val scrollXDistance = recyclerView.computeHorizontalScrollOffset()
                    val totalLength: Int = recyclerView.computeHorizontalScrollRange()
                    val visibleSize: Int = recyclerView.computeHorizontalScrollExtent()
                    val lineX = (visibleSize - LAYOUT_PARENT_WIDTH) * scrollXDistance / (totalLength * DIFFERENCE_VALUE_OF_WIDTH)
                    mainLine.translationX = lineX.toFloat()
                    if (scrollXDistance > 0) {
                        parentLayout.visibility = View.GONE
                    } else {
                        parentLayout.visibility = View.VISIBLE
                    }
                }
            })
            findViewById<LinearLayout>(R.id.ly_ver).addView(rootView,layoutParams)
        }

    }

    /**
     * Opens the search screen preset with the entry's property and three category IDs; a null bean
     * sends null for each of them. from is 0 and search_empty carries the home label.
     */
    override fun onTopicItemClick(vajraDistrictBean: VajraDistrictBean?) {
        val intent = Intent(this, SearchHomeActivity::class.java)
        intent.putExtra("PropertyName",vajraDistrictBean?.propertyName)
        intent.putExtra("PropertyValue",vajraDistrictBean?.propertyValue)
        intent.putExtra("FId",vajraDistrictBean?.firstCategoryId)
        intent.putExtra("SId",vajraDistrictBean?.secondCategoryId)
        intent.putExtra("TId",vajraDistrictBean?.thirdCategoryId)
        intent.putExtra("SearchKey",vajraDistrictBean?.searchKey)
        intent.putExtra("from",0)
        intent.putExtra("search_empty","首页")
        startActivity(intent)
    }

    /***
     * @description: 添加底部标题
     */
    private fun addIndicatorListStr():List<String>{
        val arrayStr:MutableList<String> = ArrayList()
        arrayStr.add(resources.getString(R.string.strings_underway_up))
        arrayStr.add(resources.getString(R.string.strings_underway_up2))
        arrayStr.add(resources.getString(R.string.strings_underway_up1))
        arrayStr.add(resources.getString(R.string.strings_underway_up3))
        return arrayStr
    }

    private fun initGroupIndicator(){
        //对ViewPager进行适配
        val myAdapter = MyAdapter(supportFragmentManager, addFragment(), addIndicatorListStr())
        findViewById<ViewPager>(R.id.home_viewPager).adapter = myAdapter
        // A limit of 4 keeps all four pages alive, so switching tabs does not recreate a fragment
        // or lose its loaded list.
        findViewById<ViewPager>(R.id.home_viewPager).offscreenPageLimit=4
        //Tab和ViewPager进行关联
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.home_viewPager))

        findViewById<ViewPager>(R.id.home_viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the refresh and load-more listeners aimed at the page now shown.
                    pageIndex = position
                    findViewById<ViewPager>(R.id.home_viewPager).requestLayout()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    /***
     * @description:添加NewHomeFragment
     */
    private fun addFragment():List<BaseFragment>{
        fragments.add(NewHomeFragment.getInstance(1))
        fragments.add(NewHomeFragment.getInstance(3))
        fragments.add(NewHomeFragment.getInstance(2))
        fragments.add(NewHomeFragment.getInstance(4))
        return fragments
    }

    /**
     * @Description 官方店铺信息－正规/原阐(拿到的所有分类信息)
     */
    private fun officialTabData() {
        OfficialHttpManager.getShopInfo(0, this, {
            shopLists.clear()
            shopLists.addAll(it)
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_box_more_brand)
            // Builds the locally shown "more brands" entry from placeholder fields, with -1 for
            // its two numeric fields and the decoded icon bitmap as the last argument.
            val brandList = OfficialAllStoreBean("", -1, -1, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", bitmap)
            // Position 8 is the slot for the local "more brands" entry; when the server returns
            // fewer than 8 shops, the entry goes at the end of the list instead.
            shopLists.add(minOf(8, shopLists.size), brandList)
            // With 12 shops from the server the entry lands at index 8, ninth of 13; with 5 it
            // lands at index 5, last of 6.
            shopAdapter!!.setData(shopLists)
        }, { ToastUtils.showShort(it) })

        OfficialHttpManager.getShopInfo(1,this,{
            NoviceLists.clear()
            NoviceLists.addAll(it)
        },{ })
    }

    /**
     * Once the adverts arrive, the model is stored, the agreement and pop-up flow starts, and the
     * banner is bound to model.banner1, turning every 3000 ms with the custom indicator.
     */
    private fun initBanner() {
        homeAdvertisementTask.getTaskAdvertisement { model ->
            advertisementModel = model
            initAgreement()
            var indicator = findViewById<IndicatorView>(R.id.bannerIndicator)
                .setIndicatorColor(Color.parseColor("#60ffffff"))
                .setIndicatorSpacing(4.0f)
                .setIndicatorSelectorColor(Color.parseColor("#ffffff"))
                .setIndicatorRadius(2.0f)
            findViewById<Banner>(R.id.nearBanner)
                .setAutoPlay(true)
                .setIndicator(indicator, false)
                .setAutoTurningTime(3000L)
                .setAdapter(HomeBannerAdapter(R.layout.item_banner_home_layout,model.banner1))
        }
    }

    /**
     * Scrolls the current page's NestedScrollView to the top and expands the app bar with
     * animation, so the whole home screen is shown from the top.
     */
    fun scrollToTop() {
        val adapter: MyAdapter = findViewById<ViewPager>(R.id.home_viewPager).adapter as MyAdapter
        val view: NestedScrollView? = (adapter.getItem(findViewById<ViewPager>(R.id.home_viewPager).currentItem) as NewHomeFragment).getNestedScrollView()
        view?.scrollTo(0, 0)
        findViewById<AppBarLayout>(R.id.appBar).setExpanded(true, true)
    }

    /**
     * 搜索
     */
    private class HomeSearchClickListener(private val homeSearch: View?, private val clickInterval: Long, private val mActivity: NewHomeActivity) : View.OnClickListener {

        /**
         * The lock applies only to the view given at construction, and the clicked view v is not
         * used.
         */
        override fun onClick(v: View?) {
            if (homeSearch != null) {
                homeSearch.isEnabled = false
                homeSearch.postDelayed({ homeSearch.isEnabled = true }, clickInterval)
            }
            val intent = Intent(mActivity, SearchProductAndSellerActivity::class.java)
            mActivity.startActivity(intent)

            Util.ActivitySkip(mActivity)
        }

    }

    /**
     * 团拆
     */
    private class GroupBreakClickListener(private val tvGroupBreak: View?, private val clickInterval: Long, private val mActivity: NewHomeActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (tvGroupBreak != null) {
                tvGroupBreak.isEnabled = false
                tvGroupBreak.postDelayed({ tvGroupBreak.isEnabled = true }, clickInterval)
            }
            // Shows the group-break notice dialog after the same 1000 ms tap lock.
            GroupBreakDialog.groupBreakAttentionDialog(mActivity)
        }

    }

    /**
     * 卡级别
     */
    private class CardLevelClickListener(private val ivCardLevel: View?, private val clickInterval: Long, private val mActivity: NewHomeActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (ivCardLevel != null) {
                ivCardLevel.isEnabled = false
                ivCardLevel.postDelayed({ ivCardLevel.isEnabled = true }, clickInterval)
            }
            val intent = Intent(mActivity, VIPPurchaseNewActivity::class.java)
            mActivity.startActivity(intent)
            Util.ActivitySkip(mActivity)
        }

    }

    /**
     * 新人任务
     */
    private class NewbieTaskClickListener(private val ivNewbieTask: View?, private val clickInterval: Long, private val mActivity: NewHomeActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (ivNewbieTask != null) {
                ivNewbieTask.isEnabled = false
                ivNewbieTask.postDelayed({ ivNewbieTask.isEnabled = true }, clickInterval)
            }
            // New users go to the newbie quests screen; everyone else gets the newbie task guide
            // dialog.
            if (PreferencesDataStoreManager.getInstance(mActivity).getIsNewUser()) {
                val intent = Intent(mActivity, NoviceQuestsActivity::class.java)
                mActivity.startActivity(intent)
                Util.ActivitySkip(mActivity)
            } else {
                NewbieTaskDialog.newbieTaskGuideDialog(mActivity)
            }
        }

    }

    /*年报选择按钮回调*/
    private class ReportChooseListener(private val context: NewHomeActivity, data: MemberCenterData) : NewReportDialog.OnClickChooseBtnListener{
        private var data:MemberCenterData
        init {
            this.data = data
        }
        /**
         * Confirm passes the decor view only as a non-null marker; cancel passes null, so it just
         * records the day.
         */
        override fun onClickConfirm() = callBack(context.window.decorView)
        override fun onClickCancel() = callBack(null)
        fun callBack(`object`: View?) {
            // Saved before the null check so both buttons suppress the report until the day
            // changes.
            Util.setSaveCurrentDay(context,TimeUtils.getCurrentDay())
            if(`object` == null){
                return
            }
            PageHopUtil.goToWebActivityFromData(data,context)
        }
    }

    /*版本选择按钮回调*/
    private class PostBannerChooseListener(DialogFragment:CheckUpdateDialog,context: NewHomeActivity,versionCode:String):CheckUpdateDialog.OnClickChooseBtnListener{
        var DialogFragment:CheckUpdateDialog
        var context:NewHomeActivity
        var versionCode:String
        init {
            this.DialogFragment=DialogFragment
            this.context=context
            this.versionCode=versionCode
        }
        /**
         * Hands versionCode to the dialog's setDownloadUrl; no cancel handling is defined here.
         */
        override fun onClickConfirm(){
            DialogFragment?.setDownloadUrl(versionCode)
        }
    }

    /*启动广告选择按钮回调*/
    private class AdvertisingChooseListener(DialogFragment: HomeAdvertisingDialog,context: NewHomeActivity):HomeAdvertisingDialog.OnClickChooseBtnListener{
        var DialogFragment: HomeAdvertisingDialog
        var context:NewHomeActivity
        init {
            this.DialogFragment=DialogFragment
            this.context=context
        }

        override fun onClickCancel(banners: Advertisement) = callBack(null)
        override fun onClickConfirm(banners: Advertisement) = callBack(banners)
        /**
         * The dialog is dismissed on both buttons; only confirm, which passes the advert, goes on
         * to jumpAdvertisement.
         */
        fun callBack(`object`: Advertisement?) {
            DialogFragment?.dismiss()
            if (`object` == null) {
                //立即查看
                return
            }
            context?.jumpAdvertisement(`object`!!)
        }
    }

    /*用户协议选择按钮回调*/
    private class InitAgreementListener(isAdvertisemment:String,context: NewHomeActivity):AgreementManager.AgreementsListener{
        var isAdvertisemment:String
        var context:NewHomeActivity
        init {
            this.isAdvertisemment=isAdvertisemment
            this.context=context
        }

        /**
         * Agreement acceptance runs callBack; initSDK is left empty because callBack calls
         * initProtocol itself.
         */
        override fun agreementsListener() = callBack(null)
        override fun initSDK() {}
        fun callBack(`object`: View?) {
            // Storing today's date makes initAgreement take its direct branch for the rest of the
            // day.
            Util.setSaveProtocolUpdatesCurrentDay(context,TimeUtils.getCurrentDay())
            // Mirrors initAgreement's else branch, using the flag value captured when this
            // listener was created.
            if (isAdvertisemment == "1") {
                //点同意执行一遍逻辑
                Util.setAdvertisemment(context, "2")
            } else {
                if (context.advertisementModel == null) {
                    context.initAdvertisemment()
                } else {
                    context.setAdvertisemment(context.advertisementModel!!)
                }
            }
            context.initProtocol()
            context.BaiDuPushInit()
        }
    }

    /**
     * Locks the button for the interval and then dismisses the highlight, whose dismiss callback
     * removes the guide view.
     */
    private class RateGuideClickListener(private val pGuide: View?, private val clickInterval: Long, private val pro: HighlightPro?) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (pGuide != null) {
                pGuide.isEnabled = false
                pGuide.postDelayed({ pGuide.isEnabled = true }, clickInterval)
            }
            pro?.dismiss()
        }
    }
}
