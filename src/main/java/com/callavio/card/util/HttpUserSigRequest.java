/*
 * httpRequest builds a GET URL from the IM base URL in Api, adds the common query from
 * HttpUrl.appendUrl and the member ID, and sends it through XUtil.xhttpGet01. The success callback
 * stores the body in the string field and posts message 0x102. The handler, bound to the thread
 * that built the object, then passes that field to loadDataSuccess. An error posts 0x103 with the
 * error text, which the handler toasts when it is non-empty before calling loadDataFail. Call
 * setCallBack before any response can arrive.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.kt.api.Api;

/**
 * Fetches the IM user signature for one member and passes the raw response body to the callback,
 * or tells it that the request failed.
 */
public class HttpUserSigRequest{
    private Context context;
    boolean isLoadOwnData = true;

    String string;
    private loadDataCallBack callBack;

    public HttpUserSigRequest(Context context) {
        this.context = context;
    }
    public HttpUserSigRequest(Context context, boolean isLoadOwnData) {
        this.context = context;
        this.isLoadOwnData = isLoadOwnData;
    }


    // 获取用户签名
    public void httpRequest(String memberId) {
        System.out.println("");
        try {
            String url = Api.INSTANCE.getIM_BASE_URL()+"user/GetUserSig";
            url = HttpUrl.appendUrl(context, url);
            // 请求参数
            url+="&memberid="+memberId;

            XUtil.get(context).xhttpGet01(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String userSig) {
                    // The body is passed through this field rather than msg.obj, and the handler
                    // reads it only when message 0x102 is processed.
                    string = userSig;
                    Message handlerMessage = hander.obtainMessage();
                    handlerMessage.what = 0x102;
                    hander.sendMessage(handlerMessage);
                }

                @Override
                public void onError(String ex) {
                    Message handlerMessage = hander.obtainMessage();
                    handlerMessage.what = 0x103;
                    handlerMessage.obj = ex;
                    hander.sendMessage(handlerMessage);
                }
            });
        } catch (Exception e) {
            Util.showLog(HttpUserSigRequest.class, "httpRequest2", e);
        }



    }

    Handler hander = new Handler() {
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0x102: {
                        // Throws if setCallBack was never called; the catch below only logs that
                        // exception.
                        callBack. loadDataSuccess(string);
                    }
                    break;
                    case 0x103: {
                        // A null or empty error text skips the toast, but loadDataFail is still
                        // called.
                        if(msg.obj!=null&&!"".equals(msg.obj)){
                            String string=(String) msg.obj;
                            ToastManager.showToast(context,string);
                        }
                        callBack.loadDataFail();
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpUserSigRequest.class,"handleMessage", e);
            }
        }
    };

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }
    public interface loadDataCallBack {
        void loadDataSuccess(String json);

        void loadDataFail();
    }
}
