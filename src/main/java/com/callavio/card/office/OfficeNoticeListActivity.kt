/*
 * Shows a paged list of a shop's notices using OfficeNoticeAdapter. BaseRecActivity owns pageIndex
 * and the list state, calls loadData for each page, and receives results through loadSuccess or
 * loadFail. Each request is built from the current user id, the shop id taken from the launching
 * intent, and a page size of 10. The title bar's back action closes the screen.
 */
package com.callavio.card.office

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.tcg.TcgSellerBean
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class OfficeNoticeListActivity : BaseRecActivity<TcgSellerBean>() {

    /**
     * Read again from the intent on every page load. A missing extra becomes the text "null"
     * because of toString.
     */
    var selectStored: String = ""
    var token= ""
    /**
     * Reused across pages and cleared before each request, so it holds only the current page's
     * parameters.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Turns on paging, so loadData runs again with the next pageIndex.
     */
    override fun getLoadMoreEnable(): Boolean =true
    override fun getLayoutId(): Int =R.layout.activity_tcg_list

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<TcgSellerBean> {
        return OfficeNoticeAdapter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(R.id.titleBar).apply {
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    // Calls finish before Util.ActivityExit, passing this activity to the helper.
                    finish()
                    Util.ActivityExit(this@OfficeNoticeListActivity)
                }

                override fun onTitleClick(v: View?) {}

                override fun onRightClick(v: View?) {}
            })
            setTitle("店铺公告")
        }
    }
    override fun loadData() {
        selectStored = intent.getStringExtra("selectStored").toString()
        dataMap?.clear()
        dataMap?.put("MemberId", Util.getUserIdFromSharedPreferce(this))
        dataMap?.put("ShopId", selectStored)
        dataMap?.put("pageSize", 10)
        // The page number comes from the base class, so the first load and later pages share this
        // one code path.
        dataMap?.put("pageIndex", pageIndex)
        // The !! never fails because dataMap is declared non-null. A failed request goes to
        // loadFail without using the message.
        BaseLoadMode.get().loadData(RetrofitFac.iDataOfficial.GetNotificationListByPageApp(dataMap!!), object : BaseLoadListener<List<TcgSellerBean>?> {
            override fun success(data: List<TcgSellerBean>?) {
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                loadFail()
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    override fun clickRecItem(position: Int) {
    }
}
