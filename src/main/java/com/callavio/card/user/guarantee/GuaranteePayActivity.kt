/*
 * Lets the user pay a margin amount: on start it loads the margin balance, then the preset
 * amounts, then the permission thresholds, each request started from the previous one's callback
 * so dataStoreList is built in that order. The options show in a three-column grid where a tap
 * selects one entry and sets finalPayMoney. The pay button posts that amount to the server, runs
 * the returned payInfo through the Alipay PayTask on a worker thread and hands the result back to
 * mHandler. The final paid or pending state arrives over WebSocketService, whose per-user channel
 * subscription is sent on start, on socket open and again in onDestroy.
 */
package com.callavio.card.user.guarantee

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.callavio.card.R
import com.callavio.card.alipay.AliPayUtil
import com.callavio.card.alipay.PayResult
import com.callavio.card.authentication.PayBean
import com.callavio.card.goods.GoodsEvent
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.user.authentication.AliAuthenticationActivity
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.Util
import com.callavio.card.util.WebSocketService
import com.callavio.card.wallet.WalletHomeListBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_guarantee_pay_home.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * State here is shared by the three load callbacks, the item click listener and the pay button;
 * finalPayMoney is the amount the pay button sends, and each path that marks an entry checked also
 * updates it.
 */
class GuaranteePayActivity : BaseActivity() {

    private var VerifyStatus: Int = 0
    /**
     * Backing list of KaTaoListAdapter, handed over when the adapter is built, so it is changed in
     * place with clear and addAll; assigning a new list would leave the adapter showing the old
     * one.
     */
    var dataStoreList = mutableListOf<WalletHomeListBean>()
    var moneyList = mutableListOf<WalletHomeListBean>()
    /**
     * Kept as the server's string so the shortfall can be computed with BigDecimal; it stays
     * "0.00" when the balance is missing or the wallet request fails.
     */
    private var balance = "0.00"
    private var finalPayMoney = "0.00"
    /**
     * Becomes true only if the socket was already connected when initWebSocket ran; while it is
     * false, onMessage calls initWebSocket again.
     */
    private var connected = false
    private var payUtil: AliPayUtil? = null
    /**
     * Filled in initView and read by the socket callbacks and onDestroy; the first subscription in
     * initWebSocket reads the preferences directly because it runs before initView.
     */
    var userId = ""

    /**
     * Seeded from stored preferences in init and overwritten by upDataInfo; getSellerPayList
     * compares it with "4".
     */
    private var RegStatus=""

    /**
     * Concatenating with "" turns a missing extra into the text "null" rather than a null value.
     */
    private var from = ""

    val pay by lazy { PayUtils(this) }

