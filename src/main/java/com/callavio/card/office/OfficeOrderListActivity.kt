/*
 * Hosts the order list as five OfficeOrderFragment tabs in a ViewPager linked to a
 * SlidingTabLayout. Each tab's index in titleList becomes its fragment type, from 0 to 4. The
 * intent extra "sellCommodityType" picks the tab that opens first. ARG_PARAM1 in the companion is
 * the shared flag that OfficeOrderFragment checks when it resumes to trigger a refresh of all
 * tabs.
 */
package com.callavio.card.office

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

class OfficeOrderListActivity : BaseActivity() {
    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null
    /**
     * Defaults to 0, which selects the first tab when the extra is absent.
     */
    private var sellCommodityType = 0
    /**
     * Built in the same order as mFragments, so title i labels the fragment of type i.
     */
    private var titleList: MutableList<String> = ArrayList<String>()
    private var mFragments: MutableList<Fragment> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        // Timers held statically by OfficeOrderListAdapter are cancelled here so they do not
        // outlive the screen.
        OfficeOrderListAdapter.cancelAllTimers()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_office_order)
        // Read before initView, because initView uses it to select the starting page.
        sellCommodityType = getIntent().getIntExtra("sellCommodityType", 0)
        initView()
    }


    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).apply {
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                    Util.ActivityExit(this@OfficeOrderListActivity)
                }

                override fun onTitleClick(v: View) {}
                override fun onRightClick(v: View) {}
            })
        }

        mTab = findViewById<View>(R.id.tab_order) as SlidingTabLayout
        mVp = findViewById<View>(R.id.vp_order) as ViewPager

        // The order of these additions fixes the types sent to the server. The tab titled
        // own_center_type5 gets type 2 and the one titled own_center_type2 gets type 3, so the
        // resource names do not match the types.
        var title = getString(R.string.own_buy_card_all)
        titleList.add(title)
        title = getString(R.string.own_center_type1)
        titleList.add(title)
        title = getString(R.string.own_center_type5)
        titleList.add(title)
        title = getString(R.string.own_center_type2)
        titleList.add(title)
        // Added last, so this tab gets index 4, which OfficeOrderFragment sends to the refund
        // order endpoint.
        titleList.add("退款中")
        // Only the index is used. It becomes each fragment's type, so the tabs get types 0, 1, 2,
        // 3 and 4.
        for ((typePos, s) in titleList.withIndex()) {
            mFragments!!.add(OfficeOrderFragment.newInstance(typePos))
        }
        val adapter: TabLayoutAdapter =
            TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.setAdapter(adapter)
        mTab?.setViewPager(mVp)
        // Called after the tab layout is linked, so the tab strip shows the same page the pager
        // selects.
        mVp?.setCurrentItem(sellCommodityType)
    }

    override fun getActivitySimpleName(): String {
        return OfficeOrderListActivity::class.java.simpleName
    }

    companion object {
        /**
         * Holds "param1" when there is nothing to do. OfficeOrderFragment treats "ok" as a request
         * to refresh all tabs, then writes "param1" back.
         */
        var ARG_PARAM1: String = "param1"
    }
}
