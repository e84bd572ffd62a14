package com.callavio.card.util;

import android.content.Context;

import com.callavio.card.bean.NewsUnReader;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Loads the member's unread notification counts into Util.unReader and reports whether that
 * worked.
 */
public class HttpGetUnReadMsgNo {
    private final Context context;
    private CallBackLoadData loadData;

    public HttpGetUnReadMsgNo(Context context) {
        this.context = context;
    }

    public void setLoadDataInstance(CallBackLoadData instance) {
        this.loadData = instance;
    }

    public void getUnRead() {
        String url = HttpUrl.appendUrl(context, HttpUrl.GET_NEWS_NO_RREAD_HTTP)
                + "&memberid=" + Util.getUserIdFromSharedPreferce(context);
        XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                boolean success = false;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("result") == 1 && jsonObject.optJSONObject("data") != null) {
                        Util.unReader = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), NewsUnReader.class);
                        success = true;
                    }
                } catch (Exception e) {
                    Util.showLog(HttpGetUnReadMsgNo.class, "getUnRead", e);
                }
                if (loadData != null) {
                    loadData.LoadDataSuccess(success);
                }
            }

            @Override
            public void onError(String ex) {
                if (loadData != null) {
                    loadData.LoadDataSuccess(false);
                }
            }
        });
    }

    public interface CallBackLoadData {
        void LoadDataSuccess(boolean issuccess);
    }
}
