/*
 * Fetches the flash-sale data from the server, parses it into a RushData with its Commodity list,
 * and reports the outcome to the caller's Handler. httpRequest shows the loading dialog and issues
 * a GET. Its callback posts successCode or errorCode to that Handler. On success the receiver
 * reads the parsed result from the public rushData field, which is written before the message is
 * sent. pullJsonData does the parsing and can also be used on its own for any object with the same
 * keys.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.callavio.card.bean.Commodity;
import com.callavio.card.bean.RushData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**获取限时抢购数据*/
public class RushDataHelper {
    private Context context;
    /**
     * Set on each response whose result is 1, and set to null when parsing fails; error responses
     * leave it unchanged, so a receiver should read it only after getting successCode.
     */
    public RushData rushData;
    private Handler handler;
    public RushDataHelper(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
    }
    /**
     * 获取限时抢购数据
     * @param successCode 成功
     * @param errorCode 失败
     */
    public void httpRequest(final int successCode,final int errorCode){
        try {
            Util.booleanRefresh = true;
            Util.closeDialog();
            Util.showDialog(context);
            // The request is only issued when successCode is 388; for any other code nothing is
            // sent to the handler.
            if (successCode == 388) {
                String url  = HttpUrl.appendUrl(context, HttpUrl.GET_SECKILL_DATA);
                XUtil.get(this.context).xhttpGet(url, new XUtil.XhttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        if(null!=result && !"".equals(result)){
                            Message msg = handler.obtainMessage();
                            JSONObject object;
                            try {
                                object = new JSONObject(result);
                                // A result of 1 marks success; any other value sends errorCode
                                // with the server's msg text as obj for the receiver to show.
                                if (1 == object.getInt("result")) {
                                    if (successCode == 388) {
                                        rushData = pullJsonData(object.getJSONObject("data"));
                                    }
                                    // A response with result 1 but malformed data still ends as
                                    // errorCode, because pullJsonData returns null on any parse
                                    // failure.
                                    msg.what = rushData != null ? successCode : errorCode;
                                    handler.sendMessage(msg);
                                }else{
                                    msg.what = errorCode;
                                    msg.obj = object.getString("msg");
                                    handler.sendMessage(msg);
                                }
                                Util.closeDialog();
                            } catch (JSONException e) {
                                Util.closeDialog();
                                Util.showLog(RushDataHelper.class,"httpRequest", e);
                                msg.what = errorCode;
                                handler.sendMessage(msg);
                            }finally {
                                Util.closeDialog();
                            }
                        }else{
                            // A null or empty body sends no message at all, so the handler hears
                            // nothing back for this request.
                            Util.closeDialog();
                        }
                    }
                    @Override
                    public void onError(String error) {
                        Util.closeDialog();
                        handler.sendEmptyMessage(errorCode);
                    }
                });
            }
        } catch (Exception e) {
            Util.showLog(RushDataHelper.class,"httpRequest", e);
        }
    }
    /** Json 格式解析为JavaBean */
    public RushData pullJsonData(JSONObject object) {
        // A missing key or wrong type anywhere, whether at the top level or inside one commodity,
        // discards the whole object and returns null rather than a partial result.
        RushData lgb = null;
        try {
            //第一层
            lgb = new RushData();
            lgb.id = object.getInt("ID");
            lgb.beginDate=object.getString("BeginDate");
            lgb.endDate = object.getString("EndDate");
            lgb.activityDate=object.getString("ActivityDate");
            lgb.ActivityExplain = object.getString("ActivityExplain");
            lgb.ActivityTitle = object.getString("ActivityTitle");
            lgb.CurrentDate = object.getString("CurrentDate");

            //第二层Commoditys
            JSONArray array01 = object.getJSONArray("Commoditys");
            int size = array01.length();
            List<Commodity> listCommodities = new ArrayList<Commodity>();
            // Commodities keep the server's order; a three-element Commoditys array gives a list
            // of three entries with index 0 first, and an empty array gives an empty list rather
            // than null.
            for (int i = 0; i < size; i++) {
                JSONObject object01 = array01.getJSONObject(i);
                Commodity commodity=new Commodity();
                //第三层数据
                commodity.id = object01.getInt("ID");
                commodity.title=object01.getString("Title");
                commodity.price=object01.getString("Price");
                commodity.titImg=object01.getString("TitImg");
                commodity.Status=object01.getInt("Status");
                listCommodities.add(commodity);
            }
            lgb.listCommodities = listCommodities;
        } catch (Exception e) {
            lgb = null;
            Util.showLog(RushDataHelper.class, "pullJsonData", e);
        }
        return lgb;
    }
}
