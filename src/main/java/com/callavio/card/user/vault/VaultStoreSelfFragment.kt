/*
 * Lists the goods held in one vault page by page, lets the user tick up to twenty of them, and
 * collects a pickup store, a consignee name and phone, and a remark before submitting a
 * self-pickup request. The selection is kept as a set of ids that outlives paging.
 * syncSelectedIdsFromCurrentList copies the adapter's selected flags into that set, and
 * applySharedSelectionToList copies the set back onto the flags. After every change,
 * updateCheckCount recomputes the counter, the select-all box and the submit button. Store,
 * consignee and remark come back from child screens through onActivityResult, keyed by request
 * codes 200, 300 and 558899. EventBus registration lasts from onViewCreated to onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.KaTaoStore.AddStoreNameActivity
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.VaultUnpaidFreightGuard
import com.callavio.card.tcg.order.StoreBean
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.LogUtil
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.simple.eventbus.EventBus

class VaultStoreSelfFragment : BaseRecFragment<VaultGoodsBean>() {

    companion object {
        private const val ARG_VAULT_ID = "VaultId"

        /**
         * Stores the vault id in the fragment arguments so initIntent can read it back. The blank
         * default makes loadData refuse to load.
         */
        fun getInstance(vaultId: String=""): VaultStoreSelfFragment {
            val fragment = VaultStoreSelfFragment()
            val bundle = Bundle()
            bundle.putString(ARG_VAULT_ID, vaultId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter is built at construction time, so the init block can attach its check listener
     * before any view exists.
     */
    private val apt: ExGoodsAdapter = ExGoodsAdapter()
    /**
     * This is the cap on the size of selectedIds. It is enforced when syncing item ticks, in
     * select-all and in canSubmit; the toast texts repeat the same number literally.
     */
    private val maxPickCount = 20
    private var vaultId: String = ""
    /**
     * This set is used only when the host activity is not an ApplyTiHuoActivity.
     */
    private val localSelectedIds = mutableSetOf<String>()
    /**
     * Holds the ids of the most recently loaded page, so select-all and the select-all checkbox
     * act on that page only. When it is empty, the whole adapter list is used instead.
     */
    private val currentPageIds = mutableSetOf<String>()

    init {
        // When a single item is ticked, the shared id set is synced from the list first, and then
        // the host is asked to refresh the other views that share the selection.
        apt.setOnItemCheckListener(object :ExGoodsAdapter.OnItemCheckListener{
            override fun onItemCheck() {
                updateCheckCount()
                (activity as? ApplyTiHuoActivity)?.refreshPickupSelection()
            }
        })
    }

    // Selection is shared with the host activity when it is an ApplyTiHuoActivity
    private val selectedIds: MutableSet<String>
        get() = (activity as? ApplyTiHuoActivity)?.selectedPickupIds ?: localSelectedIds

    /**
     * The last store returned by SelfTiListActivity. It is sent back as an extra whenever the
     * store list is reopened.
     */
    private var StoreInfo:StoreBean?=null

    override fun initIntent() {
        super.initIntent()
        // A missing argument becomes an empty string, which loadData rejects.
        vaultId = arguments?.getString(ARG_VAULT_ID) ?: ""
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<VaultGoodsBean> {
        return apt
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_vault_store_self_send
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        requireView().findViewById<CheckBox>(R.id.cb_all_check).setOnClickListener {
            // The new state is the opposite of whether the page is already fully selected, not the
            // checkbox's own toggled value. So if every selectable item is ticked, a click clears
            // them all.
            updateAllCheck(!isCurrentPageAllSelected())
        }
        requireView().findViewById<TextView>(R.id.tvTi).setOnClickListener {
            if(selectedIds.isNotEmpty() && apt.lists!=null && apt.lists!!.isNotEmpty()){
                // PickUpApply runs only through the callback passed to
                // VaultUnpaidFreightGuard.check, never directly from here.
                VaultUnpaidFreightGuard.check(activity, vaultId) { PickUpApply() }
            }
            else ToastUtils.show("请选择商品")
        }
        // Sets the initial state. With no store, name or phone yet, the submit button starts
        // disabled.
        updateCheckCount()
        requireView().findViewById<LinearLayout>(R.id.lyStoreALL).setOnClickListener{
            var intent=Intent(activity,SelfTiListActivity::class.java)
            intent.putExtra("StoreInfo",StoreInfo as Serializable?)
            startActivityForResult(intent,200)
        }
        requireView().findViewById<LinearLayout>(R.id.lyTiInfo).setOnClickListener{
            var intent=Intent(activity,SelfTiNameAndPhoneActivity::class.java)
            intent.putExtra("name",name)
            intent.putExtra("phone",phone)
            startActivityForResult(intent,300)
        }
        requireView().findViewById<LinearLayout>(R.id.lyBeiZhu).setOnClickListener{
            var intent= Intent(activity, AddStoreNameActivity::class.java)
            intent.putExtra("describe",requireView().findViewById<TextView>(R.id.tvBZInof).text.toString())
            intent.putExtra("where","提货备注")
            // This request code must match the remark branch in onActivityResult.
            startActivityForResult(intent,558899
            )
        }
    }
    /**
     * name, phone and StoreId stay empty until a child screen returns them. All three must be
     * non-empty for canSubmit and for PickUpApply.
     */
    private var name=""
    private var phone=""
    private var StoreId=""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==200&&resultCode == Activity.RESULT_OK){
            var  storeInfo=data?.getSerializableExtra("StoreInfo") as? StoreBean
            StoreInfo=storeInfo
            storeInfo?.let {
                requireView().findViewById<TextView>(R.id.tvHintXuan).visibility=View.GONE
                // Joins the address and contact into two lines. For example, province A, city B,
                // address C, store S and phone 1 give "ABC\nS 1".
                var str=((it.province?:"")+(it.city?:"")+(it.address?:"")+"\n"+(it.storeName?:"")+" "+(it.storePhone?:""))
                str=str.replace("null","")
                requireView().findViewById<TextView>(R.id.tvTel).setText(str)
                // An absent _id leaves StoreId empty, which keeps submit disabled.
                StoreId=it._id?.toString()?:""
            }
        }
        if(requestCode==300&&resultCode==Activity.RESULT_OK){
            name= data?.getStringExtra("name").toString()
            phone= data?.getStringExtra("phone").toString()
            requireView().findViewById<TextView>(R.id.tvInfo).setText(name)
            requireView().findViewById<TextView>(R.id.tvInfo).setText(name+" "+phone)
        }
        if(requestCode==558899&&resultCode==Activity.RESULT_OK){
            val remark = data?.getStringExtra("describe")
            // The remark text is replaced only when the extra is present; otherwise the previous
            // remark stays.
            if (remark != null) {
                requireView().findViewById<TextView>(R.id.tvBZInof).text = remark
            }
        }
        // Runs after every result because store, name and phone all feed canSubmit.
        updateCheckCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        // A blank vault id shows an error toast and ends loading without sending any request.
        if (vaultId.isBlank()) {
            ToastUtils.show("参数错误，请联系客服")
            loadFail()
            return
        }
        // Requests page pageIndex with a page size of 20. The other query arguments are fixed
        // values, with the vault id passed last.
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetCommodityByMemberId(
            Util.getUserIdFromSharedPreferce(activity).toString(), "4", "", "", "",
            "", pageIndex, 20,"",vaultId), object : BaseLoadListener<List<VaultGoodsBean>>{
            override fun success(data: List<VaultGoodsBean>?) {
                // Restores each item's tick from the shared set, so selections survive paging and
                // reloads.
                data?.forEach { goods ->
                    goods.selected = selectedIds.contains(goods.id)
                }
                // currentPageIds is replaced before loadSuccess and updateCheckCount, so both see
                // the new page's scope.
                currentPageIds.clear()
                data?.forEach { goods ->
                    currentPageIds.add(goods.id)
                }
                loadSuccess(data)
                updateCheckCount()
            }

            override fun fail(message: String?) {
                loadFail()
            }

            override fun subDis(d: Disposable?) {

            }

        })
    }

    override fun clickRecItem(position: Int) {

    }

    /**
     * Rebuilds selectedIds from the adapter's items alone, shows the count as n/20, and rebinds
     * the submit click directly to PickUpApply.
     */
    private fun updateCheckCountOld() {
        val selected = apt.lists?.filter { it.selected } ?: return
        requireView().findViewById<TextView>(R.id.tvCheckNumber).setText("${selected.size}/20")
        selectedIds.clear()
        selected.forEach { goods -> selectedIds.add(goods.id) }
        val canSubmit = selected.size > 0 && StoreId.isNotEmpty() && name.isNotEmpty() && phone.isNotEmpty() && selected.size <= maxPickCount
        if (selected.size > maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
        requireView().findViewById<TextView>(R.id.tvTi).apply {
            isEnabled = canSubmit
            if (canSubmit) {
                setBackgroundResource(R.drawable.bg_20559a1_4_shape)
                setTextColor(resources.getColor(R.color.white))
            } else {
                setBackgroundResource(R.drawable.shep_f0f0f0)
                setTextColor(resources.getColor(R.color.c_A0A0A0))
            }
        }
        requireView().findViewById<TextView>(R.id.tvTi).setOnClickListener {
            if(selectedIds.isNotEmpty() && apt.lists!=null && apt.lists!!.isNotEmpty()){
                PickUpApply()
            }
            else ToastUtils.show("请选择商品")
        }
    }

    /**
     * Ticked items are added to the set unless the cap is reached and the id is new; in that case
     * the item is unticked again and a toast is shown. Unticked items are removed from the set.
     * Example: with 20 ids held, a new tick is reverted, but an id already in the set stays.
     */
    private fun syncSelectedIdsFromCurrentList() {
        apt.lists?.forEach { goods ->
            if (goods.selected) {
                if (selectedIds.size >= maxPickCount && !selectedIds.contains(goods.id)) {
                    goods.selected = false
                    ToastUtils.show("最多只能选择20件商品")
                } else {
                    selectedIds.add(goods.id)
                }
            } else {
                selectedIds.remove(goods.id)
            }
        }
    }

    /**
     * Works in the opposite direction to the sync above: the set is the source and the list flags
     * are overwritten.
     */
    private fun applySharedSelectionToList() {
        apt.lists?.forEach { goods -> goods.selected = selectedIds.contains(goods.id) }
    }

    /**
     * Called by the host when the shared selection changes elsewhere. It returns early without a
     * view because updateCheckCount uses requireView. It passes syncFromList false so stale list
     * flags cannot overwrite the set.
     */
    fun refreshSharedSelection() {
        if (view == null) {
            return
        }
        applySharedSelectionToList()
        apt.notifyDataSetChanged()
        updateCheckCount(syncFromList = false)
    }

    /**
     * syncFromList defaults to true, for changes that originate in this fragment's list.
     */
    private fun updateCheckCount(syncFromList: Boolean = true) {
        if (syncFromList) {
            syncSelectedIdsFromCurrentList()
        }
        val allGoods = apt.lists ?: emptyList()
        // The count comes from the set, so it includes items ticked on other pages.
        val selectedCount = selectedIds.size
        requireView().findViewById<TextView>(R.id.tvCheckNumber).text = "${selectedCount}件"

        val currentPageGoods = if (currentPageIds.isEmpty()) {
            allGoods
        } else {
            allGoods.filter { currentPageIds.contains(it.id) }
        }
        // Items whose status is "0" are ignored. The box is checked only when at least one
        // selectable item exists and every selectable item is ticked.
        val allPageSelected = currentPageGoods
            .filter { it.status != "0" }
            .let { canSelect -> canSelect.isNotEmpty() && canSelect.all { it.selected } }
        requireView().findViewById<CheckBox>(R.id.cb_all_check).isChecked = allPageSelected

        // Example: 3 items selected, a store chosen and a name filled in, but an empty phone,
        // gives a disabled button.
        val canSubmit = selectedCount > 0 &&
            StoreId.isNotEmpty() &&
            name.isNotEmpty() &&
            phone.isNotEmpty() &&
            selectedCount <= maxPickCount
        if (selectedCount > maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
        requireView().findViewById<TextView>(R.id.tvTi).apply {
            isEnabled = canSubmit
            if (canSubmit) {
                setBackgroundResource(R.drawable.bg_20559a1_4_shape)
                setTextColor(resources.getColor(R.color.white))
            } else {
                setBackgroundResource(R.drawable.shep_f0f0f0)
                setTextColor(resources.getColor(R.color.c_A0A0A0))
            }
        }
    }

    private fun updateAllCheck(checked: Boolean) {
        // This local shadows the field. A null value means no page filter is applied.
        val currentPageIds = if (currentPageIds.isEmpty()) {
            null
        } else {
            currentPageIds
        }
        // Selecting all while already at the cap only shows the toast and refreshes; nothing
        // changes.
        if (checked && selectedIds.size >= maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
            updateCheckCount()
            return
        }
        apt.lists?.forEach { goods ->
            if (goods.status != "0" && (currentPageIds == null || currentPageIds.contains(goods.id))) {
                goods.selected = checked
                if (checked) {
                    // Fills up to the cap in list order. Example: with 18 ids held and 5 new
                    // selectable items on the page, the first 2 are added and the remaining 3 are
                    // unticked.
                    if (selectedIds.size >= maxPickCount && !selectedIds.contains(goods.id)) {
                        goods.selected = false
                    } else {
                        selectedIds.add(goods.id)
                    }
                } else {
                    selectedIds.remove(goods.id)
                }
            }
        }
        // The toast fires once the cap is hit, even when every item fit.
        if (checked && selectedIds.size >= maxPickCount) {
            ToastUtils.show("最多只能选择20件商品")
        }
        apt.notifyDataSetChanged()
        // This re-syncs from the list, so the set and the flags agree before the host is told to
        // refresh.
        updateCheckCount()
        (activity as? ApplyTiHuoActivity)?.refreshPickupSelection()
    }

    /**
     * Uses the same rule as allPageSelected in updateCheckCount, so the click handler and the
     * checkbox state agree.
     */
    private fun isCurrentPageAllSelected(): Boolean {
        val allGoods = apt.lists ?: emptyList()
        val currentPageGoods = if (currentPageIds.isEmpty()) {
            allGoods
        } else {
            allGoods.filter { currentPageIds.contains(it.id) }
        }
        val canSelect = currentPageGoods.filter { it.status != "0" }
        return canSelect.isNotEmpty() && canSelect.all { it.selected }
    }

    /**
     * Repeats the store, name and phone checks, because it is reached through the guard callback
     * rather than only through the enabled button.
     */
    internal fun PickUpApply(){
        if (StoreId.isEmpty()) {
            ToastUtils.show("请选择门店")
            return
        }
        if (name.isEmpty()) {
            ToastUtils.show("请填写提货人姓名")
            return
        }
        if (phone.isEmpty()) {
            ToastUtils.show("请填写提货人手机号码")
            return
        }
        try {
            val builder = CustomDialog.Builder(activity)
            builder.setMessage("是否确认提货")
            builder.setTitle("")
            builder.setPositiveButton(resources.getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                showDialogLoad()
                // CardIds sends the whole shared set, including ids from other pages. ValutId is
                // taken from the first item in the adapter, or an empty string when the list is
                // empty.
                var params=MapHelper().param("CardIds",selectedIds.toList())
                    .param("MemberId", Util.getUserIdFromSharedPreferce(activity).toString())
                    .param("PickupType",1)
                    .param("ValutId",apt.lists?.get(0)?.valutId ?: "")
                    .param("StoreId",StoreId)
                    .param("ConsigneeName",name)
                    .param("ConsigneePhone",phone)
                    .param("Remark",requireView().findViewById<TextView>(R.id.tvBZInof).text.toString().trim())
                    .build()
                BaseLoadMode.get().loadData(
                    RetrofitFac.iData.PickupApply(
                        params
                    ),
                    object : BaseLoadListener<String> {
                        override fun subDis(d: Disposable?) {
                        }

                        // The returned string is passed as the Id of the detail screen that opens
                        // next.
                        override fun success(data: String?) {
                            dismissDialogLoad()
                            ToastUtils.show("提货成功")
                            val intent = Intent(activity, VaulQuestionDetailActivity::class.java)
                            intent.putExtra("SELECTED_MAIN_TAB", 1)
                            intent.putExtra("SELECTED_SUB_TAB", 1)
                            intent.putExtra("Id", data)
                            startActivity(intent)
                            // After the detail screen is started, the host activity is finished
                            // and the refresh_vault_out event is posted.
                            activity?.finish()
                            EventBus.getDefault().post("refresh_vault_out")
                        }

                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.show(message)
                        }
                    }
                )
            })
            builder.setNegativeButton(resources.getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            builder.create().show()
        }catch (e: Exception) {
            // Exceptions from building or showing the dialog are logged and not rethrown.
            LogUtil.e(javaClass, "OnReceive", e)
        }
    }

}
