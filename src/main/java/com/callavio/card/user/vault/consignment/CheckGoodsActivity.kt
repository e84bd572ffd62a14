/*
 * Lets the user pick goods from a vault, across paged loads, and hand them to the consignment
 * screen. onCreate reads the chosen consignment option and the vault id from the intent and shows
 * the option's value floor and categories. getData then sends those same values as the filters of
 * its paged request. Selections live in selectedIds and selectedGoodsMap, keyed by getItemKey, so
 * checks survive refresh and load-more. Every change passes through updateItemSelection, which
 * enforces the cap, and the count, pay button and select-all box are then redrawn from
 * selectedIds.
 */
package com.callavio.card.user.vault.consignment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_consignment_goos.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CheckGoodsActivity : BaseActivity() {
    private lateinit var consignmentAdapter: ConsignmentGoodsAdapter
    /**
     * Upper bound on selected goods, checked when selecting, when enabling the pay button and
     * again on submit.
     */
    private val maxConsignmentCount = 100
    private var selectedConsignment: ConsignmentBean = ConsignmentBean()
    /**
     * Sent as the AmountLimit filter. It stays "-1" when the option carries no limit, otherwise it
     * holds the limit as a double string, e.g. "50" becomes "50.0".
     */
    private var AmountLimit: String = "-1"
    /**
     * One-based page requested by getData. Refresh resets it to 1 and load-more increments it
     * before the request, while empty or failed loads roll it back.
     */
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * Rows shown by the adapter. Page 1 replaces them and later pages append, so "current page"
     * below means every loaded row.
     */
    private val dataList = mutableListOf<ConsignmentBean>()

    // 全局选中 id 集合（跨页面保持）
    private val selectedIds = mutableSetOf<String>()
    // 全局选中物品 map（跨页面保持，提交时使用）
    private val selectedGoodsMap = mutableMapOf<String, ConsignmentBean>()
    // 当前页 id 集合
    private val currentPageIds = mutableSetOf<String>()
    private var VaultId: String = ""
    override fun getActivitySimpleName(): String = "CheckGoodsActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consignment_goos)
        // Dismissed by getData's success or fail callback.
        showDialogLoad()
        ActivityCollector.addActivity(this)

        VaultId = intent.getStringExtra("VaultId") ?: ""
        if (intent != null) {
            if (intent.extras != null) {
                if (intent.extras!!.getSerializable("consignmentBean") != null) {
                    selectedConsignment =
                        intent.extras!!.getSerializable("consignmentBean") as ConsignmentBean
                    if (selectedConsignment.amountLimit != null) {
                        AmountLimit = selectedConsignment.amountLimit!!.toDouble().toString()
                        // A negative limit means there is no floor, so the price line is hidden.
                        // Otherwise the line shows the limit formatted by MyInputFilter.decimal.
                        if (selectedConsignment.amountLimit!!.toDouble() < 0.0) {
                            tvPrice.visibility = View.GONE
                        } else {
                            tvPrice.visibility = View.VISIBLE
                            tvPrice.text = "卡片货值：高于¥${MyInputFilter.decimal(AmountLimit)}"
                        }
                    }
                    // If building the category names throws, for example on a null list, the label
                    // keeps only its prefix.
                    try {
                        tvLeiMu.text = "卡片类目：${selectedConsignment.categorys.map { it.chName }.joinToString("、")}"
                    } catch (e: Exception) {
                        tvLeiMu.text = "卡片类目："
                    }
                    // These ids become the CategoryIds filter and stay null when the option has no
                    // categories.
                    selectedConsignment.categorys?.let { categories ->
                        categoryIds = categories.map { it.id }.toTypedArray()
                    }
                }
            }
        }
        // Runs after the extras are read because getData sends categoryIds, AmountLimit and
        // VaultId.
        initView()
        initAdapter()
        getData()
    }

    private var categoryIds: Array<String>? = null

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    private fun initAdapter() {
        rv_data.layoutManager = LinearLayoutManager(this)
        consignmentAdapter = ConsignmentGoodsAdapter(
            R.layout.item_vault_check_goods,
            dataList,
            object : ConsignmentGoodsAdapter.OnItemSelectListener {
                // Every row tap goes through the cap check first, then the count and select-all
                // state are refreshed.
                override fun onItemSelectChanged(item: ConsignmentBean, isSelected: Boolean) {
                    updateItemSelection(item, isSelected)
                    updateCountDisplay()
                    checkAllSelectedState()
                }
            }
        )
        rv_data.adapter = consignmentAdapter
    }

    private fun initView() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {

            }

            override fun onTitleClick(v: View) {

            }
        })
        smart_refresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            pageIndex = 1
            getData()
        }
        smart_refresh.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            pageIndex++
            getData()
        }
        tvCheckNumber.text = "0"
        // If every loaded row is already selected, this clears them all. Otherwise it selects as
        // many as the cap allows.
        cb_all_check.setOnClickListener {
            updateCurrentPageSelection(!isCurrentPageAllSelected())
        }

        tvGoToPay.setOnClickListener {
            // 提交所有跨页选中的物品
            val selectedGoods = selectedGoodsMap.values.toMutableList()
            if (selectedGoods.isEmpty()) return@setOnClickListener
            if (selectedGoods.size > maxConsignmentCount) {
                ToastUtils.showShort("单次最多委托${maxConsignmentCount}件")
                return@setOnClickListener
            }
            val intent = Intent(this, WeiTuoConsignmentActivity::class.java)
            intent.putExtra("consignmentBean", selectedConsignment)
            intent.putExtra("VaultId", VaultId)
            intent.putExtra("selectedGoods", selectedGoods as Serializable)
            startActivity(intent)
            Util.ActivitySkip(this)
        }
    }

    /**
     * 更新计数显示和按钮状态（使用 selectedIds.size）
     */
    private fun updateCountDisplay() {
        // A count of zero or above the cap greys the button out and makes it unclickable.
        val count = selectedIds.size
        tvCheckNumber.text = count.toString()
        if (count in 1..maxConsignmentCount) {
            tvGoToPay.setTextColor(resources.getColor(R.color.white))
            tvGoToPay.setSolid(resources.getColor(R.color.color_2059A1))
            tvGoToPay.isClickable = true
        } else {
            tvGoToPay.setTextColor(resources.getColor(R.color.c_A0A0A0))
            tvGoToPay.setSolid(resources.getColor(R.color.color_e0e0e0))
            tvGoToPay.isClickable = false
        }
    }

    // 检查当前页是否全部选中
    private fun checkAllSelectedState() {
        cb_all_check.isChecked = isCurrentPageAllSelected()
    }

    private fun isCurrentPageAllSelected(): Boolean {
        // Rows without a key are ignored. An empty list counts as not all selected, so the box
        // stays unchecked.
        val pageKeys = dataList.mapNotNull { getItemKey(it) }
        return pageKeys.isNotEmpty() && pageKeys.all { selectedIds.contains(it) }
    }

    private fun updateCurrentPageSelection(isSelected: Boolean) {
        // If the cap is already reached, this shows one toast and redraws so the checkbox reverts.
        if (isSelected && selectedIds.size >= maxConsignmentCount) {
            ToastUtils.showShort("单次最多委托${maxConsignmentCount}件")
            updateCountDisplay()
            checkAllSelectedState()
            return
        }

        dataList.forEach { item ->
            val key = getItemKey(item) ?: return@forEach
            if (isSelected) {
                // The cap is checked here, before calling updateItemSelection, so rows past the
                // cap are unchecked quietly and only one toast follows the loop. Example: with 95
                // selected and 20 new rows loaded, the first 5 are added and the other 15 stay
                // unchecked.
                if (selectedIds.size >= maxConsignmentCount && !selectedIds.contains(key)) {
                    item.isSelected = false
                } else {
                    updateItemSelection(item, true)
                }
            } else {
                // Deselecting removes every loaded row from the global selection. Selected keys
                // that are not in dataList are kept.
                updateItemSelection(item, false)
            }
        }

        if (isSelected && selectedIds.size >= maxConsignmentCount) {
            ToastUtils.showShort("单次最多委托${maxConsignmentCount}件")
        }
        // The whole list is redrawn because many rows may have changed.
        consignmentAdapter.notifyDataSetChanged()
        updateCountDisplay()
        checkAllSelectedState()
    }

    /**
     * 更新单个物品选择，含上限判断（基于 selectedIds.size）
     */
    private fun updateItemSelection(item: ConsignmentBean, isSelected: Boolean) {
        // Rows with no usable key can never be selected.
        val key = getItemKey(item) ?: return
        // At the cap a new key is refused and its row unchecked. Re-selecting an existing key, or
        // deselecting, always goes through.
        if (isSelected && selectedIds.size >= maxConsignmentCount && !selectedIds.contains(key)) {
            item.isSelected = false
            ToastUtils.showShort("单次最多委托${maxConsignmentCount}件")
            return
        }
        // The id set and the goods map change together, so the shown count matches what is
        // submitted.
        item.isSelected = isSelected
        if (isSelected) {
            selectedIds.add(key)
            selectedGoodsMap[key] = item
        } else {
            selectedIds.remove(key)
            selectedGoodsMap.remove(key)
        }
    }

    /**
     * 根据 selectedIds 同步当前页列表的选中状态（翻页后恢复勾选）
     */
    private fun applySelectionState(items: List<ConsignmentBean>) {
        items.forEach { item ->
            val key = getItemKey(item)
            // Fresh server objects arrive unselected. This re-checks them from selectedIds and
            // puts the newer object into selectedGoodsMap, so submission carries the latest data.
            item.isSelected = key != null && selectedIds.contains(key)
            // 同步到 selectedGoodsMap
            if (item.isSelected && key != null) {
                selectedGoodsMap[key] = item
            }
        }
    }

    private fun refreshCurrentPageIds(items: List<ConsignmentBean>) {
        // Rebuilt on every successful load to hold only the keys of that batch.
        currentPageIds.clear()
        items.forEach { item ->
            val key = getItemKey(item)
            if (key != null) {
                currentPageIds.add(key)
            }
        }
    }

    /**
     * Prefers _id and falls back to id. Blank strings count as missing, so an item with both blank
     * gets null.
     */
    private fun getItemKey(item: ConsignmentBean): String? = item._id?.takeIf { it.isNotBlank() } ?: item.id?.takeIf { it.isNotBlank() }

    private fun getData() {
        // Filters mirror what onCreate read. MemberId comes from the stored user id.
        var params = MapHelper()
            .param("MemberId", Util.getUserIdFromSharedPreferce(this).toString())
            .param("PageIndex", pageIndex)
            .param("PageSize", pageSize)
            .param("CategoryIds", categoryIds?.toList())
            .param("AmountLimit", AmountLimit)
            .param("VaultId", VaultId)
            .build()

        // Serialized with Gson into a JSON request body.
        var body =
            Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get()
            .loadData(RetrofitFac.iData.GetCardCommodityByPage(body),
                object : BaseLoadListener<List<ConsignmentBean>> {
                    override fun subDis(d: Disposable?) {

                    }

                    override fun success(data: List<ConsignmentBean>?) {
                        smart_refresh.finishRefresh()
                        smart_refresh.finishLoadMore()
                        dismissDialogLoad()
                        // On an empty load-more page the index steps back, so the next pull asks
                        // for the same page again, and the existing list is left unchanged. An
                        // empty first page empties the list.
                        if (data.isNullOrEmpty()) {
                            if (pageIndex > 1) pageIndex-- else dataList.clear()
                            consignmentAdapter.notifyDataSetChanged()
                            updateCountDisplay()
                            checkAllSelectedState()
                            return
                        }
                        // 恢复勾选状态 + 更新 selectedGoodsMap
                        applySelectionState(data)
                        refreshCurrentPageIds(data)
                        // Page 1 replaces the list. Later pages add only keys not already shown,
                        // so rows that shift between pages are not duplicated, and rows without a
                        // key are dropped.
                        if (pageIndex == 1) {
                            dataList.clear()
                            dataList.addAll(data)
                        } else {
                            val exist = dataList.mapNotNull { getItemKey(it) }.toSet()
                            data.forEach { item ->
                                val key = getItemKey(item)
                                if (key != null && key !in exist) {
                                    dataList.add(item)
                                }
                            }
                        }
                        consignmentAdapter.notifyDataSetChanged()
                        updateCountDisplay()
                        checkAllSelectedState()
                    }

                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        smart_refresh.finishRefresh()
                        smart_refresh.finishLoadMore()
                        // A failed load-more undoes the increment, while a refresh stays on page
                        // 1.
                        if (pageIndex > 1) pageIndex--
                    }

                })
    }
}
