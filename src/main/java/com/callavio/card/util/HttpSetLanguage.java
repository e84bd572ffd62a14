/*
 * Sends the member's selected language, read through Util.getSelectLagInfo, to the user-language
 * endpoint and reports the result to a CallBackLoadData listener. setLag builds the parameters
 * with putListParmas and posts them with XUtil. The response callback maps result 1 to message
 * 0x689 and any other result to 0x690, which carries the server's msg. The handler closes any
 * dialog, then reports true, or toasts msg and reports false. No dialog is opened here, yet every
 * response or error path closes one, which dismisses a dialog the caller opened.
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

public class HttpSetLanguage {

    private Context context;

    private CallBackLoadData loadData;

    public void setLag() {
        try {
            String url = HttpUrl.HTTP_SET_URESER_LANGUAGE;
            List<BasicNameValuePair> info = putListParmas();
            XUtil.get(context).xhttpPostCard(url, info, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String string) {
                    Util.closeDialog();
                    // A null or empty body posts no message, so the listener is never called for
                    // it.
                    if (string != null && !"".equals(string)) {
                        Message message = hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            int result = jsonObject.getInt("result");
                            if (1 == result) {
                                message.what = 0x689;
                                hander.sendMessage(message);
                            } else {
                                message.what = 0x690;
                                String info = jsonObject.getString("msg");
                                message.obj = info;
                                hander.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            Util.showLog(HttpSetLanguage.class, "setLag", e);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpSetLanguage.class, "setLag", e);
        }
    }

    /**
     * Bound to the Looper of the constructing thread, so construct this object on the UI thread
     * for the toast.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x689: {
                        loadData.LoadDataSuccess(true);
                    }
                    break;
                    case 0x690: {
                        String string = (String) msg.obj;
                        ToastManager.showToast(context, string);
                        loadData.LoadDataSuccess(false);
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpSetLanguage.class, "handleMessage", e);
            }
        }
    };

    /**
     * Exceptions here are swallowed, so a partial list, for example without the common parameters,
     * can still be sent.
     */
    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> info = new ArrayList<BasicNameValuePair>();
        try {
            info.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            // The language value from Util.getSelectLagInfo goes under the key lag unchanged.
            info.add(new BasicNameValuePair("lag", Util.getSelectLagInfo(context)));
            info.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
        }
        return info;
    }


    public HttpSetLanguage(Context context) {
        this.context = context;
    }

    public void setLoadDataInstance(CallBackLoadData instance) {
        this.loadData = instance;
    }


    public interface CallBackLoadData {
        public void LoadDataSuccess(boolean success);
    }
}
