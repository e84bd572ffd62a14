/*
 * Lists the members the current user has blacklisted, one page at a time, on top of the list,
 * paging and empty-view handling of BaseRecActivity. loadData requests page pageIndex with 20 rows
 * and passes the result to loadSuccess or loadFail. Tapping a row opens that member's
 * NewSellDetailInfoActivity. A row's cancel button in BlackListAdapter posts a BlackListEvent once
 * the server confirms. This activity stays registered on EventBus from onCreate to onDestroy and
 * reacts to that event by refreshing the list.
 */
package com.callavio.card.user.black

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BlackListActivity : BaseRecActivity<BlackBean>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so events are only delivered
        // between the two.
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.ic_black_bg)
        findViewById<TextView>(R.id.tv_empty).text = getString(R.string.activity_black_empty)
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
                Util.ActivityExit(this@BlackListActivity)
            }

            override fun onTitleClick(titleBar: View) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })
    }

    /**
     * 取消黑名单，接收通知
     */
    @Subscriber
    private fun update(event: BlackListEvent) {
        // Hands off to the base class refresh; when the reload succeeds, success rebuilds the
        // title count.
        callRefreshView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BlackListAdapter {
        return BlackListAdapter()
    }

    override fun clickRecItem(position: Int) {
        val intent = Intent(this, NewSellDetailInfoActivity::class.java)
        // toString on the nullable chain turns a missing item or member into the text "null" as
        // memberId.
        intent.putExtra("memberId", getItemData(position)?.blackListMember?.id.toString())
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    override fun loadData() {
        BaseLoadMode.get().loadData(
                RetrofitFac.getIData().MyBlacklistV1(Util.getUserIdFromSharedPreferce(this), "", pageIndex, 20),
                object : BaseLoadListener<List<BlackBean>> {
                    override fun subDis(disposable: Disposable) {
                        // Passes this request's disposable to the base class through
                        // addDisposables.
                        addDisposables(disposable)
                    }

                    override fun fail(message: String) {
                        loadFail()
                    }

                    override fun success(data: List<BlackBean>?) {
                        loadSuccess(data)
                        // The title count is the number of rows loaded so far.
                        data?.let { findViewById<TitleBar>(R.id.titleBar).title = getString(R.string.activity_black) + "(" + (getAdapterLists()?.size ?: 0) + ")" }
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_black_list
    }
}
