/*
 * Fetches one order's detail over HTTP and hands the parsed OrderDetailBean back through
 * loadDataCallBack. getDetail shows a progress dialog and issues a GET. On success it parses the
 * reply into the orderDetailBean field and posts a message to the hander Handler, which calls the
 * callback on the Handler's thread. Error text is posted the same way and shown as a toast.
 * setCallBack must run before getDetail, because the Handler calls the callback without a null
 * check.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class HttpOrderDetail {
    private Context context;
    /**
     * Written by the response callback and read later by the Handler, so it holds the latest
     * successful parse; it stays null until a request succeeds.
     */
    private OrderDetailBean orderDetailBean;
    private loadDataCallBack callBack;

    public HttpOrderDetail(Context context) {
        this.context = context;
    }

    public void getDetail(String orderId) {
        // Without a connection the method returns quietly: no dialog, no request and no callback.
        if (!Util.judgeInternet(context)) {
            return;
        }
        try {
            // Any dialog still open is closed first, so repeated calls leave only one spinner.
            Util.closeDialog();
            Util.showDialog(context);
            // The order id and the stored user id are appended as query parameters; orderId is
            // concatenated as given, without encoding.
            String url = HttpUrl.appendUrl(context, HttpUrl.HTTP_NEW_ORDER_DETAIL_BUY) + "&orderId=" + orderId + "&operator_id=" + Util.getUserIdFromSharedPreferce(context);
            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    try {
                        JSONObject json = new JSONObject(result);
                        // Only the "data" object is parsed. A missing key or a malformed body
                        // throws, is logged below and sends no message, so the caller gets no
                        // callback.
                        JSONObject jsonObject = json.getJSONObject("data");
                        orderDetailBean = Util.getOrderDetail(jsonObject);
                        Message msg = hander.obtainMessage();
                        msg.what = 0x1906;
                        hander.sendMessage(msg);
                    } catch (Exception e) {
                        LogUtil.e(this.getClass(), "onSuccess2", e);
                    }
                }

                @Override
                public void onError(String exc) {
                    Util.closeDialog();
                    // The error text rides in msg.obj so the Handler can toast it.
                    Message msg = hander.obtainMessage();
                    msg.what = 0x1907;
                    msg.obj = exc;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getDetail", e);
        }
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this object; that thread must have a Looper.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 0x1907:
                        // Null or empty error text produces no toast.
                        if (msg.obj != null && !"".equals(msg.obj)) {
                            String exc = (String) msg.obj;
                            ToastManager.showToast(context, exc);
                        }
                        break;
                    case 0x1906:
                        callBack.loadDataSuccess(orderDetailBean);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpOrderDetail.class, "handleMessage", e);
            }
        }
    };

    private List<BasicNameValuePair> putListParmas(int addressID, int goodsID, int num) {
        List<BasicNameValuePair> listParme = new ArrayList<>();
        try {
            listParme.add(new BasicNameValuePair("memberid", "" + Util.getUserIdFromSharedPreferce(context)));
            listParme.add(new BasicNameValuePair("addressId", "" + addressID));
            listParme.add(new BasicNameValuePair("commodityid", "" + goodsID));
            listParme.add(new BasicNameValuePair("QuantitySold", "" + num));
            listParme.add(new BasicNameValuePair("IsGuarantee", "1"));
            listParme.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
            Util.showLog(HttpOrderDetail.class, "putListParmas", e);
        }
        return listParme;

    }

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    //回调接口
    public interface loadDataCallBack {
        void loadDataSuccess(OrderDetailBean bean);
    }

}
