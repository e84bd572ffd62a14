/*
 * Fetches a page of product cards by search text, title, sort order and page index and reports the
 * parsed list to a callback. Both getCardList overloads check connectivity, reset the progress
 * dialog, build a GET URL from SEARCH_PRODUCTOR_HTTP and send it through XUtil. On success the raw
 * body is posted as message 304, and the handler parses its "data" field into CardInfoBean
 * objects. On error the callback is told at once, and message 305 makes the handler show the error
 * text as a toast. The url field is shared by both overloads, so it holds whichever URL was built
 * last.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.order.bean.CardInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HttpCardList {

    private Context context;
    private loadDataCallBack callBack;
    /**
     * Rebuilt from scratch on each getCardList call and overwritten by the next one.
     */
    String url;
    private List<CardInfoBean> listCardInfoBeans= new ArrayList<CardInfoBean>();
    String result;

    public HttpCardList(Context context) {
        this.context=context;
    }
    public void getCardList(int orderbyType,int pageIndex,String title,String search){
        // With no network the method returns at once: no dialog is shown, no request is sent and
        // the callback is never called.
        if (!Util.judgeInternet(context)) {
            return ;
        }
        if (listCardInfoBeans!=null && listCardInfoBeans.size()>0) {
            listCardInfoBeans.clear();
        }
        try {
            // An open dialog is closed before a new one is shown, so overlapping calls still leave
            // only one dialog visible.
            Util.closeDialog();
            Util.showDialog(context);
            url= HttpUrl.appendUrl(context, HttpUrl.SEARCH_PRODUCTOR_HTTP);
            // The title and the search text are both URL-encoded.
            if (title!=null) {
                // Example: orderbyType 2, pageIndex 1, search "red cap" and title "hats" append
                // "&orderbyType=2&pageIndex=1&search=red+cap&title=hats", because URLEncoder
                // encodes a space as "+".
                url=url+"&orderbyType="+orderbyType+"&pageIndex="+pageIndex;
                if (search!=null) {

                    url=url+"&search="+URLEncoder.encode(search,"UTF-8");
                }else{

                    // A null search is sent as an empty parameter rather than left out, so the
                    // server always receives the key.
                    url=url+"&search=";
                }
                try {
                    // If UTF-8 encoding of the title fails, only the stack trace is printed and
                    // the URL is sent without a title parameter.
                    url=url+"&title="+ URLEncoder.encode(title,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else{
                // With a null title the parameter order changes: the title is sent empty and
                // placed before search.
                url=url+"&orderbyType="+orderbyType+"&pageIndex="+pageIndex+"&title=";
                if (search!=null) {

                    url=url+"&search="+URLEncoder.encode(search,"UTF-8");
                }else{

                    url=url+"&search=";
                }
            }
            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String data) {
                    try {


                        Util.closeDialog();
                        Message msg=handler.obtainMessage();
                        msg.what=304;
                        msg.obj=data;
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess2", e);
                    }
                }

                @Override
                public void onError(String arg0) {
                    Util.closeDialog();
                    Message msg=handler.obtainMessage();
                    msg.what=305;
                    // The callback gets a failure with a null list before the handler shows arg0
                    // as a toast.
                    callBack.loadDataSuccess(false,null);
                    msg.obj=arg0;
                    handler.sendMessage(msg);

                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCardList", e);
        }
    }
    /**
     * Works as the four-argument overload, plus "&OrderType=1" when orderType is 1; any other
     * orderType adds nothing to the URL.
     */
    public void getCardList(int orderbyType,int pageIndex,String title,String search,int orderType){
        if (!Util.judgeInternet(context)) {
            return ;
        }
        if (listCardInfoBeans!=null && listCardInfoBeans.size()>0) {
            listCardInfoBeans.clear();
        }
        try {
            Util.closeDialog();
            Util.showDialog(context);
            url= HttpUrl.appendUrl(context, HttpUrl.SEARCH_PRODUCTOR_HTTP);
            if (title!=null) {
                url=url+"&orderbyType="+orderbyType+"&pageIndex="+pageIndex;
                if (search!=null) {

                    url=url+"&search="+URLEncoder.encode(search,"UTF-8");
                }else{

                    url=url+"&search=";
                }
                if(orderType==1){
                    // With a title the OrderType pair sits between search and title; without one
                    // it comes after search.
                    url=url+"&OrderType="+orderType;
                }
                try {
                    url=url+"&title="+ URLEncoder.encode(title,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else{
                url=url+"&orderbyType="+orderbyType+"&pageIndex="+pageIndex+"&title=";
                if (search!=null) {

                    url=url+"&search="+URLEncoder.encode(search,"UTF-8");
                }else{

                    url=url+"&search=";
                }
                if(orderType==1){
                    url=url+"&OrderType="+orderType;
                }
            }
            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String data) {
                    try {


                        Util.closeDialog();
                        Message msg=handler.obtainMessage();
                        msg.what=304;
                        msg.obj=data;
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess2", e);
                    }
                }

                @Override
                public void onError(String arg0) {
                    Util.closeDialog();
                    Message msg=handler.obtainMessage();
                    msg.what=305;
                    callBack.loadDataSuccess(false,null);
                    msg.obj=arg0;
                    handler.sendMessage(msg);

                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCardList", e);
        }
    }

    /**
     * Created with the no-argument constructor, so messages run on the Looper of the thread that
     * created this object.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                int what=msg.what;
                switch (what) {
                    case 304:
                        Util.closeDialog();
                        String	msgData=(String) msg.obj;
                        boolean ok=false;
                        List<CardInfoBean> arrayList1=null;

                        try {
                            JSONObject obj=new JSONObject(msgData);

                            // Only the "data" field is read and "result" is not checked. A body
                            // without "data" is logged and reported to the callback as a failure.
                            String data = obj.getString("data");
                            // If Util.pullJsonData throws, ok stays false and the callback
                            // receives false with a null list.
                            arrayList1 = Util.pullJsonData(data, null);
                            ok=true;
                        } catch (Exception e) {
                            LogUtil.e(getClass(), "handleMessage", e);
                        }
                        // Called once per success message whether or not parsing worked; ok is
                        // true only after both the read and the parse have completed.
                        callBack.loadDataSuccess(ok,arrayList1);
                        break;

                    case 305:
                        Util.closeDialog();
                        String msg1=(String) msg.obj;
                        // The error text from XUtil is shown as it was passed, with no empty
                        // check.
                        ToastManager.showToast(context, msg1);

                        break;
                }
            } catch (Exception e) {
                LogUtil.e(getClass(), "handleMessage()", e);
            }


        }
    };


    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    public interface loadDataCallBack{
        /**
         * isSuccess is true only when the "data" field was read and parsed; data is null when it
         * is false.
         */
        void loadDataSuccess(boolean isSuccess,List<CardInfoBean> data);

    }
}
