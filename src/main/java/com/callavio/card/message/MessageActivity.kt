/*
 * Lists the current user's message categories in the recycler screen provided by BaseRecActivity.
 * Tapping a category opens SecondMessageActivity, and a mail control starts an IM status check
 * that leads to ChatListActivity. The click handler and loginObserver share the isRepeatLogin
 * flag: the click sets it and registers the observer, and the observer reads it or clears it. The
 * observer is unregistered both when any child activity returns and in onDestroy. A MessageEvent
 * or a returning child reloads the list, and onResume updates the unread dot from the IM total.
 */
package com.callavio.card.message

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.MessageTypeItem
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.message.ChatListActivity
import com.callavio.card.main.LoginActivity
import com.callavio.card.ni.im.common.WYLoginUtil
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_message.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MessageActivity : BaseRecActivity<MessageTypeItem>() {
    /**
     * Set true by the mail click. When the status is LOGINED it allows the jump to chat. On other
     * statuses it is cleared before one repeatLogin attempt, so further events start no new
     * attempt until the next click.
     */
    var isRepeatLogin = false;
    override fun getRecViewAdapter(): BaseRecAdapter<MessageTypeItem> {
        return MessageAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    /**
     * Sends the category note, the latest notification's ID and the messageType, and any of these
     * can be null when the item or its notification is missing. Request code 10000 routes the
     * return through onActivityResult, which reloads the list.
     */
    override fun clickRecItem(position: Int) {
        val item = getItemData(position)
        val intent = Intent(this, SecondMessageActivity::class.java)
        intent
            .putExtra("title", item?.messageTypeNote)
            .putExtra("id", item?.notification?.ID)
            .putExtra("messageType", item?.messageType)
        startActivityForResult(intent, 10000)
        Util.ActivitySkip(this)
    }

    /**
     * The whole category list comes from one request, so there are no further pages to load.
     */
    override fun getLoadMoreEnable(): Boolean {
        return false
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    override fun initEvent() {
        super.initEvent()
        // Debounce: a click within 1000 ms of the last recorded click on this view is ignored
        // unless the view is Checkable. For example, clicks at 0 ms and 600 ms keep only the
        // first, while a click at 1200 ms is accepted.
        constraintMail?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis();
                if (curClickTime - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(curClickTime);
                    // The flag is set before kickOutLine registers the observer, so any status
                    // event the observer receives already sees it.
                    this@MessageActivity.isRepeatLogin = true;
                    try {
                        kickOutLine()
                    } catch (e: Exception) {
                        e.printStackTrace();
                        Log.i("chatInit", e?.message.toString());
                    }
                }
            }
        })
        // Pairs with the unregister in onDestroy, and is what lets update receive MessageEvent.
        EventBus.getDefault().register(this);
    }

    //IM在线状态监听
    private val loginObserver: Observer<StatusCode> = object : Observer<StatusCode> {
        override fun onEvent(statusCode: StatusCode) {
            Log.i(
                "statusCode",
                "登录状态==" + statusCode.toString() + "===" + this@MessageActivity.isRepeatLogin + "=="
            );
            when (statusCode) {
                StatusCode.LOGINED -> {
                    // The flag is not cleared on this path, so every LOGINED event while the
                    // observer is registered calls jumpToChat again.
                    if (this@MessageActivity.isRepeatLogin) {
                        jumpToChat();
                    }
                }
                else -> {
                    val userInfo = Util.getUserInfo(this@MessageActivity);
                    // With no stored user info, the login screen is opened in a new task instead
                    // of trying to reconnect.
                    if (userInfo == null) {
                        val intent = Intent();
                        intent.setClass(this@MessageActivity, LoginActivity::class.java);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // Locking on the activity makes the check and clear of the flag one step,
                        // so only one repeatLogin starts per click.
                        synchronized(this@MessageActivity) {
                            if (this@MessageActivity.isRepeatLogin) {
                                this@MessageActivity.isRepeatLogin = false;
                                WYLoginUtil.repeatLogin(this@MessageActivity,
                                    object : WYLoginUtil.IOnSucess {
                                        override fun onSuccess() {
                                            //跳转聊天
                                            jumpToChat();
                                        }

                                        override fun onError() {
                                            LogUtil.i("登录IM账号失败");
                                        }
                                    });
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Registers loginObserver; the matching unregister calls with false are in onActivityResult
     * and onDestroy.
     */
    internal fun kickOutLine() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginObserver, true);
    }

    /**
     * Uses the same request code 10000, so returning from chat also detaches the observer and
     * reloads the list.
     */
    fun jumpToChat() {
        val intent = Intent(this, ChatListActivity::class.java);
        startActivityForResult(intent, 10000);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginObserver, false);
    }

    /**
     * Any posted MessageEvent reloads the category list.
     */
    @Subscriber
    private fun update(messageEvent: MessageEvent) {
        callRefreshView()
    }

    /**
     * A total unread count of 0 or less hides the dot, and a count such as 3 shows it; if anything
     * throws, the dot keeps its current state.
     */
    override fun onResume() {
        super.onResume()
        try {
            val unreadCount = NIMClient.getService(MsgService::class.java).getTotalUnreadCount();
            if (unreadCount <= 0) {
                findViewById<ImageView>(R.id.image_word).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.image_word).visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The user id read from shared preferences is sent as a string. On success the list is
     * replaced and then the broadcast goes out; on failure nothing happens.
     */
    override fun loadData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getMessageType("${Util.getUserIdFromSharedPreferce(this)}"),
            object : BaseLoadListener<List<MessageTypeItem>> {
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String) {

                }

                override fun success(data: List<MessageTypeItem>) {
                    loadSuccess(data)
                    refreshBottomPoint()
                }

            })
    }

    /**
     * Sends a broadcast with only this action and no extras, so only receivers that match the
     * action respond.
     */
    fun refreshBottomPoint() {
        val intent = Intent()
        intent.action = "set_changer_message_all_readed"
        sendBroadcast(intent)
    }

    /**
     * Runs for every returning child: it stops status events from causing further jumps to chat,
     * then reloads so read states are current.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(loginObserver, false);
        callRefreshView()
    }
}
