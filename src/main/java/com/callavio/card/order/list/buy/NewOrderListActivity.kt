/*
 * Hosts five NewOrderFragment pages in a ViewPager driven by a SlidingTabLayout, one page per
 * order status tab. The page shown first comes from the "sellCommodityType" extra. The title bar's
 * back action finishes the screen, the search box opens NewSearchOrderKeyActivity with "from" set
 * to 1, and onDestroy calls NewOrderListAdapter.cancelAllTimers.
 */
package com.callavio.card.order.list.buy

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

class NewOrderListActivity : BaseActivity() {
    private var titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null
    /**
     * Used as the ViewPager position, so it counts tabs from 0. For example, 4 selects the fifth
     * tab, which loads type 5.
     */
    private var sellCommodityType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_order)
        sellCommodityType = intent.getIntExtra("sellCommodityType", 0)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, through the adapter's companion, without needing any
        // fragment instance.
        NewOrderListAdapter.cancelAllTimers()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewOrderListActivity)
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View) {

            }

        })
        findViewById<TextView>(R.id.tvSearchOrder).setOnClickListener {
            startActivity(Intent(this, NewSearchOrderKeyActivity::class.java).putExtra("from",1))
            Util.ActivitySkip(this)
        }

        mTab = findViewById(R.id.new_order_tab)
        mVp = findViewById(R.id.new_order_vp)
        // activity_new_order also holds the sales list's tabs (mTab, mVp): this screen hides them.
        findViewById<View>(R.id.mTab).visibility = View.GONE
        findViewById<View>(R.id.mVp).visibility = View.GONE

        // The order of these titles sets the tab order, and the loop below builds the fragments in
        // the same order.
        titleList.add(getString(R.string.own_buy_card_all))
        titleList.add(getString(R.string.own_center_type1))
        titleList.add(getString(R.string.own_center_type5))
        titleList.add(getString(R.string.own_center_type2))
        titleList.add(getString(R.string.own_center_type3))

        // the fifth tab skips type 4 and loads type 5
        for ((i ,_) in titleList.withIndex()){
            if(i==4){
                // For example, i = 2 gives type 2, and i = 4 gives type 5.
                mFragments.add(NewOrderFragment.newInstance(i+1))
            }else{
                mFragments.add(NewOrderFragment.newInstance(i))
            }
        }
        // The title and fragment lists are passed together, so they must keep the same length and
        // order for each tab to show its own page.
        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp!!.adapter = adapter
        // The adapter has to be set on mVp before setViewPager, which builds its tabs from that
        // adapter.
        mTab!!.setViewPager(mVp)
        // ViewPager clamps an out-of-range value to the nearest valid page, so an extra of 9 would
        // open the last tab.
        mVp!!.currentItem = sellCommodityType
    }

    override fun getActivitySimpleName(): String = "NewOrderListActivity"
}
