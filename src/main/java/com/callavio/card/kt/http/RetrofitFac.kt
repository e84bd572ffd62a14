/*
 * Builds, on first use, one Retrofit proxy of the ApiData interface for each backend base address
 * held in Api, so a caller picks a backend by picking a property. Each Retrofit instance pairs a
 * base URL with an OkHttpClient made from one of four lazily created client builders, which differ
 * only in the first interceptor added; all use 8-second connect, read and write timeouts and add
 * LogInterceptor second. Every Retrofit instance registers a Gson converter and both coroutine and
 * RxJava2 call adapters, so ApiData methods may return either style. Nothing is built until a
 * property is read; that read then creates the proxy, its Retrofit instance and its client, in
 * that order of dependence.
 */
package com.callavio.card.kt.http

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.callavio.card.kt.api.Api
import com.callavio.card.kt.api.ApiData
import com.callavio.card.kt.http.interceptor.LogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 工厂
 */
object RetrofitFac {

    /**
     * Shared by retrofit, retrofitPush, retrofitSearch, retrofitSaveSearch and retrofitCMS, each
     * of which calls build() on it and so gets its own OkHttpClient with these settings. The lazy
     * block yields the builder itself because retryOnConnectionFailure returns its receiver.
     */
    private val builder by lazy {
        val client = OkHttpClient.Builder()
        client.connectTimeout(8, TimeUnit.SECONDS)
        client.readTimeout(8, TimeUnit.SECONDS)
        client.writeTimeout(8, TimeUnit.SECONDS)
        // Application interceptors run in the order added, so this one sees each request before
        // LogInterceptor and each response after it.
        client.addInterceptor(LoggingInterceptor())
        client.addInterceptor(LogInterceptor())
        client.retryOnConnectionFailure(true)
    }

    /**
     * Retrofit's baseUrl throws if the URL's path does not end in a slash, so a bad Api.BASE_URL
     * would surface on the first read of iData, not at startup.
     */
    private val retrofit by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_URL)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create())
            // Retrofit asks call adapter factories in the order added: methods returning a
            // coroutine Deferred are taken by this one, while RxJava2 types such as Observable or
            // Single fall through to the next.
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    /**
     * Same settings as builder, but kept as its own builder so the client for Api.BASE_TCG is
     * built separately.
     */
    private val builderTcg by lazy {
        val client = OkHttpClient.Builder()
        client.connectTimeout(8, TimeUnit.SECONDS)
        client.readTimeout(8, TimeUnit.SECONDS)
        client.writeTimeout(8, TimeUnit.SECONDS)
        client.addInterceptor(LoggingInterceptor())
        client.addInterceptor(LogInterceptor())
        client.retryOnConnectionFailure(true)
    }

    private val builderRate by lazy {
        val client = OkHttpClient.Builder()
        client.connectTimeout(8, TimeUnit.SECONDS)
        client.readTimeout(8, TimeUnit.SECONDS)
        client.writeTimeout(8, TimeUnit.SECONDS)
        // Only this builder and builderOfficial replace the first interceptor; LogInterceptor
        // still runs after it.
        client.addInterceptor(RateLoggingInterceptor())
        client.addInterceptor(LogInterceptor())
        client.retryOnConnectionFailure(true)
    }

    private val builderOfficial by lazy {
        val client = OkHttpClient.Builder()
        client.connectTimeout(8, TimeUnit.SECONDS)
        client.readTimeout(8, TimeUnit.SECONDS)
        client.writeTimeout(8, TimeUnit.SECONDS)
        client.addInterceptor(OfficialLoggingInterceptor())
        client.addInterceptor(LogInterceptor())
        client.retryOnConnectionFailure(true)
    }

    private val retrofitTcg by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_TCG)
            client(builderTcg.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    private val retrofitTate by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.RATE_BASE_URL)
            client(builderRate.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    private val retrofitOfficial by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_OFFICIAL_URL)
            client(builderOfficial.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }


    /**
     * Reuses builder, so push calls get the same interceptors and timeouts as iData, but a
     * distinct OkHttpClient and the base Api.BASE_TOKEN_PUSH.
     */
    private val retrofitPush by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_TOKEN_PUSH)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    private val retrofitSearch by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_SYSTEM_SEARCH_URL)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    private val retrofitSaveSearch by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_SYSTEM_SAVE_SEARCH_URL)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    private val retrofitCMS by lazy {
        val retrofit = Retrofit.Builder()
        retrofit.run {
            baseUrl(Api.BASE_CMS)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        retrofit.build()
    }

    /**
     * The first read creates retrofit and then the client from builder; Kotlin's default lazy mode
     * is synchronized, so concurrent first reads still yield a single proxy.
     * getReportCommodityByCodeScore goes through this proxy.
     */
    val iData: ApiData by lazy {
        retrofit.create(ApiData::class.java)
    }

    /** Grading-report score of a graded card, looked up by grading company and certificate code. */
    fun getReportCommodityByCodeScore(userId: String?, companyCode: String?, code: String?, key: String?) =
        iData.GetReportCommodityByCodeScore(userId, companyCode, code, key)

    val iDataTcg: ApiData by lazy {
        retrofitTcg.create(ApiData::class.java)
    }

    val iDataTate: ApiData by lazy {
        retrofitTate.create(ApiData::class.java)
    }

    val iDataOfficial: ApiData by lazy {
        retrofitOfficial.create(ApiData::class.java)
    }

    val iDataPush: ApiData by lazy {
        retrofitPush.create(ApiData::class.java)
    }

    val iDataPushSearch: ApiData by lazy {
        retrofitSearch.create(ApiData::class.java)
    }

    val iDataSaveSearch: ApiData by lazy {
        retrofitSaveSearch.create(ApiData::class.java)
    }

    val iDataSaveCMS: ApiData by lazy {
        retrofitCMS.create(ApiData::class.java)
    }

    @JvmName("iDataValue") fun getIData() = iData
    @JvmName("iDataOfficialValue") fun getIDataOfficial() = iDataOfficial
    @JvmName("iDataTateValue") fun getIDataTate() = iDataTate
    @JvmName("iDataTcgValue") fun getIDataTcg() = iDataTcg
    // AI recognition calls carry their full address (@Url), so any base serves them.
    fun getIDataAiRecognize(): ApiData = iData

    // Path head of the deposit service behind Constant.REVERSE (EnterProductActivity's reference-freight
    // page); the address book has no separate head for it, so the page sits at the host root.
    const val api_deposit_head = ""
}
