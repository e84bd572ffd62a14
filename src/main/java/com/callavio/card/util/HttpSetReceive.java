/*
 * Confirms receipt of an order by posting the stored member ID and the order ID to the receive
 * endpoint, then tells a CallBackLoadData listener how it went. receive shows a new progress
 * dialog, builds the parameters with putListParams and sends them with XUtil. The response
 * callback maps result 1 to message 0x175 and any other result to 0x174, which carries the
 * server's msg. The handler is bound to the constructing thread; it closes the dialog and reports
 * true, or toasts msg and reports false.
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

public class HttpSetReceive {

    private Context context;

    private CallBackLoadData loadData;

    public void receive(int orderId) {
        try {
            Util.closeDialog();
            Util.showDialog(context);
            String url = HttpUrl.SET_RECEIVE_PRODUCT_HTTP;
            List<BasicNameValuePair> info = putListParams(orderId);
            XUtil.get(context).xhttpPostCard(url, info, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String string) {
                    Util.closeDialog();
                    // An empty or null body stops here: the dialog is closed but the listener is
                    // never called.
                    if (string != null&&!"".equals(string)) {
                        Message message = hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            int result = jsonObject.getInt("result");
                            if (1 == result) {
                                // Here the success code 0x175 is one above the failure code 0x174,
                                // the opposite order to the neighbouring request classes, so keep
                                // the handler cases matched if either value changes.
                                message.what = 0x175;
                                hander.sendMessage(message);
                            } else {
                                message.what = 0x174;
                                String info = jsonObject.getString("msg");
                                message.obj = info;
                                hander.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            Util.showLog(HttpSetReceive.class, "httpRequest", e);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    // A transport error closes the dialog only, without calling the listener or
                    // showing a toast.
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpSetReceive.class, "receive", e);
        }
    }

    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x175: {
                        // Throws if setLoadDataInstance was never called; the catch below logs
                        // that exception.
                        loadData.LoadDataSuccess(true);
                    }
                    break;
                    case 0x174: {
                        String string = (String) msg.obj;
                        ToastManager.showToast(context, string);
                        loadData.LoadDataSuccess(false);
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpSetReceive.class, "handleMessage", e);
            }
        }
    };


    /**
     * The order is sent under the key OrderID. Exceptions while building are swallowed, so a
     * partial list can still be posted.
     */
    private List<BasicNameValuePair> putListParams(int orderId) {
        List<BasicNameValuePair> info = new ArrayList<BasicNameValuePair>();
        try {
            info.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            info.add(new BasicNameValuePair("OrderID", "" + orderId));
            info.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
        }
        return info;
    }


    public HttpSetReceive(Context context) {
        this.context = context;
    }

    public void setLoadDataInstance(CallBackLoadData instance) {
        this.loadData = instance;
    }


    public interface CallBackLoadData {
        public void LoadDataSuccess(boolean success);
    }
}
