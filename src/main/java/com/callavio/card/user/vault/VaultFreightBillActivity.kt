/*
 * Shows the unpaid advance-freight bills of one vault and pays them all in one order through
 * Alipay or a WeChat mini program. loadPage fills billData, which drives the list, the bottom
 * total and the set of record ids that startPayFlow sends to createPayOrder. After an order is
 * created, its id names a WebSocket room, and a result message arriving there triggers a delayed
 * reload. Returning to onResume after a payment app was launched triggers the same reload. Room
 * membership is kept only while the screen is visible: onStop leaves every room, and onDestroy
 * also detaches the socket callback.
 */
package com.callavio.card.user.vault

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.callavio.card.authentication.PayBean
import com.callavio.card.databinding.ActivityVaultFreightBillBinding
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.weight.VaultPaymentChannelsTool
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import com.callavio.card.util.WebSocketService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 垫付邮费账单页面
 */
class VaultFreightBillActivity : BaseActivity() {

    private lateinit var binding: ActivityVaultFreightBillBinding
    private lateinit var adapter: VaultFreightBillAdapter

    /**
     * Backing list for the adapter and the bottom total; it is replaced wholesale on every
     * successful load, never appended to.
     */
    private val billData = mutableListOf<VaultFreightBillBean>()
    /**
     * Main-thread handler for the delayed load, room join and payment refresh; scheduleLoad and
     * onDestroy wipe everything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Room names the screen wants to be in; a set, so re-adding the same order is ignored, and
     * linked, so joinAllRooms re-sends joins in the order rooms were added.
     */
    private val joinedRoomNames = linkedSetOf<String>()
    /**
     * Order id whose payment result is awaited; cleared by leaveRoom, leaveAllRooms and any
     * handled result message.
     */
    private var activePayOrderId: String? = null
    /**
     * Guards against registering vaultWebSocketCallback twice and tells onDestroy whether it must
     * be removed.
     */
    private var socketCallbackRegistered = false
    /**
     * True between onStart and onStop; joins and result messages are ignored while false.
     */
    private var activityVisible = false
    /**
     * Set just before a payment app is opened so the next onResume reloads the bills once.
     */
    private var waitingPaymentResult = false

    /**
     * Read once from the launching intent; a missing extra becomes an empty string that is still
     * sent as VaultId.
     */
    private val vaultId: String by lazy {
        intent.getStringExtra(EXTRA_VAULT_ID).orEmpty()
    }

    /**
     * Posted by onOpen; re-checks visibility at run time because the screen may have stopped
     * during the delay.
     */
    private val roomJoinRunnable = Runnable {
        if (activityVisible) joinAllRooms()
    }

    /**
     * Skips the reload if the activity is finishing or destroyed by the time the delay ends.
     */
    private val paymentRefreshRunnable = Runnable {
        if (!isFinishing && !isDestroyed) loadPage()
    }

    private val vaultWebSocketCallback = object : WebSocketService.WebSocketCallback {
        override fun onOpen() {
            // Removing before posting collapses several quick reconnects into one join, run 2000
            // ms after the last open.
            handler.removeCallbacks(roomJoinRunnable)
            handler.postDelayed(roomJoinRunnable, SOCKET_JOIN_DELAY_MS)
        }

        override fun onMessage(message: String) {
            handleWebSocketMessage(message)
        }

        override fun onFailure() = Unit
        override fun onReconnect() = Unit
        override fun onClosed() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaultFreightBillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Starts in the loading state; the first request is sent 250 ms later through
        // scheduleLoad.
        showLoading()
        scheduleLoad()
    }

