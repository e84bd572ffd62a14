/*
 * Starts order payments from a BaseActivity through one of four channels: an Alipay scheme link
 * built from a backend pay string, a WeChat mini program launch, the UnifyPay plugin, or a
 * FastPayActivity card screen. Public entry points turn a payType or form number into a channel,
 * then call a helper. Most helpers post an ordered JSON body through BaseLoadMode and act on the
 * reply; team orders instead do a GET through XUtil. All of them share the activity held in
 * context for resources, package lookups and starting activities, and most call the caller's
 * status lambda once the hand-off starts or a reply comes back.
 */
package com.callavio.card.order.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils as BlankjToastUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderPayBean
import com.callavio.card.authentication.PayBean
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.user.bank.FastPayActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.callavio.card.util.XUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.disposables.Disposable

import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one activity and starts payments from it; each method makes its own request objects, so
 * only the activity is kept between calls.
 */
class PayUtils(mContext: BaseActivity) {

    /**
     * Used for string resources, toasts, resolving the Alipay scheme, starting the pay intents and
     * creating the WeChat and UnifyPay clients.
     */
    val context: BaseActivity = mContext


    /**
     * Calls status at once, before any network work, then sends payType 1 to the transport Alipay
     * request; every other value opens the mini program with type 3. For example payType 2 with
     * order A1 gives payHuiFuWX("A1", 3).
     */
    fun getHttpsGetOrderStateNew(payType: Int, OrderID: String, status: () -> Unit) {
        status()
        when (payType) {
            1 -> {
                payTransshippedHuiAliPay(OrderID)
            }
            else -> {
                payHuiFuWX(OrderID, 3)
            }
        }
    }


    /**
     * status is passed only to rateAliPay, which calls it when the rate pay reply or failure
     * arrives; other payType values open the mini program with type 7.
     */
    fun getRateOrderPay(payType: Int, OrderID: String, status: () -> Unit) {
        when (payType) {
            1 -> {
                rateAliPay(OrderID, status)
            }
            else -> {
                payHuiFuWX(OrderID, 7)
            }
        }
    }

    /**
     * Calls status, then opens the mini program with type 5.
     */
    fun payWxTcg(OrderID: String, status: () -> Unit) {
        status()
        payHuiFuWX(OrderID, 5)
    }

    /**
     * type 1 means Alipay and any other value means WeChat. isSelf 1 or 3 pays at once through the
     * official order endpoint or mini program type 1. Any other isSelf value first checks userID's
     * account through VerificationAdapayAccount. Only after that check succeeds does it pay,
     * through the OrderPay endpoint or mini program type 2. For example aliPay with form 4 runs
     * that check first.
     */
    private fun getOfficialNew(
        type: Int,
        orderID: String,
        isSelf: Int,
        userID: String,
        status: () -> Unit
    ) {
        if (isSelf == 1 || isSelf == 3) {
            when (type) {
                1 -> {
                    status()
                    payHuiAliPay(orderID)
                }
                else -> {
                    status()
                    payHuiFuWX(orderID, 1)
                }
            }
        } else {
            // The reply body of this check is ignored; only success or failure picks the next
            // step.
            BaseLoadMode.get().loadData(RetrofitFac.iData.VerificationAdapayAccount(userID),
                object : BaseLoadListener<Any> {
                    override fun subDis(d: Disposable?) {}
                    // A failed check calls status and shows the order_no_pay string; no payment is
                    // started.
                    override fun fail(message: String?) {
                        status()
                        BlankjToastUtils.showShort(context.resources.getString(R.string.order_no_pay))
                    }

                    override fun success(data: Any?) {
                        when (type) {
                            1 -> {
                                status()
                                payHuiAliPayForNormal(orderID)
                            }
                            else -> {
                                status()
                                payHuiFuWX(orderID, 2)
                            }
                        }

                    }

                })
        }
    }


