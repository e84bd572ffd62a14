/*
 * Fetches the chat-side account information for a seller and a buyer and reports it to one
 * registered callback on the main thread. httpUserRequest posts the seller and buyer IDs with the
 * common app parameters, then parses the JSON reply. On result 1 it stores the parsed UserChatInfo
 * in userInfo and sends message 258, which hands it to callBack. Any other result sends 259 with
 * the server's msg text, which appears as a toast when it is non-empty. setCallBack has to be
 * called before a successful reply is handled, because case 258 calls callBack directly.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.callavio.card.bean.UserChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountImInfoRequest {
    boolean isLoadOwnData = true;//是否可以重新加载自己账户信息
    private Context context;

    public AccountImInfoRequest(Context context) {
        this.context = context;
    }

    public AccountImInfoRequest(Context context, boolean isLoadOwnData) {
        this.context = context;
        this.isLoadOwnData = isLoadOwnData;
    }

    public void httpUserRequest(String userID, String buyID) {
        try {
            Util.closeDialog();
            String url = HttpUrl.GET_IM_SALE_BUY_INFO;
            // The argument order is swapped here: userID becomes SellId and buyID becomes BuyId.
            List<BasicNameValuePair> params = putListParmas(userID,buyID);
            XUtil.get(context).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String bean) {
                    // A null or empty body returns before any message is sent, so neither the
                    // callback nor a toast follows.
                    if (bean == null || "".equals(bean))
                        return;
                    // obtainMessage takes a pooled Message already targeted at hander, so
                    // sendMessage below delivers it to handleMessage on the main looper.
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject result = new JSONObject(bean);
                        int mResult = result.getInt("result");
                        if (1 == mResult) {
                            // userInfo is assigned before sendMessage, so the handler reads the
                            // value parsed from this reply.
                            userInfo = Util.analysisJsonData(result);
                            msg.what = 258;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 259;
                            // If "msg" is missing, getString throws JSONException and the catch
                            // below logs it, so no message is sent at all.
                            msg.obj = result.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AccountImInfoRequest.class, "httpRequestSave", e);
                    } finally {
                        // The finally block runs on every path, so closeDialog can be called two
                        // or three times for one reply.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    Log.i("AccountImInfoRequest", "==onError==" + ex);
                }
            });
        } catch (Exception e) {
            // Exceptions while building or starting the request are only logged, and the caller
            // gets no signal.
            Util.showLog(AccountImInfoRequest.class, "httpUserRequest", e);
        }
    }


    private List<BasicNameValuePair> putListParmas(String param,String senderId) {
        List<BasicNameValuePair> msgSend = new ArrayList<BasicNameValuePair>();
        try {
            msgSend.add(new BasicNameValuePair("BuyId",senderId));
            msgSend.add(new BasicNameValuePair("SellId",param));
            // The common parameters go after the two IDs; if appending them throws, the list is
            // still returned holding just the IDs.
            msgSend.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
            Util.showLog(HttpAddOrder.class, "putListParmas", e);
        }
        return msgSend;
    }

    /**
     * This field is written by the network callback and read by the handler, which ties the two
     * steps together.
     */
    UserChatInfo userInfo;

    /**
     * Bound to the main looper, so the callback and the toast run on the UI thread whichever
     * thread sent the message.
     */
    Handler hander = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 258://成功，更新账户信息
                        callBack.loadDataSuccess(userInfo);
                        break;
                    case 259://失败
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String message = (String) msg.obj;
                            ToastManager.showToast(context, message);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AccountInfoRequest.class, "handleMessage", e);
            }
        }
    };

    private loadDataCallBack callBack;

    /**
     * The raw field stores the callback whatever T is, and case 258 always passes it a
     * UserChatInfo.
     */
    public <T> void setCallBack(loadDataCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public interface loadDataCallBack<T> {
        void loadDataSuccess(T obj);
    }
}
