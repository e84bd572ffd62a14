/*
 * Shows the goods stored in one vault as a paged, checkable list and submits the checked goods as
 * a pickup request. It runs in one of two modes: delivery pickup, which needs a receiver address,
 * or warehouse transfer, which needs no address and takes its store from the host activity.
 * Checked ids are kept in one set that outlives a single page. That set is either the host
 * activity's shared set or a local one, and every check change, select-all and page load
 * reconciles it with the adapter items' selected flags. The submit button enables only for 1 to 20
 * checked goods. Submitting first checks for unpaid freight, then asks for confirmation, sends the
 * request, opens the resulting detail screen and closes the host.
 */
package com.callavio.card.user.vault

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.callavio.card.KaTaoStore.AddStoreNameActivity
import com.callavio.card.R
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.VaultUnpaidFreightGuard
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetAddressList
import com.callavio.card.util.LogUtil
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus

class VaultExSendFragment : BaseRecFragment<VaultGoodsBean>() {

    /**
     * Upper bound on checked goods across all pages. The limit toasts spell the number out in
     * their own text, so they do not follow this value.
     */
    private val maxPickCount = 20
    private var vaultId: String = ""
    private var isTransferWarehouseMode: Boolean = false
    /**
     * Holds the checked ids only when the host is neither of the two known activities.
     */
    private val localSelectedIds = mutableSetOf<String>()
    /**
     * Ids from the most recent loadData response. While empty, select-all and its checkbox
     * consider every adapter item instead of one page.
     */
    private val currentPageIds = mutableSetOf<String>()


    /**
     * Reads the mode flag, so it gives the transfer layout only once initIntent has copied the
     * argument into isTransferWarehouseMode.
     */
    override fun getLayoutResId() = if (isTransferWarehouseMode) R.layout.layout_vault_transfer_warehouse else R.layout.layout_vault_ex_send

    companion object {
        private const val ARG_VAULT_ID = "VaultId"
        private const val ARG_TRANSFER_WAREHOUSE = "TransferWarehouse"
        /**
         * Leaves out the transfer flag, so initIntent reads it as false and the fragment runs in
         * delivery-pickup mode.
         */
        fun getInstance(vaultId: String = ""): VaultExSendFragment {
            val f = VaultExSendFragment()
            val b = Bundle()
            b.putString(ARG_VAULT_ID, vaultId)
            f.arguments = b
            return f
        }

        fun getTransferWarehouseInstance(vaultId: String = ""): VaultExSendFragment {
            val f = VaultExSendFragment()
            val b = Bundle()
            b.putString(ARG_VAULT_ID, vaultId)
            b.putBoolean(ARG_TRANSFER_WAREHOUSE, true)
            f.arguments = b
            return f
        }
    }

