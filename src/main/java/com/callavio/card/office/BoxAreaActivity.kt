/*
 * Shows the goods of one of up to six official stores, chosen by six logo buttons, as a paged
 * pull-to-refresh list with add-to-cart and detail entry points. getStoreData fills shopList. The
 * button index kept in type picks an entry whose _id becomes storeId, and getData sends storeId
 * with page and category fields to fetch goods into the adapter. Every fetch goes through the
 * refresh layout: onRefresh resets pageIndex to 1, onLoadMore advances it, and getData either
 * replaces or appends rows. The cart badge is updated by getShopData on resume and after each
 * successful add, and its count is passed on to the detail screen.
 */
package com.callavio.card.office

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.callavio.card.OfficialAllStoreBean
import com.callavio.card.OfficialChildGoodsBean
import com.callavio.card.OfficialCommodityBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.adapter.ExamplePagerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.AddTagTextView
import com.callavio.card.kt.utils.OfficialDataHelper
import com.callavio.card.kt.utils.OfficialHttpManager
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.callavio.card.view.PagerSlidingTabStripCc
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

//BoxArea模块
class BoxAreaActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Built in initAdapter over list; getData's callbacks replace or extend its rows. init calls
     * initAdapter before getStoreData, so it exists before the first response arrives.
     */
    lateinit var apt: BaseRecyclerAdapter<OfficialChildGoodsBean>
    /**
     * Index of the selected store button, 0 for im1 through 5 for im6; it also indexes shopList in
     * getStoreId_2 and shopSelectImg.
     */
    var type = 0
    val list: MutableList<OfficialChildGoodsBean> = ArrayList()
    /**
     * Page sent by getData: onRefresh sets it to 1, onLoadMore adds 1, and a failed request takes
     * 1 back off unless it is already 1.
     */
    var pageIndex = 1
    var pageSize = 20
    var searchJson = ""
    /**
     * Stores in server order, filled by getStoreData; entry i backs button i, so only the first
     * six entries are ever drawn or selected.
     */
    var shopList: MutableList<OfficialAllStoreBean> = ArrayList()
    /**
     * Request parameters shared by getData, getTabCommodity and getShopData; each clears and
     * refills it right before its own request.
     */
    var dataMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Resolved from shopList[type] by getStoreId_2; stays empty until the store list arrives.
     */
    var storeId = ""
    /**
     * Latest cart count from getShopData, handed to the detail screen in startShopDetail.
     */
    var cartCunt=0

    var firstLevelId = ""// 第一层分类id
    var secondLevelId = ""// 第二层分类id
    var thirdLevelId = ""// 第三层分类id
    override fun getLayoutId(): Int {
        return R.layout.activity_box_area
    }

    override fun initIntent() {
        super.initIntent()
        // A missing extra selects the first store.
        type = intent.getIntExtra("type", 0)
        // shopList starts empty, so this call draws nothing; logos appear only when getStoreData's
        // callback runs cleanerAll again.
        cleanerAll()
    }

    override fun init() {
        initGroupIndicator()
        initAdapter()
        initTitle()//初始化标题相关按钮
        // getStoreData starts the first goods fetch itself once storeId is known, so no refresh is
        // triggered here.
        getStoreData()


    }

    override fun initEvent() {
        super.initEvent()
        // All six buttons run the same steps with their own index: show the list again in case the
        // empty view was up, record type, redraw the logos, resolve storeId, then autoRefresh,
        // which reaches onRefresh and fetches page 1 for the new store.
        findViewById<ImageView>(R.id.im1)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility = View.VISIBLE
            type = 0
            // This resets every button to its normal logo before the new selection is drawn.
            cleanerAll()
            shopSelectImg()
            // storeId must be set before autoRefresh, since getData reads it.
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()

        }
        findViewById<ImageView>(R.id.im2)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility =
                View.VISIBLE
            type = 1
            cleanerAll()
            shopSelectImg()
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()


        }
        findViewById<ImageView>(R.id.im3)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility =
                View.VISIBLE
            type = 2
            cleanerAll()
            shopSelectImg()
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()


        }
        findViewById<ImageView>(R.id.im4)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility =
                View.VISIBLE
            type = 3
            cleanerAll()
            shopSelectImg()
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()

        }
        findViewById<ImageView>(R.id.im5)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility =
                View.VISIBLE
            type = 4
            cleanerAll()
            shopSelectImg()
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()

        }
        findViewById<ImageView>(R.id.im6)?.singleClick {
            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility =
                View.VISIBLE
            type = 5
            cleanerAll()
            shopSelectImg()
            getStoreId_2()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()

        }
    }

    override fun onResume() {
        super.onResume()
        // The cart count needs a logged-in buyer id, so guests skip the request and the badge
        // keeps its last state.
        if (Util.judgeIsLogin(this)) {
            getShopData()
        }
    }

    /**
     * Six tab titles for the pager; their order fixes which title sits at each position.
     */
    private fun addIndicatorListStr(): List<String> {
        var mList: MutableList<String> = ArrayList()
        mList.add(resources.getString(R.string.own_buy_card_all))
        mList.add(resources.getString(R.string.market_new_strings_type1_chinese))
        mList.add(resources.getString(R.string.market_new_strings_type2_chinese))
        mList.add(resources.getString(R.string.market_new_strings_type5_chinese))
        mList.add(resources.getString(R.string.market_new_strings_type4_chinese))
        mList.add(resources.getString(R.string.market_new_strings_type3_chinese))
        return mList
    }

    private fun initGroupIndicator() {
        // The activity handles both refresh and load-more, and both go through getData.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).setOnRefreshLoadMoreListener(this)
        val exampleAdapter = ExamplePagerAdapter(addIndicatorListStr())
        val viewPager = findViewById<ViewPager>(R.id.viewPagerRightBox)
        viewPager.adapter = exampleAdapter
        //联动效果
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSlidingrights).apply {
            setViewPager(viewPager)
        }
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSlidingrights).apply {
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                // This method will be invoked when a new page becomes selected.
                override fun onPageSelected(position: Int) {

                    // Any page change restarts the list from page 1; the position is not stored,
                    // so the request carries the same storeId and category ids as before.
                    this@BoxAreaActivity.findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes getData's success replace the rows instead of appending.
        pageIndex = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, and getData's fail undoes it. Example: at page 2 a
        // failed load-more leaves pageIndex at 2, not 3.
        pageIndex += 1
        getData()
    }

    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerRights).layoutManager = LinearLayoutManager(this)
        //设置adapter
        apt=object :BaseRecyclerAdapter<OfficialChildGoodsBean>(list){
            override fun getLayoutId(): Int {
                return R.layout.item_rc_box_area_layout

            }

            override fun bindData(holder: BaseViewHolder, position: Int) {
                val bean = datas!![position]
                // The first image is the cover; an item with no images passes an empty path and
                // relies on the error drawable.
                val cardPic = if (bean.imgs.isNotEmpty()) bean.imgs[0] else ""
                val goodsName = holder.getView(R.id.tvTitle) as AddTagTextView
                val realPrice = holder.getView(R.id.tvRealPrice) as TextView
                val oldPrice = holder.getView(R.id.tvOldPrice) as TextView
                val productDetailSoldOutIcon = holder.getView(R.id.productDetailSoldOutIcon) as TextView
                val productDetailReadySale = holder.getView(R.id.productDetailReadySale) as TextView
                val addCart = holder.getView(R.id.addCart) as ImageView
                // The row's other cart button (im_car) is the home box area's; this screen adds through addCart.
                (holder.getView<View>(R.id.im_car).parent as View).visibility = View.GONE
                Glide.with(this@BoxAreaActivity).load(cardPic).error(R.drawable.image_default)
                    .into(holder.getView(R.id.productDetailPic) as ImageView)
                goodsName.setText(bean.title)
                // The condition returned by OfficialDataHelper drives both the stock state and the
                // price shown below.
                val conditionsLowestPrice = OfficialDataHelper.getConditionsLowestPrice(bean.conditions)
                // Three states. Status 1 with stock is on sale in normal colors. Stock with a
                // status other than 0 or 1 keeps the cart button but shows the online-soon label
                // in grey. Anything else, including zero stock or status 0, shows sold out in grey
                // and hides the cart button. Example: quantitySold 3 with status 2 takes the
                // second branch.
                if (conditionsLowestPrice?.quantitySold!! > 0 && bean.status == 1) {
                    (addCart.parent as View).visibility = View.VISIBLE
                    productDetailReadySale.visibility = View.GONE
                    goodsName.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_333333
                        )
                    )
                    realPrice.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_333333
                        )
                    )
                } else if (conditionsLowestPrice.quantitySold > 0 && bean.status != 0) {
                    (addCart.parent as View).visibility = View.VISIBLE
                    productDetailReadySale.visibility = View.VISIBLE
                    productDetailReadySale.text = getString(R.string.strings_detail_online_soon)
                    goodsName.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_A0A0A0
                        )
                    )
                    realPrice.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_A0A0A0
                        )
                    )
                } else {
                    (addCart.parent as View).visibility = View.GONE
                    productDetailReadySale.visibility = View.VISIBLE
                    productDetailReadySale.text = getString(R.string.string_Product_sold_out)
                    goodsName.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_A0A0A0
                        )
                    )
                    realPrice.setTextColor(
                        ContextCompat.getColor(
                            this@BoxAreaActivity, R.color.c_A0A0A0
                        )
                    )
                }
                // When showPrice is false both prices are cleared, so a recycled row keeps no
                // earlier item's price.
                if (bean.showPrice) {
                    realPrice.text = "¥" + AmountCalculation.decimal(conditionsLowestPrice?.price ?: 0.0)
                    // The original price is shown, formatted like the real price, only when it is
                    // non-empty.
                    if ("" == conditionsLowestPrice.originalPrice || conditionsLowestPrice.originalPrice.isNullOrEmpty()) {
                        oldPrice.visibility = View.GONE
                    } else {
                        oldPrice.visibility = View.VISIBLE
                        oldPrice.text =
                            "¥" + AmountCalculation.decimal(conditionsLowestPrice.originalPrice)
                    }
                } else {
                    realPrice.text = ""
                    oldPrice.visibility = View.GONE
                }
                // Listeners are set again on every bind, so a recycled row always acts on its
                // current bean.
                addCart.singleClick {
                    this@BoxAreaActivity.addShoppingCart(bean)
                }
                holder.itemView?.singleClick {
                    this@BoxAreaActivity.startShopDetail(bean._id)
                }
            }

        }
        findViewById<RecyclerView>(R.id.recyclerRights).adapter = apt
    }

    fun getData() {
        // Cleared first because getShopData and getTabCommodity reuse the same map with other
        // keys.
        dataMap.clear()
        dataMap["storeId"] = storeId// 门店唯一标识ID
        dataMap["pageIndex"] = pageIndex// 当前页索引
        dataMap["pageSize"] = pageSize// 分页大小
        dataMap["firstLevelId"] = firstLevelId// 第一层分类id
        dataMap["secondLevelId"] = secondLevelId// 第二层分类id
        dataMap["thirdLevelId"] = thirdLevelId
        // Sort key and direction are fixed, and title is always sent empty.
        dataMap["sort"] = "LastOnTimeStamp"
        dataMap["sortType"] = "desc"
        dataMap["title"] = ""
        //打印dataMap集合的信息
        for ((key, value) in dataMap) {
            Log.e("传递的数据=====", "Key: $key, Value: $value")
        }
        BaseLoadMode.get()
            .loadData(RetrofitFac.iDataOfficial.GetOfficialTabChildGoods(dataMap),
                object : BaseLoadListener<List<OfficialChildGoodsBean>> {
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                    override fun fail(message: String?) {
                        ToastUtils.show(message)
                        // Takes back the load-more increment so the next attempt asks for the same
                        // page again.
                        if (pageIndex > 1) pageIndex--
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishLoadMore()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishRefresh()
                    }

                    override fun success(response: List<OfficialChildGoodsBean>) {
                        Log.e("==AllStore=商品=", response.toString())
                        // Page 1 replaces the rows and any later page appends; an empty later page
                        // leaves the list as it was.
                        if (pageIndex == 1) {
                            apt.refreshAll(response)
                        } else {
                            apt.addData(response)
                        }
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishLoadMore()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishRefresh()
                        // The empty view depends on the adapter's whole list, not on this
                        // response. An empty page 1 hides the refresh layout and shows rl_empty,
                        // and each store button undoes that.
                        if (apt.datas.isNullOrEmpty()) {
                            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).visibility = View.VISIBLE
                        }
                    }


                })
    }

    /**
     * 返回按钮与购物车入口
     */
    fun initTitle() {
        findViewById<ImageButton>(R.id.search_image_back)?.singleClick {
            finish()
        }
        findViewById<ImageButton>(R.id.image_btn_customer)?.singleClick {
            // A guest is sent to login instead of the cart.
            if (Util.judgeIsLogin(this@BoxAreaActivity) != true) {
                Util.activitySkipLoginActivity(this@BoxAreaActivity)
            } else {
                val i = Intent(this@BoxAreaActivity, ShoppingCartActivity::class.java)
                startActivity(i)
                Util.ActivitySkip(this@BoxAreaActivity)
            }
        }
    }

    /**
     * Maps type 0 to 5 onto a fixed JSON array of Key/Value filter pairs that differ only in the
     * manufacturer value; any other type returns an empty string.
     */
    fun getManufacturer(): String {
        when (type) {
            0 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"DAKA\"}]"
            }

            1 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"Panini\"}]"
            }

            2 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"PaniniAsia\"}]"
            }

            3 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"TOPPS\"}]"
            }

            4 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"Pokemon\"}]"
            }

            5 -> {
                return "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"MTG\"}]"
            }
        }
        return ""
    }

    /**
     * 加入购物车
     */
    fun addShoppingCart(goodsBean: OfficialChildGoodsBean) {
        val fm = supportFragmentManager
        // The dialog posts the add. The trailing lambda runs on success: it shows the badge, then
        // getShopData sets the real count or hides the badge when the count is zero.
        OfficialHttpManager.addShoppingCartDialog(
            fm,
            goodsBean._id,
            goodsBean.storeId,
            goodsBean.title,
            goodsBean.isShowQuantitySold,
            goodsBean.conditions
        ) {
            //成功后回调的刷新方法
            findViewById<TextView>(R.id.btn_search).visibility = View.VISIBLE
            getShopData()

        }
    }

    /**
     * @param Id   官方商品ID
     */
    fun startShopDetail(Id: String) {
        // Passes type 1 and the current cart count along with the product id, and starts the
        // screen for a result with request code 3.
        val i = Intent(this, OfficeGoodsDetailActivity::class.java)
        i.putExtra("type",1)
        i.putExtra("cartCunt",cartCunt)
        i.putExtra("productId", Id)
        // The slide-in animation is set before the launch.
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(i, 3)
        Util.ActivitySkip(this)
    }

    /**
     * 获取官方商店
     */
    private fun getStoreData() {
        // The filter argument 0 is passed as it stands. Once stores arrive, the store id is
        // resolved first, then the logos are drawn, then the first page is fetched, because
        // getData needs storeId.
        OfficialHttpManager.getShopInfo(0, this, { list ->
            shopList.clear()
            shopList.addAll(list)
            Log.e("==AllStore==", shopList.size.toString())
            getStoreId_2()
            // Only normal logos are drawn here, so no button shows its selected logo until it is
            // tapped.
            cleanerAll()
            getData()
        }, {
        })

    }

    /**
     * 获取一级分类
     */
    private fun getTabCommodity() {
        // Sends only the current store under the capitalized StoreId key.
        dataMap.clear()
        dataMap["StoreId"] = storeId
        BaseLoadMode.get()
            .loadData(RetrofitFac.iDataOfficial.GetOfficialTabCommodity(dataMap), object : BaseLoadListener<OfficialCommodityBean> {
                override fun success(t: OfficialCommodityBean) {

                }

                override fun fail(message: String?) {
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })

    }

    /**
     * 设置全部设置默认图片
     */
    fun cleanerAll() {
        // Indices 0 to 5 match buttons im1 to im6.
        for (i in 0..5) {
            shopNormalImg(i)
        }

    }

    /**
     * 通过当前类型确定店铺id
     */
    fun getStoreId_2() {
        try {
            // A type past the end of shopList throws and is caught, so storeId keeps its previous
            // value. Example: with four stores, tapping im6 (type 5) leaves storeId at the last
            // store that resolved.
            storeId = shopList[type]._id
        } catch (e: Exception) {
            Log.e("==AllStore==获取店铺id异常===", e.message.toString())
        }


    }

    /**
     * 设置默认图片
     */
    private fun shopNormalImg(i: Int) {
        // With no stores yet nothing is drawn. A button whose index is past the end of the list
        // throws inside the try, is logged, and keeps its current image.
        if (!shopList.isNullOrEmpty()) {
            try {
                when (i) {
                    0 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im1), 4, R.drawable.image_default)
                    }

                    1 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im2), 4, R.drawable.image_default)
                    }

                    2 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im3), 4, R.drawable.image_default)
                    }

                    3 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im4), 4, R.drawable.image_default)
                    }

                    4 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im5), 4, R.drawable.image_default)
                    }

                    5 -> {
                        GlideUtils.loadRoundImage(this, shopList[i].storeLogo, findViewById(R.id.im6), 4, R.drawable.image_default)
                    }
                }
            } catch (e: Exception) {
                Log.e("==AllStore==图片失败Error==", e.message.toString())
            }
        }
    }

    /**
     * 设置选中图片
     */
    fun shopSelectImg() {
        // Only the button at type changes, to its storeLogoSelect image; the others keep what
        // cleanerAll last drew. An index past the end of shopList is caught and logged.
        try {
            when (type) {
                0 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im1), 4, R.drawable.bg_def_gray
                    )
                }

                1 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im2), 4, R.drawable.bg_def_gray
                    )
                }

                2 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im3), 4, R.drawable.bg_def_gray
                    )
                }

                3 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im4), 4, R.drawable.image_default
                    )
                }

                4 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im5), 4, R.drawable.bg_def_gray
                    )
                }

                5 -> {
                    GlideUtils.loadRoundImage(
                        this, shopList[type].storeLogoSelect, findViewById(R.id.im6), 4, R.drawable.bg_def_gray
                    )
                }
            }

        } catch (e: Exception) {
            Log.e("==AllStore==图片失败Error==", e.message.toString())
        }
    }
    fun checkImage(imageView: ImageView, resid: Int) {
        imageView.setImageResource(resid)
    }

    /**
     * 获取购物车的内容
     */
    fun getShopData() {
        dataMap.clear()
        // The count is requested for the buyer id stored in shared preferences.
        dataMap["buyerId"] = Util.getUserIdFromSharedPreferce(this)
        OfficialHttpManager.getShopCardNum(dataMap) { bean ->
            dismissDialogLoad()
            // cartCunt always takes the latest count. A count of zero hides the badge.
            cartCunt = bean.count
            if (bean.count > 0) {
                findViewById<TextView>(R.id.btn_search).text = bean.count.toString()
                findViewById<TextView>(R.id.btn_search).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.btn_search).visibility = View.GONE
            }
        }

    }
}