    /**
     * Returns at once, without calling status, when Util.judgeInternet reports no connection.
     * Otherwise it shows the progress dialog and sends a GET. Its query adds paytype, recordid,
     * teamid and the user id read from shared preferences to the team detail URL. A reply is used
     * only when errCode is "SUCCESS"; its appPayRequest string then goes to UnifyPay, for Alipay
     * when payType is 1 and for WeChat when it is 2.
     */
    fun getTeamPay(payType: Int, recordID: String, teamID: String, status: () -> Unit) {
        if (!Util.judgeInternet(context)) {
            return
        }
        try {
            Util.showDialog(context)
            var url: String = HttpUrl.appendUrl(
                context,
                HttpUrl.HTTP_TEAM_DETAIL_BAY
            ) + "&paytype=" + payType + "&recordid=" + recordID + "&teamid=" + teamID + "&userid=" + Util.getUserIdFromSharedPreferce(
                context
            )
            XUtil.get(context).xhttpGet(url, object : XUtil.XhttpCallBack {
                override fun onSuccess(result: String) {
                    // status runs on every reply, including empty or failed ones, before the body
                    // is read.
                    status()
                    // An empty body just closes the dialog; nothing is parsed and no payment is
                    // started.
                    if ("" != result) {
                        try {
                            val jsonObject = JSONObject(result)
                            val errCode = jsonObject.getString("errCode")
                            if ("SUCCESS" == errCode) {
                                // Any payType other than 1 or 2 matches no branch, so a SUCCESS
                                // reply then only closes the dialog.
                                when (payType) {
                                    1 -> {
                                        val appPayRequest = jsonObject.getString("appPayRequest")

                                        payAliPay(appPayRequest)
                                    }
                                    2 -> {
                                        val appPayRequest = jsonObject.getString("appPayRequest")

                                        payWX(appPayRequest)
                                    }
                                }
                            }
                            Util.closeDialog()
                        } catch (e: JSONException) {
                            Util.closeDialog()
                        } finally {
                            Util.closeDialog()
                        }
                    } else {
                        Util.closeDialog()
                    }
                }

                override fun onError(error: String) {
                    status()
                    Util.closeDialog()
                }
            })
        } catch (e: Exception) {
            // Handles exceptions thrown while the URL is built or the request is started, before
            // any callback runs; status is called and the error is logged.
            status()
            LogUtil.e(javaClass, "getDetail", e)
        }
    }


    /**
     * form 2 is a team order: the team id comes from the intent's "id" extra, or an empty string
     * when that extra is missing. Any other form is passed on as isSelf along with the seller id.
     */
    fun aliPay(
        form: Int,
        oderId: String,
        sellUserID: String,
        intent: Intent,
        status: () -> Unit
    ) {
        if (form == 2) {    //team
            val ActivityID = intent.getStringExtra("id")
            getTeamPay(1, oderId, ActivityID ?: "", status)
        } else {    //normal
            getOfficialNew(1, oderId, form, sellUserID, status)
        }

    }

