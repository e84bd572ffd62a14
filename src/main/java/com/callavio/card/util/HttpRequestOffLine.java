/*
 * Submits an offline payment for an order and tells the caller when the server accepts it.
 * httpRequest posts the member, order and pay type, parses the reply's result field, and posts
 * 0x190 or 0x191 to the hander Handler. Only acceptance reaches loadDataCallBack, always with
 * true. A server refusal is shown as a toast, while network or parse failures only close the
 * dialog.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能 ：完成线下交易的支付
 */
public class HttpRequestOffLine {
    private Context context;
    private loadDataCallBack callBack;

    public HttpRequestOffLine(Context context) {
        this.context = context;
    }

    public void httpRequest(int orderID, int payType) {
        try {
            Util.showDialog(context);
            // payType is forwarded as given; its range is not checked here.
            String url = HttpUrl.OFF_LINE_HTTP;
            List<BasicNameValuePair> listParme = new ArrayList<>();
            listParme.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            listParme.add(new BasicNameValuePair("OrdersID", "" + orderID));
            listParme.add(new BasicNameValuePair("Paytype", "" + payType));
            listParme.addAll(HttpUrl.postAppendUr(context));
            XUtil.get(context).xhttpPostCard(url, listParme, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int res = jsonObject.getInt("result");
                        // result == 1 means accepted; any other value sends the server's msg text
                        // on for display.
                        if (1 == res) {
                            msg.what = 0x190;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 0x191;
                            msg.obj = jsonObject.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(HttpRequestOffLine.class, "httpRequest", e);
                    } finally {
                        // The finally block closes the dialog whatever the parse outcome.
                        Util.closeDialog();
                    }

                }

                @Override
                public void onError(String exc) {
                    // A network failure only hides the dialog; neither the callback nor a toast
                    // fires.
                    Util.closeDialog();

                }
            });
        } catch (Exception e) {
            Util.showLog(HttpRequestOffLine.class, "httpRequest", e);
        }
    }


    /**
     * handler对返回结果进展处理
     */
    Handler hander = new Handler() {
        // Runs on the Looper of the thread that built this object, since the Handler uses the
        // no-argument constructor.
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x190:
                        // callBack has no null check here; if setCallBack was never called, the
                        // exception is caught and logged below.
                        callBack.loadDataSuccess(true);
                        break;
                    case 0x191:
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String exc = (String) msg.obj;
                            ToastManager.showToast(context, exc);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpRequestOffLine.class, "handleMessage", e);
            }
        }
    };


    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    //回调接口
    public interface loadDataCallBack {
        void loadDataSuccess(boolean b);
    }
}