    /**
     * Handle支付结果
     */
    val mHandler: Handler = object : Handler() {
        // Created on the thread that builds the activity, so the pay thread's result is handled
        // there; the button disabled by the click handler is restored before the result is read.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                66 -> {
                    dismissDialogLoad()
                    tvComplain.setText("立即缴纳")
                    tvComplain.setTextColor(resources.getColor(R.color.white))
                    tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
                    tvComplain.isClickable = true
                    // PayResult parses the raw string returned by PayTask; only resultStatus
                    // "9000" posts GoodsEvent, and any other status shows the failure toast. No
                    // screen change happens here; that follows the socket message.
                    val payResult = PayResult(msg.obj as String)
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val resultStatus = payResult.resultStatus
                    // 9000
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(GoodsEvent())
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
        }
    }

    /**
     * Order matters: the socket subscription goes out first, RegStatus is seeded before
     * getSellerPayList can read it, the payer row stays hidden until upDataInfo decides, and the
     * click listeners exist before any data loads.
     */
    override fun init() {
        initWebSocket()
        from = "" + intent.getStringExtra("from")
        RegStatus = Util.getRegStatusFromSharedPreferce(this) ?: ""
        lyPayInfo.visibility = View.GONE
        initView()
        getWalletInfo()
    }

    /**
     * First link of the load chain; getSettingPayList runs on success and on failure, so the
     * options still load when the balance cannot be read.
     */
    private fun getWalletInfo() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(this)),object : BaseLoadListener<WalletInfoBean?>{
            override fun subDis(d: Disposable?) {

            }

            override fun fail(message: String?) {
                getSettingPayList()
            }

            override fun success(data: WalletInfoBean?) {
                // With no balance the label shows 0.00 and balance keeps its "0.00" default, so
                // every trigger amount above zero counts as a shortfall.
                if (data?.balance != null) {
                    tvAount.text = "¥ " + MyInputFilter.decimal(data.balance)
                    balance = data.balance
                } else {
                    tvAount.text = "¥ " + MyInputFilter.decimal("0.00")
                }
                getSettingPayList()
            }

        })
    }

    /**
     * 更新用户信息
     */
    fun upDataInfo(amount:String) {
        // Fetches the account; an AliPay value that is null, empty or the literal "null" counts as
        // unbound and opens GuaranteeDialog with the current balance and the given amount,
        // otherwise the bound account is shown.
        val request = AccountInfoRequest(this)
        request.httpRequest("" + Util.getUserIdFromSharedPreferce(this))
        request.setCallBack { dataBean ->
            if (dataBean != null) {
                VerifyStatus = dataBean.verifyStatus
                RegStatus = dataBean.RegStatus
                if (dataBean.AliPay.isNullOrEmpty() || dataBean.AliPay.equals("null")) {
                    lyPayInfo.visibility = View.GONE
                    //没有绑定支付宝，弹框提示
                    val dialogFragment = GuaranteeDialog().getInstance(
                        balance,amount
                    )
                    dialogFragment!!.show(supportFragmentManager, "tvTran")
                } else {
                    lyPayInfo.visibility = View.VISIBLE
                    //有绑定支付宝
                    tvPayInfo.text = "您绑定的支付宝账号：" + dataBean.AliPay
                }
            } else {
                lyPayInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Loads up to 999 preset amounts from page 1, replaces dataStoreList with them and preselects
     * the first, then starts getSellerPayList and upDataInfo. On failure it skips the presets and
     * upDataInfo but still calls getSellerPayList.
     */
    fun getSettingPayList() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarginPayConfigByPage(1,999),object : BaseLoadListener<MutableList<WalletHomeListBean>?>{
            override fun subDis(d: Disposable?) {

            }

            override fun fail(message: String?) {
                getSellerPayList()
            }

            override fun success(data: MutableList<WalletHomeListBean>?) {
                if (data != null) {
                    // A null body keeps whatever the list already held instead of clearing it.
                    dataStoreList.clear()
                    dataStoreList.addAll(data)
                }
                if (dataStoreList != null && dataStoreList.size > 0) {
                    dataStoreList[0].isCheck = true
                    finalPayMoney = dataStoreList[0].amount
                }
                getSellerPayList()
                // The adapter is attached only once the list is filled, so the grid stays empty
                // until this response.
                rlPay.adapter = KaTaoListAdapter
                KaTaoListAdapter.notifyDataSetChanged()
                // Uses the first preset amount for the dialog, or finalPayMoney when the config
                // returned no presets.
                upDataInfo(if (dataStoreList.size > 0) dataStoreList[0].amount else finalPayMoney)
            }

        })
    }

    /**
     * Looks for a permission config that blocks the user: the first config with a matching
     * permission whose triggerAmount exceeds balance adds the shortfall as a new first option and
     * selects it. With RegStatus "4" a permission matches when isEnable is 2, otherwise when
     * isEnable is 1; permissionKey must be 1 in both branches.
     */
    fun getSellerPayList() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetMarginPermissionConfigByPage(1,999),object : BaseLoadListener<MutableList<WalletHomeListBean>?>{
            override fun subDis(d: Disposable?) {

            }

            override fun success(data: MutableList<WalletHomeListBean>?) {
                if (data != null) {
                    // RegStatus starts as the stored one and is refreshed by upDataInfo, which
                    // may finish after this request.
                    if(RegStatus=="4"){
                        // The labeled break stops at the first shortfall, so at most one option is
                        // prepended per response.
                        outer@ for ((i,v) in data.withIndex()) {
                            if(v.permissions!=null){
                                for ((i1,v1) in v.permissions.withIndex()) {
                                    if(v1.isEnable==2&&v1.permissionKey==1){
                                        // The threshold test uses the float balance; BigDecimal is
                                        // used only for the shown amount.
                                        if(balance.toFloat()<v.triggerAmount){
                                            val bean = WalletHomeListBean()
                                            // The shortfall is prepended as its own option, for
                                            // example triggerAmount 500 and balance "120.00" give
                                            // "380.00".
                                            bean.amount = (v.triggerAmount.toString().toBigDecimal()-balance.toBigDecimal()).toPlainString()
                                            dataStoreList.add(0,bean)
                                            // Clears every other check so only the prepended entry
                                            // is selected.
                                            for ((i2,v2) in dataStoreList.withIndex()) {
                                                dataStoreList[i2].isCheck = i2 == 0
                                            }
                                            finalPayMoney = dataStoreList[0].amount
                                            break@outer
                                        }
                                    }
                                }
                            }
                        }
                    }else{
                        outer@ for ((i,v) in data.withIndex()) {
                            if(v.permissions!=null){
                                for ((i1,v1) in v.permissions.withIndex()) {
                                    if(v1.isEnable==1&&v1.permissionKey==1){
                                        if(balance.toFloat()<v.triggerAmount){
                                            val bean = WalletHomeListBean()
                                            bean.amount = (v.triggerAmount.toString().toBigDecimal()-balance.toBigDecimal()).toPlainString()
                                            dataStoreList.add(0,bean)
                                            for ((i2,v2) in dataStoreList.withIndex()) {
                                                dataStoreList[i2].isCheck = i2 == 0
                                            }
                                            finalPayMoney = dataStoreList[0].amount
                                            break@outer
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // distinctBy compares amount strings and keeps the first occurrence, so a
                    // shortfall equal to a preset string drops the later preset, while "380" and
                    // "380.00" would both stay.
                    if (dataStoreList != null && dataStoreList.size > 0) {
                        // 去除重复的对象
                        val uniqueList = dataStoreList.distinctBy {
                            it.amount
                        }
                        dataStoreList.clear()
                        dataStoreList.addAll(uniqueList)
                        // finalPayMoney goes back to the first entry here, even if another entry
                        // was tapped before this response arrived.
                        finalPayMoney = dataStoreList[0].amount
                        rlPay.adapter = KaTaoListAdapter
                        KaTaoListAdapter.notifyDataSetChanged()
                    }
                }
            }

            // On failure the list stays as getSettingPayList left it.
            override fun fail(message: String?) {
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guarantee_pay_home
    }

    /**
     * 适配器
     */
    private val KaTaoListAdapter =
        GuaranteePayListAdapter(R.layout.item_pay, dataStoreList)

    private fun initView() {
        userId = "" + Util.getUserIdFromSharedPreferce(this)

        // Three columns, so presets wrap every third amount.
        rlPay.layoutManager = GridLayoutManager(this, 3) as RecyclerView.LayoutManager?

        ivFinish.setOnClickListener {
            finish()
        }

        // Marks only the tapped position checked and takes its amount as the one to pay.
        KaTaoListAdapter.setOnItemClickListener { adapter, view, position ->
            for ((i,v) in dataStoreList.withIndex()) {
                dataStoreList[i].isCheck = i == position
            }
            finalPayMoney = dataStoreList[position].amount
            KaTaoListAdapter.notifyDataSetChanged()
        }

        // The button is disabled and the loader shown before the request so repeated taps cannot
        // send a second order; fail or mHandler restores it.
        tvComplain.setOnClickListener {
            tvComplain.setText("等待支付结果")
            tvComplain.setTextColor(resources.getColor(R.color.c_A0A0A0))
            tvComplain.setSolid(resources.getColor(R.color.color_f0f0f0))
            tvComplain.isClickable = false
            showDialogLoad()
            val completePay: MutableMap<String, String?> = LinkedHashMap()
            // The body is the JSON object of Id and PayAmount; LinkedHashMap keeps that key order
            // in the output.
            completePay["Id"] = "" + Util.getUserIdFromSharedPreferce(this)
            completePay["PayAmount"] = finalPayMoney
            val gson = Gson()
            val strEntity = gson.toJson(completePay)
            val body = strEntity.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )

            BaseLoadMode.get().loadData(RetrofitFac.iData.MarginPayByApp(body),object : BaseLoadListener<PayBean?>{
                override fun subDis(d: Disposable?) {

                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    tvComplain.setText("立即缴纳")
                    tvComplain.setTextColor(resources.getColor(R.color.white))
                    tvComplain.setSolid(resources.getColor(R.color.color_2059A1))
                    tvComplain.isClickable = true
                    if (message != null) {
                        // A failure mentioning the ID check opens detailToAu instead of a toast; a
                        // null message changes nothing beyond resetting the button.
                        if(message.contains("请先进行身份证核验")){
                            detailToAu()
                        }else{
                            com.hjq.toast.ToastUtils.show(message)
                        }
                    }
                }

                override fun success(data: PayBean?) {
                    // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread;
                    // on this path the button stays disabled until mHandler gets the result.
                    val payRunnable = Runnable {
                        //构造PayTask 对象
                        val alipay = PayTask(this@GuaranteePayActivity)
                        //调用支付接口，获取支付结果
                        val result = alipay.pay(data?.expend?.payInfo, true)
                        // what 66 is the case handleMessage matches; any other value would be
                        // ignored.
                        val msg = Message()
                        msg.what = 66
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    // 必须异步调用
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

            })
        }
    }

    /**
     * 去实名认证
     */
    fun detailToAu() {
        // Offers identity verification: confirming opens AliAuthenticationActivity, cancelling
        // only closes the dialog.
        val bd: CustomDialog.Builder = CustomDialog.Builder(this)
        bd.setMessage("为保障交易安全，请进行身份核验")
        // Add the buttons
        bd.setPositiveButton("确定") { dialog, id -> // User clicked Yes button
            dialog.dismiss()
            startActivity(Intent(this, AliAuthenticationActivity::class.java))
        }
        bd.setNegativeButton("取消") { dialog, id -> // User cancelled the dialog
            dialog.dismiss()
        }
        // 获取Dialog引用
        val customDialog: CustomDialog = bd.create()
        customDialog.show()
    }

    /**
     * Returns early when there is no service instance. The connect message gets the per-user
     * channel by replacing "211" with "MarginUser" plus the user id, for example id 57 gives
     * arguments ["MarginUser57"].
     */
    private fun initWebSocket() {
        if (WebSocketService.getInstance() == null) {
            return
        }
        if (!WebSocketService.getInstance().isConnected) {
            // When not connected it only asks for a token; the subscription below is still sent
            // either way.
            WebSocketService.getInstance().getSigalRToken()
        } else {
            connected = true
        }
        // 发送订阅通道消息
        var connectChannelHemart =
            "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}"

        connectChannelHemart = connectChannelHemart.replace(
            "211",
            "MarginUser" + Util.getUserIdFromSharedPreferce(this),
            false
        )

        if (!TextUtils.isEmpty(connectChannelHemart) && WebSocketService.getInstance() != null) {
            WebSocketService.getInstance().send(connectChannelHemart)
            //发送心跳包
            WebSocketService.getInstance().send("{\"type\":6}\u001e")
        }

        WebSocketService.getInstance().setWebSocketCallback(object : WebSocketService.WebSocketCallback {
            override fun onOpen() {
                // On open the subscription and heartbeat are resent after a 2000 ms delay, built
                // from userId rather than the preferences.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        //通知服务器userid
                        var connectChannelHemart =
                            "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}"

                        connectChannelHemart = connectChannelHemart.replace(
                            "211",
                            "MarginUser$userId",
                            false
                        )
                        WebSocketService.getInstance().send(connectChannelHemart)
                        //发送心跳包
                        WebSocketService.getInstance().send("{\"type\":6}\u001e")
                    }
                }, 2000)
            }

            override fun onMessage(text: String) {
                if (TextUtils.isEmpty(text)) return
                // Each message that arrives while connected is false runs initWebSocket again,
                // resending the subscription and registering this callback anew.
                if (!connected) {
                    initWebSocket()
                }
                if (text.contains("allowReconnect")) {
                    WebSocketService.getInstance().getSigalRToken()
                }
                // A first argument of "1" means paid: refresh events go out, GuaranteeHomeActivity
                // opens and this screen closes. Any other value opens GuaranteePayIngActivity with
                // the whole arguments array as its "type" text, and this screen stays open.
                if (text.contains("MarginReceiveMessage")) {
                    try {
                        val jo = JSONObject(text)
                        val msg = jo.getJSONArray("arguments")
                        LogUtils.e("arguments  socket 数据", msg)
                        if (msg.get(0).toString() == "1") {
                            ToastUtils.showLong("支付成功")
                            var intent = Intent(this@GuaranteePayActivity, GuaranteeHomeActivity::class.java)
                            EventBus.getDefault().post("刷新发布")
                            EventBus.getDefault().post(GoodsEvent())
                            startActivity(intent)
                            finish()
                        } else {
                            val intent =
                                Intent(this@GuaranteePayActivity, GuaranteePayIngActivity::class.java)
                            intent.putExtra("type", msg.toString())
                            startActivity(intent)
                        }

                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                }
            }

            // Failures are ignored here; only close and reconnect ask for a new token.
            override fun onFailure() {
            }

            override fun onClosed() {
                WebSocketService.getInstance().getSigalRToken()
            }

            override fun onReconnect() {
                WebSocketService.getInstance().getSigalRToken()
            }
        })
    }

    /**
     * Sends the same connect message and heartbeat as start-up, built from userId, which initView
     * has set by this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        var connectChannelHemart =
            "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}"

        connectChannelHemart = connectChannelHemart.replace(
            "211",
            "MarginUser$userId",
            false
        )
        WebSocketService.getInstance().send(connectChannelHemart)
        //发送心跳包
        WebSocketService.getInstance().send("{\"type\":6}\u001e")
    }
}
