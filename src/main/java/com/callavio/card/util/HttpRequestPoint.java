/*
 * Posts an order ID for the stored member to the point endpoint and reports the outcome on the
 * thread that built the object. httpRequest shows a progress dialog, builds the form parameters
 * and hands them to XUtil. The response callback reads the result field and posts a message to the
 * handler, which closes the dialog and then either calls the registered callback with true or
 * toasts the server's msg. Register the callback with setCallBack before a success response can
 * arrive, because the handler calls it without a null check.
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

public class HttpRequestPoint {
    private Context context;

    private loadDataCallBack callBack;

    public HttpRequestPoint(Context context) {
        this.context = context;
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * constructing this object; create the object on the UI thread so the toast and callback run
     * there.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what){
                    // 0x143 is 323 in decimal, the what value posted for result 1, and 0x144 is
                    // 324, the failure value, so the codes sent and handled match.
                    case 0x143:{
                        // Only success reaches the callback: a failure shows a toast, and the
                        // callback is never called with false.
                        callBack.loadDataSuccess(true);
                    }
                    break;
                    case 0x144:{
                        // A missing or empty msg shows no toast, so that failure passes silently.
                        if(msg.obj!=null&&!"".equals(msg.obj)){
                            String string=(String) msg.obj;
                            ToastManager.showToast(context,string);
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpRequestOffLine.class,"handleMessage", e);
            }
        }
    };

    public void httpRequest(int ordersID, int point) {
        try {
            Util.showDialog(context);
            String url = HttpUrl.HTTPP_GUANFANG_POINT;
            // 请求参数
            List<BasicNameValuePair> info = new ArrayList<BasicNameValuePair>();
            info.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            info.add(new BasicNameValuePair("OrdersID",ordersID+""));
            // The common parameters from HttpUrl.postAppendUr follow memberid and OrdersID in the
            // posted form.
            info.addAll(HttpUrl.postAppendUr(context));
            XUtil.get(context).xhttpPostCard(url, info, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String json) {
                    Message handlerMessage = hander.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws JSONException when result is absent or not numeric; the
                        // catch below only logs it, so no message is posted and the caller is
                        // never told.
                        int result= jsonObject.getInt("result");
                        if (1==result) {
                            handlerMessage.what = 323;
                            hander.sendMessage(handlerMessage);
                        }else {
                            handlerMessage.what = 324;
                            String msg=jsonObject.getString("msg");
                            handlerMessage.obj=msg;
                            hander.sendMessage(handlerMessage);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(HttpRequestOffLine.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(HttpRequestOffLine.class, "httpRequest", e);
        }
    }

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    public interface loadDataCallBack {
        void loadDataSuccess(boolean isSuccess);
    }
}
