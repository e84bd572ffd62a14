/*
 * Shows the newcomer zone: a header with a back button and a rules link, above a tab strip and
 * pager with one player-list page per match from the server. onCreate runs initView first, which
 * reads the requested match id and binds the header, tabs and pager. It then runs getData, whose
 * success callback relies on those fields. Titles and fragments sit in two parallel lists that
 * TabLayoutAdapter pairs by index. After loading, the page whose matchId equals the requested id
 * is selected.
 */
package com.callavio.card.newbie.zone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.SlidingTabLayout
import com.callavio.card.ADWebViewActivity
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.newbie.model.NewbieModel
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class NewbieZoneActivity : BaseActivity() {
    private var mTab: SlidingTabLayout? = null
    /**
     * This is the match id the caller asked for. It is compared with each match's matchId to
     * choose the opening tab, and 0 means the first tab.
     */
    private var id :Int?=null
    private var mVp: ViewPager? = null
    private val titleList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    override fun getActivitySimpleName(): String {
        return "NewbieZoneActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newbie_zone)
        initView()
        // getData runs after initView because its callback uses mVp, mTab and id.
        getData()
    }

    private fun getData() {
        val model = BaseLoadMode.get()
        model.loadData(RetrofitFac.iData.getNewUserMarketEntrances(), object : BaseLoadListener<List<NewbieModel>> {

            override fun subDis(d: Disposable?) {
            }
            // lunbotu holds one entry per match in display order. A null or empty result leaves
            // the pager without an adapter and selects nothing.
            override fun success(lunbotu: List<NewbieModel>?) {

                titleList.clear()
                if (lunbotu != null && lunbotu.size > 0) {
                    for (model in lunbotu) {
                        titleList.add(model.matchName)
                    }
                    // 添加Fragment
                    var size = titleList.size
                    for (position in 0 until size) {
                        // Index i in mFragments lines up with index i in titleList, because both
                        // loops walk lunbotu in the same order.
                        mFragments.add(NewbieListInfoFragment.newInstance(lunbotu[position].players,lunbotu[position].matchId))
                    }
                    // 设置适配器
                    val adapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
                    mVp?.adapter = adapter
                    // The tabs are linked only after the pager has its adapter, because the tab
                    // strip builds its tabs from that adapter.
                    mTab?.setViewPager(mVp)

                    /**
                     * 根据传入的赛程id匹配对应的赛程页面并选中，id为0时选中第一页
                     */
                    var count = 0
                    // Example: for match ids 5, 9 and 12 and a requested id of 9, the loop ends
                    // with 1, so the second tab opens. With duplicate ids the last matching index
                    // wins. With no match the value stays 0 and the first tab opens.
                    var Mathingme = 0;
                    for (entity in lunbotu) {
                        var MartchId: Int? = id
                        if (MartchId != null && MartchId == entity.matchId)
                            Mathingme = count
                        count++
                    }
                    // A requested id of 0 opens the first tab without relying on the search above.
                    if (id != null && id == 0)
                        mVp?.setCurrentItem(0)
                    else
                        mVp?.setCurrentItem(Mathingme + 0)
                }
            }

            override fun fail(reason: String?) {
                // On failure the reported reason is shown as a short toast, and the pager stays
                // empty.
                ToastUtils.showShort(reason)
            }

        })

    }

    private fun initView() {
        // The "id" extra arrives as a string and must hold a decimal integer. A missing extra
        // turns into the text "null", which toInt rejects.
        id = intent.getStringExtra("id").toString().toInt()
        var v = findViewById<View>(R.id.header_item);
        // The shared header is set to the back-and-title form: the search box, the plain back
        // image row, the settings bar and the divider line are hidden.
        v.findViewById<View>(R.id.et_search_market_header).visibility =
            View.GONE
        (v.findViewById<View>(R.id.image_back).parent as View).visibility = View.GONE
        v.findViewById<View>(R.id.head_btn_back_and_title).visibility =
            View.VISIBLE
        v.findViewById<View>(R.id.head_btn_setting_and_title).visibility =
            View.GONE
        v.findViewById<View>(R.id.line).visibility = View.GONE
        var tv_title = v.findViewById<View>(R.id.tv_title) as TextView
        var text_right = v.findViewById<View>(R.id.text_right) as TextView
        val head_back = v.findViewById<View>(R.id.head_back) as ImageButton
        (head_back.parent as View).visibility = View.VISIBLE
        text_right.visibility = View.VISIBLE
        // Back finishes this screen and then passes it to Util.ActivityExit.
        head_back.setOnClickListener { v -> finish()
        Util.ActivityExit(this@NewbieZoneActivity)

        }
        tv_title.text = resources.getString(R.string.strings_new_people)
        text_right.text = resources.getString(R.string.strings_new_card_people)
        // 绑定布局
        mTab = findViewById<View>(R.id.tl_img) as SlidingTabLayout
        mVp = findViewById<View>(R.id.vp_content) as ViewPager
        text_right.setOnClickListener {

            val intent = Intent(this@NewbieZoneActivity, ADWebViewActivity::class.java)
            // The right-hand text opens the beginner rules page in ADWebViewActivity, titled with
            // the same string as the link. AnimCommon.set receives the slide-in-from-right and
            // out-to-left animations before startActivity.
            intent.putExtra("clickUrl", HttpUrl.CARD_BEGINNER_RULE_HTTP)
            intent.putExtra("title", resources.getString(R.string.strings_new_card_people))
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
            startActivity(intent)
        }


    }
}
