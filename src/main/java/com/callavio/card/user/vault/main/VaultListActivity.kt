/*
 * Shows a vault's items in three tabs backed by WarehousingFragment, VaultInventoryFragment and
 * VaultOutFragment, all given the VaultId, with AreaCode also passed to the inventory tab. Intent
 * extras pick the vault and the starting tab. A sub-tab request travels to the fragments as a
 * delayed EventBus string "switch_sub_tab:N". When the activity is re-delivered through
 * onNewIntent, the existing fragments get the new vault instead of being rebuilt. The title bar's
 * right button opens a customer-service web page built from the user's details.
 */
package com.callavio.card.user.vault.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.ui.weight.NoScrollViewPager
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.user.vault.warehousing.WarehousingFragment
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util
import org.simple.eventbus.EventBus
import java.net.URLEncoder
import org.json.JSONObject

class VaultListActivity : BaseActivity() {
    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null
    private val titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var VaultId: String = ""
    private var AreaCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault)

        // Registered here and unregistered in onDestroy, so the pair must stay balanced.
        EventBus.getDefault().register(this)

        VaultId = intent.getStringExtra("VaultId") ?: ""
        AreaCode = intent.getStringExtra("AreaCode") ?: ""

        // Must run before the tab check below, because titleList is empty until initView fills it.
        initView()

        val mainTab = intent.getIntExtra("SELECTED_MAIN_TAB", 0)
        val subTab = intent.getIntExtra("SELECTED_SUB_TAB", 0)
        // Out-of-range indexes are ignored and leave the first tab selected. A sub-tab is only
        // forwarded for main tab 1, the inventory tab, and only when it is greater than 0.
        if (mainTab in 0 until titleList.size) {
            mVp?.setCurrentItem(mainTab)
            mTab?.currentTab = mainTab
            if (mainTab == 1 && subTab > 0) {
                mVp?.postDelayed({
                    EventBus.getDefault().post("switch_sub_tab:$subTab")
                }, 500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        VaultId = intent?.getStringExtra("VaultId") ?: ""
        AreaCode = intent?.getStringExtra("AreaCode") ?: ""
        // Pushes the new ids into the existing fragments. Unlike onCreate, this leaves the main
        // tab selection unchanged.
        updateFragmentsVaultId(VaultId)
        val mainTab = intent?.getIntExtra("SELECTED_MAIN_TAB", 0) ?: 0
        val subTab = intent?.getIntExtra("SELECTED_SUB_TAB", 0) ?: 0
        if (mainTab == 1 && subTab > 0) {
            mVp?.postDelayed({
                EventBus.getDefault().post("switch_sub_tab:$subTab")
            }, 300)
        }
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {
                val kefuIntent = Intent(this@VaultListActivity, RegistrationProtocolActivity::class.java)
                val phone = Util.getUserInfo(this@VaultListActivity).mobile
                // Falls back to the Android ID when no user id is stored, which is read as -1.
                val preferences = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS)
                val nickName = preferences.getString("realName", "") ?: ""
                val peerIds = URLEncoder.encode(JSONObject().put("peerId", "10068483").put("NickName", nickName).toString(), "UTF-8")
                val spearServicePhones = URLEncoder.encode(JSONObject().put("phone", phone ?: "").put("NickName", nickName).toString(), "UTF-8")
                val deviceId = AppConfigurationHelper.getAndroidID(this@VaultListActivity)
                val userId = if (preferences.getInt("id", -1) != -1) preferences.getInt("id", -1).toString() else deviceId
                val cashiTaobaoPhones = "卡淘Vault"
                val contactService = resources.getString(R.string.string_seven_language)
                // The arguments are filled into HTTP_URL_FOR_VAULT in this order: user id, phone
                // JSON, label, contact text, peer JSON.
                val url = String.format(HttpUrl.HTTP_URL_FOR_VAULT, userId, spearServicePhones, cashiTaobaoPhones, contactService, peerIds)
                kefuIntent.putExtra("webUrl", url)
                kefuIntent.putExtra("activityTitle", "联系Vault客服")
                startActivity(kefuIntent)
                Util.ActivitySkip(this@VaultListActivity)
            }
        })

        mTab = findViewById(R.id.tabLayout)
        mVp = findViewById(R.id.vp)

        titleList.add("入库")
        titleList.add("在库")
        titleList.add("出库")

        val vaultIdQ = VaultId
        val areaCodeQ = AreaCode
        // Tab order must match titleList and the index rules in onCreate and onNewIntent, where
        // index 1 is the inventory fragment.
        mFragments.add(WarehousingFragment.getInstance(vaultIdQ))
        mFragments.add(VaultInventoryFragment.getInstance(vaultIdQ, areaCodeQ, false))
        mFragments.add(VaultOutFragment.getInstance(vaultIdQ, false))

        val mAdapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = mAdapter
        mTab?.setViewPager(mVp)
        mTab?.setTabSpaceEqual(true)
        // Splits the tab layout's current width evenly across the tabs; for example, a width of
        // 900 over 3 tabs gives 300 each.
        val tabCount = mTab?.tabCount ?: 0
        if (tabCount > 0) {
            val tabWidth = mTab?.width ?: 0
            mTab?.setTabWidth(tabWidth.toFloat() / tabCount)
        }
    }

    /**
     * areaCode defaults to the field, which onNewIntent has already updated before calling this.
     * Fragments are matched by type, so only the three known types are updated.
     */
    private fun updateFragmentsVaultId(vaultId: String, areaCode: String = AreaCode) {
        mFragments.forEach { fragment ->
            when (fragment) {
                is WarehousingFragment -> fragment.updateVaultId(vaultId)
                is VaultInventoryFragment -> fragment.updateVaultInfo(vaultId, areaCode)
                is VaultOutFragment -> fragment.updateVaultId(vaultId)
            }
        }
    }

    override fun getActivitySimpleName(): String = "VaultListActivity"
}
