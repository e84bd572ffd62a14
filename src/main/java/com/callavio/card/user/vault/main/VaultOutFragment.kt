/*
 * Shows a vault's outbound orders as a paged list, with a tab strip that filters them by pickup
 * status. The vault id and an auto-load flag come in through the arguments bundle and are read in
 * initIntent; updateVaultId can swap the vault later. Choosing a tab fills PickupStatus, resets
 * pageIndex and calls loadData. loadData posts MemberId, page, status list and vault id as a JSON
 * body and passes the result to the base class's success or failure handlers. hasLoadedData
 * records whether any load has started, and onResume and updateVaultId both check it.
 */
package com.callavio.card.user.vault.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_vault_out.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus

class VaultOutFragment : BaseRecFragment<VaultGoodsBean>()
{
    /**
     * Set to true by loadData and by the manual load in onResume. While false, updateVaultId only
     * stores the new id and does not refresh.
     */
    private var hasLoadedData = false

    companion object {
        private const val ARG_VAULT_ID = "VaultId"
        private const val ARG_AUTO_LOAD = "AutoLoad"

        /**
         * With no arguments, the vault id is empty and autoLoad is true, so the base class loads
         * on its own.
         */
        fun getInstance(vaultId: String = "", autoLoad: Boolean = true): VaultOutFragment {
            return VaultOutFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VAULT_ID, vaultId)
                    putBoolean(ARG_AUTO_LOAD, autoLoad)
                }
            }
        }
    }

    private var vaultId: String = ""
    private var autoLoadData: Boolean = true

    override fun initIntent() {
        super.initIntent()
        // A missing bundle or key falls back to the same defaults that getInstance uses.
        vaultId = arguments?.getString(ARG_VAULT_ID) ?: ""
        autoLoadData = arguments?.getBoolean(ARG_AUTO_LOAD, true) ?: true
    }
    
    // 暴露方法供外部更新 vaultId
    fun updateVaultId(newVaultId: String) {
        // An unchanged id does nothing. A changed id resets paging to page 1, and a refresh runs
        // only when the view is attached and data was loaded before. Otherwise the next loadData
        // call picks up the new id.
        if (vaultId != newVaultId) {
            vaultId = newVaultId
            pageIndex = 1 // 重置页码
            if (view != null && isAdded) {
                if (hasLoadedData) {
                    // 如果已经加载过，刷新视图
                    callRefreshView()
                }
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager
    {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<VaultGoodsBean>
    {
        return apt
    }

    override fun clickRecItem(position: Int)
    {
    }

    override fun getLayoutResId(): Int
    {
        return R.layout.layout_vault_out
    }

    /**
     * The base class checks this flag; when it is false, the first load waits for onResume below.
     */
    override fun shouldAutoLoadData(): Boolean
    {
        return autoLoadData
    }

    override fun onResume() {
        super.onResume()
        // 如果禁用了自动加载，但视图已创建且尚未加载过，也应该加载数据
        if (!autoLoadData && !hasLoadedData && view != null) {
            hasLoadedData = true
            // 手动触发加载
            startAutoLoadData()
        }
    }

    /**
     * Sent as a JSON array. An empty list (the "全部" tab) sends [], while tab 3 sends [3].
     */
    val PickupStatus = mutableListOf<Int>()
    private var position = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        rv_data.setHasFixedSize(true)
        rv_data.setItemAnimator(null)
        rv_data.setItemViewCacheSize(8)

        // Paired with the unregister call in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this)
        // Clears tabs left over from an earlier view, so recreating the view does not add a second
        // set of six.
        if (xtb != null) {
            xtb.removeAllTabs()
        }
        val titlelist = ArrayList<String>()
        titlelist.add("全部")
        titlelist.add("待支付")
        titlelist.add("待寄出")
        titlelist.add("已寄出")
        titlelist.add("待提货")
        titlelist.add("已完成")

        if (titlelist.isNotEmpty()) {
            // 添加标签
            for (i in titlelist.indices) {
                xtb.addTab(xtb.newTab().setText(titlelist[i]))
            }
            // 设置自定义view
            for (i in titlelist.indices) {
                val view = xtb.getTabAt(i)
                view!!.setCustomView(R.layout.tagflow_tv_context)
                val customView = xtb.getTabAt(i)!!.customView
                customView!!.findViewById<TextView>(com.customer.R.id.tvTitle).apply {
                    text = titlelist[i]
                    // Tab 0 is given the selected style here, because the select() call below runs
                    // before the listener exists and so does not restyle it.
                    if (i == 0) { // 第一个
                        background =
                            this@VaultOutFragment.resources.getDrawable(R.drawable.purchase_mall_method_bg)
                        setTextColor(this@VaultOutFragment.resources.getColor(R.color.white))
                    } else {
                        background =
                            this@VaultOutFragment.resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                        setTextColor(this@VaultOutFragment.resources.getColor(R.color.black_333333))
                    }
                }
            }
            if (xtb.tabCount > 0) {
                // The listener is attached after this call, so this selection neither restyles a
                // tab nor calls loadData. The first load comes from auto-load or from onResume.
                xtb.getTabAt(0)?.select()
            }
        }

        xtb.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    position = tab.position
                    val customView = tab.customView
                    customView!!.findViewById<TextView>(com.customer.R.id.tvTitle).apply {
                        background = this@VaultOutFragment.resources.getDrawable(R.drawable.purchase_mall_method_bg)
                        setTextColor(this@VaultOutFragment.resources.getColor(R.color.white))
                    }
                    if (xtb.tabCount > 0) {
                        xtb.getTabAt(position)!!.select()
                    }
                    // A new filter always starts again from the first page.
                    pageIndex = 1
//                    0 全部
//                    1 待支付
//                    2 待寄出
//                    3 已寄出
//                    4 待提货
//                    5 已完成
                    PickupStatus.clear()
                    // Tab position n for n from 1 to 5 adds just n. For example, tab 2 gives
                    // PickupStatus [2], and tab 0 leaves the list empty.
                    if (tab.position == 0) {
                        // 全部：不按状态筛选
                    } else if (tab.position == 1) {
                        PickupStatus.add(1)
                    } else if (tab.position == 2) {
                        PickupStatus.add(2)
                    } else if (tab.position == 3) {
                        PickupStatus.add(3)
                    } else if (tab.position == 4) {
                        PickupStatus.add(4)
                    } else if (tab.position == 5) {
                        PickupStatus.add(5)
                    }

                    loadData()
                }
            }

            // Sets the tab that is losing selection back to the unselected background and dark
            // text.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    val customView = tab.customView
                    customView!!.findViewById<TextView>(com.customer.R.id.tvTitle).apply {
                        background = this@VaultOutFragment.resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                        setTextColor(this@VaultOutFragment.resources.getColor(R.color.black_33))
                    }
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {
            }
        })
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData()
    {
        // Set before the request, so it is already true even when the request fails.
        hasLoadedData = true
        // LinkedHashMap keeps the keys in insertion order, so Gson writes them in that order. For
        // page 2 on tab 1, the body is
        // {"MemberId":"…","PageIndex":2,"PageSize":20,"PickupStatus":[1],"ValutId":"…"}.
        val hashmap: MutableMap<String, Any> = LinkedHashMap()
        hashmap["MemberId"] = Util.getUserIdFromSharedPreferce(activity).toString()
        hashmap["PageIndex"] = pageIndex
        hashmap["PageSize"] = 20
        hashmap["PickupStatus"] = PickupStatus
        hashmap["ValutId"] = vaultId
        val strEntity: String = Gson().toJson(hashmap)
        val body: RequestBody =
            strEntity.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetInfosByPage(body), object :BaseLoadListener<List<VaultGoodsBean>> {
                override fun subDis(d: Disposable?)
                {
                }

                override fun fail(message: String?)
                {
                    // Both callbacks dismiss the loading dialog first, then hand over to the base
                    // class: loadFail on error, and loadSuccessAdd with the list, which may be
                    // null.
                    dismissDialogLoad()
                    loadFail()
                }

                override fun success(data: List<VaultGoodsBean>?)
                {
                    dismissDialogLoad()
                    loadSuccessAdd(data?.toMutableList())
                }
            })
    }

    /**
     * Created once with the fragment; getRecViewAdapter returns this same instance every time.
     */
    private var apt: OutOrderAdapter =
        com.callavio.card.user.vault.main.OutOrderAdapter()
}
