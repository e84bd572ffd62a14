/*
 * Hosts the pickup-request screen. It reads the vault id and area code from the launching intent
 * and puts the transfer-warehouse instance of VaultExSendFragment into the container. It also
 * fetches the overseas agency for the area code and caches its name and id for the two getters.
 * Callers of loadTransferWarehouseAgency either get an answer at once or have their callback
 * queued until the single request in flight finishes.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.OverseasAddress
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.LinkedHashSet

/**
 * 申请提货页面：复用 VaultExSendFragment 展示寄售柜中的卡。
 */
class VaultTransferWarehouseActivity : BaseActivity() {

    private var vaultId: String = ""
    private var AreaCode: String = ""
    private var transferWarehouseStoreId: String = ""
    private var transferWarehouseStoreName: String = ""
    /**
     * isAgencyLoaded turns true only after a response with non-null data; isAgencyLoading marks a
     * request in flight so a second call does not send another.
     */
    private var isAgencyLoaded: Boolean = false
    private var isAgencyLoading: Boolean = false
    /**
     * Callbacks waiting on the request in flight; the list is emptied each time a result is
     * delivered.
     */
    private val agencyLoadCallbacks: MutableList<(Boolean) -> Unit> = mutableListOf()
    private var isRefreshingPickupSelection = false

    override fun getActivitySimpleName(): String = "VaultTransferWarehouseActivity"

    val selectedPickupIds: LinkedHashSet<String> = linkedSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault_transfer_warehouse)
        // Missing extras become empty strings, and an empty AreaCode makes every agency load
        // report false without sending a request.
        vaultId = intent.getStringExtra("VaultId") ?: ""
        AreaCode = intent.getStringExtra("AreaCode") ?: ""
        initView()
        loadTransferWarehouseAgency()
    }

    /** 初始化标题栏与内容容器。 */
    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setTitle("申请提货")
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                val intent = Intent(this@VaultTransferWarehouseActivity, RegistrationProtocolActivity::class.java)
                intent.putExtra("webUrl", HttpUrl.CARD_TI_HUO)
                intent.putExtra("activityTitle", "提货说明")
                startActivity(intent)
                Util.ActivitySkip(this@VaultTransferWarehouseActivity)
            }

            override fun onTitleClick(v: View?) {
            }
        })
        // commitAllowingStateLoss does not throw if state was already saved, but this transaction
        // can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.vaultTransferContainer, VaultExSendFragment.getTransferWarehouseInstance(vaultId))
            .commitAllowingStateLoss()
    }

    fun getTransferWarehouseStoreId(): String {
        return transferWarehouseStoreId
    }

    fun getTransferWarehouseStoreName(): String {
        return transferWarehouseStoreName
    }

    fun refreshPickupSelection() {
        // Re-entry guard: if refreshSharedSelection calls back here synchronously, the nested call
        // returns at once instead of recursing.
        if (isRefreshingPickupSelection) {
            return
        }
        isRefreshingPickupSelection = true
        val fragment = supportFragmentManager.findFragmentById(R.id.vaultTransferContainer) as? VaultExSendFragment
        fragment?.refreshSharedSelection()
        isRefreshingPickupSelection = false
    }

    /**
     * Order matters. A cached result answers true at once, and a blank area code answers false
     * without queuing. Otherwise the callback is queued, and a request starts only if none is
     * running. For example, if A and then B call before the response, both are queued, one request
     * is sent, and both get the same result.
     */
    fun loadTransferWarehouseAgency(onComplete: ((Boolean) -> Unit)? = null) {
        if (isAgencyLoaded) {
            onComplete?.invoke(true)
            return
        }
        if (AreaCode.isBlank()) {
            onComplete?.invoke(false)
            return
        }

        onComplete?.let(agencyLoadCallbacks::add)
        if (isAgencyLoading) {
            return
        }

        isAgencyLoading = true
        val simpleLoad = object : BaseLoadListener<OverseasAddress> {
            override fun success(data: OverseasAddress?) {
                isAgencyLoading = false
                // Null data counts as failure: name and id become empty strings, callbacks get
                // false, and the next call retries.
                isAgencyLoaded = data != null
                transferWarehouseStoreName = data?.agencyName.orEmpty()
                transferWarehouseStoreId = data?.id?.toString().orEmpty()
                notifyAgencyLoadCallbacks(isAgencyLoaded)
            }

            override fun fail(error: String?) {
                // isAgencyLoaded stays false, so a later call sends a new request.
                isAgencyLoading = false
                notifyAgencyLoadCallbacks(false)
            }

            override fun subDis(d: Disposable?) {
            }
        }

        BaseLoadMode.get().loadData(RetrofitFac.iData.getAddressOverseas(AreaCode), simpleLoad)
    }

    private fun notifyAgencyLoadCallbacks(success: Boolean) {
        if (agencyLoadCallbacks.isEmpty()) {
            return
        }
        // The list is copied and cleared before invoking, so a callback that calls
        // loadTransferWarehouseAgency again adds to a fresh list and is not fired twice.
        val callbacks = agencyLoadCallbacks.toList()
        agencyLoadCallbacks.clear()
        callbacks.forEach { callback ->
            callback.invoke(success)
        }
    }
}
