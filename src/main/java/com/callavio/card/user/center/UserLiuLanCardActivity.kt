/*
 * Shows one LiuLanCardFragment page, created with argument 1, inside a NoScrollViewPager, with its
 * title taken from the on_sale string. Both are loaded through TabLayoutAdapter. The title bar's
 * left button closes the screen. The right button asks that fragment to clear all its entries.
 * initView must run before any button press, because clearAll reads the fragment list that
 * initView fills.
 */
package com.callavio.card.user.center

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.ui.weight.NoScrollViewPager
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

class UserLiuLanCardActivity : BaseActivity()  {

    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null

    private val titleList: ArrayList<String> = ArrayList()
    private val mFragments = ArrayList<Fragment>()

    var isClickSearch = false
    var isShowSearch = false
    var searchtxt = ""


    override fun getActivitySimpleName(): String {
        return "UserLiuLanCardActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liu_card)
        initView()
    }

    private fun initView() {
        val mTitleBar = findViewById<TitleBar>(R.id.titleBar)
        mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@UserLiuLanCardActivity)
            }

            override fun onTitleClick(v: View) {

            }

            override fun onRightClick(v: View) {
               // Clearing is passed on to the fragment held at index 0, which is the only page.
               clearAll()
            }
        })

        mTab = findViewById(R.id.tab_team)
        mVp = findViewById(R.id.vp_team)

        // titleList and mFragments are paired by index in the adapter, so each title added here
        // needs a fragment at the same position.
        titleList.add(resources.getString(R.string.on_sale))

        mFragments.add(LiuLanCardFragment.getInstance(1))

        val mAdapter =   TabLayoutAdapter(supportFragmentManager, titleList, mFragments)


        mVp?.adapter = mAdapter
        mTab?.setViewPager(mVp)

        mVp?.currentItem = 0
        mTab?.currentTab = 0

        // With a single page, the tab strip is hidden, so the pager shows the fragment with no
        // tabs above it.
        val tab = findViewById<SlidingTabLayout>(R.id.tab_team)
        tab.visibility = View.GONE
    }


    private fun clearAll() {
        // Index 0 is the LiuLanCardFragment added in initView, so the cast matches what was stored
        // there.
        val iOnSale = this.mFragments[0] as LiuLanCardFragment
        iOnSale.clearFlowAll()
    }

}
