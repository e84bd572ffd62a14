/*
 * Builds the ship screen for one team: the shared header becomes a back-and-title bar, and a
 * ViewPager with a tab strip holds two fragments, each created with the same teamId extra.
 */
package com.callavio.card.order.send

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.ui.fragment.AlreadyGoodsFragment
import com.callavio.card.kt.ui.fragment.DeliverGoodsFragment
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util
import com.callavio.card.view.PagerSlidingTabStripCc

/**
 * 卡团发货：待发货 / 已发货 两页（teamId）
 */
class DeliverGoodsActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_deliver_goods

    override fun init() {
        // A missing teamId becomes an empty string, and that empty value is still passed to both
        // fragments.
        val teamId = intent.getStringExtra("teamId") ?: ""
        // Any exception while setting up the header is ignored, so the pager and tabs below are
        // still set up.
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            header.findViewById<TextView>(R.id.tv_title).text = getString(R.string.Ship)
            header.findViewById<ImageButton>(R.id.image_back).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    finish()
                    Util.ActivityExit(this@DeliverGoodsActivity)
                }
            }
        } catch (e: Exception) {
        }
        val pager = findViewById<ViewPager>(R.id.viewPagerTeam)
        // Titles and fragments are paired by index: the first tab is the to-ship list and the
        // second is the shipped list.
        pager.adapter = TabLayoutAdapter(supportFragmentManager, listOf(getString(R.string.own_buy_card_deliver), getString(R.string.team_shipped)),
            listOf(DeliverGoodsFragment.newInstance(teamId), AlreadyGoodsFragment.newInstance(teamId)))
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSliding).setViewPager(pager)
    }
}
