/*
 * Shows a paged list of the goods held in one vault, lets the user tick up to 20 of them, and
 * sends one batch pickup request for the ticked items. The vault id travels from `getInstance`
 * through the fragment arguments to `initIntent`, and `loadData` then uses it to fetch pages of
 * 20. Each tick in the adapter calls `updateCheckCount`, which rebuilds `selectedIds` and enables
 * or disables the pickup button. A click leads to `PickUpApply`, which asks for confirmation,
 * posts the ids together with the receiver fields, and on success opens the detail screen and
 * closes the host activity.
 */
package com.callavio.card.user.vault

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetAddressList
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class PiLiangUpFragment : BaseRecFragment<VaultGoodsBean>() {
    private var httpGetAddressList: HttpGetAddressList? = null
    // 从外部传入的保管库ID
    private var vaultId: String = ""
    // 保存选中的商品ID
    val selectedIds: MutableSet<String> = mutableSetOf()
    private var ProvinceName:String=""
    // 收货地址
    private var receiverAddress:String=""
    // 收货人
    private var ReceiverName:String=""
    // 手机
    private var receiverPhone:String=""
    /** 更新选中数量显示与选中ID列表，并设置提货按钮点击 */
    private fun updateCheckCount() {
        // With no adapter list, the method returns before the counter, the button style or the
        // click listener is set.
        val list = apt.lists ?: return

        // 1. 统计当前选中的数量
        val currentChecked = list.count { it.selected }
        // The counter shows the ticked count against the fixed limit, e.g. "3/20".
        requireView().findViewById<TextView>(R.id.tvCheckNumber).text = "$currentChecked/20"

        // 2. 同步更新内存中的选中ID集合
        selectedIds.clear()
        // Clearing first keeps the set an exact mirror of the adapter, so an unticked item drops
        // out of it.
        list.filter { it.selected }.forEach { selectedIds.add(it.id) }

        // 3. 条件判断
        val isValid = currentChecked > 0 && ProvinceName.isNotEmpty() && receiverAddress.isNotEmpty() &&
                ReceiverName.isNotEmpty() && receiverPhone.isNotEmpty() && currentChecked <= 20

        // 4. 更新按钮样式
        val btnPickUp = requireView().findViewById<TextView>(R.id.tvTi)
        // The button is enabled only for 1 to 20 ticked items with all four receiver fields
        // non-empty; 21 ticks disables it even when the address is complete.
        btnPickUp.isEnabled = isValid

        if (isValid) {
            btnPickUp.setBackgroundResource(R.drawable.bg_20559a1_4_shape)
            btnPickUp.setTextColor(btnPickUp.resources.getColor(R.color.white))
        } else {
            btnPickUp.setBackgroundResource(R.drawable.shep_f0f0f0)
            btnPickUp.setTextColor(btnPickUp.resources.getColor(R.color.c_A0A0A0))
        }

        // 5. 提示逻辑：超过20件时提示
        if (currentChecked > 20) {
            // This toast repeats on every recount while more than 20 are ticked.
            ToastUtils.show("最多只能选择20件商品")
        }

        // 6. 统一处理点击事件
        requireView().findViewById<TextView>(R.id.tvTi).setOnClickListener {

            // The listener is reassigned on each recount, replacing the previous one, and checks
            // the selection again before calling `PickUpApply`.
            if (selectedIds.size > 0 && !apt.lists.isNullOrEmpty()) {
                PickUpApply()
            } else {
                ToastUtils.show("请选择商品")
            }
        }

    }



    /**
     * Checks the receiver fields again, then shows a confirmation dialog; only the positive button
     * sends the request.
     */
    private fun PickUpApply() {
        if (ProvinceName.isNotEmpty()&& ReceiverName.isNotEmpty()&& receiverAddress.isNotEmpty()&& receiverPhone.isNotEmpty()){
            try {
                val builder: CustomDialog.Builder = CustomDialog.Builder(activity)
                builder.setMessage("是否确认提货")
                builder.setTitle("")
                builder.setPositiveButton(resources.getString(R.string.confirm)) { dialog, which ->
                    dialog?.dismiss()
                    // The loading indicator stays up until `success` or `fail` dismisses it.
                    showDialogLoad()

                    // 批量提货参数
                    val builder5 = MapHelper()
                        .param("CardIds", selectedIds.toList())
                        .param("MemberId", "${Util.getUserIdFromSharedPreferce(activity)}")
                        .param("PickupType", 0)
                    // The vault id in the request is read from the first listed item, not from the
                    // `vaultId` field, and becomes "" when the list is empty.
                    val valutId: String = apt?.lists?.get(0)?.valutId ?: ""
                    val map = builder5.param("ValutId", valutId)
                        .param("ProvinceName", ProvinceName)
                        .param("ReceiverName",ReceiverName)
                        .param("receiverPhone",receiverPhone)
                        .param("receiverAddress",receiverAddress)
                        .build()
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iData.PickupApply(
                            map
                        ), object : BaseLoadListener<String> {
                            // `bean` is the server's returned string, which is passed on as the
                            // "Id" extra; both tab extras are 1.
                            override fun success(bean: String?) {
                                dismissDialogLoad()
                                activity?.runOnUiThread {
                                    dismissDialogLoad()
                                    ToastUtils.show("提货成功")
                                       }
                                // 提货成功后跳转并关闭当前页
                                val intent = Intent(activity, VaulQuestionDetailActivity::class.java).apply {
                                    putExtra("SELECTED_MAIN_TAB", 1)
                                    putExtra("SELECTED_SUB_TAB", 1)
                                    putExtra("Id",bean)
                                }
                                startActivity(intent)
                                // Finishing the host activity keeps the user from returning to a
                                // selection that has already been submitted.
                                activity?.finish()
                            }

                            override fun fail(err: String?) {
                                run {
                                    dismissDialogLoad()
                                    ToastUtils.show(err)
                                }
                            }

                            override fun subDis(disposable: Disposable?) {

                            }
                        })
                }
                builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, which -> dialog?.dismiss() }
                builder.create().show()
            } catch (e: Exception) {
                // A failure while building the dialog is only logged, so the user sees nothing.
                LogUtil.e(javaClass, "OnReceive", e)
            }
        }else{
            ToastUtils.show("请填写地址信息")
        }
    }

    /**
     * The adapter is created with the fragment. Its check callback reaches `updateCheckCount`,
     * which calls `requireView()` and therefore needs the fragment's view to exist.
     */
    private var apt = ExGoodsAdapter().apply {
        setOnItemCheckListener(object : ExGoodsAdapter.OnItemCheckListener {
            override fun onItemCheck() {
                // 当每个子项状态变化时，更新选中数量及选中列表
                updateCheckCount()
            }
        })
    }

    /** 读取外部传入的保管库ID */
    override fun initIntent() {
        // With no arguments, `vaultId` stays "", which `loadData` rejects.
        val bundle = arguments ?: return
        vaultId = bundle.getString("VaultId") ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.layout_vault_pi_liang
    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getRecViewAdapter(): BaseRecAdapter<VaultGoodsBean> = apt


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is balanced by the `unregister` call in `onDestroyView`.
        EventBus.getDefault().register(this)
        // 更新一次按钮状态与点击事件，并同步选中ID
        updateCheckCount()
        requireView().findViewById<TextView>(R.id.tv_goods_detail_rule_).setOnClickListener {
            val intent = Intent(activity, RegistrationProtocolActivity::class.java)
            intent.putExtra("webUrl", HttpUrl.CARD_TI_HUO)
            intent.putExtra("activityTitle", "提货说明")
            startActivity(intent)
            // `Util.ActivitySkip` runs after `startActivity`, for the screen that was just opened.
            Util.ActivitySkip(activity)

        }
        requireView().findViewById<LinearLayout>(R.id.lyStoreALL).setOnClickListener {
            val intent = Intent(activity, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            startActivityForResult(intent, 200)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 检查是否是我们发出的请求，并且用户的操作是“确定”
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // 从返回的 Intent 中取出 AcceptAddress 对象
            val receivedAddress = data?.getParcelableExtra<AcceptAddress>("acceptAddress")
            ProvinceName = receivedAddress?.provice ?: ""
            receiverAddress = receivedAddress?.address ?: ""
            receiverPhone = receivedAddress?.mobile ?: ""
            ReceiverName = receivedAddress?.consignee ?: ""
            requireView().findViewById<TextView>(R.id.tvHintXuan).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTel).text = "${receivedAddress?.provice} ${receivedAddress?.address}\n${receivedAddress?.consignee} ${receivedAddress?.mobile}"
            updateCheckCount()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun loadData() {
        // A blank vault id ends the load locally with a toast and `loadFail()`, without any
        // network call.
        if (vaultId.isBlank()) {
            ToastUtils.show("参数错误，请联系客服")
            loadFail()
            return
        }
        // The arguments are the stored user id, "4", four empty filters, the current page index,
        // page size 20, one empty filter and the vault id.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetCommodityByMemberId(
                "${Util.getUserIdFromSharedPreferce(activity)}",
                "4",
                "",
                "",
                "",
                "",
                pageIndex,
                20,
                "",
                vaultId
            ),
            object : BaseLoadListener<List<VaultGoodsBean>> {
                // Goods whose ids are in `selectedIds` are marked ticked again before
                // `loadSuccess`, so ticks survive a refresh or a new page.
                override fun success(beans: List<VaultGoodsBean>?) {
                    //恢复选中状态
                    beans?.forEach { bean ->
                        if (selectedIds.contains(bean.id)) bean.selected = true
                    }

                    beans?.forEach { bean ->
                        if (selectedIds.contains(bean.id)) bean.selected = true
                    }
                    loadSuccess(beans)

                }

                override fun fail(err: String?) {
                    loadFail()
                }

                override fun subDis(disposable: Disposable?) {

                }
            }
        )

    }

    override fun clickRecItem(pos: Int) {}

    // ============ 从外部传入VaultId的静态构造 ============
    companion object {
        /**
         * The default "" produces a fragment whose load stops at the parameter error.
         */
        fun getInstance(vaultId: String = ""): PiLiangUpFragment {
            val fragment = PiLiangUpFragment()
            val args = Bundle().apply {
                putString("VaultId", vaultId)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
