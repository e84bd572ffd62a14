/*
 * Posts the stored member ID and a product ID to the product-attention endpoint and passes the
 * server's verdict to a CallBackLoadData listener. operaAttentionStatus sets the shared
 * Util.booleanRefresh flag, builds the parameters through putListParmas and sends them with XUtil.
 * The response callback turns result 1 into message 0x128 and any other result into 0x129, which
 * carries the server's msg. The handler closes the dialog and then reports true, or toasts msg and
 * reports false. Register the listener with setLoadDataInstance before sending.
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

public class HttpSetAttention {

    private Context context;

    private CallBackLoadData loadData;

    public void operaAttentionStatus(String productId) {
        try {
            // The static flag becomes true before the request goes out, even if the request later
            // fails.
            Util.booleanRefresh=true;
            String url = HttpUrl.SET_PRODUCT_DETAIL_ATTENTION_HTTP;
            List<BasicNameValuePair> params=putListParmas(productId);
            XUtil.get(context).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String string) {
                    Util.closeDialog();
                    // A null or empty body posts no message, so the listener gets no call at all
                    // in that case.
                    if (string != null&&!"".equals(string)) {
                        Message message=hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            int result = jsonObject.getInt("result");// 如果等于1代表成功
                            if (1 == result) {
                                message.what = 0x128;
                                hander.sendMessage(message);
                            } else {
                                message.what = 0x129;
                                String info = jsonObject.getString("msg");
                                message.obj = info;
                                hander.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            Util.showLog(HttpSetAttention.class, "httpRequest", e);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpSetAttention.class, "operaAttentionStatus", e);
        }
    }

    /**
     * Any exception while building is swallowed, so the returned list may lack entries (for
     * example holding only memberid), but it is never null.
     */
    private List<BasicNameValuePair> putListParmas(String productId) {
        List<BasicNameValuePair> info = new ArrayList<BasicNameValuePair>();
        try {
            info.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            info.add(new BasicNameValuePair("commodityid", "" + productId));
            info.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
        }
        return info;
    }

    /**
     * Bound to the Looper of the constructing thread, because it uses the no-argument Handler
     * constructor.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what){
                    case 0x128:{
                        // Throws if setLoadDataInstance was never called; the catch below logs
                        // that exception.
                        loadData.LoadDataSuccess(true);
                    }
                    break;
                    case 0x129:{
                        String string=(String) msg.obj;
                        ToastManager.showToast(context,string);
                        loadData.LoadDataSuccess(false);
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpSetAttention.class,"handleMessage", e);
            }
        }
    };


    public HttpSetAttention(Context context) {
        this.context = context;
    }

    public void setLoadDataInstance(CallBackLoadData instance) {
        this.loadData = instance;
    }


    public  interface CallBackLoadData {
        public void LoadDataSuccess(boolean success);
    }
}
