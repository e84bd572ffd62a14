/*
 * Sends account-name change requests to one of two endpoints and reports the outcome as a success
 * flag plus a message through loadDataCallBack. Both alertName overloads build form pairs with the
 * stored member id, add the common pairs from HttpUrl.postAppendUr and post them through XUtil.
 * Result 1 reports true and any other result reports false, each with the server's msg. Parse
 * failures and network errors report false with a localized failure string. The callback runs
 * directly inside XUtil's callbacks rather than through a Handler, and no progress dialog is
 * shown.
 */
package com.callavio.card.util;

import android.content.Context;
import android.text.TextUtils;

import com.callavio.card.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpAlertAuthenName {

    private Context context;
    private loadDataCallBack callBack;

    public HttpAlertAuthenName(Context context) {
        this.context=context;
    }

    /**
     * A non-empty password selects updatetype 1 and is sent along; a null or empty password sends
     * updatetype 2 and no password field.
     */
    public void alertName(String name,String password){
        try {
            String fixUrl= HttpUrl.HTTP_FIX_AUTHEN_NAME;
            String url=HttpUrl.appendUrl(context, fixUrl);
            List<BasicNameValuePair> list=new ArrayList<BasicNameValuePair>();
            list.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(context)+""));
            list.add(new BasicNameValuePair("IDCardName", name));
            if (!TextUtils.isEmpty(password)) {

                list.add(new BasicNameValuePair("updatetype", "1"));
                list.add(new BasicNameValuePair("password", password));
            }else{
                list.add(new BasicNameValuePair("updatetype", "2"));
            }
            list.addAll(HttpUrl.postAppendUr(context));

            XUtil.get(context).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String arg0) {
                    try {
                        // Parsing comes before the emptiness check below, so a malformed body, or
                        // one without an int "result" or a string "msg", reaches the JSONException
                        // catch and is reported as a failure.
                        JSONObject object=new JSONObject(arg0);
                        int result=object.getInt("result");
                        String msg=object.getString("msg");
                        if (arg0!=null && !"".equals(arg0)) {

                            if (1==result) {
                                callBack.loadDataSuccess(true,msg);
                            }else{
                                callBack.loadDataSuccess(false,msg);

                            }
                        }else{
                            callBack.loadDataSuccess(false,msg);
                        }
                    } catch (JSONException e) {
                        // The failure text comes from a localized resource, so no server text is
                        // shown in this case.
                        callBack.loadDataSuccess(false,context.getString(R.string.strings_alert_ali_name_operate_fail));
                        Util.showLog(HttpAlertAuthenName.class, "alertName()", e);
                    }
                }

                @Override
                public void onError(String arg0) {
                    // Network failures ignore the error text in arg0 and report the same localized
                    // failure.
                    callBack.loadDataSuccess(false,context.getString(R.string.strings_alert_ali_name_operate_fail));
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpAlertAuthenName.class, "alertName()", e);
        }
    }
    /**
     * Posts to a separate endpoint with RealName and Alipay fields; unlike the two-argument
     * overload it sends no updatetype, and it leaves out password when that is null or empty.
     */
    public void alertName(String name,String password,String aliname){
        try {
            String fixUrl= HttpUrl.HTTP_FIX_AUTHEN_NAME2;
            String url=HttpUrl.appendUrl(context, fixUrl);
            List<BasicNameValuePair> list=new ArrayList<BasicNameValuePair>();
            list.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(context)+""));
            list.add(new BasicNameValuePair("RealName", name));
            list.add(new BasicNameValuePair("Alipay", aliname));
            if (!TextUtils.isEmpty(password)) {


                list.add(new BasicNameValuePair("password", password));
            }
            list.addAll(HttpUrl.postAppendUr(context));

            // The response is handled as in the two-argument overload: result 1 reports true,
            // anything else false, each with the server's msg.
            XUtil.get(context).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String arg0) {
                    try {
                        JSONObject object=new JSONObject(arg0);
                        int result=object.getInt("result");
                        String msg=object.getString("msg");
                        if (arg0!=null && !"".equals(arg0)) {

                            if (1==result) {
                                callBack.loadDataSuccess(true,msg);
                            }else{
                                callBack.loadDataSuccess(false,msg);

                            }
                        }else{
                            callBack.loadDataSuccess(false,msg);
                        }
                    } catch (JSONException e) {
                        callBack.loadDataSuccess(false,context.getString(R.string.strings_alert_ali_name_operate_fail));
                        Util.showLog(HttpAlertAuthenName.class, "alertName()", e);
                    }
                }

                @Override
                public void onError(String arg0) {
                    callBack.loadDataSuccess(false,context.getString(R.string.strings_alert_ali_name_operate_fail));
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpAlertAuthenName.class, "alertName()", e);
        }
    }
    /**
     * Must be set before a response arrives, because every response branch calls callBack
     * directly.
     */
    public void setCallBack(loadDataCallBack callBack){
        this.callBack=callBack;
    }

    /**
     * The flag is true only when the server returned result 1; msg is either the server's text or
     * the localized failure string.
     */
    public interface loadDataCallBack{
        void loadDataSuccess(boolean bean,String msg);

    }
}
