/*
 * Screen that lists rating orders in two tabs, a send-order fragment and a back-order fragment,
 * inside a ViewPager linked to a SlidingTabLayout. init first adjusts the shared header. It then
 * reads the company code and customer phone from the intent and builds one fragment per tab title.
 * Back navigation from the header sets result code 10090 before finishing.
 */
package com.callavio.card.rate

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.rate.fragment.CcgRateBackOrderFragment
import com.callavio.card.rate.fragment.CcgRateSendOrderFragment
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

class CcgRateOrderListActivity : BaseActivity() {

    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null
    private val titleList: MutableList<String> = ArrayList()
    /**
     * Index of the page shown first. Nothing here changes it from 0, so the send tab opens.
     */
    private var sellCommodityType = 0
    /**
     * Filled in parallel with titleList, one fragment per title at the same index.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()

    private var companyCode: String? = null

    private var customerPhone: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ccg_rate_order
    }

    override fun init() {
        changeHeader()
        initView()
    }

    private fun changeHeader() {
        // Any exception while finding or changing the header views is swallowed, so initView still
        // runs if these ids are missing.
        try {
            val headerView = findViewById<View>(R.id.header_item)
            headerView.findViewById<View>(R.id.et_search_market_header).visibility =
                View.GONE
            headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE
            val backBtn = headerView.findViewById<ImageButton>(R.id.image_back)
            backBtn.visibility = View.VISIBLE

            val backTitle = headerView.findViewById<TextView>(R.id.tv_head_title)
            backTitle.text = getString(R.string.string_rate_evaluation_ccg_order_status)
            backBtn.setOnClickListener { v: View? ->
                setResult(10090)
                finish()
                Util.ActivityExit(this@CcgRateOrderListActivity)
            }
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        mTab = findViewById(R.id.tab_rate)
        mVp = findViewById(R.id.vp_rate)

        companyCode = intent.getStringExtra("cardDataCode")
        customerPhone = intent.getStringExtra("cardData_customer_phone")

        titleList.add(getString(R.string.rate_ccg_tab_send_text))
        titleList.add(getString(R.string.rate_ccg_tab_back_text))

        // i marks the tab position. Position 0 gets the send fragment with type 1, and every later
        // title gets the back fragment with type 2. A missing code or phone is passed as an empty
        // string.
        var i = 0

        for (title in titleList) {
            val phone = customerPhone ?: ""

            if (i == 0) {
                mFragments.add(CcgRateSendOrderFragment.newInstance(1, companyCode ?: "", phone))
            } else {
                mFragments.add(CcgRateBackOrderFragment.newInstance(2, companyCode ?: "", phone))
            }

            i++
        }
        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter

        mTab?.setViewPager(mVp)
        mVp?.currentItem = sellCommodityType
    }

}
