/*
 * Sends the Orders/Detail GET with the given query map on an IO thread and delivers the raw
 * response body to the observer on the Android main thread.
 */
package com.netease.yunxin.kit.chatkit.ui.net;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class RequestUtils {

    public static void goods_list(Map<String, String> maps, Observer<ResponseBody> consumer) {
        RetrofitUtils.getApiServiceNormal()
                .add_work(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

}
