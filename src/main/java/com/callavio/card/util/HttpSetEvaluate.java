/*
 * Submits a caller-built parameter list to the product evaluation endpoint and tells a
 * CallBackLoadData listener whether it was accepted. evaluate replaces any open progress dialog
 * with a new one and posts the list through XUtil. It maps the response to one of three handler
 * messages: 0x122 for result 1, 0x123 with the server msg for any other result, and 0x124 when the
 * body cannot be parsed. The handler runs on the constructing thread, closes the dialog and
 * reports true only for 0x122.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpSetEvaluate {

    private Context context;

    private CallBackLoadData loadData;

    /**
     * No member ID or common parameters are added here, so info must already hold every field the
     * endpoint expects.
     */
    public void evaluate(List<BasicNameValuePair> info) {
        try {
            Util.closeDialog();
            Util.showDialog(context);
            String url = HttpUrl.EVELUATE_PRODUCT_HTTP;
            XUtil.get(context).xhttpPostCard(url, info, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String string) {
                    Util.closeDialog();
                    // A null or empty body posts nothing; the dialog is closed and the listener is
                    // not called.
                    if (string != null&&!"".equals(string)) {
                        Message message = hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            int result = jsonObject.getInt("result");// 如果等于1代表成功
                            if (1 == result) {
                                message.what = 0x122;
                                hander.sendMessage(message);
                            } else {
                                message.what = 0x123;
                                String info = jsonObject.getString("msg");
                                message.obj = info;
                                hander.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            Util.showLog(HttpSetEvaluate.class, "httpRequest", e);
                            // A parse failure still reaches the listener, as false with no toast,
                            // through message 0x124.
                            message.what = 0x124;
                            hander.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpSetEvaluate.class, "receive", e);
        }
    }

    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x122: {
                        loadData.LoadDataSuccess(true);
                    }
                    break;
                    case 0x123: {
                        String string = (String) msg.obj;
                        // The toast is shown before the listener hears false, so the listener's
                        // own UI changes come after it.
                        ToastManager.showToast(context, string);
                        loadData.LoadDataSuccess(false);
                    }
                    break;
                    case 0x124: {
                        loadData.LoadDataSuccess(false);
                    }
                    break;
                }
            } catch (Exception e) {
                Util.showLog(HttpSetEvaluate.class, "handleMessage", e);
            }
        }
    };



    public HttpSetEvaluate(Context context) {
        this.context = context;
    }

    public void setLoadDataInstance(CallBackLoadData instance) {
        this.loadData = instance;
    }


    public interface CallBackLoadData {
        public void LoadDataSuccess(boolean success);
    }
}
