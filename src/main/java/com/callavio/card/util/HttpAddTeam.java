/*
 * Posts an add-to-team order (goods id, quantity and shipping fields) to the server and hands the
 * parsed result to a registered callback on the handler's thread. httpRequest shows the shared
 * progress dialog, builds form pairs through putListParmas and posts them through XUtil. On result
 * 1, onSuccess stores the parsed bean in addTeamBean and posts message 6293; any other result
 * posts 6294 carrying the server's msg. The handler closes the dialog and either passes
 * addTeamBean to the callback or shows the message as a toast, so setCallBack must be called
 * before a successful response arrives.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.kt.bean.team.AddTeamBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpAddTeam {

    private Context context;
    private loadDataCallBack callBack;
    /**
     * Written on the network callback thread before message 6293 is sent, then read by the
     * handler; each success overwrites it with the latest response.
     */
    private AddTeamBean addTeamBean;

    public HttpAddTeam(Context context) {
        this.context=context;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this object, and the callback and toast run on that thread.
     */
    Handler hander=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            try {
                // The dialog is closed for either message type; any exception here or in the
                // callback is logged rather than thrown.
                Util.closeDialog();
                int what=msg.what;
                switch (what){
                    case 6293:	//添加走正常逻辑
                        callBack.loadDataSuccess(addTeamBean);
                        break;
                    case 6294:

                        // A null or empty failure message produces no toast, so the user sees
                        // nothing in that case.
                        if (msg.obj!=null && !"".equals(msg.obj)) {
                            String msgStr=(String) msg.obj;
                            ToastManager.showToast(context, msgStr);
                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpAddTeam.class, "handleMessage", e);
            }
        }
    };

    public void httpRequest(
            String goodsId,
            int buyQuantity,
            String country,
            String city,
            String remarks,
            String address,
            String cellPhone,
            String postalCode,
            String consignee
    ){
        try {
            Util.showDialog(context);
            String url= HttpUrl.ADD_TEAM_HTTP;
            // If building a pair throws partway, putListParmas logs it and returns the pairs added
            // so far, and the request is still sent.
            List<BasicNameValuePair> list=putListParmas(goodsId,buyQuantity,country,city, remarks, address, cellPhone, postalCode, consignee);


            XUtil.get(context).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String data) {

                    // An empty body does not get here: XUtil hands it to onError, which closes the dialog.
                    if (data!=null && !"".equals(data)) {

                        Message msg=hander.obtainMessage();
                        try {

                            JSONObject object=new JSONObject(data);
                            int result=object.getInt("result");
                            // Only result 1 counts as success; any other value, including 0, takes
                            // the message path. A body without an int "result" throws
                            // JSONException, which is logged, and no message is sent, so the
                            // callback is not called.
                            if (1==result) {

                                JSONObject dataJson=object.getJSONObject("data");
                                addTeamBean= Util.getAddTeam(dataJson);

                                msg.what=6293;
                                hander.sendMessage(msg);
                            }else{
                                msg.what=6294;
                                msg.obj=object.getString("msg");
                                hander.sendMessage(msg);
                            }


                            // closeDialog runs here, in the catch and again in finally, so it is
                            // called more than once per response.
                            Util.closeDialog();
                        } catch (JSONException e) {

                            Util.closeDialog();
                            Util.showLog(HttpAddTeam.class, "httpRequest", e);
                        }finally{
                            Util.closeDialog();
                        }

                    }
                }

                @Override
                public void onError(String arg0) {
                    Util.closeDialog();
                }
            });


        } catch (Exception e) {
            Util.showLog(HttpAddTeam.class, "httpRequest", e);
        }
    }

    private List<BasicNameValuePair> putListParmas(
            String goodsId,
            int buyQuantity,
            String country,
            String city,
            String remarks,
            String address,
            String cellPhone,
            String postalCode,
            String consignee
             ){
        List<BasicNameValuePair> list=new ArrayList<BasicNameValuePair>();
        try {

            // The member id is read from shared preferences on each call and turned into text with
            // +"".
            list.add(new BasicNameValuePair("MemberID", Util.getUserIdFromSharedPreferce(context)+""));
            list.add(new BasicNameValuePair("TeamID", goodsId+""));
            list.add(new BasicNameValuePair("Quantity", buyQuantity+""));
            list.add(new BasicNameValuePair("Nation", country));
            list.add(new BasicNameValuePair("Provice", city));
            list.add(new BasicNameValuePair(remarks, remarks));
            list.add(new BasicNameValuePair("Address", address));
            list.add(new BasicNameValuePair("Mobile", cellPhone));
            list.add(new BasicNameValuePair("ZipCode", postalCode));
            list.add(new BasicNameValuePair("Consignee", consignee));
            // The common pairs from HttpUrl.postAppendUr go after the request fields.
            list.addAll(HttpUrl.postAppendUr(context));
        } catch (Exception e) {
            Util.showLog(HttpAddTeam.class, "putListParmas", e);
        }
        return list;
    }

    /**
     * Replaces any earlier callback; the handler reads callBack at dispatch time, so the one set
     * last before the response arrives is called.
     */
    public void setCallBack(loadDataCallBack callBack){
        this.callBack=callBack;
    }

    public interface loadDataCallBack{
        void loadDataSuccess(AddTeamBean addTeamBean);

    }
}
