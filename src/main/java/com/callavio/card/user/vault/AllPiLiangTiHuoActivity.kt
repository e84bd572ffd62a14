/*
 * Shows one PiLiangUpFragment page inside a NoScrollViewPager linked to a SlidingTabLayout, then
 * hides the tab strip so only that page is visible. initView runs once from onCreate, after the
 * layout is set, and binds the title bar, tab strip and pager. The title bar's left button
 * finishes the activity, and its other buttons do nothing.
 */
package com.callavio.card.user.vault

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.ui.weight.NoScrollViewPager
import com.callavio.card.util.TabLayoutAdapter
import kotlinx.android.synthetic.main.activity_vault_tia_all.*

class AllPiLiangTiHuoActivity : BaseActivity() {

    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null
    private val titleList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun getActivitySimpleName() = "AllPiLiangTiHuoActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault_tia_all)
        initView()
    }

    private fun initView() {
        titleBar.title = "批量上架"
        titleBar.setOnTitleBarListener(object: OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })

        mTab = findViewById(R.id.tab_team) as SlidingTabLayout
        mVp = findViewById(R.id.vp_team) as NoScrollViewPager

        // TabLayoutAdapter pairs titleList and mFragments by index, so this empty title goes with
        // the only fragment. Its text is never seen because the strip is hidden below.
        titleList.add("")
        mFragments.add(PiLiangUpFragment.getInstance())

        val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = adapter
        mTab?.setTabSpaceEqual(true)
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be
        // assigned first.
        mTab?.setViewPager(mVp)
        //隐藏TablayOut
        findViewById<SlidingTabLayout>(R.id.tab_team).visibility= View.GONE
    }



}
