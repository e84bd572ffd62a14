/*
 * Shows a paged, pull-to-refresh list of market items filtered by one of six types picked with six
 * image buttons, and keeps a cart-count badge in the title bar. init wires the pager tabs, the
 * list adapter and the title buttons, then starts an automatic refresh. Refresh and load-more both
 * go through getData. getData builds its request from pageIndex, pageSize and the manufacturer
 * filter derived from type. On success it either replaces or appends the list and switches between
 * the list and the empty view. The cart count in cartCunt is set by getShopData on resume when
 * logged in and by addShoppingCart, and is passed on to the detail screen.
 */
package com.callavio.card.kt.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.ShoppingCartBean
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.adapter.ExamplePagerAdapter
import com.callavio.card.singleClick
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.weight.AddTagTextView
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.view.PagerSlidingTabStripCc
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_box_area.*

class BoxAreaActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // 类型 0-5
    var type = 0
    // Created in initAdapter over list; being lateinit, any use before initAdapter runs throws
    // UninitializedPropertyAccessException.
    lateinit var apt: BaseRecyclerAdapter<PagedMarketItem>
    // Passed to the adapter's constructor; later contents are changed through the adapter's
    // refreshAll and addData, not through this list directly.
    val list: MutableList<PagedMarketItem> = mutableListOf()
    // One-based page number; success treats page 1 as "replace everything" and any higher page as
    // "append".
    var pageIndex = 1
    var pageSize = 20
    var searchJson = ""
    // Last known cart size, written by both cart requests and sent as the "cartCunt" extra when
    // opening a detail screen.
    var cartCunt = 0
    // initGroupIndicator runs first because it registers this activity as the refresh listener;
    // autoRefresh at the end then reaches onRefresh and loads page 1.
    override fun init() {
        initGroupIndicator()
        initAdapter()
        initTitle()
        smart_refresh_rights.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_box_area

    // Each selection calls this first and then sets a single selected icon, so only the chosen
    // button shows its highlighted image.
    fun cleanerAll() {
        im1.setImageResource(R.mipmap.icon_box_n_1)
        im2.setImageResource(R.mipmap.icon_box_n_2)
        im3.setImageResource(R.mipmap.icon_box_n_3)
        im4.setImageResource(R.mipmap.icon_box_n_4)
        im5.setImageResource(R.mipmap.icon_box_n_5)
        im6.setImageResource(R.mipmap.icon_box_n_6)
    }
    fun checkImage(imageView: ImageView,res:Int){
        imageView.setImageResource(res)
    }

    // When logged in, the cart is read again on every resume, so the badge is refreshed after
    // coming back from other screens.
    override fun onResume() {
        super.onResume()
        if (Util.judgeIsLogin(this)) {
            getShopData()
        }
    }
    // The "type" extra defaults to 0; a value outside 0..5 leaves every icon unselected and makes
    // manufacturer return an empty filter.
    override fun initIntent() {
        super.initIntent()
        type = intent.getIntExtra("type",0)
        cleanerAll()
        when(type){
            0->checkImage(im1,R.mipmap.icon_box_y_1)
            1->checkImage(im2,R.mipmap.icon_box_y_2)
            2->checkImage(im3,R.mipmap.icon_box_y_3)
            3->checkImage(im4,R.mipmap.icon_box_y_4)
            4->checkImage(im5,R.mipmap.icon_box_y_5)
            5->checkImage(im6,R.mipmap.icon_box_y_6)
        }
    }
    // The six handlers repeat the same steps: show the list again, set type, move the highlight,
    // then autoRefresh so onRefresh reloads page 1 with the new filter. Visibility is restored
    // first because success may have hidden the refresh layout when the previous type had no
    // items.
    override fun initEvent() {
        super.initEvent()
        im1?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 0
            cleanerAll()
            checkImage(im1,R.mipmap.icon_box_y_1)
            smart_refresh_rights.autoRefresh()
        }
        im2?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 1
            cleanerAll()
            checkImage(im2,R.mipmap.icon_box_y_2)
            smart_refresh_rights.autoRefresh()
        }
        im3?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 2
            cleanerAll()
            checkImage(im3,R.mipmap.icon_box_y_3)
            smart_refresh_rights.autoRefresh()
        }
        im4?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 3
            cleanerAll()
            checkImage(im4,R.mipmap.icon_box_y_4)
            smart_refresh_rights.autoRefresh()
        }
        im5?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 4
            cleanerAll()
            checkImage(im5,R.mipmap.icon_box_y_5)
            smart_refresh_rights.autoRefresh()
        }
        im6?.singleClick {
            rl_empty.visibility = View.GONE
            smart_refresh_rights.visibility = View.VISIBLE
            type = 5
            cleanerAll()
            checkImage(im6,R.mipmap.icon_box_y_6)
            smart_refresh_rights.autoRefresh()
        }
    }

    // Six tab titles in this fixed order; ExamplePagerAdapter receives them as its pages.
    private fun addIndicatorListStr(): List<String> {
        val indicatorListStr: MutableList<String> = ArrayList()
        indicatorListStr.add(resources.getString(R.string.own_buy_card_all))
        indicatorListStr.add(resources.getString(R.string.market_new_strings_type1_chinese))
        indicatorListStr.add(resources.getString(R.string.market_new_strings_type2_chinese))
        indicatorListStr.add(resources.getString(R.string.market_new_strings_type5_chinese))
        indicatorListStr.add(resources.getString(R.string.market_new_strings_type4_chinese))
        indicatorListStr.add(resources.getString(R.string.market_new_strings_type3_chinese))
        return indicatorListStr
    }
    private fun initGroupIndicator() {
        smart_refresh_rights.setOnRefreshLoadMoreListener(this)
        //设置适配器 | Setting up adapters
        viewPagerRightBox!!.adapter = ExamplePagerAdapter(addIndicatorListStr())
        //绑定 | binding
        mPagerSlidingrights.setViewPager(viewPagerRightBox)
        //设置滑动监听 | Setting up slide monitoring
        mPagerSlidingrights.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Any tab change reloads from page 1; the query itself is built from type, not from
            // the selected position.
            override fun onPageSelected(position: Int) {
                smart_refresh_rights.autoRefresh()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    // Both pull-down and autoRefresh land here; resetting to 1 makes success replace the list
    // instead of appending to it.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is bumped before the request and is rolled back in fail, so a failed
        // load-more asks for the same page on the next attempt.
        pageIndex++
        getData()
    }
    fun initAdapter(){
        recyclerRights.layoutManager =
            LinearLayoutManager(this);
        apt = object : BaseRecyclerAdapter<PagedMarketItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_box_area_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val item: PagedMarketItem = datas[position]
                // A null image path becomes an empty string before URL conversion.
                val url: String = item.titImg ?: ""
                var mUrl = ""
                // When Util.getUrl matches the path against "aliyuncs", the path goes through
                // transUrl; any other path goes through tencentUrl.
                mUrl = if (Util.getUrl(url, "aliyuncs"))
                    Util.transUrl(url)
                else
                    Util.tencentUrl(url)
                val tv_name: AddTagTextView = holder?.getView(R.id.tv_title_name) as AddTagTextView
                val tv_rmb: TextView = holder.getView(R.id.tv_card_rmb) as TextView
                val tv_usd_rmb: TextView = holder.getView(R.id.tv_usd_rmb) as TextView
                val tv_under: TextView = holder.getView(R.id.tv_under) as TextView
                val im_car : ImageView = holder.getView(R.id.im_car) as ImageView
                Glide.with(this@BoxAreaActivity)
                    .load(mUrl)
                    .error(R.drawable.image_default)
                    .into(holder.getView(R.id.im_icon) as ImageView)
                // lastOnTime has "T" replaced by a space and is cut to 19 characters, the length
                // of "yyyy-MM-dd HH:mm:ss". For example, a 23-character value with milliseconds
                // loses its last 4 characters. A null or empty time leaves release as "".
                var release = ""
                var onTime = item.lastOnTime?.replace("T", " ")
                if (!onTime.isNullOrEmpty()) {
                    if (onTime.length >19){
                        onTime = onTime.substring(0,19)
                    }
                    release = onTime
                }
                // When TimeUtils.isEnd, with format dateStrss, reports the release time as ended,
                // the title shows no tag; otherwise it gets the "online soon" tag.
                if (TimeUtils.isEnd(release, TimeUtils.dateStrss)) {
                    tv_name.setContentAndTag(" " + item.title, null)
                } else {
                    val listTag: MutableList<String> = mutableListOf()
                    listTag.add(getString(R.string.strings_detail_online_soon))
                    tv_name.setContentAndTag(" " + item.title, listTag)
                }
                // 人民币
                tv_rmb.text = "￥" + MyInputFilter.decimal(item.price)
                // $
                tv_usd_rmb.text = "≈ $" + MyInputFilter.decimal(item.USD_Price)
                // Only status -2 shows the tv_under label. Both branches set visibility because
                // recycled holders would otherwise keep the previous item's state.
                if (item.status==-2){
                    tv_under.visibility = View.VISIBLE
                }else{
                    tv_under.visibility = View.GONE
                }
                // The cart icon adds this item by its id, while a tap anywhere else on the row
                // opens its detail screen.
                im_car
                    .singleClick {
                        addShoppingCart(item.iD.toString())
                    }
                // 事件
                holder.itemView
                    ?.singleClick {
                        startShopDetail(item.iD)
                    }
            }
        }

        recyclerRights.adapter = apt
    }

    // Requests one page sorted by LastOnTimeStamp descending, using the manufacturer filter for
    // the current type and the user id from shared preferences. The subscription goes to
    // addDisposables.
    fun getData(){
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getCommodities(
                pageIndex,
                pageSize,
                manufacturer,
                "",
                "LastOnTimeStamp",
                "desc",
                1,
                "${Util.getUserIdFromSharedPreferce(this)}"
            ),
            object : BaseLoadListener<HomeSearchList?> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    ToastUtils.show(message)
                    if (pageIndex > 1) pageIndex--
                    smart_refresh_rights.finishLoadMore()
                    smart_refresh_rights.finishRefresh()
                }

                override fun success(data: HomeSearchList?) {
                    // Page 1 replaces the data and later pages append. The empty check runs on the
                    // merged adapter data, so the empty view appears only when there are no items
                    // at all, not when a later page comes back empty.
                    if (pageIndex == 1) {
                        apt.refreshAll(data?.pagedMarketItemList)
                    } else {
                        apt.addData(data?.pagedMarketItemList)
                    }
                    smart_refresh_rights.finishLoadMore()
                    smart_refresh_rights.finishRefresh()
                    if (apt.datas.isNullOrEmpty()) {
                        rl_empty.visibility = View.VISIBLE
                        smart_refresh_rights.visibility = View.GONE
                    } else {
                        rl_empty.visibility = View.GONE
                        smart_refresh_rights.visibility = View.VISIBLE
                    }
                }

            })
    }

    // Back closes the screen. The cart button sends users who are not logged in to login, and
    // otherwise opens ShoppingCartActivity.
    fun initTitle(){
        search_image_back?.singleClick {
            finish()
        }

        image_btn_customer?.singleClick {
            if (!Util.judgeIsLogin(this)) {
                Util.activitySkipLoginActivity(this)
            } else {
                val intent =
                    Intent(this, ShoppingCartActivity::class.java)
                startActivity(intent)
                Util.ActivitySkip(this)
            }
        }
    }

    // A JSON array of Key/Value pairs sent as the filter: Status 1, IsWorld 1, and a
    // CardManufacturer that changes with type. Any type outside 0..5 yields "".
    val manufacturer: String
        get() {
            return when (type) {
                0 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"DAKA\"}]"
                1 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"Panini\"}]"
                2 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"PaniniAsia\"}]"
                3 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"TOPPS\"}]"
                4 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"Pokemon\"}]"
                5 -> "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"IsWorld\",\"Value\":\"1\"},{\"Key\":\"CardManufacturer\",\"Value\":\"MTG\"}]"
                else -> ""
            }
        }


    // On success the returned Int is taken as the new cart count and shown in the btn_search
    // badge, which is made visible. A failure only shows the message.
    fun addShoppingCart(id: String) {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.addCart(
                "${Util.getUserIdFromSharedPreferce(this)}",
                id, 1, 1
            ),
            object : BaseLoadListener<Int> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    ToastUtils.show(message)
                }

                override fun success(data: Int) {
                    cartCunt = data
                    btn_search.visibility = View.VISIBLE
                    btn_search.text = data.toString()
                    ToastUtils.show(getString(R.string.string_add_success))
                }

            })
    }

    // Opens CardDetailActivity with request code 3. The URL is built by getNewestDetailUrlWithLag
    // from HttpUrl.CARD_DETAIL_INFO_HTTP plus the id, and the enter/exit animations are set
    // through AnimCommon before launch.
    fun startShopDetail(id: Int) {
        val intent = Intent(this, CardDetailActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("cartCunt", cartCunt)
        val clickUrl: String = Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_DETAIL_INFO_HTTP + id)
        intent.putExtra("clickUrl", clickUrl)
        intent.putExtra("title", resources.getString(R.string.string_shop_goods))
        intent.putExtra("productId", id.toString())
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivityForResult(intent, 3)
        Util.ActivitySkip(this)
    }
    // Fetches the current user's cart. Both callbacks dismiss the loading dialog, and the badge is
    // driven only by the size of the returned list.
    fun getShopData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getMyCart(
                "${Util.getUserIdFromSharedPreferce(this)}",
                1
            ),
            object : BaseLoadListener<List<ShoppingCartBean>?> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    dismissDialogLoad()
                    ToastUtils.show(message)
                }

                override fun success(data: List<ShoppingCartBean>?) {
                    dismissDialogLoad()
                    // cartCunt follows the cart size, and is reset to 0 when the cart is empty
                    // while the badge is hidden.
                    if (data != null && data.size > 0) {
                        cartCunt = data.size
                        btn_search.text = data.size.toString()
                        btn_search.visibility = View.VISIBLE
                    } else {
                        cartCunt = 0
                        btn_search.visibility = View.GONE
                    }
                }

            })
    }
}
