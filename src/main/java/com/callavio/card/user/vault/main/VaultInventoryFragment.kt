/*
 * Shows a vault's stock in one list under five sub-tabs (未委托, 委托, 竞价, 一口价, 已售出), swapping the
 * RecyclerView between three adapters and sending each load to one of three list requests. A tab
 * tap sets status, ByWay and the visible filter rows, resets pageIndex to 1 and calls loadData,
 * which picks a request by currentAdapterType. Each success handler replaces the list on page 1 or
 * appends on later pages, then closes the refresh layout. Every request and click handler shares
 * mutable state such as status, SortType, SellerUserId, soldSellCommodityType and pageIndex.
 * EventBus strings trigger delayed refreshes or select a sub-tab; onViewCreated registers and
 * onDestroyView unregisters.
 */
package com.callavio.card.user.vault.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.callavio.card.R
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.list.sell.NewSellOrderListAdapter
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.vault.ApplyTiHuoActivity
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.user.vault.VaultTransferWarehouseActivity
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity
import com.callavio.card.user.vault.consignment.ConsignmentBean
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.wallet.OpenWalletWebActivity
import com.callavio.card.wallet.WalletDialog
import com.callavio.card.wallet.WalletForADialog
import com.callavio.card.wallet.WalletForBDialog
import com.callavio.card.wallet.WalletForVaultDialog
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.layout_vault_ing.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 金库库存Fragment。
 *
 * 未委托/委托/竞价/一口价/已售出 五个子tab共用同一RecyclerView，按tab切换适配器：
 * - NoUpAdapter（未委托/竞价/一口价）
 * - ConsignmentAdapter（委托）
 * - VaultSellOutOrderListAdapter（已售出）
 *
 * 注册了EventBus的"refresh_vault_inventory"、"refresh_vault_out"、"switch_sub_tab:"事件。
 */
class VaultInventoryFragment : BaseFragment() {

    /**
     * 是否已完成首次数据加载
     */
    private var hasLoadedData = false

    /**
     * 待刷新标志
     */
    private var pendingRefresh = false

    /**
     * 已售标签筛选工具
     */
    private var soldFilterTool: SortSearchTool? = null

    /**
     * Holds the argument keys and the two values soldSellCommodityType can take. "21" requests
     * every sold item and "1" only unpaid ones; both are also turned into ints for the filter
     * tool's sort field.
     */
    companion object {
        private const val SOLD_COMMODITY_TYPE_ALL = "21"
        private const val SOLD_COMMODITY_TYPE_UNPAID = "1"

        /**
         * Builds the fragment with its arguments. The keys written here are literal strings that
         * must equal ARG_VAULT_ID, ARG_AREA_CODE and ARG_AUTO_LOAD, which initIntent reads. With
         * autoLoad false the first request waits until onResume.
         */
        fun getInstance(vaultId: String = "", areaCode: String = "", autoLoad: Boolean = true): VaultInventoryFragment {
            val fragment = VaultInventoryFragment()
            val bd = Bundle()
            bd.putString("VaultId", vaultId)
            bd.putString("AreaCode", areaCode)
            bd.putBoolean("AutoLoad", autoLoad)
            fragment.arguments = bd
            return fragment
        }

        /**
         * Read back in initIntent; keep these in step with the literals in getInstance.
         */
        private const val ARG_VAULT_ID = "VaultId"
        private const val ARG_AREA_CODE = "AreaCode"
        private const val ARG_AUTO_LOAD = "AutoLoad"
    }

    /**
     * 适配器类型
     */
    private enum class AdapterType {
        /**
         * Serves status "1", "4" and "6"; loadData sends it to loadNormalData.
         */
        NORMAL,       // 普通商品（NoUpAdapter）
        /**
         * Serves status "2". It shares loadNormalData with NORMAL, but handleNormalSuccess fills
         * consignmentAdapter for it.
         */
        CONSIGNMENT,  // 代卖回显（ConsignmentAdapter）
        /**
         * Serves status "5" and is the only type routed to loadSoldData. Time and price sort
         * clicks are ignored while it is active.
         */
        SOLD          // 已售商品（VaultSellOutOrderListAdapter，分页）
    }

    /**
     * Holds the 未委托, 竞价 and 一口价 lists. Its row count also decides whether the pickup button is
     * styled active and whether pickup can start.
     */
    private val noUpAdapter = NoUpAdapter()

    /**
     * 已售商品适配器（VaultSellOutOrderListAdapter）
     */
    private val soldAdapter = VaultSellOutOrderListAdapter()

    /**
     * 代卖回显适配器
     */
    private val consignmentAdapter = ConsignmentAdapter()

    /**
     * 当前使用的适配器类型
     */
    private var currentAdapterType = AdapterType.NORMAL

    /**
     * tab选中下标（用于区分子tab）
     */
    private var tabPosition = 0

    /**
     * The vault whose stock is requested; updateVaultInfo changes it from outside. When it is
     * blank, loadUnshelvedData sends nothing and shows the empty view instead.
     */
    private var vaultId = ""
    /**
     * Only compared with "CN", ignoring case, to pick the pickup screen, and forwarded to that
     * screen.
     */
    private var areaCode = ""
    /**
     * When false, onViewCreated sets up the 未委托 list without a request, and the first onResume
     * with nothing loaded does the load.
     */
    private var autoLoadData = true

