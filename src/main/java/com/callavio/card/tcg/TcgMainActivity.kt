/*
 * Drives a three-level browse: loadCatalogue puts the games into tabs, picking a tab fills series
 * from that game's children, and picking a series loads pages of its cards into a two-column grid.
 * Every network step runs through withToken, which fetches the token once and then runs the
 * waiting step, so the first screen needs gettoken, then GetConfig, then GetListByPage in that
 * order. The fields games, series, cards, seriesIndex, pageIndex, orderByKey, orderByRule and
 * rarityList are shared state: the tabs, the left list, the refresh layout and the sort and rarity
 * dialogs all change them and then call loadCards. The cart badge is recounted on each resume and
 * on every TcgShopEvent posted to the event bus.
 */
package com.callavio.card.tcg

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.databinding.ActivityTcgMainBinding
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * TCG 卡牌商城（首页第二个 tab）：上方游戏分类，左侧系列，右侧该系列的卡牌；排序、稀有度筛选、搜索和购物车角标。
 */
class TcgMainActivity : BaseActivity() {
    /**
     * Set in onCreate before any view is touched; every listener and callback reads its views
     * through it.
     */
    private lateinit var binding: ActivityTcgMainBinding
    /**
     * Empty means the token is not fetched yet; withToken fills it on the first success and reuses
     * it for the activity's lifetime.
     */
    private var token = ""
    /**
     * One entry per tab, in tab order, so a tab position indexes this list directly.
     */
    private val games = ArrayList<ChildrenDTOBean>()
    /**
     * Series of the selected game, refilled in place by showGame and handed to leftAdapter at
     * construction; it must stay declared above leftAdapter, since Kotlin runs property
     * initializers in declaration order.
     */
    private val series = ArrayList<ChildrenDTOBean>()
    /**
     * Cards from all loaded pages, refilled in place and handed to rightAdapter, which is declared
     * below it for the same initializer-order reason.
     */
    private val cards = ArrayList<TcgMainListBean>()
    /**
     * Index into series of the highlighted series; loadCards and the left adapter both read it.
     */
    private var seriesIndex = 0
    /**
     * One-based page of the next card request: refresh sets 1, load-more adds 1 before the call
     * and a failed call takes it back, so after page 3 fails the next load-more asks for page 3
     * again.
     */
    private var pageIndex = 1
    /** The latest card request: the answer of an earlier one (another series, sort or filter) is dropped. */
    private var cardsRequest = 0
    /**
     * The default matches the sort dialog's collection-number choice, which is always paired with
     * ASC.
     */
    private var orderByKey = "CollectionNumber"
    private var orderByRule = "ASC"
    /**
     * Values of the rarities picked in the rarity dialog, sent as Raritys; empty when none is
     * picked.
     */
    private val rarityList = ArrayList<String>()