    private fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) = finish()
            override fun onRightClick(v: View?) = Unit
            override fun onTitleClick(v: View?) = Unit
        })

        // The adapter starts on billData, but each load hands it a fresh copy through setNewData.
        adapter = VaultFreightBillAdapter(R.layout.item_vault_freight_bill, billData)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter

        binding.smartRefresh.bindRecycler(binding.rvData)
        binding.smartRefresh.setEnableRefresh(true)
        binding.smartRefresh.setEnableLoadMore(false)
        // Pull-to-refresh calls loadPage directly, without the loading overlay or delay; load-more
        // stays disabled because one page of 999 holds the whole list.
        binding.smartRefresh.setOnRefreshListener { loadPage() }

        // Both retry views reset to the loading state and go through the same delayed load as
        // onCreate.
        binding.root.findViewById<android.view.View>(R.id.tv_error_retry)?.setOnClickListener {
            showLoading()
            scheduleLoad()
        }

        binding.root.findViewById<android.view.View>(R.id.tv_retry)?.setOnClickListener {
            showLoading()
            scheduleLoad()
        }

        binding.tvPay.singleClick {
            startPayFlow()
        }
    }

    private fun scheduleLoad() {
        // Clearing with null cancels every pending task on this handler, including a queued room
        // join or payment refresh, not just an earlier load.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ loadPage() }, 250)
    }

    /**
     * 加载垫付邮费账单列表
     * eg: {"PageIndex":1,"PageSize":999,"MemberId":"xxx","PayStatus":0,"VaultId":"xxx"}
     */
    private fun loadPage() {
        // Always the first page with a size of 999, so a single request is expected to return
        // every matching bill of this vault.
        val param = mutableMapOf<String, Any>(
            "PageIndex" to 1,
            "PageSize" to 999,
            "MemberId" to Util.getUserIdFromSharedPreferce(this).toString(),
            "PayStatus" to 0,
            "VaultId" to vaultId
        )
        // The same map is sent twice: signed through Util.signMapToJsonObj as one argument and
        // serialized as the JSON body.
        val requestBody = Gson().toJson(param).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetAdvanceFreightOrderList(Util.signMapToJsonObj(param), requestBody),
            object : BaseLoadListener<List<VaultFreightBillBean>> {
                override fun success(data: List<VaultFreightBillBean>?) {
                    // Clear then add, so an empty or null response leaves no stale rows.
                    billData.clear()
                    billData.addAll(data ?: emptyList())
                    adapter.setNewData(ArrayList(billData))
                    finishRefreshStates()
                    // updateBottomTotal runs only for a non-empty list; showEmpty hides the bottom
                    // bar itself.
                    if (billData.isEmpty()) showEmpty() else {
                        showContent()
                        updateBottomTotal()
                    }
                }

                // Any failure replaces the list with the error layout, even on a pull-to-refresh
                // over existing data.
                override fun fail(msg: String?) {
                    finishRefreshStates()
                    showError()
                    if (!msg.isNullOrBlank()) ToastUtils.show(msg)
                }

                override fun subDis(disposable: Disposable?) = Unit
            }
        )
    }

    private fun updateBottomTotal() {
        // Null amounts count as zero; for bills of 12.5 and null the bar shows the
        // decimal-formatted 12.5.
        val total = billData.sumOf { it.advanceFreight ?: 0.0 }
        if (billData.isEmpty()) {
            binding.bottomBar.visibility = View.GONE
            return
        }
        binding.bottomBar.visibility = View.VISIBLE
        binding.tvTotalAmount.text = "总计垫付运费：¥ ${MyInputFilter.decimal(total.toString())}"
    }

    /**
     * 开始发起支付流程：弹支付方式选择弹窗
     */
    fun startPayFlow() {
        // Pays every loaded bill at once; rows with a null or blank _id are dropped, and if none
        // remain no picker is shown.
        val orderIds = billData.mapNotNull { it._id }
            .filter { it.isNotBlank() }
        if (orderIds.isEmpty()) {
            ToastUtils.show("暂无可支付账单")
            return
        }
        val tool = VaultPaymentChannelsTool(this)
        // The picker reports the chosen channel as an Int; createPayOrder only handles 1 and 2.
        tool.setChannelClickListener { channel -> createPayOrder(orderIds, channel) }
        tool.show()
    }

    /**
     * 创建支付单
     */
    private fun createPayOrder(ids: List<String>, channel: Int) {
        val memberId = Util.getUserIdFromSharedPreferce(this).toString()
        // Rejects a blank id or the literal text "null" before any request is made.
        if (memberId.isBlank() || memberId == "null") {
            ToastUtils.show("用户Id参数错误，请联系客服")
            return
        }
        // Signed map: RecordIds is the JSON text of the list, so ids a and b sign as ["a","b"] in
        // string form.
        val parameters = mutableMapOf<String, Any>(
            "MemberId" to memberId,
            "RecordIds" to Gson().toJson(ids)
        )
        // Body map: MemberId becomes a number when it parses as a Long ("123" gives 123),
        // otherwise it stays text, and RecordIds stays a real JSON array.
        val postParam = mutableMapOf<String, Any>(
            "MemberId" to (memberId.toLongOrNull() ?: memberId),
            "RecordIds" to ArrayList(ids)
        )
        val requestBody = Gson().toJson(postParam).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        Util.showDialog(this)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.CreatePayOrder(Util.signMapToJsonObjForVault(parameters), requestBody),
            object : BaseLoadListener<VaultAdvanceFreightCreatePayOrderBean> {
                override fun success(data: VaultAdvanceFreightCreatePayOrderBean?) {
                    Util.closeDialog()
                    val orderId = data?._id.orEmpty()
                    // With no order id there is nothing to pay or listen for, so only a toast is
                    // shown and no room is joined.
                    if (orderId.isBlank()) {
                        ToastUtils.show("支付单创建成功")
                        return
                    }
                    // The room is joined before the payment app opens so a result sent while the
                    // user pays has a listener.
                    activePayOrderId = orderId
                    initWebSocket(orderId)
                    // 1：支付宝，2：微信
                    when (channel) {
                        // waitingPaymentResult is set inside launchAliPay, only once valid pay
                        // parameters have come back.
                        1 -> launchAliPay(orderId)
                        2 -> {
                            waitingPaymentResult = true
                            launchWeChatPay(orderId)
                        }
                        else -> {
                            // An unknown channel undoes the room join made just above.
                            leaveRoom(orderId)
                            ToastUtils.show("暂不支持该支付渠道")
                        }
                    }
                }

                override fun fail(msg: String?) {
                    Util.closeDialog()
                    if (!msg.isNullOrBlank()) ToastUtils.show(msg)
                }

                override fun subDis(disposable: Disposable?) = Unit
            }
        )
    }

    override fun onStart() {
        super.onStart()
        activityVisible = true
    }

    /**
     * 注册 SignalR WebSocket 监听（支付结果通知）
     */
    private fun initWebSocket(orderId: String) {
        if (orderId.isBlank()) return
        // Without a service instance nothing is recorded, so later reconnects will not join this
        // room either.
        val webSocketService = WebSocketService.getInstance() ?: return
        val roomName = roomName(orderId)
        joinedRoomNames.add(roomName)
        // Registered only on the first order, and kept until onDestroy.
        if (!socketCallbackRegistered) {
            webSocketService.setWebSocketCallback(vaultWebSocketCallback)
            socketCallbackRegistered = true
        }

        // If the socket is down, the room stays in joinedRoomNames and is joined by joinAllRooms
        // after onOpen fires.
        if (webSocketService.isConnected) {
            sendJoinRoom(roomName)
        } else {
            webSocketService.getSigalRToken()
        }
    }

    /**
     * 处理 WebSocket 收到的支付结果消息
     */
    private fun handleWebSocketMessage(message: String) {
        // Only messages with the AFReceiveMessage marker count, and only while visible; others are
        // dropped without parsing.
        if (TextUtils.isEmpty(message) || !activityVisible || !message.contains("AFReceiveMessage")) return
        try {
            val jsonObject = JSONObject(message)
            val arguments = jsonObject.optJSONArray("arguments") ?: return
            if (arguments.length() == 0) return
            LogUtils.e("arguments  socket 数据", arguments)
            // The first argument decides the outcome: "1" is success, and anything else, including
            // a missing value, shows the failure toast.
            val success = arguments.optString(0) == "1"
            // Success and failure both leave the room and reload, because bills that were paid
            // drop out of the PayStatus 0 list.
            activePayOrderId?.let { leaveRoom(it) }
            activePayOrderId = null
            schedulePaymentRefresh()
            if (!success) ToastUtils.show("支付失败")
        } catch (e: JSONException) {
            LogUtils.e("垫付账单 WebSocket 数据解析失败", e.message)
        }
    }

    /**
     * 重新加入所有已记录的房间
     */
    private fun joinAllRooms() {
        val webSocketService = WebSocketService.getInstance() ?: return
        // Re-sends a join for every recorded room, usually after a reconnect, because a fresh
        // connection has none of the earlier joins.
        if (!activityVisible || !webSocketService.isConnected) return
        joinedRoomNames.toList().forEach { roomName -> sendJoinRoom(roomName) }
    }

    /**
     * 加入房间
     * 发送：{"arguments":["AdvanceFreightxxx"],"invocationId":"0","streamIds":[],"target":"connect","type":1}
     */
    private fun sendJoinRoom(roomName: String) {
        val webSocketService = WebSocketService.getInstance() ?: return
        // Joins are sent only while visible, so a room added while stopped waits for the next
        // onOpen.
        if (!webSocketService.isConnected || !activityVisible) return
        webSocketService.send(
            "{\"arguments\":[\"$roomName\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}"
        )
        // Each join or close frame is followed by HEARTBEAT_PACKET.
        webSocketService.send(HEARTBEAT_PACKET)
    }

    /**
     * 离开房间
     */
    private fun leaveRoom(orderId: String) {
        val roomName = roomName(orderId)
        joinedRoomNames.remove(roomName)
        // Clears the awaited order only when it is the one being left, so leaving another order's
        // room keeps it.
        if (activePayOrderId == orderId) activePayOrderId = null
        sendCloseRoom(roomName)
    }

    /**
     * 离开所有房间
     */
    private fun leaveAllRooms() {
        // Copied before clearing so the close frames can still be sent for every room.
        val rooms = joinedRoomNames.toList()
        joinedRoomNames.clear()
        activePayOrderId = null
        rooms.forEach { roomName -> sendCloseRoom(roomName) }
    }

    private fun sendCloseRoom(roomName: String) {
        val webSocketService = WebSocketService.getInstance() ?: return
        // Unlike joins, closes ignore visibility, which lets onStop send them after it has already
        // marked the screen hidden.
        if (!webSocketService.isConnected) return
        webSocketService.send(
            "{\"arguments\":[\"$roomName\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}"
        )
        webSocketService.send(HEARTBEAT_PACKET)
    }

    /**
     * A room name is the order id with a fixed prefix, so join, close and leave all derive the
     * same name from an order id.
     */
    private fun roomName(orderId: String): String = "AdvanceFreight$orderId"

    /**
     * 延迟刷新支付结果
     */
    private fun schedulePaymentRefresh() {
        // Debounced: a socket result and an onResume for the same payment produce one reload 2000
        // ms after the later call.
        handler.removeCallbacks(paymentRefreshRunnable)
        if (!isFinishing && !isDestroyed) showLoading()
        handler.postDelayed(paymentRefreshRunnable, PAYMENT_REFRESH_DELAY_MS)
    }

    override fun onStop() {
        // Marked hidden first so a pending join or an arriving message is ignored from here on.
        activityVisible = false
        handler.removeCallbacks(roomJoinRunnable)
        // Rooms are dropped on every stop, including the switch to a payment app, so a result
        // after returning is caught by onResume's refresh, not by the socket.
        leaveAllRooms()
        super.onStop()
    }

    /**
     * 发起支付宝APP支付
     */
    private fun launchAliPay(orderId: String) {
        // Requests pay info for the created order with payChannel "1"; the reply's expend.payInfo
        // becomes the qrcode value of the Alipay link.
        val requestMap = mutableMapOf(
            "id" to orderId,
            "payChannel" to "1",
            "wxOpenId" to ""
        )
        val requestBody = Gson().toJson(requestMap).toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.PayAdvanceFreight(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun success(data: PayBean?) {
                    // The Alipay check runs after the server call, so when Alipay is missing the
                    // room is left only after the reply.
                    if (isAliPayInstalled()) {
                        val payParam = data?.expend?.payInfo.orEmpty()
                        if (payParam.isBlank()) {
                            leaveRoom(orderId)
                            ToastUtils.show("支付参数错误")
                            return
                        }
                        // Set only on the path that actually opens Alipay, so a failed launch does
                        // not trigger a reload on resume.
                        waitingPaymentResult = true
                        val aliPayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=$payParam"
                        startActivity(
                            android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                android.net.Uri.parse(aliPayUrl)
                            )
                        )
                    } else {
                        leaveRoom(orderId)
                        ToastUtils.show("请您先安装支付宝")
                    }
                }

                override fun fail(msg: String?) {
                    leaveRoom(orderId)
                    if (!msg.isNullOrBlank()) ToastUtils.show(msg)
                }

                override fun subDis(disposable: Disposable?) = Unit
            }
        )
    }

    /**
     * 发起微信小程序支付
     */
    private fun launchWeChatPay(orderId: String) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/statepage/index?id=$orderId&type=8&source=android"
        req.miniprogramType = 0
        // A false return from sendReq means the mini program could not be opened, so the room is
        // left; waitingPaymentResult was already set by createPayOrder.
        if (!iwxapi.sendReq(req)) {
            leaveRoom(orderId)
            ToastUtils.show("无法打开微信支付")
        }
    }

    private fun isAliPayInstalled(): Boolean {
        // Alipay counts as installed when some activity can handle an alipays: link.
        val uri = android.net.Uri.parse("alipays://platformapi/startApp")
        return android.content.Intent(Intent.ACTION_VIEW, uri)
            .resolveActivity(packageManager) != null
    }

    /**
     * The five state methods each set the list, empty, error and loading layouts so exactly one of
     * them is visible.
     */
    private fun showLoading() {
        binding.smartRefresh.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_error)?.visibility = View.GONE
        binding.includeEmpty.root.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_loading)?.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.GONE
    }

    /**
     * Leaves the bottom bar alone; updateBottomTotal shows it next.
     */
    private fun showContent() {
        binding.smartRefresh.visibility = View.VISIBLE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_error)?.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_loading)?.visibility = View.GONE
        binding.includeEmpty.root.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        binding.smartRefresh.visibility = View.VISIBLE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_error)?.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_loading)?.visibility = View.GONE
        binding.includeEmpty.root.visibility = View.VISIBLE
        binding.rvData.visibility = View.GONE
        binding.bottomBar.visibility = View.GONE
    }

    private fun showError() {
        binding.smartRefresh.visibility = View.GONE
        binding.includeEmpty.root.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_loading)?.visibility = View.GONE
        binding.root.findViewById<View>(com.callavio.card.R.id.layout_error)?.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.GONE
    }

    /**
     * Stops both indicators whichever gesture started the request.
     */
    private fun finishRefreshStates() {
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    /**
     * onResume：支付返回时刷新账单
     */
    override fun onResume() {
        super.onResume()
        // Reset before refreshing so later resumes without a new payment do not reload.
        if (waitingPaymentResult) {
            waitingPaymentResult = false
            schedulePaymentRefresh()
        }
    }

    /**
     * onDestroy：移除监听、离开所有 WebSocket 房间
     */
    override fun onDestroy() {
        // Drops every pending load, join and refresh so none runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        activityVisible = false
        leaveAllRooms()
        // Posted on every close of this screen, paid or not, for whichever subscriber listens to
        // this event name.
        EventBus.getDefault().post(VAULT_MAIN_REFRESH_EVENT)
        // Removes this screen's callback so the shared service no longer holds a reference to the
        // destroyed activity.
        if (socketCallbackRegistered) {
            WebSocketService.getInstance()?.clearWebSocketCallback(vaultWebSocketCallback)
            socketCallbackRegistered = false
        }
        super.onDestroy()
    }

    override fun getActivitySimpleName(): String = "VaultFreightBillActivity"

    companion object {
        private const val EXTRA_VAULT_ID = "VaultId"
        private const val HEARTBEAT_PACKET = "{\"type\":6}\u001E"
        /**
         * Delay between a socket open and the join, giving the connection time to become usable.
         */
        private const val SOCKET_JOIN_DELAY_MS = 2000L
        private const val PAYMENT_REFRESH_DELAY_MS = 2000L
        private const val VAULT_MAIN_REFRESH_EVENT = "refresh_vault_main"
    }
}
