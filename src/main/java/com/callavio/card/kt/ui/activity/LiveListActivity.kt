/*
 * Lists live broadcasts page by page and routes a tapped entry to live viewing, replay or a
 * not-started screen. BaseRecActivity runs the list; this class supplies the layout, adapter,
 * title and pages fetched through RetrofitFac and BaseLoadMode. Live viewing takes two steps in
 * order: a user signature is fetched for the chosen id, then MLVBLiveRoom login runs with it. Only
 * a successful login opens TCAudienceActivity.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.LiveData
import com.callavio.card.LiveDataItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.adapter.LiveListAdapter
import com.callavio.card.live.liveroom.IMLVBLiveRoomListener
import com.callavio.card.live.liveroom.AddressUtils
import com.callavio.card.live.liveroom.MLVBLiveRoom
import com.callavio.card.live.liveroom.roomutil.commondef.LoginInfo
import com.callavio.card.live.xiaozhibo.audience.TCAudienceActivity
import com.callavio.card.live.xiaozhibo.login.TCUserMgr
import com.callavio.card.live.xiaozhibo.playback.TCPlaybackActivity
import com.callavio.card.util.DateUtil
import com.callavio.card.util.DeviceIdFactory
import com.callavio.card.util.HttpUserSigRequest
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class LiveListActivity : BaseRecActivity<LiveDataItem>() {

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<LiveDataItem> {
        return LiveListAdapter()
    }

    override fun getTitleContent(): String {
        return getString(R.string.live_list)
    }

    override fun clickRecItem(position: Int) {
        //进入直播间和非直播间跳转逻辑
        val item = getItemData(position)
        // The T separator in broadcastTimes becomes two spaces before DateUtil.dateToStamp parses
        // it. The stamp is then compared directly with System.currentTimeMillis, so both must be
        // epoch milliseconds.
        val currentTimeMillis = DateUtil.dateToStamp(item?.broadcastTimes?.replace("T", "  "))
        // The live room opens only when the start time is now or past and payStatus is 1, and the
        // == 1 test also smart-casts item to non-null. A payStatus 1 entry still in the future
        // matches none of the branches, so a tap on it does nothing.
        if (currentTimeMillis.toLong() - System.currentTimeMillis() <= 0 && item?.payStatus ==  1) {
            startLivePlay(item.id.toString(),item.sell_RealName,item.headPortrait)
            return
        }
        if (item?.payStatus == 3) {
            startPlayback(item.video_url,item.sell_RealName,item.headPortrait)
            return
        }
        // payStatus 0 shows NotStartedActivity with the preformatted broadcastTimes_Str. Any
        // status other than 0, 1 or 3 is ignored.
        if (item?.payStatus == 0) {
            val intent = Intent(this,NotStartedActivity::class.java)
            intent.putExtra("textContent", item.broadcastTimes_Str)
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Each request asks for 20 items of page pageIndex, for the id passed in the launching
        // intent.
        val id = intent.getStringExtra("id")
        val flowable = RetrofitFac.iData.getLiveListData(id, 20, pageIndex)
        BaseLoadMode.get().loadData(flowable, object :
            BaseLoadListener<LiveData> {
            override fun subDis(d: Disposable) {
                addDisposables(d)
            }

            override fun success(data: LiveData) {
                // The cast assumes the LiveData response is itself a list of LiveDataItem.
                loadSuccess(data as List<LiveDataItem>)
            }

            override fun fail(msg: String) {
                println(msg)
                loadFail()
            }
        })
    }

    /**
     * 启动直播播放页面
     */
    private fun startLivePlay(streamId: String,pushName: String,pushAvatar: String) {
        // The logged-in user id is used when present, otherwise the device id
        var userId = DeviceIdFactory.getInstance(this).getDeviceUuid()
        val savedUserId = Util.getUserIdFromSharedPreferce(this).toString()
        // A stored value of "-1" means no user is saved, so the device id is kept.
        if (savedUserId != "-1") {
            userId = savedUserId
        }
        // The loading dialog is dismissed in both login callbacks and when the user signature
        // request fails.
        showDialogLoad()
        val loader = HttpUserSigRequest(this)
        loader.httpRequest(userId)
        loader.setCallBack(object : HttpUserSigRequest.loadDataCallBack{
            override fun loadDataFail() {
                dismissDialogLoad()
            }

            // The signature belongs to userId, so that same id goes into both LoginInfo and the
            // TCUserMgr singleton. Name and avatar always come from the stored user info, even
            // when userId is the device id.
            override fun loadDataSuccess(usersig: String) {
                val userInfo = Util.getUserInfo(this@LiveListActivity)
                val info = LoginInfo()
                info.sdkAppID = 0L
                info.userID = userId
                info.userSig = usersig
                info.userName = userInfo.realName
                info.userAvatar = userInfo.headPortrait

                TCUserMgr.getInstance().mUserSig = usersig
                TCUserMgr.getInstance().mUserId = userId
                TCUserMgr.getInstance().mNickName = userInfo.realName
                TCUserMgr.getInstance().mUserAvatar = userInfo.headPortrait

                MLVBLiveRoom.sharedInstance(this@LiveListActivity).login(
                    info,
                    object : IMLVBLiveRoomListener.LoginCallback {
                        override fun onError(errCode: Int, errInfo: String) {
                            dismissDialogLoad()
                            // A failed room login shows the error code and message and leaves the
                            // user on the list.
                            Toast.makeText(this@LiveListActivity, "$errCode $errInfo", Toast.LENGTH_SHORT).show()
                        }

                        override fun onSuccess() {
                            dismissDialogLoad()
                            val intent = Intent(this@LiveListActivity, TCAudienceActivity::class.java)
                            intent.run {
                                // The stream id is the item id as a string. It builds the play URL
                                // and also serves as pusher_id and group_id, while the unused
                                // extras are sent as empty strings.
                                putExtra("play_url", AddressUtils.generatePlayUrl(streamId))
                                putExtra("pusher_id", streamId)
                                putExtra("pusher_name", pushName)
                                putExtra("pusher_avatar", pushAvatar)
                                putExtra("heart_count", "")
                                putExtra("member_count", "")
                                putExtra("group_id", streamId)
                                putExtra("play_type", "")
                                putExtra("file_id", "")
                                putExtra("cover_pic", "")
                                putExtra("timestamp", "")
                                putExtra("room_title", "")
                                // Inside run, this is the Intent, so the activity is named
                                // explicitly to launch it with request code 100.
                                this@LiveListActivity.startActivityForResult(this, 100)
                            }
                        }
                    })
            }
        })
    }

    /**
     * 启动回放页面
     */
    private fun startPlayback(url: String?,pushName: String?,pushAvatar: String?) {
        val intent = Intent(this, TCPlaybackActivity::class.java)
        intent.run {
            putExtra("play_url", url)
            putExtra("pusher_id", "")
            putExtra("pusher_name", pushName)
            putExtra("pusher_avatar", pushAvatar)
            putExtra("heart_count", "")
            putExtra("member_count", 0)
            putExtra("group_id", "")
            putExtra("play_type", "")
            putExtra("file_id", "")
            putExtra("cover_pic", "")
            putExtra("timestamp", "")
            putExtra("room_title", "")
            // Intent has no startActivityForResult, so this call resolves to the activity and
            // passes the Intent as this, with the same request code 100.
            startActivityForResult(this, 100)
        }
    }
}