    /**
     * Posts {"id":orderId,"payChannel":"1","wxOpenId":""} to the endpoint that takes a token.
     * LinkedHashMap keeps this key order in the Gson output. On success it opens Alipay with the
     * returned payInfo.
     */
    fun aliPayForTcg(oderId: String, token: String, status: () -> Unit) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = oderId
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.tcgOrderPay(token, requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                // status runs before the toast, so the caller is told about failures as well as
                // successes.
                override fun fail(errorMsg: String?) {
                    status()

                    BlankjToastUtils.showShort(errorMsg)
                }

                override fun success(data: PayBean?) {
                    // status is called before the install check, so it runs even when Alipay
                    // cannot be opened.
                    status()

                    if (isAliPayInstalled(context)) {
                        val pay_info: String = data!!.expend.payInfo
                        // payInfo is inserted as it is into the qrcode parameter of the alipays
                        // URI, which Uri.parse then reads.
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        // Shown when no installed app handles the alipays scheme; no intent is
                        // started.
                        Toast.makeText(context, "请您先安装支付宝", Toast.LENGTH_LONG).show()
                    }

                }

            })

    }

    /**
     * Same request body and Alipay hand-off as aliPayForTcg, but sent to the official service's
     * OfficeOrderPay endpoint with no token.
     */
    fun aliPayForOffice(oderId: String, token: String, status: () -> Unit) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = oderId
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iDataOfficial.OfficeOrderPay(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    status()
                    BlankjToastUtils.showShort(errorMsg)
                }

                override fun success(data: PayBean?) {
                    status()
                    if (isAliPayInstalled(context)) {
                        val pay_info: String = data!!.expend.payInfo
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请您先安装支付宝", Toast.LENGTH_LONG).show()
                    }

                }

            })

    }

    /**
     * 判断是否安装了支付宝
     *
     * @return true 为已经安装
     */
    fun isAliPayInstalled(context: Context): Boolean {
        // Builds a VIEW intent for the alipays scheme; a non-null activity from resolveActivity
        // means some installed app can open it.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }


    /**
     * WeChat version of aliPay: form 2 goes to getTeamPay with payType 2, and other forms go to
     * getOfficialNew with type 2.
     */
    fun WeXinPay(form: Int, oderId: String, sellUserID: String, intent: Intent, status: () -> Unit) {
        if (form == 2) {    //team
            val ActivityID = intent.getStringExtra("id")
            getTeamPay(2, oderId, ActivityID ?: "", status)
        } else {    //normal
            getOfficialNew(2, oderId, form, sellUserID, status)
        }
    }


    /**
     * appPayRequest is the string from the team pay reply, handed to UnifyPay on its Alipay
     * channel.
     */
    fun payAliPay(appPayRequest: String) {
        val request = UnifyPayRequest()
        request.payChannel = UnifyPayRequest.CHANNEL_ALIPAY
        request.payData = appPayRequest
        // 发送支付请求
        UnifyPayPlugin.getInstance(context).sendPayRequest(request)
        // The listener is set after the request is sent; it only logs the request string and does
        // not read resultInfo or resultMsg.
        UnifyPayPlugin.getInstance(context).setListener {
            resultInfo, resultMsg ->
            Log.d("appPayRequestTag", "appPayRequest:" + appPayRequest)
        }
    }


    /**
     * Official order endpoint for self orders (isSelf 1 or 3). Failures are only logged, with no
     * toast and no status call, because getOfficialNew already called status.
     */
    fun payHuiAliPay(OrderID: String) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.OfficialOrder(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    LogUtils.e(errorMsg.toString())
                }

                override fun success(data: PayBean?) {

                    if (isAliPayInstalled(context)) {
                        val pay_info: String = data!!.expend.payInfo
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请您先安装支付宝", Toast.LENGTH_LONG).show()
                    }

                }

            })

    }


    /**
     * Same body and Alipay hand-off as payHuiAliPay, but sent to the TransportOrder endpoint;
     * getHttpsGetOrderStateNew uses it for payType 1.
     */
    fun payTransshippedHuiAliPay(OrderID: String) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.TransportOrder(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    LogUtils.e(errorMsg.toString())
                }

                override fun success(data: PayBean?) {

                    if (isAliPayInstalled(context)) {
                        val pay_info: String = data!!.expend.payInfo
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请您先安装支付宝", Toast.LENGTH_LONG).show()
                    }

                }

            })

    }

    /**
     * Sends the same TransportOrder request as payTransshippedHuiAliPay; the success handler does
     * nothing with the reply, and failures are only logged.
     */
    fun payTransshippedForFast(OrderID: String) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.TransportOrder(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    LogUtils.e(errorMsg.toString())
                }

                override fun success(data: PayBean?) {
                }

            })

    }

    /**
     * OrderPay endpoint, reached only after the seller's account check succeeds in getOfficialNew.
     */
    fun payHuiAliPayForNormal(OrderID: String) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "1"
        params["wxOpenId"] = ""

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.OrderPay(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    LogUtils.e(errorMsg.toString())
                }

                override fun success(data: PayBean?) {

                    if (isAliPayInstalled(context)) {
                        val pay_info: String = data!!.expend.payInfo
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请您先安装支付宝", Toast.LENGTH_LONG).show()
                    }

                }

            })

    }

    /**
     * payChannel "11" sends TokenNo in the wxOpenId field. On success it opens FastPayActivity
     * with the phone number, the order id and type passed in, and payAmt and id from the reply.
     * Failures are shown with the hjq toast.
     */
    fun payPayForFast(OrderID: String, TokenNo: String, Telphone: String, type: Int) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "11"
        params["wxOpenId"] = TokenNo

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.OrderPay(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    ToastUtils.show(errorMsg)
                }

                override fun success(data: PayBean?) {

                    val intent = Intent(context, FastPayActivity::class.java)
                    intent.putExtra("Telphone", Telphone)
                    intent.putExtra("payAmt", data?.payAmt)
                    intent.putExtra("id", data?.id)
                    intent.putExtra("OrderID", OrderID)
                    intent.putExtra("type", type)
                    context.startActivity(intent)
                }

            })

    }

    // 物流
    fun payTranerForFast(OrderID: String, TokenNo: String, Telphone: String, type: Int) {
        // Same card flow as payPayForFast, but the order is posted to the TransportOrderOrderPay
        // endpoint.
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["id"] = OrderID
        params["payChannel"] = "11"
        params["wxOpenId"] = TokenNo

        val jsonStr = Gson().toJson(params).toString()
        val requestBody: RequestBody =
            jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        BaseLoadMode.get().loadData(RetrofitFac.iData.TransportOrderOrderPay(requestBody),
            object : BaseLoadListener<PayBean> {
                override fun subDis(d: Disposable?) {}
                override fun fail(errorMsg: String?) {
                    ToastUtils.show(errorMsg)
                }

                override fun success(data: PayBean?) {

                    val intent = Intent(context, FastPayActivity::class.java)
                    intent.putExtra("Telphone", Telphone)
                    intent.putExtra("payAmt", data?.payAmt)
                    intent.putExtra("id", data?.id)
                    intent.putExtra("OrderID", OrderID)
                    intent.putExtra("type", type)
                    context.startActivity(intent)
                }

            })

    }

    /**
     * Uses capitalised keys Id and PayChannel. The same map goes to
     * Util.signMapToJsonObjPostRateLower and into the request as well. The reply is read as
     * RateOrderPayBean, whose pay string field is pay_info.
     */
    fun rateAliPay(OrderID: String, status: () -> Unit) {
        val params: MutableMap<String, Any?> =
            LinkedHashMap()
        params["Id"] = OrderID
        params["PayChannel"] = "1"
        BaseLoadMode.get().loadData(RetrofitFac.iDataTate.rateOrderPay(
            Util.signMapToJsonObjPostRateLower(params), params
        ),
            object : BaseLoadListener<RateOrderPayBean> {
                override fun subDis(d: Disposable?) { }
                override fun fail(errorMsg: String?) {
                    status()

                    BlankjToastUtils.showShort(errorMsg)
                }
                override fun success(data: RateOrderPayBean?) {
                    status()

                    if (isAliPayInstalled(context)) {
                        // Safe calls mean a missing reply or expend does not throw; string
                        // templates then insert the text null into the link.
                        val pay_info: String? = data?.expend?.pay_info
                        val alipayqr = "alipays://platformapi/startapp?saId=10000007&qrcode=$pay_info"
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val url: Uri = Uri.parse(alipayqr)
                        intent.data = url
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "请您先安装", Toast.LENGTH_LONG).show()
                    }
                }

            })


    }


    /**
     * UnifyPay hand-off on the WeChat channel for the team pay string. The listener set after the
     * request has an empty body, so the payment result is not read here.
     */
    @Throws(JSONException::class)
    fun payWX(appPayRequest: String) {
        val request = UnifyPayRequest()
        request.payChannel = UnifyPayRequest.CHANNEL_WEIXIN
        request.payData = appPayRequest
        // 发送支付请求
        UnifyPayPlugin.getInstance(context).sendPayRequest(request)
        UnifyPayPlugin.getInstance(context).setListener {
                resultInfo: String?, resultMsg: String? ->
        }
    }

    /**
     * Calls status, then opens the mini program with type 6.
     */
    fun payWxOffice(OrderID: String, status: () -> Unit) {
        status()
        payHuiFuWX(OrderID, 6)
    }

    // 拉起微信小程序支付页，type 区分订单来源
    fun payHuiFuWX(orderId: String, type: Int) {
        // Opens the order status page of the mini program. In this class, type is 1 for self
        // orders, 2 for verified sellers, 3 for transport, 5 for the tcg flow, 6 for office and 7
        // for rate orders. For example payHuiFuWX("A1", 3) sets the path to
        // pages/statepage/index?id=A1&type=3&source=android. A new WeChat API client is created on
        // every call.
        val WX_APPID = "YOUR_WX_APP_ID"
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APPID)

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path =
            "pages/statepage/index?id=" + orderId + "&type=" + type + "&source=android" //拉起的小程序的路径

        LogUtils.e("path===" + req.path)
        // 0 is the WeChat SDK value for the release build of the mini program.
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }


    /**
     * Same launch as payHuiFuWX, with PayAmount added between type and source. Order id and amount
     * are joined into the path as they are, without encoding, e.g.
     * id=A1&type=2&PayAmount=10.00&source=android.
     */
    fun payHuiFuWXAmount(orderId: String, type: Int, Amount: String) {
        val WX_APPID = "YOUR_WX_APP_ID"
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APPID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path =
            "pages/statepage/index?id=" + orderId + "&type=" + type + "&PayAmount=" + Amount + "&source=android" //拉起的小程序的路径

        LogUtils.e("path===" + req.path)
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    fun payAliPayForGuarantee(PayAmount: String, oderId: (String) -> Unit) {
    }

}
