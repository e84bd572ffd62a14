/*
 * Starts a WeChat Pay payment for one order. getWXPayOrder posts the member id, the order id and
 * the shared parameters from HttpUrl.postAppendUr to the unified-order endpoint. On success it
 * copies the fields from the reply's data object into a PayReq and sends that through the WeChat
 * SDK. A refusal or a network error shows the server's or the error's message as a toast.
 */
package com.callavio.card.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pays an order with WeChat Pay: asks the server to place the WeChat order, then hands the signed
 * payment request it returns to WeChat.
 */
public class WXPayUtil {
    /**
     * Used only when the reply's data carries no appid.
     */
    private static final String WX_APPID = "YOUR_WX_APP_ID";
    private final Context context;

    public WXPayUtil(Context context) {
        this.context = context;
    }

    public void getWXPayOrder(String orderId) {
        List<BasicNameValuePair> params = new ArrayList<>();
        // Concatenating with an empty string sends the user id as text, whatever type it has.
        params.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
        params.add(new BasicNameValuePair("OrderID", orderId));
        params.addAll(HttpUrl.postAppendUr(context));
        XUtil.get(context).xhttpPostCard(HttpUrl.HTTP_WX_UNIFIEDORDER, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A result other than 1, or a missing data object, means no WeChat order was
                    // placed, so the message is shown and nothing goes to WeChat.
                    if (jsonObject.optInt("result") != 1 || data == null) {
                        ToastManager.showToast(context, jsonObject.optString("msg"));
                        return;
                    }
                    PayReq req = new PayReq();
                    req.appId = data.optString("appid", WX_APPID);
                    req.partnerId = data.optString("partnerid");
                    req.prepayId = data.optString("prepayid");
                    // All fields are copied unchanged from data; package falls back to Sign=WXPay
                    // only when the reply omits it.
                    req.packageValue = data.optString("package", "Sign=WXPay");
                    req.nonceStr = data.optString("noncestr");
                    req.timeStamp = data.optString("timestamp");
                    req.sign = data.optString("sign");
                    // The API is created and registered with the same appId that the request
                    // carries before sendReq runs.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
                    api.registerApp(req.appId);
                    api.sendReq(req);
                } catch (Exception e) {
                    // A reply that is not valid JSON is only logged, and the user sees no message.
                    Util.showLog(WXPayUtil.class, "getWXPayOrder", e);
                }
            }

            @Override
            public void onError(String msg) {
                ToastManager.showToast(context, msg);
            }
        });
    }
}
