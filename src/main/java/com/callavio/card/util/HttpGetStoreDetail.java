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
                boolean ok = false;
                StoreDetailBean bean = new StoreDetailBean();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("result") == 1 && jsonObject.optJSONObject("data") != null) {
                        bean = Util.getStore(jsonObject.getJSONObject("data"));
                        ok = true;
                    }
                } catch (Exception e) {
                    Util.showLog(HttpGetStoreDetail.class, "getStoreDetail", e);
                }
                if (callBack != null) {
                    callBack.loadDataSuccess(ok, bean);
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
