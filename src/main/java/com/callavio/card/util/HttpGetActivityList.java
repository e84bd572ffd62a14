/*
 * Loads the first page of activities, ten per page, turns the JSON "data" array into ActivityBean
 * objects and hands the filled list to a callback. getData clears listAc and sends a GET through
 * XUtil. When result is 1 it fills listAc through getActivityList and posts message 2180; any
 * other result posts 2181 with the server's msg, shown as a toast. The handler passes the listAc
 * object itself to the callback, so the receiver shares a list that this class clears on the next
 * getData call.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.ActivityBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetActivityList {
    private Context context;
    private loadDataCallBack callBack;
    /**
     * Owned here but passed to the callback by reference; the next getData call clears it, which
     * also empties any list the caller kept.
     */
    private ArrayList<ActivityBean> listAc= new ArrayList<ActivityBean>();

    public HttpGetActivityList(Context context) {
        this.context=context;
    }

    public void getData(){
        try {
            if (listAc!=null && listAc.size()>0) {

                listAc.clear();
            }
            // Page index and page size are fixed at 1 and 10, so this method only ever requests
            // the first ten activities.
            String url=HttpUrl.appendUrl(context, HttpUrl.HTTP_GET_ACTIVITY_LIST)+"&pageindex=1&pagesize=10";

            XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String data) {

                    // getData shows no dialog itself; these closeDialog calls close any dialog
                    // opened elsewhere.
                    Util.closeDialog();
                    Message msg=hander.obtainMessage();

                    try {

                        JSONObject obj=new JSONObject(data);
                        int result=obj.getInt("result");
                        if (1==result) {



                            // getActivityList parses the body a second time; a problem there is
                            // logged and yields a short or empty list, so message 2180 can still
                            // deliver an empty list.
                            listAc.addAll(getActivityList(data));

                            msg.what=2180;
                            hander.sendMessage(msg);
                        }else{
                            msg.what=2181;
                            msg.obj=obj.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(HttpGetActivityList.class, "httpRequest", e);
                    }finally{
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String arg0) {
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            Util.showLog(HttpGetActivityList.class, "getData", e);
        }
    }

    /**
     * Returns one bean per array element, in array order. A body without a "data" array gives an
     * empty list, and a bad element stops the loop while the beans built before it are still
     * returned.
     */
    public List<ActivityBean> getActivityList(String data) {
        List<ActivityBean> list = new ArrayList<ActivityBean>();
        try {
            JSONObject obj = new JSONObject(data);
            JSONArray address = obj.getJSONArray("data");
            for (int i = 0; i < address.length(); i++) {
                ActivityBean activityBean = new ActivityBean();
                JSONObject js = address.getJSONObject(i);
                // Each field is set only when its key is present, so absent keys keep the bean's
                // defaults; optInt yields 0 when the value is not a number.
                if (js.has("ID")) {
                    activityBean.ActivityId = js.optInt("ID");
                }
                if (js.has("CreateDate")) {
                    activityBean.ActivityCreateDate = js.optString("CreateDate", "");
                    // The value is cut at the first "T", so a date and a time joined by "T" keeps
                    // only the date part.
                    if(activityBean.ActivityCreateDate.contains("T")){
                        int index_T = activityBean.ActivityCreateDate.indexOf("T");
                        activityBean.ActivityCreateDate= activityBean.ActivityCreateDate.substring(0,index_T);
                    }
                }
                if (js.has("MemberID")) {
                    activityBean.ActivityMemberID = js.optInt("MemberID");
                }
                if (js.has("Title")) {
                    activityBean.ActivityTitle = js.optString("Title", "");
                }
                if (js.has("Content")) {
                    activityBean.ActivityContent = js.optString("Content", "");
                }
                if (js.has("Status")) {
                    activityBean.ActivityStatus = js.optInt("Status");
                }
                if (js.has("TitleImg")) {
                    activityBean.ActivityTitleImg = js.optString("TitleImg", "");
                }
                if (js.has("Type")) {
                    activityBean.ActivityType = js.optInt("Type");
                }
                if (js.has("OpenUrl")) {
                    activityBean.ActivityOpenUrl = js.optString("OpenUrl", "");
                }
                if (js.has("ReleaseData")) {
                    activityBean.ActivityReleaseData = js.optString("ReleaseData", "");
                }
                if (js.has("RealName")) {
                    activityBean.ActivityRealName = js.optString("RealName", "");
                }
                if (js.has("HeadPortrait")) {
                    activityBean.ActivityHeadPortrait = js.optString("HeadPortrait", "");
                }
                list.add(activityBean);
            }
        } catch (Exception e) {

            Util.showLog(Util.class, "getActivityList", e);
        }
        return list;
    }


    Handler hander=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            try {
                // The dialog is closed for both message types before the callback or toast runs.
                Util.closeDialog();
                int what=msg.what;
                switch (what){

                    case 2180:
                        callBack.loadDataSuccess(listAc);
                        break;
                    case 2181:

                        // A null or empty server message produces no toast.
                        if (msg.obj!=null && !"".equals(msg.obj)) {
                            String msgStr=(String) msg.obj;

                            ToastManager.showToast(context, msgStr);

                        }
                        break;
                }
            } catch (Exception e) {
                Util.showLog(HttpGetAddress.class, "handleMessage", e);
            }
        }
    };

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The list passed in is listAc itself, not a copy.
     */
    public interface loadDataCallBack{
        void loadDataSuccess(ArrayList<ActivityBean> acceptAddress);

    }
}
