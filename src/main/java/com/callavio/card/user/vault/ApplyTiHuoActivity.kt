/*
 * Lets the user ask for pickup of vault items on two pages: express mail (VaultExSendFragment) and
 * store self-pickup (VaultStoreSelfFragment). Both pages are created with the "VaultId" taken from
 * the launching intent. selectedPickupIds is public and belongs to the activity, not to either
 * fragment. Selecting or reselecting a tab calls refreshPickupSelection, which tells both
 * fragments to redraw their shared selection. The title bar's right button opens
 * RegistrationProtocolActivity with the HttpUrl.CARD_TI_HUO page, and the left button finishes the
 * activity.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.ui.weight.NoScrollViewPager
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util
import kotlinx.android.synthetic.main.activity_vault_ti.*

class ApplyTiHuoActivity : BaseActivity() {

    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null
    private val titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    // A LinkedHashSet keeps ids unique and in insertion order. Adding the same id twice leaves a
    // single entry.
    val selectedPickupIds: LinkedHashSet<String> = linkedSetOf()
    // Guard flag that stops refreshPickupSelection from re-entering itself while a refresh is
    // already running.
    private var isRefreshingPickupSelection = false
    private var vaultId = ""

    override fun getActivitySimpleName() = "ApplyTiHuoActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault_ti)
        // If the extra is missing, the id becomes an empty string, so the fragments always receive
        // a non-null value.
        vaultId = intent.getStringExtra("VaultId").orEmpty()
        initView()
    }

    private fun initView() {
        titleBar.title = "申请提货"
        titleBar.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                val intent = Intent(this@ApplyTiHuoActivity, RegistrationProtocolActivity::class.java)
                intent.putExtra("webUrl", HttpUrl.CARD_TI_HUO)
                intent.putExtra("activityTitle", "提货说明")
                startActivity(intent)
                Util.ActivitySkip(this@ApplyTiHuoActivity)
            }
        })

        mTab = findViewById(R.id.tab_team) as SlidingTabLayout
        mVp = findViewById(R.id.vp_team) as NoScrollViewPager

        titleList.add("快递邮寄")
        titleList.add("门店自提")
        // Fragment order must match titleList: index 0 is express mail and index 1 is store
        // pickup.
        mFragments.add(VaultExSendFragment.getInstance(vaultId))
        mFragments.add(VaultStoreSelfFragment.getInstance(vaultId))

        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter
        mTab?.setTabSpaceEqual(true)
        mTab?.setViewPager(mVp)
        mTab?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                refreshPickupSelection()
            }

            override fun onTabReselect(position: Int) {
                refreshPickupSelection()
            }
        })
    }

    // Sets the guard, calls refreshSharedSelection on each fragment, then clears the guard. If a
    // fragment's refresh calls back into this method, the nested call returns at once, so there is
    // no endless loop. Fragments of any other type are skipped by the when.
    fun refreshPickupSelection() {
        if (isRefreshingPickupSelection) {
            return
        }
        isRefreshingPickupSelection = true
        mFragments.forEach { fragment ->
            when (fragment) {
                is VaultExSendFragment -> fragment.refreshSharedSelection()
                is VaultStoreSelfFragment -> fragment.refreshSharedSelection()
            }
        }
        isRefreshingPickupSelection = false
    }

}