    override fun getActivitySimpleName(): String = "TcgMainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTcgMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so update only runs while the activity
        // exists.
        EventBus.getDefault().register(this)
        binding.rvLeft.layoutManager = LinearLayoutManager(this)
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.layoutManager = GridLayoutManager(this, 2)
        binding.rvRight.adapter = rightAdapter
        // A tab switch refills series from that game and reloads cards from page 1 of its first
        // series.
        binding.xtb.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) = showGame(tab.position)
            override fun onTabUnselected(tab: XTabLayout.Tab) {}
            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadCards()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                loadCards()
            }
        })
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, TcgSearchProductActivity::class.java))
            Util.ActivitySkip(this)
        }
        binding.imageBtnCustomer.setOnClickListener {
            if (Util.judgeIsLogin(this)) {
                startActivity(Intent(this, TcgShopCartActivity::class.java))
                Util.ActivitySkip(this)
            } else {
                Util.activitySkipLoginActivity(this, 169)
            }
        }
        binding.tvSort.setOnClickListener { chooseSort() }
        binding.tvMore.setOnClickListener { chooseRarity() }
        // Starts the chain: token, catalogue, first tab, first series, first card page.
        loadCatalogue()
    }

    /**
     * Recounted on every resume, not only on creation, so the badge is refreshed each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        loadCartNumber()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any TcgShopEvent, whatever it carries, only triggers a recount of the cart badge.
     */
    @Subscriber
    private fun update(event: TcgShopEvent) {
        loadCartNumber()
    }

    /** Every TCG request carries the token of auth/gettoken; it is fetched once and kept. */
    private fun withToken(next: () -> Unit) {
        // With a cached token the step runs at once and no request is sent.
        if (token.isNotEmpty()) {
            next()
            return
        }
        // Calls made before the first token arrives each start their own gettoken request.
        val map = MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.gettoken(map), object : BaseLoadListener<TcgUserInfoBean> {
            override fun success(data: TcgUserInfoBean?) {
                // A null response or a null Token returns here, so next never runs and the loading
                // view is left as it is.
                token = data?.Token ?: return
                next()
            }

            // On failure next is dropped as well; the loading view is hidden and the message
            // shown.
            override fun fail(msg: String?) {
                binding.loding.visibility = View.GONE
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    /** The catalogue: games as tabs, each with its series. */
    private fun loadCatalogue() = withToken {
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.GetConfig(token), object : BaseLoadListener<TcgMainBean> {
            override fun success(data: TcgMainBean?) {
                binding.loding.visibility = View.GONE
                // Tabs are rebuilt from scratch, so a second load replaces them rather than adding
                // to them.
                games.clear()
                data?.children?.let { games.addAll(it) }
                binding.xtb.removeAllTabs()
                for (game in games) {
                    binding.xtb.addTab(binding.xtb.newTab().setText(game.name))
                }
                // With no games nothing is selected and no card request is made.
                if (games.isNotEmpty()) {
                    // Tab 0 is selected and also shown through a direct showGame(0) call rather
                    // than left to the tab listener.
                    binding.xtb.getTabAt(0).select()
                    showGame(0)
                }
            }

            override fun fail(msg: String?) {
                binding.loding.visibility = View.GONE
                ToastUtils.showShort(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    private fun showGame(position: Int) {
        series.clear()
        // An out-of-range position or a game without children leaves series empty; showSeries(0)
        // then takes the empty branch of loadCards, which clears the grid.
        games.getOrNull(position)?.children?.let { series.addAll(it) }
        showSeries(0)
    }

    private fun showSeries(position: Int) {
        seriesIndex = position
        // Rebinds the left list so the highlight bar and text color move to the new index.
        leftAdapter.notifyDataSetChanged()
        pageIndex = 1
        loadCards()
    }

    /** One page of the selected series' cards, with the chosen sort and rarities. */
    private fun loadCards() {
        // getOrNull covers both an empty series list and an index past its end.
        val current = series.getOrNull(seriesIndex)
        if (current == null) {
            cards.clear()
            rightAdapter.notifyDataSetChanged()
            // Both spinners are stopped, since either a pull or a load-more may have led here.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            pageIndex = 1
            return
        }
        withToken {
            // The id is taken when the request is sent: tapping series A then B gives ids 1 and 2,
            // and if A's page arrives last, 1 differs from 2 and it is dropped, so B's cards stay.
            val request = ++cardsRequest
            val map = MapHelper().param("KeyWord", "").param("Series", current.series)
                .param("Raritys", rarityList).param("OrderByKey", orderByKey).param("OrderByRule", orderByRule)
                .param("PageIndex", pageIndex).param("PageSize", 20).build()
            BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.GetListByPage(token, map), object : BaseLoadListener<List<TcgMainListBean>> {
                override fun success(data: List<TcgMainListBean>?) {
                    if (request != cardsRequest) {
                        return
                    }
                    // Page 1 replaces the grid and ends a pull-to-refresh; later pages append and
                    // end a load-more.
                    if (pageIndex == 1) {
                        cards.clear()
                        binding.smartRefresh.finishRefresh()
                    } else {
                        binding.smartRefresh.finishLoadMore()
                    }
                    // A null page adds nothing, but the spinner has already been stopped above.
                    data?.let { cards.addAll(it) }
                    rightAdapter.notifyDataSetChanged()
                }

                override fun fail(msg: String?) {
                    // Takes back the increment made by onLoadMore so a retry asks for the same
                    // page; page 1 stays 1.
                    if (pageIndex > 1) pageIndex--
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    ToastUtils.showShort(msg)
                }

                override fun subDis(d: Disposable?) {}
            })
        }
    }

    /** The badge counts the pieces in the member's cart over all sellers. */
    private fun loadCartNumber() {
        // When logged out the badge is hidden and no request is sent.
        if (!Util.judgeIsLogin(this)) {
            binding.btnCartNum.visibility = View.GONE
            return
        }
        withToken {
            // Reads page 1 with size 999 for the stored user id, so the count covers at most what
            // that one page returns.
            BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.ShoppingCartGetListByPagee(token,
                Util.getUserIdFromSharedPreferce(this).toString(), "", 1, 999), object : BaseLoadListener<List<TcgMainListBean>> {
                override fun success(data: List<TcgMainListBean>?) {
                    // Sums num over every item of every seller; a num that is null or not a whole
                    // number counts as 0, so items with "2", "3" and "x" give 5.
                    val sum = data.orEmpty().flatMap { it.commodityList.orEmpty() }.sumOf { it.num?.toIntOrNull() ?: 0 }
                    binding.btnCartNum.text = sum.toString()
                    // A zero sum hides the badge instead of showing 0.
                    binding.btnCartNum.visibility = if (sum > 0) View.VISIBLE else View.GONE
                }

                // A failed count leaves the badge as it was.
                override fun fail(msg: String?) {}

                override fun subDis(d: Disposable?) {}
            })
        }
    }

    private fun chooseSort() {
        // The dialog is given the current key and rule; its listener is set after show, and every
        // confirm reloads from page 1.
        val dialog = TcgSortDialog().getInstance(orderByKey, orderByRule)
        dialog.show(supportFragmentManager, "TcgSortDialog")
        dialog.setOnClickChooseBtnListener(object : TcgSortDialog.OnClickChooseBtnListener {
            override fun onClickConfirm(OrderByKey: String) {
                // The dialog answers a key (CollectionNumber) or a price direction (ASC / DESC).
                if (OrderByKey == "CollectionNumber") {
                    orderByKey = OrderByKey
                    orderByRule = "ASC"
                    binding.tvSort.text = "编号排序"
                } else {
                    // For example, an answer of DESC stores key MinPrice with rule DESC and the
                    // high-to-low label; only ASC gets the low-to-high label.
                    orderByKey = "MinPrice"
                    orderByRule = OrderByKey
                    binding.tvSort.text = if (OrderByKey == "ASC") "价格从低到高" else "价格从高到低"
                }
                pageIndex = 1
                loadCards()
            }
        })
    }

    /**
     * Wrapped in withToken because the dialog is built with the token.
     */
    private fun chooseRarity() = withToken {
        val dialog = TcgRarityDialog().getInstance(token, rarityList)
        dialog.show(supportFragmentManager, "tcgDialog")
        dialog.setOnClickChooseBtnListener(object : TcgRarityDialog.OnClickChooseBtnListener {
            override fun onClickConfirm(data: List<ChildrenDTOBean>) {
                rarityList.clear()
                // The list is rebuilt from the dialog's selected items, so clearing every choice
                // clears the filter.
                data.filter { it.isSelect }.forEach { rarityList.add(it.value) }
                // The icon and the text color both show whether any rarity filter is on.
                val icon: Drawable = resources.getDrawable(if (rarityList.isEmpty()) R.mipmap.ic_tcg_sai else R.mipmap.icon_tcg_sai_ok)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                binding.tvMore.setCompoundDrawables(null, null, icon, null)
                binding.tvMore.setTextColor(resources.getColor(if (rarityList.isEmpty()) R.color.black_333333 else R.color.color_2059A1))
                pageIndex = 1
                loadCards()
            }
        })
    }

    private val leftAdapter = object : BaseQuickAdapter<ChildrenDTOBean, BaseViewHolder>(R.layout.item_tvg_left, series) {
        override fun convert(helper: BaseViewHolder, item: ChildrenDTOBean) {
            // The position is the item's index in data, so equal items share the first index.
            val position = data.indexOf(item)
            GlideUtils.loadImageGary(this@TcgMainActivity, item.imageUrl, helper.getView<ImageView>(R.id.spIv))
            // seriesText is shown when present, else the name.
            helper.setText(R.id.tvName, item.seriesText ?: item.name)
            helper.setText(R.id.tvId, item.commodityCode?.toString() ?: "")
            // INVISIBLE rather than GONE keeps each row's layout the same whether selected or not.
            helper.getView<SuperTextView>(R.id.spLine).visibility = if (position == seriesIndex) View.VISIBLE else View.INVISIBLE
            helper.getView<TextView>(R.id.tvName).setTextColor(resources.getColor(
                if (position == seriesIndex) R.color.color_2059A1 else R.color.black_333333))
            helper.itemView.setOnClickListener {
                // Tapping the series already selected does nothing, so it does not restart paging.
                if (position != seriesIndex) showSeries(position)
            }
        }
    }

    private val rightAdapter = object : BaseQuickAdapter<TcgMainListBean, BaseViewHolder>(R.layout.item_tvg_right, cards) {
        override fun convert(helper: BaseViewHolder, bean: TcgMainListBean) {
            GlideUtils.loadImageGary(this@TcgMainActivity, bean.imgUrl, helper.getView<ImageView>(R.id.spIv))
            helper.setText(R.id.tvName, bean.cardName)
            helper.setText(R.id.tvId, bean.rarityText)
            // "SV1" with "012/198" shows "SV1-012", as in the search and seller screens.
            val number = bean.collectionNumber ?: ""
            // A number without a slash is used whole, and a null number leaves the code followed
            // by a bare dash.
            helper.setText(R.id.tvCode, bean.commodityCode + "-" + number.substringBefore("/"))
            // A price of "0.00" means nobody sells the card: a dash, without the "起" mark.
            val noPrice = bean.minPriceFormat == null || bean.minPriceFormat == "0.00"
            helper.setText(R.id.tvPrice, if (noPrice) "一一" else bean.minPriceFormat)
            // INVISIBLE keeps the price row aligned across cards.
            helper.getView<TextView>(R.id.tvQi).visibility = if (noPrice) View.INVISIBLE else View.VISIBLE
            helper.itemView.setOnClickListener {
                // The detail screen gets the card's yorenCode and _id as extras.
                startActivity(Intent(this@TcgMainActivity, TcgProductDetailActivity::class.java)
                    .putExtra("yorenCode", bean.yorenCode).putExtra("id", bean._id))
            }
        }
    }
}
