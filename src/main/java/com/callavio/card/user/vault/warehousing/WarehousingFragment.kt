/*
 * Shows a paged list of VaultGoodsBean entries for one vault, filtered by a status picked from a
 * row of tabs. The vault id comes in through getInstance arguments and initIntent, and
 * updateVaultId can swap it later. The selected tab sets Status. loadData then sends vaultId,
 * Status and the base class's pageIndex as a signed JSON request, and the result goes to
 * loadSuccess or loadFail. Deleting a row runs from an adapter callback through a confirm dialog
 * to a remove request, followed by a refresh. The fragment registers on EventBus in onViewCreated
 * and unregisters in onDestroyView, so a string event can trigger a pull-to-refresh.
 */
package com.callavio.card.user.vault.warehousing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class WarehousingFragment: BaseRecFragment<VaultGoodsBean>() {
    /**
     * Index of the last selected tab, written by onTabSelected.
     */
    private var position:Int = 0
    /**
     * Status filter read by loadData; -1 means no Status key is sent, so every status is
     * requested.
     */
    private var Status:Int=-1
    /**
     * One adapter for the fragment's whole life, shared by the list, the delete callback and
     * removeStorageOrder.
     */
    private val apt = WarehousingOrderAdapter()

    companion object {
        private const val ARG_VAULT_ID = "VaultId"
        
        fun getInstance(vaultId: String = ""): WarehousingFragment {
            return WarehousingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VAULT_ID, vaultId)
                }
            }
        }
    }

    // 库房ID
    private var vaultId: String = ""

    override fun initIntent() {
        super.initIntent()
        // A missing bundle or missing key both fall back to the empty string, which loadData then
        // sends as "ValutId".
        vaultId = arguments?.getString(ARG_VAULT_ID) ?: ""
    }

    // 更新库房ID并刷新列表
    fun updateVaultId(newVaultId: String) {
        // Passing the current id again does nothing, so no request is repeated.
        if (vaultId == newVaultId) return
        vaultId = newVaultId
        // Paging restarts at 1 so the new vault's list is not appended to the old one's later
        // pages.
        pageIndex = 1
        // Without a view only the id is stored; whenever loadData next runs it reads the new
        // vaultId.
        if (view != null && isAdded) {
            callRefreshView()
        }
    }

    override fun initEvent() {
        super.initEvent()
        
        // 设置删除回调
        apt.setDeleteItem(object : WarehousingOrderAdapter.OnDeleteItem {
            // The adapter reports only a row position; the dialog looks up the item and decides
            // whether deletion is allowed.
            override fun delete(position: Int) {
                showDeleteConfirmDialog(position)
            }
        })
    }

    /**
     * Tapping a row does nothing; the only row action is the adapter's delete callback.
     */
    override fun clickRecItem(position: Int) {
    }

    override fun getLayoutResId(): Int = R.layout.layout_vault_ware

    override fun getRecViewAdapter(): BaseRecAdapter<VaultGoodsBean> {
        return apt
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Clears old tabs first, so a recreated view does not end up with the labels twice.
        requireView().findViewById<XTabLayout>(R.id.xtb)?.removeAllTabs()
        // 初始化状态标签
        val depotMethods = arrayListOf("全部","待寄出","待签收","待查验","查验完成", "待退回","已退回")
        if (depotMethods.isNotEmpty()) {
            for (i in depotMethods.indices) {
                requireView().findViewById<XTabLayout>(R.id.xtb).addTab(
                    requireView().findViewById<XTabLayout>(R.id.xtb).newTab().setText(depotMethods[i])
                )
            }
            for (i in depotMethods.indices) {
                // Each tab gets a custom layout whose tvTitle shows the label; the listener below
                // only restyles tabs whose customView is set.
                requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i)!!.setCustomView(R.layout.tagflow_tv_context)
                val view = requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(i)!!.customView!!
                    .findViewById<View>(com.customer.R.id.tvTitle) as TextView
                view.text = depotMethods[i]
                // Only tab 0 starts with the highlighted style, matching the select() of tab 0
                // just below.
                if (i == 0) {
                    view.background =
                        resources.getDrawable(R.drawable.purchase_mall_method_bg)
                    view.setTextColor(resources.getColor(R.color.white))
                } else {
                    view.background =
                        resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    view.setTextColor(resources.getColor(R.color.black_333333))
                }
            }
            // This selection happens before the listener is attached, so it does not call
            // loadData.
            if (requireView().findViewById<XTabLayout>(R.id.xtb)
                    .tabCount > 0
            ) requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(0)?.select()
        }
        // 设置状态标签切换事件
        requireView().findViewById<XTabLayout>(R.id.xtb)
            .setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab) {
                    if (tab.customView != null) {
                        position = tab.position
                        val view = tab.customView!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                        view.background =
                            resources.getDrawable(R.drawable.purchase_mall_method_bg)
                        view.setTextColor(resources.getColor(
                            R.color.white
                        ))
                        if (requireView().findViewById<XTabLayout>(R.id.xtb)
                                .tabCount > 0) requireView().findViewById<XTabLayout>(R.id.xtb).getTabAt(position)!!.select()
                        pageIndex = 1
                        // Tab index maps to a Status code: 0→-1 (no filter), 1→0, 2→1, 3→2, 4→3,
                        // 5→5, 6→6. For example, tapping tab 5 sends Status 5.
                        if(tab.position==0){
                            Status = -1
                        }else if (tab.position==1){
                            Status = 0
                        }else if(tab.position==2){
                            Status = 1
                        }else if (tab.position==3){
                            Status = 2
                        }else if (tab.position==4){
                            Status = 3
                        }else if (tab.position==5){
                            Status = 5
                        }
                        else if (tab.position==6){
                            Status = 6
                        }
                        else {
                            Status = -1
                        }
                        // Loads page 1 directly with the new Status instead of going through the
                        // refresh layout.
                        loadData()
                    }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab) {
                    if (tab.customView != null) {
                        val view = tab.customView!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                        view.background =
                            resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                        view.setTextColor(resources.getColor(R.color.black_33))
                    }
                }

                override fun onTabReselected(tab: XTabLayout.Tab) {

                }
            })

    }


    override fun onDestroyView() {
        // A page request still running is disposed with the view; ending it as failed here lets
        // the next view load again.
        loadFail()
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view that gets created adds only
        // one subscription.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    private fun update(type: String) {
        // Only this exact string triggers a refresh; any other String event is ignored.
        if (type == "刷新入库列表") {
            // 不要直接调用，而是使用异步刷新
            view?.post {
                if (isAdded && !isDetached) {
                    performAutoRefresh()
                }
            }
        }
    }
    
    /**
     * 执行自动刷新操作
     */
    private fun performAutoRefresh() {
        val refreshLayout = requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
        // Triggers the layout's refresh now and, after 1000 ms, once more; the second call is
        // guarded by isAdded.
        refreshLayout?.autoRefresh()
        
        view?.postDelayed({
            // 再次检查，防止在延迟执行时Fragment已经被移除
            if (isAdded) {
                val delayedRefreshLayout = requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                delayedRefreshLayout?.autoRefresh()
            }
        }, 1000) // 延迟1秒再次刷新
    }
    
    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog(position: Int) {
        // 获取当前item
        val item = getItemData(position) ?: return
        
        // 只有状态为0时才可删除
        if (item.status != "0") {
            // Items whose status is anything other than "0" return without a dialog or message.
            return
        }
        
        // 获取id
        val id = item._id
        // A null or empty id shows a toast and stops before any dialog opens.
        if (id.isNullOrEmpty()) {
            ToastUtils.show("订单ID错误")
            return
        }
        
        // 获取context，避免重复调用
        val ctx = context ?: return
        
        val builder = CustomDialog.Builder(ctx)
        builder.setTitle(ctx.resources.getString(R.string.prompt))
        builder.setMessage("确认删除该入库申请" + item.code + "?")
        builder.setPositiveButton(ctx.resources.getString(R.string.confirm)) { dialog, _ ->
            dialog.dismiss()
            // The dialog closes first, then the removal runs with the id and position captured
            // when the dialog was opened.
            removeStorageOrder(id, position)
        }
        builder.setNegativeButton(ctx.resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }
    
    /**
     * 删除入库订单
     */
    private fun removeStorageOrder(id: String, position: Int) {
        // The same one-key map feeds both the signature and the JSON body, so both carry the same
        // "Id".
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["Id"] = id
        
        // 使用Gson转换为JSON
        val gson = com.google.gson.Gson()
        val jsonString = gson.toJson(map)
        
        // 创建RequestBody
        val requestBody = jsonString.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        // The loading dialog shown here is dismissed by both fail and success.
        showDialogLoad()
        
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().StorageOrderRemove(Util.signMapToJsonObj(map), requestBody),
                object : BaseLoadListener<String> {
                    override fun fail(msg: String?) {
                        dismissDialogLoad()
                        // A null message falls back to a fixed text.
                        ToastUtils.show(msg ?: "删除失败")
                    }

                    // The row is removed from the adapter right away, then callRefreshView reloads
                    // the list from the server.
                    override fun success(data: String?) {
                        dismissDialogLoad()
                        ToastUtils.show("删除成功")
                        // 删除列表项
                        apt.removeItemData(position)
                        // 刷新列表
                        callRefreshView()
                    }

                    override fun subDis(d: Disposable?) {
                        // Hands the request's Disposable to the base class through addDisposables.
                        addDisposables(d)
                    }
                }
            )
    }

    override fun loadData() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The member id read from shared preferences is sent as a string.
        map["MemberId"] = Util.getUserIdFromSharedPreferce(activity).toString()
        // pageIndex is owned by the base class; the tab and vault changes reset it to 1 before
        // loading.
        map["PageIndex"] = pageIndex
        map["PageSize"] = 20
        map["ValutId"] = vaultId
        // Status is only added when a filter is set; for example, tab 2 adds Status 1 and tab 0
        // adds nothing.
        if (Status!=-1){
            map["Status"] = Status
        }

        // 创建RequestBody
        val jsonString = Gson().toJson(map)
        val requestBody = jsonString.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().GetByPageForApi(Util.signMapToJsonObj(map), requestBody),
                object : BaseLoadListener<List<VaultGoodsBean>>{
                    override fun fail(msg: String?) {
                        // The server's message is dropped here; the base class's loadFail handles
                        // the failure.
                        loadFail()
                    }

                    override fun success(data: List<VaultGoodsBean>?) {
                        // The returned page is passed unchanged to the base class's loadSuccess.
                        loadSuccess(data)
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                }
            )
    }
}
