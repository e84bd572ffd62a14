/*
 * Shows a screen of six order-stage pages in a ViewPager, with a row of agency tabs that matters
 * only on the first page. init reads the starting page from the intent, wires the header, then
 * requests the agency list. Only when that request returns, in success or in fail, is the pager
 * built, so the first page's fragment is created with the ids of whichever agency is current at
 * that moment. Choosing an agency tab writes agencyId and areaId and pushes them into that first
 * fragment through reData, and the header's notice button passes the current areaId on to a web
 * page.
 */
package com.callavio.card.transferbin

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.callavio.card.Agency
import com.callavio.card.R
import com.callavio.card.adapter.MyAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.activity.TeamOrderActivity
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.hjq.toast.ToastUtils

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_transfer_bin.*

class TransferBinActivity : BaseActivity() {
    // Kept so that agency tab changes can reach page 0; it is assigned in addFragment, which runs
    // from initGroupIndicator.
    private lateinit var transshippedFragment: TransshippedFragment
    // Index of the page to open, taken from the "position" extra and 0 when that extra is absent;
    // it also decides whether tv and ly start visible.
    var position = 0
    // Ids of the agency currently chosen; they start empty, stay empty if loading fails, and may
    // become null when copied from an Agency, so every reader falls back to an empty string.
    private var agencyId: String? = ""
    private var areaId: String? = ""

    override fun init() {
        position = intent.getIntExtra("position", 0)
        // Page 0 is the only page that shows tv and ly; onPageSelected applies the same rule after
        // each swipe.
        if (position == 0) {
            tv.visibility = View.VISIBLE
            ly.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
            ly.visibility = View.GONE
        }
        // changeHeader only wires views and listeners; getTrList starts the network request, and
        // the pager is built from its callback.
        changeHeader()
        getTrList()
    }

    /**
     * 运仓名称列表
     */
    val orderStatusTimeList = mutableListOf<String>()
    // Agencies in tab order, so a tab's position indexes straight into this list.
    val agencyList = mutableListOf<Agency>()
    /**
     * indicator的数据
     */
    private fun addIndicatorListStr(): MutableList<String> {
        // Titles are matched to addFragment's pages by index, so both lists must keep the same
        // order and the same count of six.
        val list = mutableListOf<String>()
        try {
            //0
            list.add(resources.getString(R.string.string_transport))
            //1
            list.add(resources.getString(R.string.string_weight))
            //2
            list.add(resources.getString(R.string.own_center_type1))
            //3
            list.add(resources.getString(R.string.own_center_type5))
            //4
            list.add(resources.getString(R.string.team_shipped))
            //5
            list.add(resources.getString(R.string.string_completed))
        } catch (e: Exception) {
            Util.showLog(TeamOrderActivity::class.java, "addIndicatorListStr", e)
        }
        return list
    }

    /**
     * fragment
     */
    private fun addFragment(): MutableList<BaseFragment> {
        val list = mutableListOf<BaseFragment>()

        if (agencyId == null) {
            agencyId = ""
        }
        if (areaId == null) {
            areaId = ""
        }
        // Built with the agency ids current when the pager is made: the first agency after a
        // successful load, or empty strings after a failure.
        transshippedFragment = TransshippedFragment.getInstance(agencyId ?: "", areaId ?: "")
        //0
        list.add(transshippedFragment)

        //1
        list.add(TToWeighFragment.getInstance())
        //2
        list.add(TPendingPaymentFragment.getInstance())
        //3
        list.add(TToBeShippedFragment.getInstance())
        //4
        list.add(TShippedFragment.getInstance())
        //5
        list.add(CompletedShippedFragment.getInstance())

        return list
    }

