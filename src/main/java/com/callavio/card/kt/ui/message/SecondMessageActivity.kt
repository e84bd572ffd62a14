/*
 * Lists one category of the logged-in user's notifications, paged through the base list activity,
 * and handles opening, marking read, marking all read and swipe deletion. Intent extras fix the
 * category and the title, and loadData sends the user id, messageType and pageIndex, handing each
 * page to loadSuccess. Tapping a row routes by sendType to a target screen; for unread rows it
 * also calls setRead, which lowers the shared unread counter and broadcasts. The header's right
 * text opens a confirm dialog that broadcasts, calls setAllRead and then refreshes the list.
 */
package com.callavio.card.kt.ui.message

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.AuctionActivity
import com.callavio.card.BargainNewActivity
import com.callavio.card.Notification
import com.callavio.card.R
import com.callavio.card.RechargeWebViewActivity
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.activity.GroupDetailsActivity
import com.callavio.card.kt.ui.adapter.SecondMsgAdapter
import com.callavio.card.kt.ui.me.RightsProtectionDetailsActivity
import com.callavio.card.kt.weight.CurrencyDialog
import com.callavio.card.main.MainActivity
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.transferbin.TransshipmentOrderActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.disposables.Disposable

/**
 * 二级消息
 */
class SecondMessageActivity : BaseRecActivity<Notification>() {
    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    /**
     * Header title from the Intent; getStringExtra yields null when the extra is absent, and
     * getTitleContent returns it unchanged.
     */
    var title: String? = ""

    var id = -1
    /**
     * Category sent both with every page request and with setAllRead; it is -1 when the extra is
     * missing.
     */
    var messageType = -1

    override fun initIntent() {
        super.initIntent()

        id = intent.getIntExtra("id", -1)
        title = intent.getStringExtra("title")
        messageType = intent.getIntExtra("messageType", -1)

        // Swipe setup runs inside initIntent, so rv_data must already be findable in the content
        // view at this point.
        initSwipe()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_second_message_layout
    }

    override fun getRecViewAdapter(): BaseRecAdapter<Notification>? {
        return SecondMsgAdapter()
    }

    /**
     * The right header text marks nothing by itself; it toggles the confirmation dialog.
     */
    override fun rightTvClick() {
        showViewToast()
    }

    override fun getRightStr(): String? {
        return getString(R.string.strings_set_all_read)
    }

    override fun getTitleContent(): String? {
        return title
    }

