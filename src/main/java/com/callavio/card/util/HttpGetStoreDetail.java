package com.callavio.card.util;

import android.content.Context;

import com.callavio.card.bean.StoreDetailBean;

import org.json.JSONObject;

/**
 * Loads a seller's store details (their member source) for the card detail screen.
 */
public class HttpGetStoreDetail {
    private final Context context;
    private loadDataCallBack callBack;

    public HttpGetStoreDetail(Context context) {
        this.context = context;
    }

    public void setCallBack(loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    public void getStoreDetail(int sellUserID) {
        String url = HttpUrl.appendUrl(context, HttpUrl.GET_STORE_DETAIL_HTTP) + "&memberid=" + sellUserID;
        XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean ok = jsonObject.optInt("result") == 1 && jsonObject.optJSONObject("data") != null;
                    if (callBack != null) {
                        callBack.loadDataSuccess(ok, ok ? Util.getStore(jsonObject.getJSONObject("data")) : new StoreDetailBean());
                    }
                } catch (Exception e) {
                    Util.showLog(HttpGetStoreDetail.class, "getStoreDetail", e);
                }
            }

            @Override
            public void onError(String ex) {
                if (callBack != null) {
                    callBack.loadDataSuccess(false, new StoreDetailBean());
                }
            }
        });
    }

    public interface loadDataCallBack {
        void loadDataSuccess(boolean isSuccess, StoreDetailBean storeInfo);
    }
}
