/*
 * Paged list screen for seller notices built on BaseRecActivity with a vertical list and
 * TcgNoticeAdapter. Each loadData call reads the token and SellerId from the intent and requests
 * page pageIndex of 20 items through GetNoticePageList. A successful response goes to loadSuccess
 * and any failure goes to loadFail. The title bar's left button closes the screen.
 */
package com.callavio.card.tcg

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
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class TcgNoticeListActivity : BaseRecActivity<TcgSellerBean>() {
    /**
     * Reassigned from the intent on every loadData call.
     */
    var SellerId = ""
    var token = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@TcgNoticeListActivity)
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })
    }

    /**
     * Enables paging, so pageIndex selects which 20-item page loadData requests.
     */
    override fun getLoadMoreEnable(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<TcgSellerBean> {
        return TcgNoticeAdapter();
    }

    override fun loadData() {
        // A missing extra becomes the literal string "null", because toString on a null String?
        // yields that text.
        SellerId = intent.getStringExtra("SellerId").toString();
        token = intent.getStringExtra("token").toString();
        BaseLoadMode.get()
            .loadData(RetrofitFac.iDataTcg.GetNoticePageList(token,SellerId,pageIndex,20), object : BaseLoadListener<List<TcgSellerBean?>?> {
                override fun subDis(d: Disposable?) {}
                override fun success(data: List<TcgSellerBean?>?) {
                    // The list is cast unchecked to non-null elements, so any null item from the
                    // response reaches the adapter as is.
                    loadSuccess(data as List<TcgSellerBean>?)
                }

                override fun fail(message: String?) {
                    loadFail()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tcg_list;
    }

    /**
     * Tapping a notice does nothing.
     */
    override fun clickRecItem(position: Int) {

    }
}
