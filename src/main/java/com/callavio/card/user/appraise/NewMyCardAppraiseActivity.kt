/*
 * Shows a member's card reviews as two tabs in a view pager, one for favourable reviews and one
 * for negative ones. onCreate copies every intent extra into fields before initView runs, because
 * initView reads those fields to build the tab titles and the fragment arguments. titleList and
 * mFragments are filled in the same order: index 0 pairs the favourable title with
 * CardAppraiseFragment, and index 1 pairs the negative title with CardAppraiseBadFragment.
 * TabLayoutAdapter and the SlidingTabLayout rely on that pairing.
 */
package com.callavio.card.user.appraise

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

class NewMyCardAppraiseActivity : BaseActivity() {

    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null
    /**
     * Index of the tab shown first. The "type" extra defaults to 0, the favourable tab, and 1
     * opens the negative tab.
     */
    private var type = 0
    private val titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var goodCount: String? = ""
    private var headerTitle: String? = ""
    private var badCount: String? = ""
    private var memberId: String? = ""
    private var SellerWyAccId: String? = ""
    private var buyFavorableCount: String? = ""
    private var sellFavorableCount: String? = ""
    private var buynegativeCount: String? = ""
    private var sellNegativeCount: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appraise)
        // A string extra that is missing leaves its field null, replacing the empty-string initial
        // value.
        memberId = intent.getStringExtra("memberId")
        type = intent.getIntExtra("type", 0)
        goodCount = intent.getStringExtra("goodCount")
        badCount = intent.getStringExtra("badCount")
        buyFavorableCount = intent.getStringExtra("buyFavorableCount")
        sellFavorableCount = intent.getStringExtra("sellFavorableCount")
        buynegativeCount = intent.getStringExtra("buynegativeCount")
        sellNegativeCount = intent.getStringExtra("sellNegativeCount")
        SellerWyAccId = intent.getStringExtra("SellerWyAccId")
        headerTitle = intent.getStringExtra("headerTitle")
        initView()
    }

    /**
     * 绑定与开启
     */
    private fun initView() {
        findViewById<TitleBar>(R.id.titleBar).title = headerTitle
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
            }

            override fun onTitleClick(titleBar: View) {}
            override fun onRightClick(titleBar: View) {}
        })
        mTab = findViewById<View>(R.id.mTab) as SlidingTabLayout
        mVp = findViewById<View>(R.id.mVp) as NoScrollViewPager
        // String concatenation renders a null count as "(null)". For goodCount "12", the title is
        // the own_buy_card_good string followed by "(12)".
        titleList.add(resources.getString(R.string.own_buy_card_good) + "(" + goodCount + ")")
        titleList.add(resources.getString(R.string.own_buy_card_negative) + "(" + badCount + ")")
        // Both fragments receive the same account id and four counts, and differ only in the
        // leading 1 or 2. Calling toString on a null field passes the text "null".
        mFragments.add(CardAppraiseFragment.getInstance(
                1,
                SellerWyAccId.toString(),
                buyFavorableCount.toString(),
                sellFavorableCount.toString(),
                buynegativeCount.toString(),
                sellNegativeCount.toString()
        ))
        mFragments.add(CardAppraiseBadFragment.getInstance(
                2,
                SellerWyAccId.toString(),
                buyFavorableCount.toString(),
                sellFavorableCount.toString(),
                buynegativeCount.toString(),
                sellNegativeCount.toString()
        ))
        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter
        // This must come after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        mTab?.setViewPager(mVp)
        // The pager and the tab strip are both set to type, so the highlighted tab and the visible
        // page agree.
        mVp?.currentItem = type
        mTab?.currentTab = type
    }

    override fun getActivitySimpleName(): String {
        return "NewMyCardAppraiseActivity"
    }
}