    override fun initIntent() {
        super.initIntent()
        // A missing vault id becomes an empty string, which loadData rejects with an error toast
        // instead of requesting.
        vaultId = arguments?.getString(ARG_VAULT_ID) ?: ""
        isTransferWarehouseMode = arguments?.getBoolean(ARG_TRANSFER_WAREHOUSE) ?: false
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    // 优先使用宿主 Activity 的共享勾选集合，否则使用本地集合
    private fun getSelectedIds(): MutableSet<String> {
        // Returns the live set, not a copy, so every add or remove made through it is immediately
        // visible to the host activity.
        val pickupActivity = activity as? ApplyTiHuoActivity
        if (pickupActivity != null) return pickupActivity.selectedPickupIds
        val transferActivity = activity as? VaultTransferWarehouseActivity
        if (transferActivity != null) return transferActivity.selectedPickupIds
        return localSelectedIds
    }

    /**
     * Lets whichever host is present redraw its own summary after the shared set changes. Other
     * hosts are ignored.
     */
    private fun refreshPickupSelection() {
        (activity as? ApplyTiHuoActivity)?.refreshPickupSelection()
        (activity as? VaultTransferWarehouseActivity)?.refreshPickupSelection()
    }

    /**
     * Rebuilds the shared set from the current adapter list alone and rebinds the submit click to
     * skip the freight check. The count label shows "checked/20" here, unlike the "N件" form in
     * updateCheckCount.
     */
    private fun updateCheckCountOld() {
        val lists = apt.lists ?: return
        val checkedNumber = lists.count { it.selected }

        requireView().findViewById<TextView>(R.id.tvCheckNumber).text =
            "$checkedNumber/$maxPickCount"

        getSelectedIds().clear()
        lists.filter { it.selected }.forEach { getSelectedIds().add(it.id) }

        val canPick = checkedNumber > 0
                && ProvinceName.isNotEmpty()
                && receiverAddress.isNotEmpty()
                && ReceiverName.isNotEmpty()
                && receiverPhone.isNotEmpty()
                && checkedNumber <= maxPickCount

        requireView().findViewById<TextView>(R.id.tvTi).apply {
            isEnabled = canPick
            if (canPick) {
                setBackgroundResource(R.drawable.bg_20559a1_4_shape)
                setTextColor(resources.getColor(R.color.white))
            } else {
                setBackgroundResource(R.drawable.shep_f0f0f0)
                setTextColor(resources.getColor(R.color.c_A0A0A0))
            }
            setOnClickListener {
                if (getSelectedIds().size > 0 && !apt.lists.isNullOrEmpty()) {
                    PickUpApply()
                } else {
                    ToastUtils.show("请选择商品")
                }
            }
        }

        if (checkedNumber > maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
    }

    /**
     * Pushes the adapter's flags into the shared set. Ids already in the set are always kept, and
     * new ones are admitted only below the cap.
     */
    private fun syncSelectedIdsFromCurrentList() {
        apt.lists?.forEach { bean ->
            if (bean.selected) {
                // Example: with 20 ids already held from other pages, a newly checked item here is
                // unchecked again and the limit toast shows, while an item whose id is already
                // held stays checked.
                if (getSelectedIds().size >= maxPickCount && !getSelectedIds().contains(bean.id)) {
                    bean.selected = false
                    ToastUtils.show("最多只能选择20件商品")
                } else {
                    getSelectedIds().add(bean.id)
                }
            } else {
                getSelectedIds().remove(bean.id)
            }
        }
    }

    /**
     * Opposite direction to syncSelectedIdsFromCurrentList: the shared set is the source and the
     * item flags are overwritten from it.
     */
    private fun applySharedSelectionToList() {
        apt.lists?.forEach { bean ->
            bean.selected = getSelectedIds().contains(bean.id)
        }
    }

    /**
     * Returns early without a view because updateCheckCount calls requireView.
     */
    fun refreshSharedSelection() {
        if (view == null) return
        applySharedSelectionToList()
        apt.notifyDataSetChanged()
        // False keeps the stale list flags from being written back over the set that was just
        // applied.
        updateCheckCount(false)
    }

    /**
     * The count comes from the shared set, so it includes goods checked on other pages. Pass false
     * when the list flags must not overwrite the set first.
     */
    private fun updateCheckCount(syncFromList: Boolean = true) {
        if (syncFromList) syncSelectedIdsFromCurrentList()

        val lists = apt.lists ?: emptyList<VaultGoodsBean>()
        val checkedNumber = getSelectedIds().size

        requireView().findViewById<TextView>(R.id.tvCheckNumber).text = "${checkedNumber}件"

        // Items with status "0" are never counted for select-all. An empty page, or one where
        // every item has status "0", leaves the checkbox unchecked.
        val pageAvailable = if (currentPageIds.isEmpty()) {
            lists.filter { it.status != "0" }
        } else {
            lists.filter { currentPageIds.contains(it.id) && it.status != "0" }
        }

        requireView().findViewById<CheckBox>(R.id.cb_all_check).isChecked =
            pageAvailable.isNotEmpty() && pageAvailable.all { it.selected }

        // Example: 3 checked in transfer mode enables the button without an address, while 3
        // checked in pickup mode with an empty phone leaves it disabled.
        val canPick = checkedNumber > 0
                && (isTransferWarehouseMode || (ProvinceName.isNotEmpty()
                && receiverAddress.isNotEmpty()
                && ReceiverName.isNotEmpty()
                && receiverPhone.isNotEmpty()))
                && checkedNumber <= maxPickCount

        requireView().findViewById<TextView>(R.id.tvTi).apply {
            isEnabled = canPick
            if (canPick) {
                setBackgroundResource(R.drawable.bg_20559a1_4_shape)
                setTextColor(resources.getColor(R.color.white))
            } else {
                setBackgroundResource(R.drawable.shep_f0f0f0)
                setTextColor(resources.getColor(R.color.c_A0A0A0))
            }
        }

        if (checkedNumber > maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
    }

    private fun updateAllCheck(isChecked: Boolean) {
        val pageIds = if (currentPageIds.isEmpty()) null else currentPageIds
        // Checking all with the set already at 20 changes nothing. It only re-syncs and redraws.
        if (isChecked && getSelectedIds().size >= maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
            updateCheckCount()
            return
        }
        apt.lists?.forEach { bean ->
            if (bean.status != "0" && (pageIds == null || pageIds.contains(bean.id))) {
                // The flag is set first and reverted below when the cap refuses the id, so no item
                // is left checked without being in the set.
                bean.selected = isChecked
                if (isChecked) {
                    if (getSelectedIds().size < maxPickCount || getSelectedIds().contains(bean.id)) {
                        getSelectedIds().add(bean.id)
                    } else {
                        bean.selected = false
                    }
                } else {
                    getSelectedIds().remove(bean.id)
                }
            }
        }
        if (isChecked && getSelectedIds().size >= maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
        apt.notifyDataSetChanged()
        // Syncing again here is harmless because flags and set already agree after the loop above.
        updateCheckCount()
        refreshPickupSelection()
    }

    /**
     * The checkbox click toggles against this result, so tapping a partly checked page checks all
     * of it rather than clearing it.
     */
    private fun isCurrentPageAllSelected(): Boolean {
        val lists = apt.lists ?: emptyList<VaultGoodsBean>()
        val pageAvailable = if (currentPageIds.isEmpty()) {
            lists.filter { it.status != "0" }
        } else {
            lists.filter { currentPageIds.contains(it.id) && it.status != "0" }
        }
        return pageAvailable.isNotEmpty() && pageAvailable.all { it.selected }
    }

    /**
     * In pickup mode, each missing address field stops here with the same toast. Transfer mode
     * skips all four checks.
     */
    internal fun PickUpApply() {
        if (!isTransferWarehouseMode) {
            if (ProvinceName.isEmpty()) {
                ToastUtils.show("请填写地址信息")
                return
            }
            if (ReceiverName.isEmpty()) {
                ToastUtils.show("请填写地址信息")
                return
            }
            if (receiverAddress.isEmpty()) {
                ToastUtils.show("请填写地址信息")
                return
            }
            if (receiverPhone.isEmpty()) {
                ToastUtils.show("请填写地址信息")
                return
            }
        }
        try {
            val builder = CustomDialog.Builder(activity)
            builder.setMessage("是否确认提货")
            builder.setTitle("")
            builder.setPositiveButton(resources.getString(R.string.confirm),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    showDialogLoad()
                    // When the host is the transfer activity, submission waits for its
                    // agency-loading callback. With any other host it submits at once with empty
                    // store values.
                    if (isTransferWarehouseMode) {
                        val transferActivity = activity as? VaultTransferWarehouseActivity
                        if (transferActivity == null) {
                            submitTransferWarehousePickupApply()
                        } else {
                            transferActivity.loadTransferWarehouseAgency { submitTransferWarehousePickupApply() }
                        }
                        return@OnClickListener
                    }
                    // PickupType 0 marks a delivery pickup. The remark is read from the note label
                    // at confirm time, so it reflects the latest edit.
                    val map = MapHelper()
                        .param("CardIds", getSelectedIds().toList())
                        .param("MemberId", Util.getUserIdFromSharedPreferce(activity).toString())
                        .param("PickupType", 0)
                        .param("ValutId", vaultId)
                        .param("ProvinceName", ProvinceName)
                        .param("ReceiverName", ReceiverName)
                        .param("receiverPhone", receiverPhone)
                        .param(
                            "Remark",
                            requireView().findViewById<TextView>(R.id.tvBZInof).text.toString().trim()
                        )
                        .param("receiverAddress", receiverAddress)
                        .build()
                    BaseLoadMode.get().loadData(RetrofitFac.iData.PickupApply(map), object :
                        BaseLoadListener<String> {
                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.show(message)
                        }

                        override fun success(data: String?) {
                            dismissDialogLoad()
                            activity?.runOnUiThread {
                                dismissDialogLoad()
                                ToastUtils.show("提货成功")
                            }
                            // The server's returned string is passed on as the detail id. Tab
                            // extras 1/1 pick the detail screen's tab, and the host activity is
                            // finished so the user cannot resubmit from it.
                            val intent = Intent(activity, VaulQuestionDetailActivity::class.java)
                            //传id给详情
                            intent.putExtra("SELECTED_MAIN_TAB", 1)
                            intent.putExtra("SELECTED_SUB_TAB", 1)
                            intent.putExtra("Id", data)
                            startActivity(intent)
                            activity?.finish()
                        }

                        override fun subDis(d: Disposable?) {

                        }
                    })
                })
            builder.setNegativeButton(
                resources.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            builder.create().show()
        } catch (e: Exception) {
            LogUtil.e(javaClass, "OnReceive", e)
        }
    }

    /**
     * PickupType 2 with an empty remark. Store name and id come from the host activity, or are
     * empty strings when the host is absent.
     */
    private fun submitTransferWarehousePickupApply() {
        val transferActivity = activity as? VaultTransferWarehouseActivity
        val map = MapHelper()
            .param("CardIds", getSelectedIds().toList())
            .param("MemberId", Util.getUserIdFromSharedPreferce(activity).toString())
            .param("PickupType", 2)
            .param("ValutId", vaultId)
            .param("Remark", "")
            .param("StoreName", transferActivity?.getTransferWarehouseStoreName() ?: "")
            .param("StoreId", transferActivity?.getTransferWarehouseStoreId() ?: "")
            .build()
            .toMutableMap()
        // Writing the two store keys into the built map guarantees that the map actually sent
        // contains them as plain strings.
        map["StoreName"] = transferActivity?.getTransferWarehouseStoreName() ?: ""
        map["StoreId"] = transferActivity?.getTransferWarehouseStoreId() ?: ""

        BaseLoadMode.get().loadData(RetrofitFac.iData.PickupApply(map), object : BaseLoadListener<String> {
            override fun fail(message: String?) {
                dismissDialogLoad()
                ToastUtils.show(message)
            }

            override fun success(data: String?) {
                dismissDialogLoad()
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    ToastUtils.show("提货成功")
                }
                val intent = Intent(activity, VaulQuestionDetailActivity::class.java)
                intent.putExtra("SELECTED_MAIN_TAB", 1)
                intent.putExtra("SELECTED_SUB_TAB", 1)
                intent.putExtra("Id", data)
                startActivity(intent)
                activity?.finish()
            }

            override fun subDis(d: Disposable?) {
            }
        })
    }

    /**
     * Every checkbox change in a row syncs that row into the shared set and then notifies the
     * host, in that order, so the host reads the updated set.
     */
    private val apt = ExGoodsAdapter().apply {
        setOnItemCheckListener(object : ExGoodsAdapter.OnItemCheckListener {
            override fun onItemCheck() {
                updateCheckCount()
                refreshPickupSelection()
            }
        })
    }

    // 地址相关字段
    private lateinit var httpGetAddressList: HttpGetAddressList
    /**
     * All four address values start empty. In pickup mode an empty value keeps the button disabled
     * and blocks PickUpApply, and they are filled from the default address or the address picker
     * result.
     */
    private var ProvinceName = ""
    private var receiverAddress = ""
    private var ReceiverName = ""
    private var receiverPhone = ""

    override fun getRecViewAdapter(): BaseRecAdapter<VaultGoodsBean> = apt

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        if (!isTransferWarehouseMode) {
        // The address and remark rows exist only in the pickup layout, so their listeners are
        // bound only in that mode.
        requireView().findViewById<ConstraintLayout>(R.id.constraintAddress).setOnClickListener {
            val intent = Intent(activity, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            startActivityForResult(intent, 200)
        }

        requireView().findViewById<LinearLayout>(R.id.lyBeiZhu).setOnClickListener {
            val intent = Intent(activity, AddStoreNameActivity::class.java)
            intent.putExtra("describe", requireView().findViewById<TextView>(R.id.tvBZInof).text.toString())
            intent.putExtra("where", "提货备注")
            // 558899 is the request code that onActivityResult matches for the edited remark.
            startActivityForResult(intent, 558899)
        }
        }

        // Uses the click listener rather than a checked-change listener, so the programmatic
        // isChecked updates in updateCheckCount never trigger updateAllCheck.
        requireView().findViewById<CheckBox>(R.id.cb_all_check).setOnClickListener {
            updateAllCheck(!isCurrentPageAllSelected())
        }

        // Needs both a non-empty shared set and a non-empty list. PickUpApply runs only if the
        // unpaid-freight guard calls back.
        requireView().findViewById<TextView>(R.id.tvTi).setOnClickListener {
            if (getSelectedIds().isNotEmpty() && !apt.lists.isNullOrEmpty()) {
                // 先校验是否有未结清运费
                VaultUnpaidFreightGuard.check(activity, vaultId) {
                    PickUpApply()
                }
            } else {
                ToastUtils.show("请选择商品")
            }
        }

        if (!isTransferWarehouseMode) {
            getDefaultAddress()
        }


        // Sets the initial count, checkbox and button state before any page or address has
        // arrived.
        updateCheckCount()
    }

    /**
     * Every address marked default overwrites the fields in turn and re-evaluates the button, so
     * the last default in the list wins. A null or empty list only shows the placeholder and
     * leaves the fields empty.
     */
    private fun getDefaultAddress() {
        httpGetAddressList = HttpGetAddressList(activity)
        httpGetAddressList.getData()
        httpGetAddressList.setCallBack { data ->
            if (view == null) return@setCallBack
            if (data != null && data.isNotEmpty()) {
                for (i in data.indices) {
                    val bean = data[i]
                    if (bean.isDefault) {
                        requireView().findViewById<TextView>(R.id.tvAddress).text = bean.provice + " " + bean.address
                        requireView().findViewById<TextView>(R.id.tvName).text = bean.consignee
                        requireView().findViewById<TextView>(R.id.tvPhone).text = bean.mobile
                        ProvinceName = bean.provice
                        receiverAddress = bean.address
                        receiverPhone = bean.mobile
                        ReceiverName = bean.consignee
                        updateCheckCount()
                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvAddress).text = "请填写地址"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No address or remark screen is launched in transfer mode, so any result only refreshes
        // the count and button.
        if (isTransferWarehouseMode) {
            updateCheckCount()
            return
        }

        // A picked address replaces all four fields and the labels, then re-evaluates whether the
        // button can enable.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val bean = data?.getParcelableExtra<AcceptAddress>("acceptAddress")
            ProvinceName = bean?.provice + ""
            receiverAddress = bean?.address + ""
            receiverPhone = bean?.mobile + ""
            ReceiverName = bean?.consignee + ""
            requireView().findViewById<TextView>(R.id.tvAddress).text = "${bean?.provice} ${bean?.address}"
            requireView().findViewById<TextView>(R.id.tvName).text = bean?.consignee
            requireView().findViewById<TextView>(R.id.tvPhone).text = bean?.mobile
            updateCheckCount()
        }
        if (requestCode == 558899 && resultCode == Activity.RESULT_OK) {
            // The remark label changes only when the editor returns a describe extra. Otherwise
            // the previous text stays.
            if (data?.getStringExtra("describe") != null) {
                requireView().findViewById<TextView>(R.id.tvBZInof).text = data.getStringExtra("describe")
            }
        }
    }

    /**
     * Pairs with the registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        // A blank vault id ends loading as a failure without any network call.
        if (vaultId.isBlank()) {
            ToastUtils.show("参数错误，请联系客服")
            loadFail()
            return
        }
        // Requests one page of 20 items of type "4" for the current user and this vault, using the
        // base fragment's pageIndex.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetCommodityByMemberId(Util.getUserIdFromSharedPreferce(activity).toString(), "4", "", "", "", "", this.pageIndex, 20, "", vaultId),
            object : BaseLoadListener<List<VaultGoodsBean>> {
                override fun fail(message: String?) {
                    if (view != null) loadFail()
                }
                override fun success(data: List<VaultGoodsBean>?) {
                    // An answer after the view is gone is dropped: loadSuccess and
                    // updateCheckCount both need the view.
                    if (view == null) return
                    // Restores checks from the shared set before the items reach the adapter, so
                    // goods checked on other pages appear checked again when their page reloads.
                    data?.forEach { if (getSelectedIds().contains(it.id)) it.selected = true }
                    data?.forEach { if (getSelectedIds().contains(it.id)) it.selected = true }
                    // Replaced on every successful load, so select-all acts only on the latest
                    // response's items even when the adapter list also holds items from other
                    // responses.
                    currentPageIds.clear()
                    data?.forEach { currentPageIds.add(it.id) }
                    loadSuccess(data)
                    updateCheckCount()
                }
                override fun subDis(d: Disposable?) {}
            }
        )
    }

/**
 * Row taps do nothing. Selection changes arrive only through the adapter's check listener.
 */
override fun clickRecItem(position: Int) {}

}