    /**
     * Prepares the shared list and paging. With no item animator, setData and addData swap rows
     * without animation, and a view cache of 12 keeps recently scrolled rows bound.
     * Pull-to-refresh goes back to page 1. Load-more increments first, so after page 1 the next
     * request asks for page 2, then 3, each of 20 rows.
     */
    override fun init() {
        rv_data.layoutManager = LinearLayoutManager(context)
        rv_data.setHasFixedSize(true)
        rv_data.itemAnimator = null
        rv_data.setItemViewCacheSize(12)

        rv_data.adapter = noUpAdapter

        // 刷新/加载更多监听器
        smart_refresh.setOnRefreshListener {
            pageIndex = 1
            loadData()
        }
        smart_refresh.setOnLoadMoreListener {
            pageIndex++
            loadData()
        }
    }

    /**
     * Reads the arguments with fallbacks: a missing vault id or area code becomes an empty string,
     * and a missing auto-load flag becomes true.
     */
    override fun initIntent() {
        super.initIntent()
        vaultId = arguments?.getString(ARG_VAULT_ID)
            ?: ""
        areaCode = arguments?.getString(ARG_AREA_CODE).orEmpty()
        autoLoadData = arguments?.getBoolean(ARG_AUTO_LOAD, true) ?: true
    }

    /**
     * 外部切换金库后更新金库ID并刷新数据。
     */
    fun updateVaultId(newVaultId: String) {
        // Keeps the current area code and changes only the vault.
        updateVaultInfo(newVaultId, areaCode)
    }

    /**
     * 外部切换金库后同步金库ID和分区。
     */
    fun updateVaultInfo(newVaultId: String, newAreaCode: String) {
        // The area code is stored even when the id is unchanged, but only an id change resets
        // paging and reloads. The reload needs the view to exist, the fragment to be added and
        // loadData to have run before; otherwise the new id just waits for the next request.
        val changed = vaultId != newVaultId
        vaultId = newVaultId
        areaCode = newAreaCode
        if (!changed) return

        pageIndex = 1
        if (view != null && isAdded && hasLoadedData) {
            loadData()
        }
    }

    /**
     * Deferred first load for fragments created with autoLoad false. It runs once, because
     * loadData sets hasLoadedData and later resumes skip this branch.
     */
    override fun onResume() {
        super.onResume()
        if (!autoLoadData && !hasLoadedData && view != null) {
            switchToNormalAdapter("1", loadNow = true)
        }
    }

    /**
     * Tabs and buttons are wired before switchToNormalAdapter, which touches rv_data and
     * smart_refresh. The EventBus registration here is undone in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册 EventBus 监听刷新事件
        EventBus.getDefault().register(this)

        setupTabLayout()
        setupSortButtons()
        setupOtherButtons()

        // 默认显示「未委托」tab的普通适配器
        switchToNormalAdapter("1", autoLoadData)

        // 设置费用提示文本
        val fullText1 = "卡主实收金额 = 成交价 − 拍卖佣金− 代扣个人所得税（成交价×3%），金额将发放至您的电子账户。了解代扣个人所得税 "
        // The marked phrase is colored only if found; when indexOf returns -1 the text stays plain
        // and no span gets a negative start.
        val spannableString = SpannableString(fullText1)
        val clickStartIndex1 = fullText1.indexOf("了解代扣个人所得税")
        if (clickStartIndex1 != -1) {
            val clickEndIndex1 = clickStartIndex1 + "了解代扣个人所得税".length
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#2059A1")),
                clickStartIndex1,
                clickEndIndex1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A 14dp question icon covers the last character of the text, a trailing space; at a
        // density of 3.0 that is 42 by 42 pixels. Without the drawable, the space stays as plain
        // text.
        val drawable = activity?.let { ContextCompat.getDrawable(it, R.mipmap.ic_question) }
        if (drawable != null) {
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt()
            drawable.setBounds(0, 0, size, size)
            spannableString.setSpan(
                ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
                fullText1.length - 1, fullText1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requireView().findViewById<TextView>(R.id.tvAAAA).text = spannableString
        // The listener sits on the whole TextView, not on the colored span, so a tap anywhere on
        // the notice opens the explanatory dialog.
        requireView().findViewById<TextView>(R.id.tvAAAA).setOnClickListener { v: View? ->
            val spannableString1 =
                SpannableString("持有卡牌的个人卡主，将卡牌委托持有\"拍卖经营批准证书\"的代卖商家在平台上架展示。\n当交易完成后，代卖商家依法收取拍卖佣金，并依据国税发〔2007〕38号规定代扣代缴卡主应缴个人所得税，税款入库后向卡主出具完税凭证(卡主可以向代卖商户获取该完税凭证) ")
            // Same coloring pattern as above, applied to the note about obtaining the tax
            // certificate.
            val clickStartIndex = spannableString1.indexOf("(卡主可以向代卖商户获取该完税凭证)")
            if (clickStartIndex != -1) {
                val clickEndIndex = clickStartIndex + "(卡主可以向代卖商户获取该完税凭证)".length
                spannableString1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2059A1")),
                    clickStartIndex,
                    clickEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Any exception while building or showing the dialog is only logged, so a failure
            // leaves the screen as it was.
            try {
                val builder = CustomDialog.Builder(requireActivity())
                builder.setTitle("提示")
                builder.setMessageBuilder(spannableString1)
                builder.setPositiveButton(
                    resources.getString(R.string.confirm),
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() })
                builder.createLeft().show()
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    /**
     * 切换到普通适配器（未委托/竞价/一口价）。
     *
     * 切换前清空所有适配器数据，重置页码后按需加载首页。
     *
     * @param newStatus 新状态码
     */
    private fun switchToNormalAdapter(newStatus: String, loadNow: Boolean = true) {
        // All three adapters are emptied first so rows from the previous tab never show under the
        // new one. The new status picks the request in loadNormalData: "1" goes to
        // loadUnshelvedData, and "4" and "6" go to loadBiddingData.
        clearAllAdapterData()
        LogUtils.d("切换适配器: SOLD -> NORMAL (NoUpAdapter)")
        currentAdapterType = AdapterType.NORMAL
        status = newStatus

        rv_data.adapter = noUpAdapter

        // 启用下拉刷新和加载更多
        smart_refresh.setEnableRefresh(true)
        smart_refresh.setEnableLoadMore(true)

        // 重置页码，按需加载首页数据
        pageIndex = 1
        // onViewCreated passes autoLoadData here, so with autoLoad false the list is prepared but
        // stays empty until onResume.
        if (loadNow) {
            loadData()
        }
    }

