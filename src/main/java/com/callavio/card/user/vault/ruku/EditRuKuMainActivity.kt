/*
 * The screen's state is three pieces: the card list, the photo list and the return address. They
 * are seeded once from the passed order in onCreate. After that, only the row delete button and
 * the two activity results (request codes 100 and 200) change them, and each change is followed by
 * showCards or showAddress to redraw. submit checks cards, address and the agreement box in that
 * order, then builds one map from the state and sends it both as a JSON body and through
 * Util.signMapToJsonObj. The request's disposable is kept so that onDestroy can dispose it.
 */
package com.callavio.card.user.vault.ruku

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.callavio.card.BaseActivity
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.databinding.ActivityVaultRuKuBinding
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.simple.eventbus.EventBus

/**
 * Creates or ("from" = "编辑") edits a storage order for the vault "ValutId": the grading cards
 * (company and certificate number, added through CardInfoActivity), the return address (chosen in
 * the address book) and the storage agreement. The order being edited comes as "vaultData".
 * Saving posts "刷新入库列表" so the storage-order list and detail reload.
 */
class EditRuKuMainActivity : BaseActivity() {
    private lateinit var binding: ActivityVaultRuKuBinding
    /**
     * Null when there is no "vaultData" extra or it is not a VaultGoodsBean; submit then sends an
     * empty "Id".
     */
    private var order: VaultGoodsBean? = null
    /**
     * Passed to the row adapter; every change to it here is followed by showCards, which notifies
     * that adapter.
     */
    private val pingJiList = mutableListOf<PingJiInfo>()
    /**
     * Filled only from the order being edited; nothing on this screen adds photos, and the grid's
     * click callback does nothing.
     */
    private val photoList = mutableListOf<String>()
    private var returnAddress: AcceptAddress? = null
    /**
     * Set by subDis when a save starts; stays null if submit never reaches the request.
     */
    private var saveDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaultRuKuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        order = intent.getSerializableExtra("vaultData") as? VaultGoodsBean
        // Any "from" value other than "编辑", including none, gives the create title.
        binding.titleBar.setTitle(if (intent.getStringExtra("from") == "编辑") "编辑入库单" else "创建入库单")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) = finish()
            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })
        binding.tvVaultWarehouse.text = order?.valutName ?: ""

        val adapter = PingJiForRukuAdapter(pingJiList)
        // The row position indexes pingJiList directly, and showCards then redraws the whole list.
        adapter.setOnDeleteClickListener { position ->
            pingJiList.removeAt(position)
            showCards()
        }
        binding.rvLsit.layoutManager = LinearLayoutManager(this)
        binding.rvLsit.adapter = adapter
        binding.imageRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.imageRecycler.adapter = PhotoGridAdapter(photoList) {}

        // Cards, photos and address are copied only when an order was passed; a new order starts
        // empty.
        order?.let { data ->
            data.details?.forEach {
                pingJiList.add(PingJiInfo(it.professionalGrader ?: "", it.certificationNumber ?: "", true))
            }
            data.imgs?.let { photoList.addAll(it) }
            // Only the first return info is used. It is copied into the AcceptAddress type that
            // request 200 also returns, so showAddress and submit treat both sources alike.
            data.returnInfos?.firstOrNull()?.let {
                returnAddress = AcceptAddress().apply {
                    consignee = it.contacts
                    mobile = it.phone
                    provice = it.province
                    city = it.city
                    address = it.address
                }
            }
        }
        // Set once here; photoList does not change later, so this is never recomputed.
        binding.llPictureInformation.visibility = if (photoList.isEmpty()) View.GONE else View.VISIBLE
        showCards()
        showAddress()

        binding.llAddPingJiInfo.setOnClickListener {
            val intent = Intent(this, CardInfoActivity::class.java)
            // Each existing card is sent as "name|code", e.g. name "PSA" and code "123" give
            // "PSA|123".
            intent.putExtra("existingPingJiList", pingJiList.map { "${it.name}|${it.code}" }.toTypedArray())
            intent.putExtra("currentCount", pingJiList.size)
            // Request code 100 is handled in onActivityResult, which appends the returned card.
            startActivityForResult(intent, 100)
        }
        binding.constraintAddress.setOnClickListener {
            val intent = Intent(this, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            intent.putExtra("from", "vault")
            // Request code 200 is handled in onActivityResult, which replaces the return address.
            startActivityForResult(intent, 200)
        }
        binding.textReadAgreed.setOnClickListener {
            startActivity(Intent(this, RegistrationProtocolActivity::class.java).putExtra("webUrl", HttpUrl.VaultStock))
        }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun showCards() {
        // The card section header shows only while at least one card is listed.
        binding.lyPingTop.visibility = if (pingJiList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvLsit.adapter?.notifyDataSetChanged()
    }

    private fun showAddress() {
        val address = returnAddress
        // lyAddress is visible only while no address is set and is hidden once one is chosen.
        binding.lyAddress.visibility = if (address == null) View.VISIBLE else View.GONE
        binding.tvName.text = address?.consignee ?: ""
        binding.tvPhone.text = address?.mobile ?: ""
        // Only province and street are joined for display, e.g. "浙江省" + "某路1号"; city is not shown
        // here, though submit sends it.
        binding.tvAddress.text = if (address == null) "" else (address.provice ?: "") + (address.address ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result intent leaves cards and address as they were.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 100) {
            // Missing extras become empty strings, so the card is still appended.
            pingJiList.add(PingJiInfo(data.getStringExtra("pingjiName") ?: "", data.getStringExtra("pingjiCode") ?: "", true))
            showCards()
        } else if (requestCode == 200) {
            // A result without an "acceptAddress" extra sets the address back to null.
            returnAddress = data.getParcelableExtra("acceptAddress")
            showAddress()
        }
    }

    private fun submit() {
        val address = returnAddress
        // Only the first unmet condition is toasted; nothing is sent until all three pass.
        when {
            pingJiList.isEmpty() -> ToastUtils.show("请添加评级卡信息")
            address == null -> ToastUtils.show("请选择退回地址")
            !binding.ckPopSelector.isChecked -> ToastUtils.show("请阅读并同意入库协议")
            else -> {
                // A linked map keeps the keys in this insertion order for both the JSON body and
                // the signing call.
                val map = linkedMapOf<String, Any>(
                    "Id" to (order?._id ?: ""),
                    "MemberId" to Util.getUserIdFromSharedPreferce(this).toString(),
                    "ValutId" to (intent.getStringExtra("ValutId") ?: ""),
                    "Details" to pingJiList.map { mapOf("ProfessionalGrader" to it.name, "CertificationNumber" to it.code) },
                    "Imgs" to photoList,
                    "ReturnInfo" to mapOf(
                        "Contacts" to (address.consignee ?: ""), "Phone" to (address.mobile ?: ""),
                        "Province" to (address.provice ?: ""), "City" to (address.city ?: ""), "Address" to (address.address ?: "")
                    )
                )
                val body = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                // The loading dialog is closed on both success and failure.
                showDialogLoad()
                BaseLoadMode.get().loadData(RetrofitFac.iData.StorageOrderSave(Util.signMapToJsonObj(map), body), object : BaseLoadListener<String> {
                    override fun success(t: String) {
                        dismissDialogLoad()
                        // On success the refresh event is posted before finish, so listeners get
                        // it while this screen is closing.
                        EventBus.getDefault().post("刷新入库列表")
                        finish()
                    }

                    override fun fail(msg: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(msg ?: "提交失败")
                    }

                    override fun subDis(d: Disposable?) {
                        saveDisposable = d
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Disposes the pending save if one was started; otherwise saveDisposable is null and
        // nothing happens.
        saveDisposable?.dispose()
        super.onDestroy()
    }

    override fun getActivitySimpleName(): String = "EditRuKuMainActivity"
}
