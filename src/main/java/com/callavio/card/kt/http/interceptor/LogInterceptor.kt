package com.callavio.card.kt.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the reply body of every call (up to 64 KB, read from a copy so the body stays unread).
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${request.url} -> ${response.peekBody(64 * 1024L).string()}")
        return response
    }
}
