/*
 * Lists the sellers the current user follows, one page at a time, with a text search and an
 * unfollow action. loadData sends searchtxt, the stored user id and pageIndex to the attention
 * request and hands the result to the base class's loadSuccess or loadFail. The search box and the
 * "搜索/取消" label both change searchtxt, reset pageIndex to 1 and reload. Row clicks arrive through
 * the adapter's static listener, registered in onCreate and cleared in onDestroy. Unfollowing
 * calls setAttentionSell, then refreshes the list through callRefreshView.
 */
package com.callavio.card.user.flow

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Utils
import com.callavio.card.user.model.SellBean
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class NewMyFlowSellActivity : BaseRecActivity<SellBean>(), MyFlowSellAdapter.TeamHolder.Companion.iCancelFlowListener {
    /**
     * Replaced by each successful load with non-null data, so it holds only the most recently
     * loaded page.
     */
    lateinit var sellList: List<SellBean>

    var searchtxt : String = ""
    /**
     * True while tvSearch reads "取消", meaning the next tap clears the search instead of running
     * one.
     */
    var isClickSearch = false
    /**
     * Tracks whether the search bar, rather than the title bar, is currently shown.
     */
    var isShowSearch = false
    var searchTitle : String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_new_my_flow_sell
    }

    override fun initIntent() {
        super.initIntent()
        // A missing extra becomes "". A non-empty title is stored as searchtxt so that later loads
        // are filtered by it.
        searchTitle = intent.getStringExtra("searchTitle") ?: ""
        if(searchTitle.isNotEmpty()) {
            searchtxt = searchTitle.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        findViewById<ImageView>(R.id.iv_empty)
            .setImageResource(R.mipmap.icon_seller_interest)
        findViewById<TextView>(R.id.tv_empty)
            .text = getString(R.string.activity_my_attention_sell_empty)
        findViewById<TitleBar>(R.id.titleBar)
            .setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                    Util.ActivityExit(activity)
                }

                override fun onTitleClick(v: View?) {
                }

                // The right title button swaps between the search bar and the title bar. The
                // keyboard is closed when the bar is hidden and opened when it is shown.
                override fun onRightClick(v: View?) {
                    if(isShowSearch){
                        Utils.closeMethod(activity)
                        findViewById<LinearLayout>(R.id.llSearch).visibility = View.GONE
                        findViewById<TitleBar>(R.id.titleBar).visibility = View.VISIBLE
                    }else{
                        Utils.openInputMethod(findViewById(R.id.editSearch))
                        findViewById<LinearLayout>(R.id.llSearch).visibility = View.VISIBLE
                        findViewById<TitleBar>(R.id.titleBar).visibility = View.GONE
                    }
                    isShowSearch = !isShowSearch
                }
            })

        //点击搜索标签
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // The first tap searches with the typed text. The next tap clears the text and
            // searchtxt and reloads the unfiltered list. The label and flag flip each time.
            if(isClickSearch){
                findViewById<TextView>(R.id.tvSearch).text = "搜索"
                searchtxt = ""
                findViewById<EditText>(R.id.editSearch).text.clear()
                pageIndex = 1
                loadData()
            }
            else{
                Utils.closeMethod(activity)
                findViewById<TextView>(R.id.tvSearch).text = "取消"
                pageIndex = 1
                searchtxt = findViewById<EditText>(R.id.editSearch).text.toString()
                loadData()
            }
            isClickSearch = !isClickSearch
        }
        //点击返回标签
        findViewById<ImageButton>(R.id.search_image_back).setOnClickListener {
            finish()
            Util.ActivityExit(this)
        }

        //搜索键按下
        findViewById<EditText>(R.id.editSearch).setOnEditorActionListener { _, actionId, _ ->
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                pageIndex = 1
                searchtxt = findViewById<EditText>(R.id.editSearch).text.toString()
                Utils.closeMethod(activity)
                loadData()
            }
            // Returning false leaves the default editor-action handling in place.
            false
        }

        // Goes into the shared static slot, so this activity replaces any listener set earlier.
        MyFlowSellAdapter.TeamHolder.setEventListener(this) //设置取消关注点击事件
    }

    override fun onDestroy() {
        // Clears the adapter's shared listener if it still holds this activity.
        if (MyFlowSellAdapter.TeamHolder.cancelFlowListener === this) MyFlowSellAdapter.TeamHolder.setEventListener(null)
        super.onDestroy()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): MyFlowSellAdapter {
        return MyFlowSellAdapter()
    }

    override fun clickRecItem(position: Int) {
        Utils.closeMethod(this)
        val intent = Intent(this, NewSellDetailInfoActivity::class.java)
        // Builds the detail intent with the tapped seller's ID as the "memberId" string.
        intent.putExtra("memberId", getItemData(position)?.ID.toString()) //卖家ID
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    override fun loadData() {
        // Each call uses the current searchtxt and pageIndex, so callers reset pageIndex to 1
        // first to restart from the first page.
        BaseLoadMode.get().loadData<List<SellBean>>(
            RetrofitFac.iData.attention(
                searchtxt,
                Util.getUserIdFromSharedPreferce(this), pageIndex
            ),
            object : BaseLoadListener<List<SellBean>> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun success(data: List<SellBean>?) {
                    // loadSuccess receives the data even when it is null. Only non-null data
                    // updates sellList and sets the title.
                    loadSuccess(data)
                    if(data != null){
                        this@NewMyFlowSellActivity.sellList = data
                        findViewById<TitleBar>(R.id.titleBar).title = "我关注的卖家"
                    }
                }

                override fun fail(message: String) {
                    loadFail()
                }
            })
    }

    //取消关注
    override fun onCancel(postion: Int?) {
        // A null position is not looked up and arrives at cancelFlow as a null item.
        cancelFlow(postion?.let { getItemData(it) })
    }

    //详情
    override fun goDetail(position: Int) {
        val intent = Intent(this, NewSellDetailInfoActivity::class.java)
        intent.putExtra("memberId", getItemData(position)?.ID.toString()) //卖家ID
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    private fun cancelFlow(data: SellBean?) {
        BaseLoadMode.get().loadData<Any>(
            RetrofitFac.iData.setAttentionSell(""+Util.getUserIdFromSharedPreferce(this),data?.ID.toString()
                ),
            object : BaseLoadListener<Any> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun success(data: Any?) {
                    ToastUtils.showShort("取消关注成功")
                    // After a successful unfollow, callRefreshView reloads the list so the seller
                    // disappears.
                    callRefreshView()
                }

                override fun fail(message: String) {
                    ToastUtils.showShort(message)
                    // On failure, the server message is shown and the loading dialog is dismissed.
                    dismissDialogLoad()
                }
            })
    }
}
