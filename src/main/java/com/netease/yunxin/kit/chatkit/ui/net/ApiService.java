/*
 * Declares a Retrofit GET endpoint at Orders/Detail/ that sends each map entry as a query
 * parameter.
 */
package com.netease.yunxin.kit.chatkit.ui.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("Orders/Detail/")
    Observable<ResponseBody> add_work(@QueryMap Map<String, String> params);
}