    /**
     * The page number comes from the base class's pageIndex, and the user id is turned into a
     * String by concatenation before being sent.
     */
    override fun loadData() {

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getMessageMyNotification(
                "" + Util.getUserIdFromSharedPreferce(this),
                messageType,
                pageIndex
            ),
            object : BaseLoadListener<List<Notification>> {

                override fun success(data: List<Notification>) {
                    println(data)
                    loadSuccess(data)
                }

                // A failed page load is only printed; loadSuccess is not called.
                override fun fail(message: String) {
                    println(message)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * getItemData may return null for the position, and goType then returns at once.
     */
    override fun clickRecItem(position: Int) {
        goType(getItemData(position), position)
    }

    fun goType(data: Notification?, position: Int) {
        data ?: return
        // sendType picks the destination; any value other than 1 to 9 or 11 opens nothing, but the
        // read step below still runs.
        when (data.sendType) {
            1 -> { //买单物品详情
                val intent = Intent(this, NewOrderDetailActivity::class.java)
                intent.putExtra("orderId", data.relationID.toString())
                intent.putExtra("type", "buy")
                startActivity(intent)
            }
            // No id is passed here; MainActivity receives only the sell flag.
            2 -> { //跳转到卖单列表
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("sell", true)
                startActivity(intent)
            }

            3 -> { //跳转整卡竞标
                val intent =
                    Intent(this, CardDetailActivity::class.java)
                intent.putExtra(
                    "title",
                    resources.getString(R.string.strings_card_detail)
                )
                intent.putExtra("productId", data.relationID.toString())
                startActivity(intent)
            }
            4 -> { //砍价
                val intent = Intent(this, BargainNewActivity::class.java)
                intent.putExtra("productId", data.relationID.toString()) // 商品id
                intent.putExtra("isBargaintoPass", true) //是否是砍价贴子进来
                intent.putExtra("createUserId", data.createUser)
                intent.putExtra(
                    "headTitle",
                    resources.getString(R.string.strings_bargain_txt)
                )
                intent.putExtra("orderByType", 2)
                intent.putExtra("listType", 2)
                startActivity(intent)
            }
            5 -> { //跳转到拍卖界面
                val intent = Intent(this, AuctionActivity::class.java)
                intent.putExtra("productId", data.relationID.toString())
                startActivity(intent)
            }
            // The clickUrl is GROUP_WEB_URL with relationID appended, passed through
            // Util.getNewestDetailUrlWithLag.
            6 -> { //跳转卡组详情页
                val intent =
                    Intent(this, GroupDetailsActivity::class.java)
                intent.putExtra(
                    "clickUrl",
                Util.getNewestDetailUrlWithLag(this,
                    HttpUrl.GROUP_WEB_URL + data.relationID
                )
                )
                intent.putExtra(
                    "title",
                    resources.getString(R.string.strings_card_group)
                )
                intent.putExtra("productId", data.relationID.toString())
                startActivity(intent)
            }
            7 -> { //跳转到充值
                val intent = Intent(this, RechargeWebViewActivity::class.java)
                intent.putExtra(
                    "title",
                    this.resources.getString(R.string.activity_point_history_recharge)
                )
                startActivity(intent)
            }
            // Type 8 passes the notification's own id, not relationID, and DetailsMessageActivity
            // reads it as its notice id.
            8 -> { //公告详情
                val intent = Intent(this, DetailsMessageActivity::class.java)
                intent.putExtra("id", data.id)
                startActivity(intent)
            }
            // relationID is sent under the key oderId, exactly as written here.
            9 -> {
                val intent = Intent(this, RightsProtectionDetailsActivity::class.java)
                intent.putExtra(
                    "oderId",
                    data.relationID
                )
                startActivity(intent)
            }
            // Type 11 sends the string relationStringID rather than the numeric relationID.
            11 -> { //转运单详情
                val intent = Intent(this, TransshipmentOrderActivity::class.java)
                intent.putExtra(
                    "id",
                    data.relationStringID
                )
                startActivity(intent)
            }
        }
        // For an unread item, the shared counter drops, the broadcast goes out and the row is
        // redrawn as read only when setRead succeeds.
        if (!data.isRead) {
            setRead(data.id, position)
        }
    }

    /**
     * 设置已读
     */
    fun setRead(id: Int, position: Int) {
        // The position is captured when the request starts, and success looks the row up again at
        // that same position.
        BaseLoadMode.get().loadData(RetrofitFac.iData.setRead(id),
            object : BaseLoadListener<Any> {

                override fun success(data: Any?) {
                    println(data)
                    val item = getItemData(position)
                    // The counter drops only if the row is still unread, so a second success for
                    // the same row cannot lower it twice.
                    if (item?.isRead == false) {
                        lowerUnread()
                    }
                    item?.isRead = true
                    // Redraws that one row so it shows as read.
                    adapter?.notifyItemChanged(position)
                }

                override fun fail(message: String) {
                    println(message)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }

    private var currencyDialog: CurrencyDialog? = null

    fun showViewToast() {
        // The dialog is created once and reused, while the confirm listener is set again on every
        // call.
        if (currencyDialog == null) {
            currencyDialog = CurrencyDialog(this)
        }
        currencyDialog?.setConfirmListener { v ->
            currencyDialog?.dismiss()
            val intent = Intent()
            // The all-read broadcast goes out before setAllRead is sent, so receivers get it even
            // if the request later fails.
            intent.action = "set_changer_message_all_readed"
            sendBroadcast(intent)
            setAllRead()
        }
        // A tap while the dialog is showing closes it; otherwise the dialog is shown first and its
        // text and cancel button are set afterwards.
        when (currencyDialog?.isShowing) {
            true -> {
                currencyDialog?.dismiss()
            }

            else -> {
                currencyDialog?.show()
                currencyDialog?.setTipsContent(getString(R.string.strings_news_all))
                currencyDialog?.setIsShowCancel(true)
            }
        }
    }

    /**
     * 全部已读
     */
    fun setAllRead() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.setAllRead(
                messageType,
                Util.getUserIdFromSharedPreferce(this)
            ),
            object : BaseLoadListener<Any> {

                override fun success(data: Any?) {
                    println(data)
                    // On success the whole list is reloaded through callRefreshView; the shared
                    // unread counter is not changed here.
                    callRefreshView()

                }

                override fun fail(message: String) {
                    println(message)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }

    //侧滑删除
    fun initSwipe() {
        // Whole-item swipe is off, so a swipe only opens the menu.
        findViewById<SwipeRecyclerView>(R.id.rv_data).setItemViewSwipeEnabled(false)

        // Every row gets the same single delete item on its right menu, filling the row's height.
        findViewById<SwipeRecyclerView>(R.id.rv_data).setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#F34444"))
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(300)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            rightMenu?.addMenuItem(deleteItem)
        }

        // 监听侧滑菜单的点击：
        findViewById<SwipeRecyclerView>(R.id.rv_data).setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val notification = adapter?.getItemData(adapterPosition)
            // Deletion is requested with the row's id as text, and the menu closes right away,
            // before the server replies.
            removeMsg(notification?.id.toString(), adapterPosition)
            menuBridge.closeMenu()
        }
    }

    /** One unread notice fewer: the counter drops and the main screen is told. */
    private fun lowerUnread() {
        // totalCount on Util.unReader is shared, and this decrement always goes out together with
        // the SET_CHANGER_MESSAGE_READED broadcast.
        Util.unReader.totalCount--
        sendBroadcast(Intent(Util.SET_CHANGER_MESSAGE_READED))
    }

    /**
     * 删除消息
     */
    fun removeMsg(id: String, adapterPosition: Int) {

        BaseLoadMode.get().loadData(
            RetrofitFac.iData.removeMsg(id),
            object : BaseLoadListener<Any> {

                override fun success(data: Any?) {
                    println(data)
                    // Removes the row holding this id. An unread row lowers the counter and broadcasts.
                    val index = adapter?.lists?.indexOfFirst { it?.id.toString() == id } ?: -1
                    // Searching by id rather than trusting adapterPosition finds the right row
                    // even if the list shifted during the request; an index of -1 means the row is
                    // gone and nothing is removed.
                    if (index >= 0) {
                        if (adapter?.getItemData(index)?.isRead != true) { //未读
                            lowerUnread()
                        }
                        adapter?.removeItemData(index)
                    }
                    // When fewer than 6 rows remain, lodeMoreView is called; for example, deleting
                    // one of 6 rows leaves 5 and triggers it.
                    if ((adapter?.lists?.size ?: 0) < 6) {
                        lodeMoreView()
                    }
                }

                override fun fail(message: String) {
                    // On failure the row stays in the list and the counter is unchanged.
                    println(message)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }
}
