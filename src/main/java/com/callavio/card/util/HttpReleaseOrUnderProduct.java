/*
 * Publishes or withdraws a product by posting its id to one of two endpoints, and reports the
 * outcome through CallBackLoadData. releasePro and underPro differ only in the URL and in the pair
 * of message codes they pass to operate. operate shows a progress dialog, posts the form and maps
 * the server's result field to the success or error code. The hander Handler turns those codes
 * into toasts and notifyLoadData calls, while parse and network failures call notifyLoadData
 * straight from the response callback. The listener is optional, since notifyLoadData checks it
 * for null.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 功能：发布或者下架商品功能
 * */
public class HttpReleaseOrUnderProduct {
    private Context context;
    private CallBackLoadData loadData;

    public HttpReleaseOrUnderProduct(Context context) {
        this.context = context;
    }

    /*
     * 商品的发布功能
     * */
    public void releasePro(String goodsID) {
        try {
            // Publishing uses 0x132 for success and 0x133 for failure; the Handler switches on
            // these exact values.
            operate(goodsID, HttpUrl.PRODUCT_PUBLISHER_HTTP, 0x132, 0x133);
        } catch (Exception e) {
            LogUtil.e(getClass(), "release", e);
            notifyLoadData(false, e.getMessage());
        }
    }

    /*
     * 商品的下架功能
     * */
    public void underPro(String goodsID) {
        try {
            // Withdrawal uses 0x148 and 0x149, kept distinct from the publish pair.
            operate(goodsID, HttpUrl.UNDER_CARRIAGE_PRODUCT_HTTP, 0x148, 0x149);
        } catch (Exception e) {
            LogUtil.e(getClass(), "underPro", e);
            notifyLoadData(false, e.getMessage());
        }
    }

    /**
     * succMsg and errMsg are final so the anonymous callback can capture them.
     */
    private void operate(String goodsID, String url, final int succMsg, final int errMsg) {
        try {
            Util.showDialog(context);
            List<BasicNameValuePair> listParme = new ArrayList<>();
            listParme.add(new BasicNameValuePair("CommodityID","" + goodsID));
            // The shared parameters from HttpUrl.postAppendUr follow the CommodityID field.
            listParme.addAll(HttpUrl.postAppendUr(context));
            XUtil.get(context).xhttpPostCard(url, listParme, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    // A null or empty body skips parsing and reports failure, passing that same
                    // null or empty text.
                    if (result != null && !"".equals(result)) {
                        Message msg = hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int resutl = jsonObject.getInt("result");
                            // Only result == 1 counts as success. For example,
                            // {"result":0,"msg":"x"} on a withdrawal sends 0x149 with obj "x",
                            // which the Handler toasts and reports as false.
                            if (1 == resutl) {
                                msg.what = succMsg;
                                hander.sendMessage(msg);
                            } else {
                                msg.what = errMsg;
                                msg.obj = jsonObject.getString("msg");
                                hander.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            Util.showLog(HttpReleaseOrUnderProduct.class, "httpRequest", e);
                            notifyLoadData(false, e.getMessage());
                        }
                    } else {
                        notifyLoadData(false, result);
                    }

                }

                @Override
                public void onError(String exc) {
                    Util.closeDialog();
                    notifyLoadData(false, exc);
                }
            });
        } catch (Exception e) {
            Util.showLog(HttpReleaseOrUnderProduct.class, "operaAttentionStatus", e);
            Util.closeDialog();
            notifyLoadData(false, e.getMessage());
        }
    }

    /**
     * handler对返回结果进展处理
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x133:
                        String exc1 = (String) msg.obj;
                        ToastUtils.show(exc1);
                        notifyLoadData(false, exc1);
                        break;
                    // Success messages carry no obj, so the listener receives true with a null
                    // message.
                    case 0x132:
                    case 0x148:
                        String exc2 = (String) msg.obj;
                        notifyLoadData(true, exc2);
                        break;
                    case 0x149:
                        String exc = (String) msg.obj;
                        ToastUtils.show(exc);
                        notifyLoadData(false, exc);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpReleaseOrUnderProduct.class, "handleMessage", e);
                notifyLoadData(false, e.getMessage());
            }
        }

    };

    /*
     * 回调接口
     * */
    public interface CallBackLoadData {
        void LoadDataSuccess(boolean isSuccess, String msg);
    }

    /***
     * 回调传值
     */
    private void notifyLoadData(boolean isSuccess, String msg) {
        if (null != loadData) {
            loadData.LoadDataSuccess(isSuccess, msg);
        }
    }

    public void setLoadDataInstance(CallBackLoadData loadData) {
        this.loadData = loadData;
    }
}
