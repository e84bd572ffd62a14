/*
 * Lists the user's notifications of one message type in pages, lets a row be deleted from a swipe
 * menu, and opens the screen that a row's send type points to. The extras read in initIntent set
 * the title and the type sent with every list and all-read request, and the swipe menu is wired up
 * at that moment. A tap runs goType, which starts the target screen and then marks the row read
 * through setRead. Deletes go through removeMsg, and the title bar's right action asks for
 * confirmation before setAllRead. The read, delete and all-read paths change the shared unread
 * total or broadcast only from their success callbacks, so a failed request leaves the list and
 * counters as they were.
 */
package com.callavio.card.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.BargainNewActivity
import com.callavio.card.Notification
import com.callavio.card.R
import com.callavio.card.RechargeWebViewActivity
import com.callavio.card.SearchPageBean
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.goods.bid.BidHistoryActivity
import com.callavio.card.goods.bid.SellerBidHistoryActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.activity.GroupDetailsActivity
import com.callavio.card.kt.ui.adapter.SecondMsgAdapter
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.main.MainActivity
import com.callavio.card.office.OfficeOrderDetailActivity
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.protection.RightsProtectionDetailsActivity
import com.callavio.card.rate.CcgRateOrderDetailActivity
import com.callavio.card.search.SearchHomeActivity
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.transferbin.TransshipmentOrderDetailActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.disposables.Disposable

class SecondMessageActivity : BaseRecActivity<Notification>() {
    /**
     * Created on first use in showViewToast and reused afterwards, so the same dialog instance is
     * shown and hidden each time.
     */
    private var currencyDialog: CurrencyDialog? = null

    var title: String? = ""
    var id: Int = -1
    /**
     * Stays -1 when the starting intent carries no messageType, and that -1 is then sent as is to
     * the list and all-read requests.
     */
    var messageType: Int = -1
    override fun getLayoutId(): Int
        = R.layout.activity_second_message_layout


    override fun initIntent() {
        super.initIntent()
        id = intent.getIntExtra("id", -1)
        // getStringExtra gives null when the extra is absent, and getTitleContent then returns
        // that null.
        title = intent.getStringExtra("title")
        messageType = intent.getIntExtra("messageType", -1)
        // initSwipe looks up rv_data with findViewById, so the layout must already be in place
        // when initIntent runs.
        initSwipe()
    }

    override fun getRightStr(): String {
        return getString(R.string.strings_set_all_read)
    }

    override fun getTitleContent(): String? {
        return title
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<Notification> {
        return SecondMsgAdapter()
    }

    /**
     * position is the adapter index of the tapped row; goType gets both the row's data and that
     * index so setRead can update the same row later.
     */
    override fun clickRecItem(position: Int) {
        goType(getItemData(position), position)
    }

    fun initSwipe() {
        val mRecyclerView = findViewById<SwipeRecyclerView>(R.id.rv_data)
        mRecyclerView.setItemViewSwipeEnabled(false)
        // Every row gets the same single delete item on its right side, and the left menu is left
        // empty.
        mRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val colItem = SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#F34444"))
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(300)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // rightMenu is nullable in this callback, hence the safe call.
            rightMenu?.addMenuItem(colItem)
        }
        mRecyclerView.setOnItemMenuClickListener { menuBridge, position ->
            val notification = adapter?.getItemData(position)
            // The row's ID is passed as a string, and removeMsg later finds the row again by
            // comparing this string with each row's ID.
            removeMsg(notification?.ID.toString(), position)
            // The menu closes right away, before the delete request completes, and the row stays
            // in the list until the server confirms.
            menuBridge.closeMenu()
        }
    }

    override fun rightTvClick() {
        showViewToast()
    }

    /**
     * Requests the page given by the base class's pageIndex for the current user and messageType;
     * results go to loadSuccess, and the subscription is handed to addDisposables so the base
     * class can dispose it.
     */
    override fun loadData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getMessageMyNotification(
                "" + Util.getUserIdFromSharedPreferce(this),
                messageType,
                pageIndex
            ),
            object : BaseLoadListener<List<Notification>?> {
                override fun success(data: List<Notification>?) {
                    super@SecondMessageActivity.loadSuccess(data)
                }

                override fun subDis(d: Disposable) {
                    super@SecondMessageActivity.addDisposables(d)
                }

