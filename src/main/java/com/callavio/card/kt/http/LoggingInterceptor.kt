package com.callavio.card.kt.http

import android.util.Log
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.api.Api
import com.callavio.card.util.Constants
import com.callavio.card.util.Util
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Common interceptor of the API clients. An endpoint tagged "HEADER: <name>" (ApiData) is sent to
 * the host of that service instead of the client's base host, and the tag is dropped; the signed-in
 * member's token goes along as the "token" header; each call is logged with its status and time.
 */
open class LoggingInterceptor(private val tag: String = "LoggingInterceptor") : Interceptor {

    private fun baseUrlOf(name: String): String? = when (name) {
        Constants.CMS -> Api.BASE_CMS
        Constants.KYC -> Api.KYC
        Constants.MARGIN -> Api.MARGIN
        Constants.OCR -> Api.BASE_OCR
        Constants.PAY -> Api.PAY
        Constants.PAY2 -> Api.PAY2
        Constants.PAY3 -> Api.PAY3
        Constants.SALE -> Api.SALE
        Constants.SOLR -> Api.SOLR
        Constants.Send -> Api.BASE_SEND_URL
        Constants.TCG -> Api.BASE_TCG
        Constants.LOGISTICS -> Api.BASE_LOGISTICS_URL
        Constants.NEW_TOKEN -> Api.BASE_TOKEN_URL
        Constants.SEARCH_NEW_TOKEN -> Api.BASE_SEARCH_URL
        Constants.TRANSPORT -> Api.BASE_TRANSPORT_URL
        Constants.RATE -> Api.RATE_BASE_URL
        else -> null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        original.header(Constants.HEADER)?.let { name ->
            builder.removeHeader(Constants.HEADER)
            baseUrlOf(name)?.toHttpUrlOrNull()?.let { base ->
                builder.url(original.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
            }
        }
        val token = NiApplication.context?.let { Util.getUserInfo(it).Token }
        if (!token.isNullOrEmpty() && original.header("token") == null) {
            builder.header("token", token)
        }
        val request = builder.build()
        val start = System.nanoTime()
        Log.d(tag, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d(tag, "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
