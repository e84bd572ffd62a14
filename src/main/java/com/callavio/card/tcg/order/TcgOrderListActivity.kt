/*
 * Hosts the order list as five swipeable tabs, each a TcgOrderFragment built with its position as
 * the type argument, and opens on the tab given by the sellCommodityType extra. Its companion
 * holds the ARG_PARAM1 flag that the fragments read and reset on resume. Destroying the activity
 * calls the adapter's cancelAllTimers to stop its countdowns.
 */
package com.callavio.card.tcg.order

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

class TcgOrderListActivity : BaseActivity() {
    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null
    private var sellCommodityType = 0
    /** * title */
    private var titleList: MutableList<String> = ArrayList()
    /** * fragment，这里可以使用自己的兼容类 */
    private val mFragments: MutableList<Fragment> = ArrayList()

    companion object{
        // Shared by all instances; a fragment posts a list event on resume only while this is
        // "ok", after which it resets it to "param1".
        var ARG_PARAM1 = "param1"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Activity销毁时取消所有倒计时
        TcgOrderListAdapter.cancelAllTimers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tcg_order)
        // A missing extra defaults to 0, which opens the first tab; the value is used directly as
        // the ViewPager page index later in initView.
        sellCommodityType = intent.getIntExtra("sellCommodityType", 0)
        initView()
    }

    private fun initView(){
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@TcgOrderListActivity)
            }

            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }

        })

        mTab = findViewById<View>(R.id.tl_tab) as SlidingTabLayout
        mVp = findViewById<View>(R.id.vp_pager) as ViewPager
        titleList.add(getString(R.string.own_buy_card_all))
        titleList.add(getString(R.string.own_center_type1))
        titleList.add(getString(R.string.own_center_type5))
        titleList.add(getString(R.string.own_center_type2))
        titleList.add("退款中")
        // Fragment type values follow the title order: 0 is all, 1 to 3 are the next three titles
        // and 4 is the refund tab, matching the refund branch in the fragment.
        titleList.forEachIndexed { index, s ->
            mFragments.add(TcgOrderFragment.newInstance(index))
        }
        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter
        mTab?.setViewPager(mVp)
        mVp?.currentItem = sellCommodityType

    }
    override fun getActivitySimpleName(): String =
            "TcgOrderListActivity"
}
