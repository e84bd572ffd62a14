/*
 * Shows the seller's order list as five tabs, each backed by a NewSellOrderFragment built with its
 * tab index and paged by a ViewPager bound to a SlidingTabLayout. onCreate reads the starting tab
 * from the "sellCommodityType" extra before initView runs, because initView selects that tab last,
 * after titles, fragments and the adapter exist. The title bar's left button closes the screen,
 * and the search field opens NewSearchOrderKeyActivity. onDestroy calls
 * NewSellOrderListAdapter.cancelAllTimers() on the adapter class itself, so timers started by the
 * list's adapters are cancelled when the screen goes away.
 */
package com.callavio.card.order.list.sell

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.order.search.NewSearchOrderKeyActivity
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

class NewSellOrderListActivity : BaseActivity() {

    /**
     * Index of the tab opened first. It is 0 (the "all" tab) when the extra is missing, and it is
     * used as a pager position, so it is expected to fall within 0..4.
     */
    private var sellCommodityType = 0

    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null

    private val titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_order)

        sellCommodityType = intent.getIntExtra("sellCommodityType", 0)

        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        NewSellOrderListAdapter.cancelAllTimers()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setTitle(getString(R.string.items_Sold))
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewSellOrderListActivity)
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })

        findViewById<TextView>(R.id.tvSearchOrder).setOnClickListener {
            // Sends "from" = 2 to the search screen so it can tell which list started it.
            startActivity(Intent(this, NewSearchOrderKeyActivity::class.java).putExtra("from",2))
            Util.ActivitySkip(this)
        }

        mTab = findViewById<SlidingTabLayout>(R.id.mTab)
        mVp = findViewById<ViewPager>(R.id.mVp)
        // activity_new_order also holds the purchases list's tabs: this screen hides them.
        findViewById<View>(R.id.new_order_tab).visibility = View.GONE
        findViewById<View>(R.id.new_order_vp).visibility = View.GONE

        titleList.add(getString(R.string.own_buy_card_all))
        titleList.add(getString(R.string.own_center_type4))
        titleList.add(getString(R.string.own_center_type5))
        titleList.add(getString(R.string.own_center_type2))
        titleList.add(getString(R.string.own_center_type3))

        // Fragment i receives index i, so the order of titleList decides which index each tab
        // passes to its fragment. For example, tab 0 ("all") gets newInstance(0).
        for (i in titleList.indices) {
            mFragments.add(NewSellOrderFragment.newInstance(i))
        }

        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter
        mTab?.setViewPager(mVp)
        // Set after setViewPager so the tab strip follows the selection. For example,
        // sellCommodityType 3 opens the fourth tab.
        mVp?.currentItem = sellCommodityType


    }

    override fun getActivitySimpleName(): String {
        return "NewSellOrderListActivity"
    }

}