    /**
     * 清空所有适配器的数据并隐藏空数据View。
     * 在切换Tab时调用，防止旧数据残留。
     */
    private fun clearAllAdapterData() {
        // Passing null to every adapter and hiding the empty view gives each tab a blank start.
        // The handlers show the empty view again only when page 1 returns nothing.
        noUpAdapter.setData(null)
        soldAdapter.setData(null)
        consignmentAdapter.setData(null)
        setEmptyViewVisible(false)
    }

    /**
     * 清空当前适配器的数据。
     * 在首页数据为空或参数错误时调用。
     */
    private fun clearCurrentAdapterData() {
        // Clears only the adapter for the active type. Used when page 1 comes back empty or the
        // vault id is blank.
        when (currentAdapterType) {
            AdapterType.NORMAL -> noUpAdapter.setData(null)
            AdapterType.CONSIGNMENT -> consignmentAdapter.setData(null)
            AdapterType.SOLD -> soldAdapter.setData(null)
        }
    }

    /**
     * 控制空数据View的显示/隐藏；显示时同时隐藏另外两个View。
     */
    private fun setEmptyViewVisible(visible: Boolean) {
        // Looks the views up on the fragment's view. Before the view exists or after it is gone,
        // every lookup yields null and nothing changes. The two sibling views (the list and the
        // bottom bar) show exactly when the empty view doesn't.
        val emptyView = view?.findViewById<View>(R.id.ll_vault_empty)
        emptyView?.visibility = if (visible) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.rv_data)?.visibility = if (visible) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.ll_vault_bottom)?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * 切换到代卖回显适配器。
     */
    private fun switchToConsignmentAdapter() {
        // Status "2" makes loadNormalData use loadUnshelvedData and makes handleNormalSuccess fill
        // consignmentAdapter.
        clearAllAdapterData()
        currentAdapterType = AdapterType.CONSIGNMENT
        status = "2"

        rv_data.adapter = consignmentAdapter

        smart_refresh.setEnableRefresh(true)
        smart_refresh.setEnableLoadMore(true)

        pageIndex = 1
        loadData()
    }

    /**
     * 切换到已售适配器（VaultSellOutOrderListAdapter）。
     */
    private fun switchToSoldAdapter() {
        // Data is cleared before the type check. Selecting the sold tab while SOLD is already
        // active therefore empties the list and returns without a request. pageIndex is not reset
        // here; handleTabSelected sets it to 1 before the call.
        clearAllAdapterData()
        if (currentAdapterType == AdapterType.SOLD) {
            return
        }
        LogUtils.d("切换适配器: NORMAL -> SOLD (NewSellOrderListAdapter)")
        currentAdapterType = AdapterType.SOLD
        status = "5"

        rv_data.adapter = soldAdapter

        smart_refresh.setEnableRefresh(true)
        smart_refresh.setEnableLoadMore(true)

        loadData()
    }

    /**
     * 针对已售tab的加载: 调用SearchVaultSellCommodity接口
     */
    private fun loadSoldData() {
        // Sends the user id, the sold filter ("21" or "1"), the current search text, the page,
        // page size 20 and the vault id. On failure it ends the refresh or load-more animation
        // as failed, steps a load-more page back and keeps the existing rows.
        BaseLoadMode.get().loadData(RetrofitFac.iData.SearchVaultSellCommodity(
            Util.getUserIdFromSharedPreferce(activity).toString(), soldSellCommodityType, editSearch.text.toString(),
            pageIndex,
            20, vaultId
        ), object : BaseLoadListener<List<NewOrderCardListBean>> {
            override fun subDis(disposable: Disposable?) {
            }

            override fun fail(msg: String?) {
                if (pageIndex > 1) pageIndex--
                smart_refresh?.finishRefresh(false)
                smart_refresh?.finishLoadMore(false)
            }

            override fun success(data: List<NewOrderCardListBean>?) {
                handleSoldSuccess(data)
            }
        })
    }

    /**
     * 处理已售商品适配器的数据刷新/加载。
     *
     * 首页（pageIndex==1）：设置数据，无数据时显示空View
     * 加载更多（pageIndex>1）：追加数据，无数据时标记没有更多
     */
    private fun handleSoldSuccess(data: List<NewOrderCardListBean>?) {
        // Page 1 replaces the list; a null or empty result clears it and shows the empty view.
        // Later pages append, and an empty page ends load-more with the no-more-data state. For
        // example, if page 3 returns nothing, the footer reports no more data.
        if (pageIndex == 1) {
            if (data.isNullOrEmpty()) {
                soldAdapter.setData(null)
                setEmptyViewVisible(true)
                smart_refresh?.finishRefresh()
                return
            }
            // 直接更新数据并结束刷新
            soldAdapter.setData(data.toMutableList())
            smart_refresh?.finishRefresh()
            setEmptyViewVisible(false)
        } else {
            // 上拉加载更多：追加数据
            if (data.isNullOrEmpty()) {
                smart_refresh?.finishLoadMoreWithNoMoreData()
            } else {
                soldAdapter.addData(data.toMutableList())
                smart_refresh?.finishLoadMore()
            }
        }
    }

    /**
     * 处理普通适配器（未委托/委托/竞价/一口价）的数据刷新/加载。
     *
     * 下拉刷新（pageIndex==1）：设置新数据，无数据时清空列表并显示空View
     * 上拉加载更多（pageIndex>1）：追加数据
     */
    private fun handleNormalSuccess(data: List<VaultGoodsBean>?) {
        // Picks the adapter by status, not by currentAdapterType: "1", "4" and "6" go to
        // noUpAdapter, and any other status, such as "2", goes to consignmentAdapter.
        // loadUnshelvedData sends "4" for 未委托 without changing status, so 未委托 results
        // land in noUpAdapter.
        if (pageIndex == 1) {
            // 下拉刷新：数据为空时清空列表并显示空View
            if (data.isNullOrEmpty()) {
                clearCurrentAdapterData()
                setEmptyViewVisible(true)
                smart_refresh?.finishRefresh()
                return
            }
            // 有数据时立即更新
            when (status) {
                "1", "4", "6" -> noUpAdapter.setData(data.toMutableList())
                else -> consignmentAdapter.setData(data.toMutableList())
            }
            smart_refresh?.finishRefresh()
            setEmptyViewVisible(false)
        } else {
            // 上拉加载更多：追加数据
            if (data.isNullOrEmpty()) {
                smart_refresh?.finishLoadMoreWithNoMoreData()
            } else {
                when (status) {
                    "1", "4", "6" -> noUpAdapter.addData(data.toMutableList())
                    else -> consignmentAdapter.addData(data.toMutableList())
                }
                smart_refresh?.finishLoadMore()
            }
        }
    }

    /**
     * Cancels the sold adapter's timers through a call on the class itself, not on soldAdapter,
     * and only when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消所有倒计时
        VaultSellOutOrderListAdapter.cancelAllTimers()
    }

    /**
     * Rebuilds the five tabs with custom views, drawing the first as selected and the rest as
     * unselected. select() on tab 0 runs before the listener is attached, so it triggers no
     * handleTabSelected and no request; onViewCreated loads that first tab itself. The tab order
     * fixes the positions that handleTabSelected and the "switch_sub_tab:" event depend on.
     */
    private fun setupTabLayout() {
        xtb?.removeAllTabs()
        ll_goods_detail_status.visibility = View.VISIBLE
        lySearchKeyForBid.visibility = View.GONE
        lySearchKeyForDaiMai.visibility = View.GONE
        lySearchKeyForSold.visibility = View.GONE
        val tabTitles = arrayListOf("未委托", "委托", "竞价", "一口价", "已售出")
        val iterator: Iterator<*> = tabTitles.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val title = iterator.next() as String
            val tab = xtb.newTab().setText(title)
            xtb.addTab(tab)
            tab.setCustomView(R.layout.tagflow_tv_context)
            val tabView = tab.customView!!
            val tvTitle = tabView.findViewById<TextView>(com.customer.R.id.tvTitle)
            tvTitle.text = title
            if (index == 0) {
                tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                tvTitle.setTextColor(resources.getColor(R.color.white))
            } else {
                tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                tvTitle.setTextColor(resources.getColor(R.color.black_333333))
            }
            index++
        }
        xtb.getTabAt(0)?.select()
        xtb.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                handleTabSelected(tab)
            }

            // Resets the look of the tab being left. onTabSelected applies the selected look, so
            // the pair keeps exactly one title highlighted.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    val tabView = tab.customView!!
                    val tvTitle = tabView.findViewById<TextView>(com.customer.R.id.tvTitle)
                    tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    tvTitle.setTextColor(resources.getColor(R.color.black_33))
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })
    }

    /**
     * Tab点击处理：切换子tab UI + 适配器。
     * 未委托/竞价/一口价使用 NORMAL 适配器（NoUpAdapter），委托使用 CONSIGNMENT 适配器；
     * 已售出子tab使用 SOLD 适配器（VaultSellOutOrderListAdapter），分页加载。
     */
    private fun handleTabSelected(tab: XTabLayout.Tab) {
        // Ignores tabs without a custom view. tabPosition is stored before loading because the
        // success handlers stamp it onto every loaded row.
        if (tab.customView == null) {
            return
        }
        tabPosition = tab.position
        val tabView = tab.customView!!
        val tvTitle = tabView.findViewById<TextView>(com.customer.R.id.tvTitle)
        tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
        tvTitle.setTextColor(resources.getColor(R.color.white))

        if (xtb.tabCount > 0) {
            xtb.getTabAt(tabPosition)?.select()
        }

        // Reset here so every tab starts at page 1, including 已售出, whose switch method does not
        // reset it.
        pageIndex = 1

        when (tab.position) {
            0 -> {
                // 未委托 -> NORMAL(NoUpAdapter) + status=1
                lySearchKeyForBid.visibility = View.GONE
                lySearchKeyForDaiMai.visibility = View.GONE
                lySearchKeyForSold.visibility = View.GONE
                ll_goods_detail_status.visibility = View.VISIBLE
                ll_WenXinTag.visibility = View.GONE
                // Clears ByWay and SellerUserId so the unconsigned list is requested without a
                // chosen consignment seller. loadUnshelvedData also blanks ByWay itself.
                ByWay = ""
                SellerUserId = ""
                switchToNormalAdapter("1")
            }

            1 -> {
                // 委托 -> CONSIGNMENT 适配器
                lySearchKeyForBid.visibility = View.GONE
                lySearchKeyForDaiMai.visibility = View.VISIBLE
                lySearchKeyForSold.visibility = View.GONE
                ll_goods_detail_status.visibility = View.GONE
                ll_WenXinTag.visibility = View.GONE
                ByWay = ""
                switchToConsignmentAdapter()
            }

            2 -> {
                // 竞价 -> NORMAL(NoUpAdapter) + status=4
                lySearchKeyForBid.visibility = View.VISIBLE
                lySearchKeyForDaiMai.visibility = View.GONE
                lySearchKeyForSold.visibility = View.GONE
                ll_goods_detail_status.visibility = View.GONE
                ll_WenXinTag.visibility = View.GONE
                // ByWay "2" with status "4" routes to loadBiddingData, which sets ByWay "2" again
                // before sending.
                ByWay = "2"
                switchToNormalAdapter("4")
            }

            3 -> {
                // 一口价 -> NORMAL(NoUpAdapter) + status=6
                lySearchKeyForBid.visibility = View.GONE
                lySearchKeyForDaiMai.visibility = View.GONE
                lySearchKeyForSold.visibility = View.GONE
                ll_goods_detail_status.visibility = View.GONE
                ll_WenXinTag.visibility = View.GONE
                // ByWay "1" with status "6" takes the other branch of loadBiddingData.
                ByWay = "1"
                switchToNormalAdapter("6")
            }

            4 -> {
                // 已售出 -> 分页SOLD(VaultSellOutOrderListAdapter)
                lySearchKeyForBid.visibility = View.GONE
                lySearchKeyForDaiMai.visibility = View.GONE
                lySearchKeyForSold.visibility = View.VISIBLE
                ll_goods_detail_status.visibility = View.GONE
                ByWay = ""
                // Sets the filter icon to match the kept soldSellCommodityType before the sold
                // list loads, so an earlier unpaid choice stays marked.
                updateSoldFilterUi()
                // 显示已售出提示标签
                ll_WenXinTag.visibility = View.VISIBLE
                switchToSoldAdapter()
            }
        }
    }

    /**
     * 绑定时间/价格排序、代卖筛选、已售筛选按钮事件。
     */
    private fun setupSortButtons() {
        // Time sort toggles SortType between "1" and "2" and resets the price icon; with the
        // default "2", the first tap sets "1". The sold tab ignores it because its request carries
        // no SortType.
        val timeClickListener = View.OnClickListener { v: View? ->
            if (currentAdapterType == AdapterType.SOLD) {
                return@OnClickListener
            }
            pageIndex = 1
            ivCurrentPrice.setImageResource(R.mipmap.icon_all_no)
            // 时间排序
            if (SortType == "2") {
                ivTime.setImageResource(R.mipmap.icon_mall_price_l)
                SortType = "1"
            } else {
                ivTime.setImageResource(R.mipmap.icon_mall_price_h)
                SortType = "2"
            }
            loadData()
        }
        // Toggles daimaiType: "0" becomes "1", and anything else becomes "2". It then opens the
        // consignment-seller dialog and reloads at once. Picking a seller later sets SellerUserId
        // and reloads again; reset sets daimaiType back to "0", clears the seller and reloads.
        val daiMaiClickListener = View.OnClickListener { v: View? ->
            pageIndex = 1
            daimaiType = if (daimaiType == "0") {
                ivDai.setImageResource(R.mipmap.icon_dai)
                "1"
            } else {
                ivDai.setImageResource(R.mipmap.icon_daimai_ok)
                "2"
            }
            // 代卖列表点击
            val daiMaiListDialog = DaiMaiListDialog()
            val daiMaiListDg = daiMaiListDialog.getInstance()
            val currentActivity = activity
            if (currentActivity != null) {
                daiMaiListDg?.show(currentActivity.supportFragmentManager, "DaiMaiListDialog")
            }
            daiMaiListDg?.setOnItemSelectedListener(object : DaiMaiListDialog.OnItemSelectedListener {
                override fun onItemSelected(position: Int, data: ConsignmentBean) {
                    ivDai.setImageResource(R.mipmap.icon_daimai_ok)
                    daimaiType = "2"
                    SellerUserId = data.sellerUserId
                    loadData()
                }

                override fun onReset() {
                    ivDai.setImageResource(R.mipmap.icon_dai)
                    daimaiType = "0"
                    SellerUserId = ""
                    loadData()
                }
            })
            loadData()
        }
        // Only the sold tab reacts; on other tabs the filter opens nothing.
        val soldFilterClickListener = View.OnClickListener { v: View? ->
            if (currentAdapterType != AdapterType.SOLD) {
                return@OnClickListener
            }
            showSoldFilterTool()
        }
        tvTime.setOnClickListener(timeClickListener)
        ivTime.setOnClickListener(timeClickListener)
        tvDai.setOnClickListener(daiMaiClickListener)
        ivDai.setOnClickListener(daiMaiClickListener)
        tvSoldFilter.setOnClickListener(soldFilterClickListener)
        ivSoldFilter.setOnClickListener(soldFilterClickListener)
        updateSoldFilterUi()
        // 价格排序
        val priceClickListener = View.OnClickListener { v: View? ->
            if (currentAdapterType == AdapterType.SOLD) {
                return@OnClickListener
            }
            pageIndex = 1
            ivTime.setImageResource(R.mipmap.icon_all_no)
            if (SortType == "4") {
                ivCurrentPrice.setImageResource(R.mipmap.icon_mall_price_h)
                SortType = "3"
            } else {
                ivCurrentPrice.setImageResource(R.mipmap.icon_mall_price_l)
                SortType = "4"
            }
            loadData()
        }
        currentPrice.setOnClickListener(priceClickListener)
        ivCurrentPrice.setOnClickListener(priceClickListener)
    }

    /**
     * Creates one SortSearchTool on first use and reuses it until the view is destroyed. The
     * current selection comes from soldSellCommodityType, falling back to 21 if it is not numeric.
     * A choice with sort 1 selects unpaid; any other choice, or null, selects all, and page 1 is
     * reloaded.
     */
    private fun showSoldFilterTool() {
        val activity = activity ?: return
        if (soldFilterTool == null) {
            soldFilterTool = SortSearchTool(activity)
        }
        soldFilterTool?.show()
        soldFilterTool?.setData(
            mutableListOf(
                AddressBean(sort = SOLD_COMMODITY_TYPE_ALL.toInt(), Name = getString(R.string.own_buy_card_all)),
                AddressBean(sort = SOLD_COMMODITY_TYPE_UNPAID.toInt(), Name = "未支付")
            )
        )
        soldFilterTool?.setSortType(soldSellCommodityType.toIntOrNull() ?: SOLD_COMMODITY_TYPE_ALL.toInt())
        soldFilterTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                soldSellCommodityType = if (data?.sort == SOLD_COMMODITY_TYPE_UNPAID.toInt()) {
                    SOLD_COMMODITY_TYPE_UNPAID
                } else {
                    SOLD_COMMODITY_TYPE_ALL
                }
                updateSoldFilterUi()
                pageIndex = 1
                loadData()
            }
        })
    }

    /**
     * Shows the marked icon only while the unpaid filter is set.
     */
    private fun updateSoldFilterUi() {
        ivSoldFilter.setImageResource(
            if (soldSellCommodityType == SOLD_COMMODITY_TYPE_UNPAID) R.mipmap.icon_daimai_ok else R.mipmap.icon_dai
        )
    }

    /**
     * 绑定提货/搜索/声明/委托代卖 按钮事件。
     */
    private fun setupOtherButtons() {
        // 提货
        tvTi.setOnClickListener({ view ->
            if (currentAdapterType == AdapterType.SOLD) {
                return@setOnClickListener
            }
            // Pickup counts only noUpAdapter's rows; with none, the button is greyed and a toast
            // is shown. "CN" in any case opens ApplyTiHuoActivity, and any other areaCode opens
            // VaultTransferWarehouseActivity; both receive VaultId and AreaCode.
            if ((noUpAdapter.getLists()?.size ?: 0) > 0) {
                tvTi.background = resources.getDrawable(R.drawable.bg_33333_4_shape_white)
                tvTi.setTextColor(resources.getColor(R.color.color_333333))
                val targetClass = if (areaCode.equals("CN", ignoreCase = true)) {
                    ApplyTiHuoActivity::class.java
                } else {
                    VaultTransferWarehouseActivity::class.java
                }
                val nextIntent = Intent(activity, targetClass)
                nextIntent.putExtra("VaultId", vaultId)
                nextIntent.putExtra("AreaCode", areaCode)
                startActivity(nextIntent)
            } else {
                tvTi.background = resources.getDrawable(R.drawable.bg_def_gray)
                tvTi.setTextColor(resources.getColor(R.color.c_A0A0A0))
                ToastUtils.showShort("暂无可提货商品")
            }
        })
        // Only the search action reloads from page 1, and every request reads the current search
        // text. Returning true consumes that action; returning false passes other actions on.
        editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                pageIndex = 1
                loadData()
                return@OnEditorActionListener true
            }
            false
        })
        // 声明
        tv_goods_detail_rule_.setOnClickListener { view: View? ->
            val intent = Intent(activity, RegistrationProtocolActivity::class.java)
            intent.putExtra("webUrl", HttpUrl.CARD_TI_HUO)
            intent.putExtra("activityTitle", "提货说明")
            startActivity(intent)
            Util.ActivitySkip(activity)
        }
        // 委托代卖
        tvWeiTuoDaiMai.setOnClickListener { view: View? -> getWalletData() }
    }

    /**
     * 获取钱包信息，判断用户是否有权限访问代卖功能。
     */
    private fun getWalletData() {
        // Sends the same parameter map as a JSON body and also passes it through
        // Util.signMapToJsonObj as the first argument. On success with openWallet "1", the
        // consignment screen opens with the vault id; a null result or any other value shows
        // WalletForVaultDialog. A failure shows nothing.
        val map = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(activity).toString())
            .param("IsMobile", 1)
            .build()
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(RetrofitFac.iData.getWalletInfo(
            Util.signMapToJsonObj(map), requestBody), object : BaseLoadListener<WalletInfoBean> {
            override fun subDis(disposable: Disposable?) {
            }

            override fun fail(msg: String?) {
            }

            override fun success(data: WalletInfoBean?) {
                //检测当前钱包是否已开通
                val activity = activity ?: return
                if (data != null) {
                    if (data.openWallet == "1") {
                        val intent = Intent(activity, CheckConsignmentActivity::class.java)
                        intent.putExtra("VaultId", vaultId)
                        startActivity(intent)
                        Util.ActivitySkip(activity)

                    } else {
                        var dg = WalletForVaultDialog().getInstance("")
                        dg?.show(activity.supportFragmentManager, "WalletDialog")
                    }
                } else {
                    var dg = WalletForVaultDialog().getInstance("")
                    dg?.show(activity.supportFragmentManager, "WalletDialog")
                }
            }
        })
    }

    /**
     * 检查钱包状态。
     */
    private fun checkWalletStatus(data: WalletInfoBean?) {
        // Chooses a response from adapayStatus and isUploaded, checked in order. Status 1 or -2
        // shows the under-review toast, and 3 with isUploaded 1 opens a web page built from the
        // user id and token. isUploaded 1 with -3, -4 or -5 shows WalletForADialog, -7 shows
        // WalletForBDialog, and anything else shows WalletDialog. Each dialog gets errorMsg, or an
        // empty string when it is null.
        val mActivity = activity ?: return

        if (data != null) {
            var dg: String? = ""
            if (data.adapayStatus == 1 || data.adapayStatus == -2) {
                // 审核中
                ToastUtils.showShort("电子账户审核中")
            } else if (data.adapayStatus == 3 && data.isUploaded == 1) {
                // 跳转开通页面
                val nexdt = Intent(mActivity, OpenWalletWebActivity::class.java)
                val webUrl =
                    String.format(HttpUrl.HTTP_URL_aaaa, Util.getUserIdFromSharedPreferce(mActivity),
                        Util.getUserInfo(mActivity).Token)
                nexdt.putExtra("webUrl", webUrl)
                startActivity(nexdt)
            } else if (data.isUploaded == 1 &&
                (data.adapayStatus == -3 || data.adapayStatus == -4 || data.adapayStatus == -5)
            ) {
                // 资料已上传
                dg = if (data.errorMsg == null) "" else data.errorMsg
                var dg2 = WalletForADialog()
                dg2 = dg2.getInstance(dg!!)!!
                dg2.show(mActivity.supportFragmentManager, "WalletDialog")
            } else if (data.adapayStatus == -7) {
                dg = if (data.errorMsg == null) "" else data.errorMsg
                var dg2 = WalletForBDialog()
                dg2 = dg2.getInstance(dg!!)!!
                dg2.show(mActivity.supportFragmentManager, "WalletDialog")
            } else {
                dg = if (data.errorMsg == null) "" else data.errorMsg
                var dg2 = WalletDialog()
                dg2 = dg2.getInstance(dg!!)!!
                dg2.show(mActivity.supportFragmentManager, "WalletDialog")
            }
        } else {
            var dg = WalletForVaultDialog().getInstance("")
            dg?.show(mActivity.supportFragmentManager, "WalletDialog")
        }
    }

    /**
     * Receives every EventBus String. "refresh_vault_inventory" refreshes after the view's pending
     * work, and "switch_sub_tab:N" selects tab N only for N from 0 to 4. A non-numeric suffix
     * becomes 0, so "switch_sub_tab:x" selects 未委托. Selecting a tab runs handleTabSelected just as
     * a user tap does.
     */
    @Subscriber
    private fun update(flag: String?) {
        if (flag == "refresh_vault_inventory") {
            // 延迟刷新，等待UI完全渲染
            view?.post {
                if (isAdded && !isDetached) {
                    performAutoRefresh()
                }
            }
        } else if (flag?.startsWith("switch_sub_tab:") == true) {
            val index = flag.substringAfter("switch_sub_tab:").toIntOrNull() ?: 0
            if (index in 0..4) {
                xtb.getTabAt(index)?.select()
            }
        }
    }

    /**
     * Second String subscriber; only "refresh_vault_out" acts, in the same way as the inventory
     * refresh.
     */
    @Subscriber
    private fun updateData(flag: String?) {
        if (flag == "refresh_vault_out") {
            // 延迟刷新，等待UI完全渲染
            view?.post {
                if (isAdded && !isDetached) {
                    performAutoRefresh()
                }
            }
        }
    }

    /**
     * 执行自动刷新。
     */
    private fun performAutoRefresh() {
        // Refreshes the current tab twice: once now, and again 1000 ms later if the fragment is
        // still added. autoRefresh goes through the refresh listener, which resets pageIndex to 1.
        smart_refresh?.autoRefresh()
        // 1秒后再次刷新
        view?.postDelayed({
            if (isAdded) smart_refresh?.autoRefresh()
        }, 1000)
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard() {
        // Hides the keyboard for whichever view holds focus in the activity; with no focused view
        // it does nothing.
        val view = activity?.currentFocus
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Undoes the EventBus registration from onViewCreated so posted events no longer reach a
     * fragment without a view. It cancels timers on the NewSellOrderListAdapter class and on
     * consignmentAdapter. It also dismisses and drops the filter tool, so showSoldFilterTool
     * builds a new one next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 注销 EventBus
        EventBus.getDefault().unregister(this)
        // 取消 NewSellOrderListAdapter 倒计时
        NewSellOrderListAdapter.cancelAllTimers()
        // 取消代卖适配器倒计时
        consignmentAdapter.cancelAllTimers()
        // 清理 soldFilterTool
        soldFilterTool?.dismiss()
        soldFilterTool = null
        pendingRefresh = false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_vault_ing
    }

    /**
     * 根据当前适配器类型加载对应数据。
     * - NORMAL/CONSIGNMENT → loadNormalData
     * - SOLD → loadSoldData
     */
    fun loadData() {
        // Marks that loading has started, which enables reloads on a vault change and stops the
        // deferred load in onResume, then routes by currentAdapterType.
        hasLoadedData = true
        when (currentAdapterType) {
            AdapterType.NORMAL -> loadNormalData()
            AdapterType.CONSIGNMENT -> loadNormalData()
            AdapterType.SOLD -> loadSoldData()
        }
    }

    /**
     * Status "1" (未委托) and "2" (委托) share one endpoint; every other status, "4" or "6", uses the
     * search endpoint.
     */
    private fun loadNormalData() {
        if (status == "1" || status == "2") {
            loadUnshelvedData()
        } else {
            loadBiddingData()
        }
    }

    /**
     * Without a vault id, no request is sent. A toast is shown, page 1 is cleared and shows the
     * empty view, and both refresh and load-more end as failed.
     */
    private fun loadUnshelvedData() {
        if (vaultId.isBlank()) {
            ToastUtils.showShort("参数错误，请联系客服")
            if (pageIndex == 1) {
                clearCurrentAdapterData()
                setEmptyViewVisible(true)
            }
            smart_refresh?.finishRefresh(false)
            smart_refresh?.finishLoadMore(false)
            return
        }
        // 未委托请求时使用状态4发送，status本身保持为1
        val requestStatus = if (status == "1") "4" else status
        ByWay = ""
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.iData.GetCommodityByMemberId(
                    Util.getUserIdFromSharedPreferce(activity).toString(),
                    requestStatus,
                    ByWay,
                    editSearch.text.toString(),
                    "",
                    "",
                    pageIndex,
                    20,
                    SellerUserId,
                    vaultId
                ),
                object : BaseLoadListener<List<VaultGoodsBean>> {
                    override fun success(data: List<VaultGoodsBean>?) {
                        // Only unconsigned rows get isUp true, and all loaded rows, earlier pages
                        // included, get the current tabPosition. The pickup button style is then
                        // refreshed from the row count, and any exception while doing so is
                        // ignored.
                        if (status == "1") {
                            handleNormalSuccess(data)
                            noUpAdapter.getLists()?.forEach {
                                it.isUp = true
                                it.tabPosition = tabPosition
                            }
                            try {
                                if ((noUpAdapter.getLists()?.size ?: 0) > 0) {
                                    tvTi.background =
                                        resources.getDrawable(R.drawable.bg_33333_4_shape_white)
                                    tvTi.setTextColor(resources.getColor(R.color.c_333333))
                                } else {
                                    tvTi.background = resources.getDrawable(R.drawable.bg_def_gray)
                                    tvTi.setTextColor(resources.getColor(R.color.c_A0A0A0))
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            handleNormalSuccess(data)
                        }
                    }

                    // Ends both animations as failed. On page 1 it empties the active adapter; a
                    // failed load-more keeps the rows already shown and steps the page back.
                    override fun fail(msg: String?) {
                        smart_refresh?.finishRefresh(false)
                        smart_refresh?.finishLoadMore(false)
                        if (pageIndex == 1) {
                            when (currentAdapterType) {
                                AdapterType.NORMAL -> noUpAdapter.setData(null)
                                AdapterType.CONSIGNMENT -> consignmentAdapter.setData(null)
                                AdapterType.SOLD -> soldAdapter.setData(null)
                            }
                        } else {
                            pageIndex--
                        }
                    }

                    override fun subDis(disposable: Disposable?) {
                    }
                }
            )
    }

    /**
     * Both branches send the same query and differ only in ByWay: "1" for status "6" (一口价) and "2"
     * otherwise (竞价). SortType, the search text, the page and page size 20 go along. Every row in
     * noUpAdapter is then marked isUp false with the current tabPosition; a failure ends the
     * animations and steps a load-more page back.
     */
    private fun loadBiddingData() {
        val user = Util.getUserIdFromSharedPreferce(activity).toString()
        if (status == "6") {
            ByWay = "1"
            BaseLoadMode.get()
                .loadData(
                    RetrofitFac.iData.ValutApiSearchCommodities(
                        user,
                        ByWay,
                        editSearch.text.toString(),
                        SortType,
                        1,
                        pageIndex,
                        20,
                        vaultId
                    ),
                    object : BaseLoadListener<List<VaultGoodsBean>> {
                        override fun success(data: List<VaultGoodsBean>?) {
                            handleNormalSuccess(data)
                            noUpAdapter.getLists()?.forEach {
                                it.tabPosition = tabPosition
                                it.isUp = false
                            }
                        }

                        override fun fail(msg: String?) {
                            if (pageIndex > 1) pageIndex--
                            smart_refresh?.finishRefresh(false)
                            smart_refresh?.finishLoadMore(false)
                        }

                        override fun subDis(disposable: Disposable?) {
                        }
                    }
                )
        } else {
            ByWay = "2"
            BaseLoadMode.get()
                .loadData(
                    RetrofitFac.iData.ValutApiSearchCommodities(
                        user,
                        ByWay,
                        editSearch.text.toString(),
                        SortType,
                        1,
                        pageIndex,
                        20,
                        vaultId
                    ),
                    object : BaseLoadListener<List<VaultGoodsBean>> {
                        override fun success(data: List<VaultGoodsBean>?) {
                            handleNormalSuccess(data)
                            noUpAdapter.getLists()?.forEach {
                                it.tabPosition = tabPosition
                                it.isUp = false
                            }
                        }

                        override fun fail(msg: String?) {
                            if (pageIndex > 1) pageIndex--
                            smart_refresh?.finishRefresh(false)
                            smart_refresh?.finishLoadMore(false)
                        }

                        override fun subDis(disposable: Disposable?) {
                        }
                    }
                )
        }
    }

    /**
     * 排序方式：1/2 时间排序，3/4 价格排序
     */
    private var SortType = "2"

    /**
     * 列表状态：1 未委托，2 委托，4 竞价，5 已售出，6 一口价
     */
    private var status = "1"
    /**
     * Consignment seller chosen in DaiMaiListDialog. Within this class only loadUnshelvedData
     * sends it; it is cleared on the 未委托 tab and on reset.
     */
    private var SellerUserId = ""
    /**
     * Sale-way code sent with list requests. Each loader sets it just before sending, so a value
     * set by a tab handler only lasts until the next request.
     */
    private var ByWay = ""
    /**
     * Toggled between "0", "1" and "2" by the consignment filter click and the dialog callbacks.
     */
    var daimaiType = "0"

    /**
     * Filter for loadSoldData, "21" for all and "1" for unpaid; it is kept across tab switches.
     */
    private var soldSellCommodityType = SOLD_COMMODITY_TYPE_ALL
    /**
     * 1-based page number shared by every request. It is reset to 1 on refresh, tab switch, sort,
     * search and filter changes, and incremented on load-more.
     */
    private var pageIndex = 1

}
