/*
 * Hosts the shipping-choice screen for one order. It copies order and address extras from the
 * launching Intent into fields and into one Bundle, which becomes the arguments of three
 * fragments. Some of those fragments then appear as tabs in a ViewPager bound to a
 * SlidingTabLayout. Which tabs appear depends on BusinessType and from; when BusinessType is "2",
 * the choice waits for the CheckShowExpressTab response. titleList and mFragments are filled in
 * the same order so that TabLayoutAdapter pairs each title with its fragment by index, and ly2 or
 * ly3 is shown to match the chosen set.
 */
package com.callavio.card.order.send

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class NewLogisticsActivity : BaseActivity() {
    /**
     * Never changed in the shown code, so every branch opens the ViewPager on page 0.
     */
    private var sellCommodityType = 0
    var teamId = ""
    var Nation = ""
    var Province = ""
    var City = ""
    var Mobile = ""
    var Address = ""
    var Consignee = ""
    var oderId = ""
    var Express = ""
    var ExpressName = ""
    var expCode = ""
    var thirdOrderNo = ""
    var BusinessType = ""
    var from = "填写快递单号"
    /**
     * Each branch compares this with the default literal: a match selects the three-tab set, and
     * any other value selects the two-tab set.
     */
    var IsCustomAdress = false
    val dataMap: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()

    override fun getLayoutId(): Int {
        return R.layout.activity_new_logistics
    }

    override fun init() {
        // Every string extra falls back to "", so the Bundle below never receives null for these
        // keys.
        teamId = intent.getStringExtra("teamId") ?: ""
        IsCustomAdress = intent.getBooleanExtra("IsCustomAdress", false)
        Address = intent.getStringExtra("Address") ?: ""
        City = intent.getStringExtra("City") ?: ""
        Nation = intent.getStringExtra("Nation") ?: ""
        Province = intent.getStringExtra("Province") ?: ""
        Mobile = intent.getStringExtra("Mobile") ?: ""
        Consignee = intent.getStringExtra("Consignee") ?: ""
        oderId = intent.getStringExtra("oderId") ?: ""
        Express = intent.getStringExtra("Express") ?: ""
        ExpressName = intent.getStringExtra("ExpressName") ?: ""
        expCode = intent.getStringExtra("expCode") ?: ""
        thirdOrderNo = intent.getStringExtra("thirdOrderNo") ?: ""
        BusinessType = intent.getStringExtra("BusinessType") ?: ""
        // A missing extra falls back to the same literal the branches test for, so a launch
        // without from gets the three-tab set.
        from = intent.getStringExtra("from") ?: "填写快递单号"
        // Passed on as is, so it is null when the launcher did not set ProductIds.
        val ProductIds = intent.getStringArrayListExtra("ProductIds");
        // This single Bundle instance becomes the arguments of all three fragments, so they all
        // read the same order, address and express values.
        val bundle = Bundle()

        bundle.putStringArrayList("ProductIds", ProductIds)
        bundle.putString("teamId", teamId)
        bundle.putString("oderId", oderId.toString())
        bundle.putString("Address", Address.toString())
        bundle.putString("City", City.toString())
        bundle.putString("Nation", Nation.toString())
        bundle.putString("Province", Province.toString())
        bundle.putString("Mobile", Mobile.toString())
        bundle.putString("Consignee", Consignee.toString())
        bundle.putString("thirdOrderNo", thirdOrderNo.toString())
        // A missing title extra falls back to an empty string.
        bundle.putString("title", intent.getStringExtra("title") ?: "")
        // These three values come straight from the Intent under the DeliveryDetailsActivity keys
        // and are null when the launcher did not set them.
        bundle.putString(DeliveryDetailsActivity.Express, intent.getStringExtra(DeliveryDetailsActivity.Express))
        bundle.putString(DeliveryDetailsActivity.ExpressName, intent.getStringExtra(DeliveryDetailsActivity.ExpressName))
        bundle.putString(DeliveryDetailsActivity.ExpressCode, intent.getStringExtra(DeliveryDetailsActivity.ExpressCode))
        mTab = findViewById<View>(R.id.mTab) as SlidingTabLayout
        mVp = findViewById<View>(R.id.mVp) as ViewPager
        val mSendFragment: Fragment = LogisticsFragment.newInstance()
        val mSendSelfFragment: Fragment = SelfMentionFragment.newInstance()
        val mSendKaTao: Fragment = KaTaoSendFragment.newInstance()
        mSendFragment.arguments = bundle
        mSendSelfFragment.arguments = bundle
        mSendKaTao.arguments = bundle
        // The left button closes the screen with finish() followed by Util.ActivityExit; title and
        // right clicks do nothing.
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewLogisticsActivity)
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })
        // Only BusinessType "2" asks the server; until its answer arrives, titleList and
        // mFragments stay empty and the ViewPager has no adapter.
        if (BusinessType == "2") {
            BaseLoadMode.get().loadData(RetrofitFac.iData.CheckShowExpressTab(oderId), object : BaseLoadListener<String> {
                override fun subDis(d: Disposable?) {
                    // Hands the subscription to the base class's addDisposables.
                    addDisposables(d)
                }

                override fun success(data: String?) {
                    // data is nullable, and Kotlin's String?.equals returns false when comparing
                    // null with "0", so a null body takes the else branch.
                    if (data.equals("0")) {
                        titleList.add("卡淘推荐发货")
                        mFragments?.add(mSendKaTao)
                        findViewById<LinearLayout>(R.id.ly3).visibility = View.VISIBLE
                        // When the answer is "0", only mSendKaTao is shown. The tab strip gets a
                        // start margin of 80 pixels, and its tabs are not spread equally.
                        var layoutParams = mTab!!.layoutParams
                        layoutParams = layoutParams as FrameLayout.LayoutParams
                        layoutParams.marginStart = 80
                        findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
                        mTab!!.layoutParams = layoutParams
                        mTab?.setTabSpaceEqual(false)
                        // The adapter is built after the lists are filled and is set before
                        // setViewPager, because setViewPager reads the adapter to create the tabs.
                        val adapter = TabLayoutAdapter(
                                supportFragmentManager, titleList, mFragments)
                        mVp?.adapter = adapter
                        //和viewpager 绑定，切换方便
                        mTab?.setViewPager(mVp)
                        mVp?.currentItem = sellCommodityType
                        mTab?.currentTab = 0
                    } else {
                        // Any answer other than "0" falls back to the same from-based choice as
                        // the path where BusinessType is not "2".
                        if ("填写快递单号" == from) {
                            titleList.add("卡淘推荐发货")
                            titleList.add("选择物流")
                            titleList.add("买家自提")
                            mFragments?.add(mSendKaTao)
                            mFragments?.add(mSendFragment)
                            mFragments?.add(mSendSelfFragment)
                            findViewById<LinearLayout>(R.id.ly3).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
                        } else {
                            titleList.add("卡淘推荐发货")
                            titleList.add("选择物流")
                            mFragments?.add(mSendKaTao)
                            mFragments?.add(mSendFragment)
                            findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ly2).visibility = View.VISIBLE
                        }
                        val adapter = TabLayoutAdapter(
                                supportFragmentManager, titleList, mFragments)
                        mVp?.adapter = adapter
                        //和viewpager 绑定，切换方便
                        mTab?.setViewPager(mVp)
                        mVp?.currentItem = sellCommodityType
                        // Only this path sets equal tab spacing explicitly; the fail path and the
                        // non-"2" path leave the tab layout's own setting.
                        mTab?.setTabSpaceEqual(true)
                        mTab?.setCurrentTab(0)
                    }
                }

                // A failed check is handled like an answer other than "0", except that no
                // tab-spacing call is made.
                override fun fail(message: String?) {
                    if ("填写快递单号" == from) {
                        titleList.add("卡淘推荐发货")
                        titleList.add("选择物流")
                        titleList.add("买家自提")
                        mFragments?.add(mSendKaTao)
                        mFragments?.add(mSendFragment)
                        mFragments?.add(mSendSelfFragment)
                        findViewById<LinearLayout>(R.id.ly3).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
                    } else {
                        titleList.add("卡淘推荐发货")
                        titleList.add("选择物流")
                        mFragments?.add(mSendKaTao)
                        mFragments?.add(mSendFragment)
                        findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ly2).visibility = View.VISIBLE
                    }
                    val adapter = TabLayoutAdapter(
                            supportFragmentManager, titleList, mFragments)
                    mVp?.adapter = adapter
                    //和viewpager 绑定，切换方便
                    mTab?.setViewPager(mVp)
                    mVp?.currentItem = sellCommodityType
                    mTab?.setCurrentTab(0)
                }
            })
        } else {
            // A match gives three tabs in the order mSendKaTao, mSendFragment, mSendSelfFragment
            // and shows ly3. Otherwise mSendSelfFragment is left out, and ly2 is shown instead of
            // ly3.
            if ("填写快递单号" == from) {
                titleList.add("卡淘推荐发货")
                titleList.add("选择物流")
                titleList.add("买家自提")
                mFragments?.add(mSendKaTao)
                mFragments?.add(mSendFragment)
                mFragments?.add(mSendSelfFragment)
                findViewById<LinearLayout>(R.id.ly3).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ly2).visibility = View.GONE
            } else {
                titleList.add("卡淘推荐发货")
                titleList.add("选择物流")
                mFragments?.add(mSendKaTao)
                mFragments?.add(mSendFragment)
                findViewById<LinearLayout>(R.id.ly3).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ly2).visibility = View.VISIBLE
            }
            val adapter = TabLayoutAdapter(
                    supportFragmentManager, titleList, mFragments)
            mVp?.adapter = adapter
            //和viewpager 绑定，切换方便
            mTab?.setViewPager(mVp)
            mVp?.currentItem = sellCommodityType
            mTab?.setCurrentTab(0)
        }


    }

    private var mTab: SlidingTabLayout? = null
    private var mVp: ViewPager? = null
    /**
     * Both lists are initialized when the activity is constructed, before init can run, even
     * though they are declared after it.
     */
    private val titleList: MutableList<String> = ArrayList()
    /**
     * Must keep the same length and order as titleList, because index i holds the fragment for
     * title i.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Only forwards to super; no result is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
