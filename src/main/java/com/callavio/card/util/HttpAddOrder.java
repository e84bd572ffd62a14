/*
 * Places an order: it posts the member id, address, commodity and quantity to the order endpoint
 * and turns the reply into a CardInfoBean. httpRequest shows a progress dialog, sends the request
 * through XUtil and parses the JSON in the callback. It then posts a 324 or 325 message to the
 * Handler, which gives the bean to the registered callback or shows the server's message as a
 * toast. The callback stores the parsed bean in a field, and the Handler reads it later.
 * setCallBack must be called before a success reply arrives.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单的网络请求
 */
public class HttpAddOrder {

    /**
     * Used for the dialog, the request, the stored member id and the toasts.
     */
    private Context context;
    /**
     * Written by the network callback and read by the Handler when it handles message 324.
     */
    private CardInfoBean cardInfoBean;
    private loadDataCallBack callBack;


    public HttpAddOrder(Context context){
        this.context = context;
    }

    public void httpRequest(int AddressId, int CommodityID,int QuantitySold){
        try{
            Util.showDialog(context);
            String url = HttpUrl.ADD_ORDER_HTTP;
            List<BasicNameValuePair> parmas = putListParmas(AddressId,CommodityID,QuantitySold);
            // XUtil takes the success or error path for the reply. The progress dialog is closed
            // on every path that handles a reply.
            XUtil.get(context).xhttpPostCard(url, parmas, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // An empty body does not get here: XUtil hands it to onError, which closes the dialog.
                    if(!(result==null)&&!"".equals(result)){
                        final Message message = hander.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A result of 1 means success, and the order data is under "data". Any
                            // other value means failure, with the reason under "msg". A missing
                            // key throws JSONException, which is logged.
                            if(1==jsonObject.getInt("result")){
                                cardInfoBean = Util.getSingleCardInfo(jsonObject.getJSONObject("data"));
                                message.what = 324;
                                hander.sendMessage(message);
                            } else {
                                message.what = 325;
                                message.obj = jsonObject.getString("msg");
                                hander.sendMessage(message);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(HttpAddOrder.class,"httpRequest",e);
                        }finally {
                            Util.closeDialog();
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    Util.closeDialog();
                }
            });
        }catch (Exception e){
            Util.showLog(HttpAddOrder.class,"httpRequest",e);
        }
    }

    /**
     * Numbers are turned into strings with "" + value. If any step throws, the error is logged and
     * the list is returned with the pairs added so far.
     */
    private List<BasicNameValuePair> putListParmas(int AddressId, int CommodityID, int QuantitySold) {
        List<BasicNameValuePair> parmas = new ArrayList<>();
        try {
            parmas.add(new BasicNameValuePair("memberid",""+ Util.getUserIdFromSharedPreferce(context)));
            parmas.add(new BasicNameValuePair("addressId",""+ AddressId));
            parmas.add(new BasicNameValuePair("commodityid",""+ CommodityID));
            parmas.add(new BasicNameValuePair("QuantitySold",""+ QuantitySold));
            // Adds the common parameters from HttpUrl after the order fields.
            parmas.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
            Util.showLog(HttpAddOrder.class, "putListParmas", e);
        }
        return parmas;
    }

    //回调
    Handler hander = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case 324:
                        // If setCallBack was not called, this throws, and the exception is logged
                        // by the catch below.
                        callBack.loadDataSuccess(cardInfoBean);
                        break;
                    case 325:
                        String errMsg;
                        // Only a non-empty message is shown; otherwise the failure stays silent.
                        if(!(msg.obj==null||"".equals(msg.obj))){
                            errMsg = (String) msg.obj;
                            ToastManager.showToast(context,errMsg);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpAddOrder.class, "handleMessage", e);
            }
        }
    };

    /*
    * 请求成功回调
    * */
    public interface loadDataCallBack {

        void loadDataSuccess(CardInfoBean cardInfoBean);
    }

    public void setCallBack(loadDataCallBack callBack){
        this.callBack = callBack;
    }
}
