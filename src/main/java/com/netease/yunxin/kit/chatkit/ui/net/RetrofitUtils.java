/*
 * Builds Retrofit clients and service proxies for ApiService. A lazily created singleton offers
 * three builder methods with the same setup: each makes a new OkHttp client with read, connect and
 * write timeouts, a LogInterceptor and connection retry. Each then wraps the client in Retrofit
 * with RxJava2 call adapting and Gson conversion. The static getters pass BASE_URL to a builder
 * and create the proxy, so every getter call builds a fresh client and Retrofit.
 */
package com.netease.yunxin.kit.chatkit.ui.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static RetrofitUtils mInstance;

    /**
     * 默认超时时间
     */
    private static final int DEFAULT_TIME = 1000 * 60;

    /**
     * 单例模式
     */
    public static RetrofitUtils getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (mInstance == null) {
            synchronized (RetrofitUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建 Retrofit 实例
     *
     * @param baseUrl 服务器地址
     * @return Retrofit
     */
    public Retrofit getRetrofit(String baseUrl) {
        OkHttpClient mClient = new OkHttpClient().newBuilder().readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).addInterceptor(new LogInterceptor()).retryOnConnectionFailure(true).build();
        // Retrofit rejects a base URL whose path does not end in a slash; BASE_URL ends in one.
        return new Retrofit.Builder().client(mClient).baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    public Retrofit getRetrofitHome(String baseUrl) {
        OkHttpClient mClient = new OkHttpClient().newBuilder().readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).addInterceptor(new LogInterceptor()).retryOnConnectionFailure(true).build();
        return new Retrofit.Builder().client(mClient).baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    public Retrofit getRetrofitNormal(String url) {
        OkHttpClient client = new OkHttpClient().newBuilder().readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS).addInterceptor(new LogInterceptor()).retryOnConnectionFailure(true).build();
        return new Retrofit.Builder().client(client).baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * 获取指定接口的服务实例
     */
    public static <T> T getService(Class<T> tClass) {
        // Unlike the ApiService getters, this works for any Retrofit-annotated interface.
        return getInstance().getRetrofit(HttpUrlTool.BASE_URL).create(tClass);
    }

    public static ApiService getApiService() {
        return getInstance().getRetrofitNormal(HttpUrlTool.BASE_URL).create(ApiService.class);
    }

    public static ApiService getApiServiceHome() {
        // Same result as getApiServiceNormal, since both go through getRetrofitNormal.
        return getInstance().getRetrofitNormal(HttpUrlTool.BASE_URL).create(ApiService.class);
    }

    public static ApiService getApiServiceNormal() {
        return getInstance().getRetrofitNormal(HttpUrlTool.BASE_URL).create(ApiService.class);
    }

    public static ApiService getApiServer() {
        // getRetrofitHome configures the client exactly like getRetrofitNormal, so the proxy
        // behaves the same.
        return getInstance().getRetrofitHome(HttpUrlTool.BASE_URL).create(ApiService.class);
    }
}
