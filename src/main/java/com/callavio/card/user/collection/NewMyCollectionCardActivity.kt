/*
 * Hosts two tabs of CollectionCardFragment, created with 1 and -1, paged by a NoScrollViewPager
 * that the SlidingTabLayout drives. The title bar's right button swaps the title bar for a search
 * row, and search text typed there goes only to the fragment of the tab shown at that moment. A
 * shared status icon opens one of two lazily built SortSearchTool popups, chosen by the current
 * tab, and a picked sort is passed to that tab's fragment. The clear control is shown only on the
 * second tab and empties that fragment's list.
 */
package com.callavio.card.user.collection

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.ui.weight.NoScrollViewPager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.Utils
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.util.TabLayoutAdapter
import com.callavio.card.util.Util

import kotlinx.android.synthetic.main.activity_collection_card.*

class NewMyCollectionCardActivity : BaseActivity() {

    // Set in initView; its currentTab picks which fragment gets search text and sort changes.
    private var mTab: SlidingTabLayout? = null
    private var mVp: NoScrollViewPager? = null

    // Same order as mFragments: index 0 is the on-sale tab, index 1 the sold tab, and clearAll and
    // the sort listeners rely on those indexes.
    private val titleList: MutableList<String> = ArrayList()  // 页卡标题集合
    private val mFragments: MutableList<Fragment> = ArrayList()  // 页卡视图集合
    //搜索
    var isShowSearch = false
    //搜索
    var searchtxt = ""
    //搜索
    var isClickSearch = false

    //在售和已售各自的排序弹窗
    var asortSearchTool: SortSearchTool? = null
    // Each popup is built on its first show and reused after that.
    var bsortSearchTool: SortSearchTool? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_card)

        // Must run after setContentView, since the synthetic views and findViewById both read the
        // inflated layout.
        initView()
    }

    private fun initView() {
        titleBar.title = "我的收藏"
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@NewMyCollectionCardActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                // Branches on the old value, which is flipped only after the views are swapped.
                if (isShowSearch) {
                    Utils.closeMethod(this@NewMyCollectionCardActivity)
                    llSearch.visibility = View.GONE
                    titleBar.visibility = View.VISIBLE
                } else {
                    Utils.openInputMethod(editSearch)
                    llSearch.visibility = View.VISIBLE
                    titleBar.visibility = View.GONE
                }
                isShowSearch = !isShowSearch
            }
        })

        mTab = findViewById<View>(R.id.mTab) as SlidingTabLayout
        mVp = findViewById<View>(R.id.mVp) as NoScrollViewPager
        titleList.add(resources.getString(R.string.on_sale))
        titleList.add(resources.getString(R.string.Sold_end))
        (ivClear.parent as View).visibility = View.GONE
        mFragments.add(CollectionCardFragment.getInstance(1))
        mFragments.add(CollectionCardFragment.getInstance(-1))
        val mAdapter = TabLayoutAdapter(supportFragmentManager, titleList, mFragments)
        mVp?.adapter = mAdapter
        mTab?.setViewPager(mVp)
        // Pager and tab strip are both set to 0 so they agree on the first tab.
        mVp?.currentItem = 0
        mTab?.currentTab = 0

        mTab?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    (ivClear.parent as View).visibility = View.GONE
                } else {
                    (ivClear.parent as View).visibility = View.VISIBLE
                    // The listener is set again on every switch to tab 1, replacing the earlier
                    // one.
                    ivClear.setOnClickListener {
                        clearAll()
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        //公用一个
        ivStatus.setOnClickListener {
            // One icon serves both tabs: tab 0 opens the first popup, and any other tab opens the
            // second.
            if (mTab != null && mTab?.currentTab == 0) {
                showSortSearchTool()
            } else {
                showBSortSearchTool()
            }
        }
        //搜索
        tvSearch.setOnClickListener {
            // Toggles between apply and cancel. Typing "abc" on tab 0 and tapping sends "abc" to
            // fragment 0. Moving to tab 1 and tapping again sends "" to fragment 1 only, so
            // fragment 0 keeps "abc".
            if (isClickSearch) {
                tvSearch.text = "搜索"
                searchtxt = ""
                editSearch.getText().clear()
                (mFragments[mTab?.currentTab!!] as CollectionCardFragment).changeSearchText("")
            } else {
                tvSearch.text = "取消"
                Utils.closeMethod(this@NewMyCollectionCardActivity)
                searchtxt = editSearch.text.toString()
                (mFragments[mTab?.currentTab!!] as CollectionCardFragment).changeSearchText(searchtxt)
            }
            isClickSearch = !isClickSearch
        }

        // The keyboard search action sends the text but leaves isClickSearch and the button label
        // as they are.
        editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchtxt = editSearch.text.toString()
                Utils.closeMethod(this@NewMyCollectionCardActivity)
                (mFragments[mTab?.currentTab!!] as CollectionCardFragment).changeSearchText(searchtxt)
            }
            // Returning false lets the default editor action handling go on.
            false
        }
        //返回
        search_image_back.setOnClickListener {
            finish()
            Util.ActivityExit(this@NewMyCollectionCardActivity)
        }

    }


    // Always targets fragment 1, the only tab where the clear control is visible.
    private fun clearAll() {
      (mFragments[1] as CollectionCardFragment).clearFlowAll()
    }

    //修改标题
    fun changeTitle(titleString: String) {
        titleBar.title = "我的收藏"
    }

    private fun showSortSearchTool() {
        if (asortSearchTool == null) {
            asortSearchTool = SortSearchTool(this)
        }
        // The data and listener are set again on each show, replacing the earlier listener.
        asortSearchTool?.show()
        val list = MyInputFilter.getSortForFlow()
        asortSearchTool?.setData(list)
        asortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            // The tab is checked again at click time. A null item or null sort is ignored.
            override fun realClick(data: AddressBean?) {
                //也做判断点击哪个去刷新数据
                if (mTab != null && mTab?.currentTab == 0) {
                    val fragment = mFragments[0] as CollectionCardFragment
                    data?.sort?.let { fragment.changeSort(it) }
                }
            }
        })
    }

    fun showBSortSearchTool() {
        if (bsortSearchTool == null) {
            bsortSearchTool = SortSearchTool(this)
        }
        bsortSearchTool?.show()
        // The sold tab gets its own sort list, separate from the on-sale list.
        val list = MyInputFilter.getSortSoldForFlow()
        bsortSearchTool?.setData(list)
        bsortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                //也做判断点击哪个去刷新数据
                if (mTab != null && mTab?.currentTab == 1) {
                    val fragment = mFragments[1] as CollectionCardFragment
                    data?.sort?.let { fragment.changeSort(it) }
                }
            }
        })
    }

    override fun getActivitySimpleName(): String {
        return NewMyCollectionCardActivity::class.java.simpleName

    }


}