    private fun initGroupIndicator() {
        viewPagerZ.adapter = MyAdapter(
            supportFragmentManager,
            addFragment(),
            addIndicatorListStr()
        )
        // A limit of six keeps every other page alive around the selected one, so none of the six
        // fragments is torn down on swipes.
        viewPagerZ.offscreenPageLimit = 6
        mPagerSlidingTab.setupWithViewPager(viewPagerZ)
        // Opens the page asked for in the intent; for example, 3 opens the fourth title.
        viewPagerZ.currentItem = position


        viewPagerZ.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This position is the listener's own parameter; the activity's position field keeps
            // the starting page.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    tv.visibility = View.VISIBLE
                    ly.visibility = View.VISIBLE
                } else {
                    tv.visibility = View.GONE
                    ly.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 返回鍵
     */
    private fun changeHeader() {
        val headItem = findViewById<View>(R.id.header_item)
        headItem.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        headItem.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        val imageBack = headItem.findViewById<ImageButton>(R.id.image_back)
        imageBack.visibility = View.VISIBLE
        val tv_headtitle = headItem.findViewById<TextView>(R.id.tv_headtitle)
        tv_headtitle.text = getString(R.string.string_Transfer_bin)

        val tv_one = headItem.findViewById<ImageButton>(R.id.tv_one)
        tv_one.setImageResource(R.mipmap.ic_ex)
        tv_one.visibility = View.VISIBLE
        // Back closes the screen, then Util.ActivityExit runs with this activity.
        imageBack.setOnClickListener {
            finish()
            Util.ActivityExit(this)
        }

        // Opens the warehouse notice page; MemberSource carries the areaId of the agency chosen at
        // click time, which is empty before any agency is chosen.
        tv_one.setOnClickListener {
            val intent = Intent(this, TransferWebActivity::class.java)
            intent.putExtra("webUrl", HttpUrl.CARD_WARE_HOUSE_NOTICE)
            intent.putExtra("MemberSource", areaId)
            startActivity(intent)
            Util.ActivitySkip(this)
        }

        trName.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                // Only tabs that getTrList gave a custom view are handled, since both the agency
                // lookup and the restyling depend on it.
                if (tab.customView != null) {
                    agencyId = agencyList[tab.position].id
                    areaId = agencyList[tab.position].areaId
                    val tvTitle = tab.customView!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                    tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                    tvTitle.setTextColor(resources.getColor(R.color.white))
                    if (trName.tabCount > 0) {
                        val tabAt = trName.getTabAt(tab.position)
                        tabAt?.select()
                    }
                    // Reloads page 0 for the newly chosen agency without rebuilding the pager.
                    transshippedFragment.reData(agencyId ?: "", areaId ?: "")
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                if (tab.customView != null) {
                    val tvTitle = tab.customView!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                    tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                    tvTitle.setTextColor(resources.getColor(R.color.black_33))
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })
    }
    private fun getTrList() {
        // Asks the server for the agencies of the user's MemberSource, sending the stored user id
        // as a string.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetTransportCommodityByAreaId(
                "${Util.getUserIdFromSharedPreferce(this)}",
                Util.getUserInfo(this).MemberSource
            ),
            object : BaseLoadListener<List<Agency>> {
                override fun success(agencies: List<Agency>?) {

                    // Tabs and both lists are cleared first, so a repeated load replaces them
                    // instead of appending; a null result leaves them empty.
                    if (trName != null) {
                        trName.removeAllTabs()
                    }

                    orderStatusTimeList.clear()
                    agencyList.clear()
                    if (agencies != null) {
                        agencyList.addAll(agencies)
                    }
                    if (agencies != null) {
                        for (agency in agencies) {
                            orderStatusTimeList.add(agency.AgencyName)
                        }
                    }


                    for (i in 0 until orderStatusTimeList.size) {
                        trName.addTab(trName.newTab().setText(orderStatusTimeList[i]))
                    }

                    // Each tab gets the tagflow_tv_context layout; the first is drawn highlighted
                    // and the rest plain, which matches the selection of tab 0 below.
                    for (i in 0 until trName.tabCount) {
                        trName.getTabAt(i)?.setCustomView(R.layout.tagflow_tv_context)
                        val view = trName.getTabAt(i)?.customView
                        val tvTitle: TextView = view!!.findViewById<TextView>(com.customer.R.id.tvTitle)
                        tvTitle.text = orderStatusTimeList[i]
                        when (i) {
                            0 -> {
                                tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_bg)
                                tvTitle.setTextColor(resources.getColor(R.color.white))
                            }

                            else -> {
                                tvTitle.background = resources.getDrawable(R.drawable.purchase_mall_method_no_bg)
                                tvTitle.setTextColor(resources.getColor(R.color.black_333333))
                            }
                        }
                    }
                    if (trName.tabCount > 0) {
                        val tabAt = trName.getTabAt(0)
                        tabAt?.select()
                    }
                    // Runs only after the tabs are filled and the first one is selected, so the
                    // pages are built with the first agency's ids. An empty list from the server
                    // leaves both ids null, and addFragment turns them into empty strings.
                    agencyId = agencyList.firstOrNull()?.id
                    areaId = agencyList.firstOrNull()?.areaId
                    initGroupIndicator()
                }

                // The request's Disposable is handed to the activity's addDisposables.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
                // On failure the error is shown and the pager is still built with the empty ids,
                // so the pages appear without any agency tabs.
                override fun fail(error: String?) {
                    ToastUtils.show(error)
                    initGroupIndicator()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_bin
    }
}
