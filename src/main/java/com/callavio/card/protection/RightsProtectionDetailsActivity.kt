/*
 * Shows the message thread of one order's rights-protection case, lets the user send a text with
 * images or a video, and offers a header action that the server chooses. Each fetch from
 * getChatMsgList first passes the case data to initUi, which sets the status badge, the compose
 * bar and the header action (srBtnType). For some action types initUi also calls safeguardDetail
 * or getKataoRightsDetail, which set interveneStatus and the label of tv_safeguard_jude. The
 * messages then go through loadData, which attaches translations stored in ChatRoomRepository and
 * either replaces the list (page 1) or prepends it (older pages). pageIndex is shared by onResume,
 * onRefresh, the fetch callbacks and the three SR actions, and each SR action success sets it back
 * to 1 and reloads.
 */
package com.callavio.card.protection

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.hjq.toast.ToastUtils
import com.callavio.card.ChatMsg
import com.callavio.card.ChatMsgData
import com.callavio.card.R
import com.callavio.card.SRInterveneDetailBean
import com.callavio.card.funchat.NetChatUtil
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.listener.BaseOtherLoadListener
import com.callavio.card.kt.ui.adapter.ChatAdapter
import com.callavio.card.kt.utils.Utils
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.singleClick
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.LeftCustomDialog
import com.callavio.card.util.MD5Util
import com.callavio.card.util.Util
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.room.ChatRoomRepository
import com.netease.yunxin.kit.chatkit.ui.room.ChatTranslateBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_rights_protection_details.*
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh is the only paging gesture; load-more is switched off in init, so onLoadMore
 * never has work to do.
 */
class RightsProtectionDetailsActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Created in initMsgAdapter and used by loadData, sendMsg and the translate callback, so it
     * must exist before the first fetch returns.
     */
    lateinit var adapter: ChatAdapter
    /**
     * Created on first use by either loadData or a translation, then shared, so the lookups and
     * the saves go through one repository instance.
     */
    var chatRepository: ChatRoomRepository? = null

    /*统一管理图片*/
    lateinit var imageManager: RightsAddImageManager
    /**
     * Header right-hand button found in changeHeader; it stays null if that lookup throws, which
     * is why every use is a safe call.
     */
    var rightText: TextView? = null
    /**
     * Copy of the server's sRStatus made in initUi; until the first load it is 0, so sendMsg then
     * demands at least one image or video.
     */
    var SRStatus = 0
    var pageIndex = 1
    /**
     * Set by safeguardDetail (0 to 5) or getKataoRightsDetail (6 to 9), and read only by the
     * tv_safeguard_jude click handler to choose the next screen.
     */
    var interveneStatus = 0 // 干预的状态
    /**
     * Keeps the status-0 prompt dialog to a single showing per activity instance, even though
     * initUi runs on every fetch.
     */
    var isShow = false// 是否显示了提示框

    /**
     * Read from the "oderId" extra, -1 when absent; the chat calls take it as an Int, while the
     * detail calls and intent extras take its string form.
     */
    var oderId: Int = -1

    // 图片地址
    var titleImage: String = ""

    var httpUrl: String = ""

    /**
     * Last sRBtnType from the server; showTool maps 1 and 4 to the cancel call, 2 to reopen and 3
     * to appeal, and other values do nothing on confirm.
     */
    var srBtnType: Int = -1

    /**
     * Read once on first access, in sendMsg's success callback, to fill in the local message's
     * avatar and name.
     */
    val userInfo by lazy {
        Util.getUserInfo(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rights_protection_details
    }

    override fun init() {
        changeHeader()
        initMsgAdapter()

        // The manager is bound to im_picture here; sendMsg and onActivityResult read it, so it has
        // to be assigned before either can run.
        imageManager = RightsAddImageManager().apply {
            initView(this@RightsProtectionDetailsActivity, this@RightsProtectionDetailsActivity.im_picture)
        }

        //隐藏干预详情按钮
        tv_safeguard_jude.visibility = View.GONE

        // titleImage from the intent fills the picture until initUi loads data.orderImg into the
        // same view; a failed or empty load shows home_left.
        Glide.with(this).load(titleImage).error(R.drawable.home_left)
            .transform(CenterCrop(), GlideRoundTransform(this, 3)).into(iv_picture)

        // The intent's "code" extra is shown until initUi replaces it with the server's orderCode.
        text_name.text = getString(R.string.strings_buy_success_code) + ":" + intent.getStringExtra("code")

        smart_refresh_msg.setOnRefreshLoadMoreListener(this)
        // Older history comes from pull-to-refresh (onRefresh), not from load-more.
        smart_refresh_msg.setEnableLoadMore(false)

        // 判断干预类型
        tv_safeguard_jude.singleClick {
            // interveneStatus 0 opens the apply screen, 1 to 5 open the apply-detail screen, and
            // every other value, including 6 to 9 from getKataoRightsDetail, opens the KaTao
            // detail screen; each gets the order id as a string under "order_id".
            if (interveneStatus == 0) {
                startActivity(Intent(this, RightsProtectionApplyActivity::class.java).apply {
                    putExtra("order_id", oderId.toString())
                })
            } else if (interveneStatus == 1 || interveneStatus == 2 || interveneStatus == 3 || interveneStatus == 4 || interveneStatus == 5) {
                startActivity(Intent(this, RightsProtectionApplyDetailActivity::class.java).apply {
                    putExtra("order_id", oderId.toString())
                })
            } else {
                startActivity(Intent(this, KaTaoRightsDetailActivity::class.java).apply {
                    putExtra("order_id", oderId.toString())
                })
            }
        }
    }

    /**
     * The list is refetched every time the screen returns, for example after an apply or detail
     * screen closes, starting again from page 1.
     */
    override fun onResume() {
        super.onResume()
        // Page 1 makes this fetch replace the list instead of prepending an older page again.
        pageIndex = 1
        getChatMsgList()
    }

    /**
     * The "status" extra only sets the first state of the compose bar (hidden for 2 or 3); initUi
     * applies the same rule again with the server's sRStatus.
     */
    override fun initIntent() {
        super.initIntent()
        titleImage = intent.getStringExtra("titleImage") ?: ""
        httpUrl = intent.getStringExtra("clickUrl") ?: ""
        oderId = intent.getIntExtra("oderId", -1)
        val status = intent.getIntExtra("status", -1)
        if (status == 2 || status == 3) {
            composeBar.visibility = View.GONE
        } else {
            composeBar.visibility = View.VISIBLE
        }

    }

    /**
     * Reuses the shared header layout: hides the search box, shows the back button and title, and
     * keeps the right button for the server-driven action. Any exception during these lookups is
     * caught, leaving the header partly set up.
     */
    private fun changeHeader() {
        try {
            header_item.apply {
                findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
                findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
                val imageBack = findViewById<View>(R.id.image_back) as ImageButton
                imageBack.visibility = View.VISIBLE
                (findViewById<View>(R.id.toolbar_title) as TextView).text = getString(R.string.rights_protection_details)
                rightText = findViewById<View>(R.id.btn_right) as TextView
                // 返回按钮点击处理
                imageBack.setOnClickListener {
                    finish()
                    Util.ActivityExit(this@RightsProtectionDetailsActivity)
                }
                /**
                 * 右侧按钮操作功能 */
                rightText?.singleClick {
                    // The confirm dialog shows the button's current text as its message, so what
                    // the user reads is whatever initUi last put on rightText.
                    showTool()
                }

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Binds ChatAdapter to the list with a vertical LinearLayoutManager and wires the copy and
     * translate menu actions.
     */
    private fun initMsgAdapter() {
        adapter = ChatAdapter(this)
        var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        this.im_rlv_list.layoutManager = layoutManager
        this.im_rlv_list.adapter = adapter
        //复制和翻译  监听
        adapter.popMenuClickListener(object : ChatAdapter.ChatMenuClickListener {
            override fun onCopy(content: String?) {
                OrderButtonUtils.onCopyMessageItem(this@RightsProtectionDetailsActivity, content)
                ToastUtils.show(R.string.copied_to_clipboard)
            }

            override fun onTranslate(content: String?, position: Int) {
                // The menu reports an adapter position, and the item at that position is cast to
                // ChatMsg; the same position is later used to redraw the row.
                val msg: ChatMsg = adapter.dataList[position] as ChatMsg
                // The user's memberSource goes with the text to the translation request.
                val memberSource =
                    Util.getUserInfo(this@RightsProtectionDetailsActivity).memberSource
                NetChatUtil.getInstance()
                    .getTranslateData(
                        this@RightsProtectionDetailsActivity,
                        content,
                        memberSource
                    ) { chatInfoTranslateBean ->
                        var re: String? = null
                        // On a null or empty translation result, re stays null and nothing is
                        // stored or shown.
                        if (chatInfoTranslateBean != null && chatInfoTranslateBean.data != null &&
                            chatInfoTranslateBean.data.size > 0
                        ) {
                            re = chatInfoTranslateBean.data[0].text.toString()
                        }
                        if (re == null) return@getTranslateData
                        // The key is the MD5 of the message ID, the same key loadData looks up, so
                        // a saved translation comes back on later loads.
                        val uuids: String = MD5Util.encode(msg.iD)

                        if (chatRepository == null) {
                            chatRepository = ChatRoomRepository(this@RightsProtectionDetailsActivity)
                        }

                        // The row is updated before the insert, so if the insert throws, the
                        // translation still shows but is not kept; the exception is only logged.
                        lifecycleScope.launch {
                            try {
                                msg.isTranslate = true
                                msg.translateContent = re
                                adapter.notifyItemChanged(position)
                                //保存翻译的内容到本地
                                chatRepository!!.insertData(
                                    ChatTranslateBean().apply {
                                        uuid = uuids
                                        translateText = re
                                    }
                                )
                            } catch (e: Exception) {
                                Log.e("Exception==", e.message.toString())
                            }
                        }
                    }
            }
        })
        //触摸列表时关闭软键盘
        im_rlv_list.setOnTouchListener { view, motionEvent ->
            Util.closeSoftKey(this)
            return@setOnTouchListener false
        }
    }

    override fun initEvent() {
        super.initEvent()
        im_send.singleClick {
            sendMsg()
        }
        // This assigns to the activity's own intent property, so any later read of intent in this
        // activity sees this order-detail Intent and not the one that started the screen.
        constraint.singleClick {
            //进入到订单详情中
            // 进入订单详情页面
            intent = Intent(this, NewOrderDetailActivity::class.java)
            intent.putExtra("orderId", oderId.toString())
            intent.putExtra("type", "buy")
            startActivity(intent)
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg() {
        //关闭键盘
        Util.closeSoftKey(this)
        // Text is always required; the attachments are gathered from the image manager and sent in
        // one request with the video path.
        val text = im_editText.text.toString()
        val mediaDataList: List<LocalMedia> = imageManager.apt.getImagesData() //获取到上传在文件集合

        // An empty text stops the send even when images or a video are attached.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(resources.getString(R.string.strings_input_msg_text))
            return
        }

        //视频Path
        val videosPath = imageManager.apt.getVideosPath()
        val videosThumbPath = imageManager.apt.getVideosThumbPath()

        // Each picked item contributes its compressPath; for example two images a and b plus a
        // video thumbnail t give [t, a, b], with the video path itself sent as a separate
        // argument.
        val imageAndVideoList: ArrayList<String> = ArrayList()//封装为新数组
        for (item in mediaDataList) {
            val videoImgPath: String = item.compressPath
            imageAndVideoList.add(videoImgPath)
        }

        if (!videosThumbPath.isNullOrEmpty()) {
            imageAndVideoList.add(0, videosThumbPath)
        }
        // Attachments are only required while SRStatus is 0; for any other status a text-only
        // message is accepted.
        if (SRStatus == 0 && imageAndVideoList.size < 1) {
            ToastUtils.show(resources.getString(R.string.activity_cccc))
            return
        }
        // The loading dialog is dismissed in both success and fail.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.sendMsg(
                oderId,
                Util.getUserIdFromSharedPreferce(this),
                text,
                imageAndVideoList,
                videosPath
            ),
            object : BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    im_editText.setText("")
                    imageManager.cleanerImageList()
                    // The server response is not used; a local message with the current time,
                    // empty ID fields and the user's own avatar and name is appended instead of
                    // refetching.
                    val currentTime = Utils.getDateStr()
                    //临时的数据
                    val item = ChatMsg(
                        currentTime,
                        "",
                        imageAndVideoList,
                        videosPath,
                        oderId,
                        "",
                        Util.getUserIdFromSharedPreferce(this@RightsProtectionDetailsActivity),
                        userInfo.headPortrait,
                        userInfo.realName,
                        text,
                        "",
                        false,
                        ""
                    )

                    // Appending and then scrolling to the last position keeps the new message in
                    // view.
                    adapter.add(item)
                    //直接滚动到最后一行
                    im_rlv_list.scrollToPosition(adapter.itemCount - 1)
                    // After the attachment list is cleared, the picker's three choose types are
                    // set again.
                    imageManager.setArrayChooseTypes(
                        arrayOf(
                            "拍照",
                            "相册",
                            "视频"
                        )
                    )
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    println(message)
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * Results from the camera, album or video picker are passed on to the image manager, which
     * adds the picked media.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageManager.setActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pull-to-refresh loads the next older page rather than reloading; pageIndex returns to 1
     * after an SR action succeeds or the screen resumes, and steps back when a page fails.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex++
        getChatMsgList()
    }

    /**
     * Never triggered, because load-more is disabled in init.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /*** 获取聊天信息*/
    fun getChatMsgList() {
        // Requests page pageIndex for this order and user; on success the case data goes to initUi
        // before the messages are handled, so the header and status update first.
        BaseLoadMode.get().loadOtherData(
            RetrofitFac.iData.getChatMsgList(
                oderId,
                Util.getUserIdFromSharedPreferce(this), 0, pageIndex),
            object : BaseOtherLoadListener<ChatMsgData?> {
                override fun other(other: String?) {
                }

                override fun otherCount(other: String?) {
                }

                override fun otherData(other: String?) {
                }

                override fun success(data: ChatMsgData?) {
                    initUi(data)
                    smart_refresh_msg.finishRefresh()
                    smart_refresh_msg.finishLoadMore()
                    // The status badge is visible only after a fetch succeeds and is hidden again
                    // when one fails.
                    tvShutdown.visibility= View.VISIBLE
                    val chatMsg = data?.chatMsg
                    // The returned list is reversed in place before loadData, so rows appear in
                    // the opposite order from the server's.
                    chatMsg?.reverse()
                    loadData(chatMsg)
                }

                override fun fail(message: String?) {
                    // Stepping back lets the next pull ask for the same page again; for example a
                    // failed page 3 sets pageIndex to 2, and the next pull asks for 3 again. Page
                    // 1 is never stepped below.
                    if (pageIndex > 1) pageIndex--
                    smart_refresh_msg.finishRefresh()
                    smart_refresh_msg.finishLoadMore()
                    tvShutdown.visibility= View.GONE
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

    // 数据及翻译
    fun loadData(chatMsg: List<ChatMsg>?) {
        // Lookups and the translate menu share one repository, created here if no translation has
        // made it yet.
        if (chatRepository == null) {
            chatRepository = ChatRoomRepository(this)
        }
        // All lookups finish inside the coroutine before the adapter is touched, so a page is
        // shown in one step with its translations attached.
        lifecycleScope.launch {
            if (chatMsg != null) {
                for (item in chatMsg) {
                    val uuid: String = MD5Util.encode(item.iD)
                    // 查询翻译数据
                    val translateBean: ChatTranslateBean? =
                        chatRepository!!.getTranslateDataIndex(uuid)
                    // Messages with no saved translation have their flag and text cleared, so
                    // values left from an earlier state do not show.
                    if (translateBean == null) {
                        item.isTranslate = false
                        item.translateContent = ""
                    } else {
                        item.isTranslate = true
                        item.translateContent = translateBean.translateText
                    }
                }
            }
            // pageIndex is read when the coroutine runs; page 1 replaces the whole list and
            // scrolls to the bottom, and later pages are put in front with addFirstData, so older
            // messages appear above.
            if (pageIndex == 1) {
                adapter.refresh(chatMsg?.toMutableList())
                //直接滚动到最后一行
                im_rlv_list.scrollToPosition(adapter.itemCount - 1)
            } else {
                adapter.addFirstData(chatMsg?.toMutableList())
            }
        }
    }

    /**
     * Asks for confirmation before running the SR action chosen by srBtnType; cancelling only
     * closes the dialog.
     */
    fun showTool() {
        val builder = CustomDialog.Builder(this)
        builder.setTitle(R.string.public_hint)
        builder.setMessage(rightText?.text.toString())
        builder.setPositiveButton(
            R.string.public_confirm
        ) { dialog, _ ->
            dialog.dismiss()
            when (srBtnType) {
                1 -> setCancelSafrRight()
                2 -> setReOpenSafeRight()
                3 -> setAppealSafrRight()
                4 -> setCancelSafrRight()
            }
        }
        builder.setNegativeButton(
            R.string.public_off
        ) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    // SR撤销接口
    fun setCancelSafrRight() {
        // Revokes the case; on success pageIndex goes back to 1 and the thread reloads, so initUi
        // shows the new status and action. A failure only shows the message, and the page stays as
        // it is.
        BaseLoadMode.get().loadData(RetrofitFac.iData.setCancelSafrRight(oderId, Util.getUserIdFromSharedPreferce(this)), object : BaseLoadListener<Any?> {
            override fun success(data: Any?) {
                ToastUtils.show(getString(R.string.please_description_success))
                pageIndex = 1
                getChatMsgList()
            }

            override fun fail(message: String?) {
                println(message)
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    // SR重新开启接口
    fun setReOpenSafeRight() {
        // Reopens the case, with the same reset-and-reload on success as setCancelSafrRight.
        BaseLoadMode.get().loadData(RetrofitFac.iData.setReOpenSafeRight(oderId, Util.getUserIdFromSharedPreferce(this)), object : BaseLoadListener<Any?> {
            override fun success(data: Any?) {
                ToastUtils.show(getString(R.string.please_description_success))
                pageIndex = 1
                getChatMsgList()
            }

            override fun fail(message: String?) {
                println(message)
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    // SR申诉接口
    fun setAppealSafrRight() {
        // Files the appeal, with the same reset-and-reload on success as the other SR actions.
        BaseLoadMode.get().loadData(RetrofitFac.iData.setAppealSafrRight(oderId, Util.getUserIdFromSharedPreferce(this)), object : BaseLoadListener<Any?> {
            override fun success(data: Any?) {
                ToastUtils.show(getString(R.string.please_description_success))
                pageIndex = 1
                getChatMsgList()
            }

            override fun fail(message: String?) {
                println(message)
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })

    }

    // 界面UI控制
    fun initUi(data: ChatMsgData?) {
        // SRStatus is copied first so that sendMsg applies the attachment rule for the current
        // status; status 2 or 3 hides the compose bar.
        SRStatus = data!!.sRStatus!!
        if (data.sRStatus == 2 || data.sRStatus == 3) {
            composeBar.visibility = View.GONE
        } else {
            composeBar.visibility = View.VISIBLE
        }
        // Status 1 and status 2 each get their own fill with white text; every other status gets
        // the c_f0f0f0 fill with c_333333 text.
        if (data.sRStatus == 1) {
            tvShutdown.setSolid(resources.getColor(R.color.c_05823F))
            tvShutdown.setTextColor(resources.getColor(R.color.white))
        } else if (data.sRStatus == 2) {
            tvShutdown.setSolid(resources.getColor(R.color.color_2059A1))
            tvShutdown.setTextColor(resources.getColor(R.color.white))
        } else {
            tvShutdown.setSolid(resources.getColor(R.color.c_f0f0f0))
            tvShutdown.setTextColor(resources.getColor(R.color.c_333333))
        }
        // While the status is 0, the first load shows tvBi and a one-time prompt dialog, and
        // isShow stops that dialog from showing again.
        if (data.sRStatus == 0 && !isShow) {
            tvBi.visibility = View.VISIBLE
            val builder = LeftCustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(R.string.activity_wei)
            builder.setPositiveButton(
                resources.getString(R.string.confirm)
            ) { dialog, _ -> dialog.dismiss() }
            // The negative button has no text; either button only closes the dialog.
            builder.setNegativeButton(null) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
            isShow = true
        } else {
            tvBi.visibility = View.GONE
        }
        // The badge shows sRResult for status 2 and statusMsg for every other status.
        if (data.sRStatus == 2) {
            tvShutdown.text = data.sRResult
        } else {
            tvShutdown.text = data.statusMsg
        }
        // sRResult is the button's default text; action types 1 to 4 replace it below, and type 5
        // keeps it.
        rightText?.text = data.sRResult
        if (TextUtils.isEmpty(data.sRRemarks)) {
            textTag?.visibility = View.GONE
        } else {
            textTag?.visibility = View.VISIBLE
            textTag?.text = data.sRRemarks
        }
        //名字（订单ID）
        text_name.text = getString(R.string.strings_buy_success_code) + ":" + data.orderCode
        // Visibility is set back to VISIBLE first, so a button hidden by an earlier load shows
        // again for types 1 to 5; for a value outside 0 to 9 it stays visible with the sRResult
        // text.
        srBtnType = data.sRBtnType
        rightText?.visibility = View.VISIBLE
        // 根据后台返回的状态处理
        when (srBtnType) {
            0 -> //表示按钮不显示
                rightText?.visibility = View.GONE

            1 -> //表示撤销维权
                rightText?.text = getString(R.string.revocation_of_rights_protection)

            2 -> //表示重启维权
                rightText?.text = getString(R.string.re_safeguarding_rights)

            3 -> //表示投诉
                rightText?.text = getString(R.string.file_a_complaint)

            4 -> //表示撤销申述
                rightText?.text = getString(R.string.withdrawal_of_appeal)

            // Type 5 keeps the header button and also loads the intervention detail, which shows
            // tv_safeguard_jude.
            5 -> {
                rightText?.visibility = View.VISIBLE
                safeguardDetail()
            }

            // Types 6 to 9 hide the header button and load the KaTao result instead.
            6, 7, 8 -> {
                rightText?.visibility = View.GONE
                getKataoRightsDetail()
            }

            9 -> {
                rightText?.visibility = View.GONE
                getKataoRightsDetail()
            }
        }

        //匹配图片
        Glide.with(this).load(data.orderImg).error(R.drawable.home_left)
            .transform(
                CenterCrop(),
                GlideRoundTransform(this, 3)
            ).into(iv_picture)
    }

    /**
     * 卡淘维权详情
     */
    private fun safeguardDetail() {
        // Labels tv_safeguard_jude from sRInterveneStatus: 0 gets the send label, 1 to 4 share the
        // result label, 5 gets the stay label, and any other value hides the button.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSRInterveneDetail(
                Util.getUserIdFromSharedPreferce(this).toString(), oderId.toString()
            ),
            object : BaseLoadListener<SRInterveneDetailBean> {
                override fun success(data: SRInterveneDetailBean?) {
                    tv_safeguard_jude.visibility = View.VISIBLE

                    // Stored so that the click handler in init opens the apply screen for 0 and
                    // the apply-detail screen for 1 to 5.
                    interveneStatus = data?.sRInterveneStatus!!
                    if (interveneStatus == 0) {
                        tv_safeguard_jude.text = getString(R.string.strings_protection_safeguarding_send)
                    } else if (interveneStatus == 1) {
                        tv_safeguard_jude.text = getString(R.string.string_safeguard_result_text)
                    } else if (interveneStatus == 2) {
                        tv_safeguard_jude.text = getString(R.string.string_safeguard_result_text)
                    } else if (interveneStatus == 3) {
                        tv_safeguard_jude.text = getString(R.string.string_safeguard_result_text)
                    } else if (interveneStatus == 4) {
                        tv_safeguard_jude.text = getString(R.string.string_safeguard_result_text)
                    } else if (interveneStatus == 5) {
                        tv_safeguard_jude.text = getString(R.string.strings_protection_safeguarding_stay)
                    } else {
                        tv_safeguard_jude.visibility = View.GONE
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

    /**
     * Labels tv_safeguard_jude from planSRResultStatus; for 6, 7 and 8 the label depends on
     * whether isSell is 1, 9 has a fixed label, and any other value hides the button.
     */
    private fun getKataoRightsDetail() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPlanSRResultByOrderId(
                Util.getUserIdFromSharedPreferce(this).toString(), oderId.toString()
            ),
            object : BaseLoadListener<SRInterveneDetailBean> {
                override fun success(data: SRInterveneDetailBean?) {
                    tv_safeguard_jude.visibility = View.VISIBLE
                    // Any of these values except 0 to 5 sends the click handler to the KaTao
                    // detail screen.
                    interveneStatus = data?.planSRResultStatus!!

                    // For example status 7 with isSell 1 shows the address label, while isSell 0
                    // shows the view-details label; in status 8 the two isSell labels are the
                    // other way round from 6 and 7.
                    if (interveneStatus == 6) {
                        if (data!!.isSell == 1) {
                            tv_safeguard_jude.text = "前去退款"
                        } else {
                            tv_safeguard_jude.text = "查看处理详情"
                        }
                    } else if (interveneStatus == 7) {
                        if (data!!.isSell == 1) {
                            tv_safeguard_jude.text = "填写收货地址"
                        } else {
                            tv_safeguard_jude.text = "查看处理详情"
                        }
                    } else if (interveneStatus == 8) {
                        if (data!!.isSell == 1) {
                            tv_safeguard_jude.text = "查看处理详情 "
                        } else {
                            tv_safeguard_jude.text = "前去寄回商品"
                        }
                    } else if (interveneStatus == 9) {
                        tv_safeguard_jude.text = "查看处理详情 "
                    } else {
                        tv_safeguard_jude.visibility = View.GONE
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }

}