                // A failed load is ignored by this listener: nothing is added and no message is
                // shown.
                override fun fail(message: String) {}
            }
        )
    }

    /**
     * Each sendType selects one target screen: types 1, 3, 4, 5 and 6 pass relationID as a string,
     * 9 passes it unconverted, 8 passes the notification's own ID, and 11 to 14 use
     * relationStringID. Example: sendType 10, or any unlisted value, matches no branch, so no
     * screen opens, but an unread row is still marked read below.
     */
    fun goType(data: Notification?, position: Int) {
        data?.let {
            when (it.sendType) {
                1 -> {
                    val intent = Intent(this, NewOrderDetailActivity::class.java)
                    intent.apply {
                        putExtra("orderId", it.relationID.toString())
                        putExtra("type", "buy")
                        startActivity(this)
                    }
                }
                2 -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // The "sell" extra is put so MainActivity opens with it set.
                    intent.putExtra("sell", true)
                    startActivity(intent)
                }
                3 -> {
                    val productDetailIntent1 = Intent(this, NormalGoodsDetailActivity::class.java)
                    productDetailIntent1.putExtra("productId", it.relationID.toString())
                    startActivity(productDetailIntent1)
                }
                4 -> {
                    val bargainIntent = Intent(this, BargainNewActivity::class.java)
                    // setClass replaces the class given to the constructor, so the target is
                    // BidHistoryActivity when isUserBuyer is false for createUser and
                    // SellerBidHistoryActivity when it is true.
                    if (!Util.isUserBuyer(this, it.createUser))
                        bargainIntent.setClass(this, BidHistoryActivity::class.java)
                    else
                        bargainIntent.setClass(this, SellerBidHistoryActivity::class.java)
                    bargainIntent.putExtra("productId", it.relationID.toString())
                    bargainIntent.putExtra("isBargaintoPass", true)
                    bargainIntent.putExtra("createUserId", it.createUser)
                    bargainIntent.putExtra("headTitle", resources.getString(R.string.strings_bargain_txt))
                    bargainIntent.putExtra("orderByType", 2)
                    bargainIntent.putExtra("listType", 2)
                    startActivity(bargainIntent)
                }
                5 -> {
                    val productDetailIntent = Intent(this, NormalGoodsDetailActivity::class.java)
                    productDetailIntent.putExtra("productId", it.relationID.toString())
                    startActivity(productDetailIntent)
                }
                6 -> {
                    val groupDetailIntent = Intent(this, GroupDetailsActivity::class.java)
                    // The group page address is GROUP_WEB_URL with relationID appended, passed
                    // through getNewestDetailUrlWithLag before it is handed over.
                    groupDetailIntent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.GROUP_WEB_URL + it.relationID))
                    groupDetailIntent.putExtra("title", resources.getString(R.string.strings_card_group))
                    groupDetailIntent.putExtra("productId", it.relationID.toString())
                    startActivity(groupDetailIntent)
                }
                7 -> {
                    val rechargeIntent = Intent(this, RechargeWebViewActivity::class.java)
                    rechargeIntent.putExtra("title", resources.getString(R.string.activity_point_history_recharge))
                    startActivity(rechargeIntent)
                }
                8 -> {
                    val notiIntent = Intent(this, DetailsMessageActivity::class.java)
                    notiIntent.putExtra("id", it.ID)
                    startActivity(notiIntent)
                }
                9 -> {
                    val rightsIntent = Intent(this, RightsProtectionDetailsActivity::class.java)
                    rightsIntent.putExtra("oderId", it.relationID)
                    startActivity(rightsIntent)
                }
                //跳入中转仓订单详情页面
                11 -> {
                    Intent(this, TransshipmentOrderDetailActivity::class.java).apply {
                        putExtra("id", it.relationStringID)
                        startActivity(this)
                    }
                }
                //查询搜索条件后跳入搜索页面
                12 -> {
                    // A null relationStringID becomes an empty string, so the lookup still runs
                    // with an Id key.
                    searchManagerGetById(this, it.relationStringID?:"")
                }
                13 -> {
                    val rateDetailIntent = Intent(this, CcgRateOrderDetailActivity::class.java)
                    rateDetailIntent.putExtra("id", it.relationStringID)
                    startActivity(rateDetailIntent)
                }
                14 -> {
                    val zkDetailIntent = Intent(this, OfficeOrderDetailActivity::class.java)
                    zkDetailIntent.putExtra("orderId", it.relationStringID)
                    startActivity(zkDetailIntent)
                }
            }
            // 走到这里说明点击了 不是已读状态就进行已读状态修改
            if (!it.isRead) {
                // setRead runs right after startActivity, so the request goes out while the next
                // screen is opening; the row's flag changes only when it succeeds.
                setRead(it.ID, position)
            }
        }

    }

    /** One unread notice fewer: the counter drops and the main screen is told. */
    private fun lowerUnread() {
        // The counter lives in Util, not in this activity; lowerUnread is reached only from the
        // success callbacks of setRead and removeMsg.
        Util.unReader.totalCount -= 1
        sendBroadcast(Intent(Util.SET_CHANGER_MESSAGE_READED))
    }

    /**
     * id is the server-side notification ID; position is the adapter index captured when the row
     * was tapped and is used as is when the reply arrives.
     */
    fun setRead(id: Int, position: Int) {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.setRead(id),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    println(data)
                    // Sets the flag locally instead of reloading; the unread total drops only for a
                    // row still unread, so a second tap on the same row no longer lowers it.
                    getItemData(position)?.let {
                        if (!it.isRead) {
                            lowerUnread()
                        }
                        it.isRead = true
                    }
                    // The row at that position is redrawn even when getItemData returned null for
                    // it.
                    adapter?.notifyItemChanged(position)
                }

                override fun subDis(d: Disposable) {
                    super@SecondMessageActivity.addDisposables(d)
                }

                // A failure is only logged, and the row keeps its unread state.
                override fun fail(message: String) {
                    println(message)
                }
            }
        )
    }

    fun removeMsg(id: String, adapterPosition: Int) {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.removeMsg(id),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    println(data)
                    // Removal happens only after the server confirms; the row is looked up by id
                    // so a shift in the list while the request ran removes the right one.
                    // An unread row lowers the unread total and broadcasts once it is gone.
                    val index = adapter?.getLists()?.indexOfFirst { it.ID.toString() == id } ?: -1
                    if (index >= 0) {
                        if (adapter?.getItemData(index)?.isRead != true) {
                            lowerUnread()
                        }
                        adapter?.removeItemData(index)
                    }
                    var lists: MutableList<Notification>? = adapter?.getLists()
                    var size: Int = lists?.size?:0
                    // Example: removing one row from a list of 6 leaves 5, which is under the
                    // threshold, so lodeMoreView is called; starting from 7 rows it is not.
                    if (size < 6)
                        lodeMoreView()
                }

                override fun subDis(d: Disposable) {
                    super@SecondMessageActivity.addDisposables(d)
                }

                // On failure the row stays in the list, although its swipe menu was already
                // closed.
                override fun fail(message: String) {
                    println(message)
                }
            }
        )
    }

    fun showViewToast() {
        if (null == currencyDialog) {
            currencyDialog = CurrencyDialog(this)
        }
        // The confirm listener is set again on every call, replacing the previous one with an
        // identical one.
        currencyDialog?.setConfirmListener {
            currencyDialog?.dismiss()
            // The all-read broadcast goes out only after setAllRead succeeds.
            setAllRead()
        }
        // Calling this while the dialog is open closes it instead, so the right action toggles the
        // dialog; the tip text and cancel button are set after show().
        if (currencyDialog!!.isShowing) {
            currencyDialog!!.dismiss()
        } else {
            currencyDialog!!.show()
            currencyDialog!!.setTipsContent(getString(R.string.strings_news_all))
            currencyDialog!!.setIsShowCancel(true)
        }
    }

    fun setAllRead() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.setAllRead(messageType, Util.getUserIdFromSharedPreferce(this)),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    val intent = Intent()
                    // The action is a literal string here, while lowerUnread uses the Util
                    // constant; the shared unread total is not changed on this path, and the list
                    // is not edited locally before callRefreshView.
                    intent.action = "set_changer_message_all_readed"
                    sendBroadcast(intent)
                    callRefreshView()
                }

                override fun subDis(d: Disposable) {
                    super@SecondMessageActivity.addDisposables(d)
                }

                // A failure is ignored, so neither the broadcast nor callRefreshView happens.
                override fun fail(message: String) {}
            }
        )
    }

    /**
     * Looks up a saved search by its id and, when the reply is a SearchPageBean, opens the search
     * screen with that search's showKey and _id and empty or zero values for the other filter
     * extras.
     */
    fun searchManagerGetById(context: Context, relationStringID: String) {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // When the stored user id is -1, MemberId is left out of the map and only Id is sent.
        if (Util.getUserIdFromSharedPreferce(context) != -1)
            map["MemberId"] = Util.getUserIdFromSharedPreferce(context)
        map["Id"] = relationStringID
        // A reply of any other type opens nothing.
        SearchHttpManager.querySearchById(map) { bean ->
            if (bean is SearchPageBean) {
                val intent = Intent(context, SearchHomeActivity::class.java)
                intent.apply {
                    putExtra("from", 1)
                    putExtra("searchTitle", bean.showKey)
                    putExtra("searchJson", "")
                    putExtra("sort", "")
                    putExtra("sortType", "")
                    putExtra("type", 0)
                    putExtra("checkItem", 0)
                    putExtra("search_id", bean._id)
                    putExtra("Key", "")
                    putExtra("Value", "")
                    // The start goes through the Context passed in, which is this activity when
                    // called from goType.
                    context.startActivity(this)
                }
            }
        }
    }
}
