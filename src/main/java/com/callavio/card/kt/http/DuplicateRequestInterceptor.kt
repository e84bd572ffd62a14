/*
 * OkHttp interceptor that rejects a repeat of a request while an earlier copy is still running or
 * started within the window. intercept builds a key from scope, method, normalized URL and body.
 * shouldBlock checks and records that key, and finishRequest releases it after proceed. The state
 * map and its lock live in the companion object and are shared by every instance, and scope keeps
 * the instances' keys apart.
 */
package com.callavio.card.kt.http

import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 短窗口重复请求拦截器。
 *
 * 默认拦截窗口 200 毫秒，可按业务调整。
 * 仅对非 GET、非 multipart 且 body 不超过 64KB 的请求做去重。
 */
class DuplicateRequestInterceptor(
    private val scope: String,
    private val duplicateWindowMs: Long = DEFAULT_DUPLICATE_WINDOW_MS
) : Interceptor {

    private class RequestState {
        var lastRequestTimeMs: Long = 0L
        var inFlightCount: Int = 0
    }

    companion object {
        private const val DEFAULT_DUPLICATE_WINDOW_MS = 200L
        private const val STATE_KEEP_ALIVE_MS = 10_000L
        private const val MAX_BODY_BYTES_FOR_DEDUPE = 64 * 1024L
        private const val CLEANUP_INTERVAL = 100
        private val UTF8: Charset = Charsets.UTF_8

        private val stateLock: Any = Any()
        private val cleanupCounter = AtomicInteger(0)
        private val requestStates = ConcurrentHashMap<String, RequestState>()

        fun isDuplicateRequestError(throwable: Throwable): Boolean {
            return throwable is DuplicateRequestException
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A null key means the request is exempt and passes through with no state recorded.
        val requestKey = buildRequestKey(request) ?: return chain.proceed(request)
        val now = System.currentTimeMillis()

        // A blocked request throws before proceed, so finishRequest never runs for it and the
        // in-flight count stays balanced.
        if (shouldBlock(requestKey, now)) {
            throw DuplicateRequestException()
        }

        // The finally block lowers the in-flight count even when proceed throws; without it the
        // key would stay blocked.
        try {
            return chain.proceed(request)
        } finally {
            finishRequest(requestKey)
        }
    }

    private fun buildRequestKey(request: Request): String? {
        if (!shouldFilter(request)) {
            return null
        }

        // Only values of a header named "HEADER" enter the key, so other headers never tell two
        // requests apart.
        val headersKey = request.headers("HEADER").joinToString(",")
        val urlKey = buildUrlKey(request)
        val bodyKey = buildBodyKey(request.body) ?: return null

        // scope 用于隔离不同 OkHttpClient，避免跨模块误判。
        return "$scope|${request.method}|$headersKey|$urlKey|$bodyKey"
    }

    private fun buildUrlKey(request: Request): String {
        val url: HttpUrl = request.url
        val queryPairs = mutableListOf<String>()

        // Names and each name's values are sorted, so a=2&b=1 and b=1&a=2 give the same key; a
        // parameter with no value becomes "name=".
        url.queryParameterNames.toList().sorted().forEach { name ->
            url.queryParameterValues(name).map { it ?: "" }.sorted().forEach { value ->
                queryPairs.add("$name=$value")
            }
        }

        val normalizedQuery = queryPairs.joinToString("&")
        return "${url.scheme}://${url.host}:${url.port}${url.encodedPath}?$normalizedQuery"
    }

    private fun shouldFilter(request: Request): Boolean {
        if (request.method == "GET") {
            return false
        }

        val body = request.body ?: return true
        if (body is MultipartBody) {
            return false
        }

        val contentType = body.contentType()?.toString()?.lowercase().orEmpty()
        if (contentType.contains("multipart")) {
            return false
        }

        // An unknown length of -1 and a length that throw both count as too large, and a one-shot
        // body cannot be read twice, so such requests are not filtered.
        return !body.isOneShot() && safeContentLength(body) <= MAX_BODY_BYTES_FOR_DEDUPE
    }

    private fun safeContentLength(body: RequestBody): Long {
        return try {
            val length = body.contentLength()
            if (length < 0L) Long.MAX_VALUE else length
        } catch (e: IOException) {
            Long.MAX_VALUE
        }
    }

    private fun buildBodyKey(body: RequestBody?): String? {
        if (body == null) {
            return ""
        }

        if (body is FormBody) {
            return (0 until body.size).map { "${body.name(it)}=${body.value(it)}" }.sorted().joinToString("&")
        }

        // The body is written into memory just to build the key; any failure returns null, and the
        // request then goes out unfiltered.
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset = body.contentType()?.charset(UTF8) ?: UTF8
            buffer.readString(charset)
        } catch (e: Exception) {
            null
        }
    }

    private fun shouldBlock(requestKey: String, now: Long): Boolean {
        synchronized(stateLock) {
            cleanupLocked(now)

            val state = requestStates.getOrPut(requestKey) { RequestState() }
            // With a 200 ms window, a start at 1000 blocks a retry at 1150 (gap 150 < 200) but
            // allows one at 1200.
            val blocked = state.inFlightCount > 0 || now - state.lastRequestTimeMs < duplicateWindowMs

            // 仅放行的请求增加 inFlight 并更新 lastRequestTimeMs；被拦截请求不改动状态。
            if (!blocked) {
                state.inFlightCount++
                state.lastRequestTimeMs = now
            }

            return blocked
        }
    }

    private fun finishRequest(requestKey: String) {
        val now = System.currentTimeMillis()
        synchronized(stateLock) {
            val state = requestStates[requestKey] ?: return
            if (state.inFlightCount > 0) {
                state.inFlightCount--
            }

            // The entry is dropped only once nothing is in flight and over 10 s have passed since
            // its last allowed start.
            if (state.inFlightCount == 0 && now - state.lastRequestTimeMs > STATE_KEEP_ALIVE_MS) {
                requestStates.remove(requestKey)
            }
        }
    }

    private fun cleanupLocked(now: Long) {
        // The full sweep runs on every hundredth call; the caller must already hold stateLock.
        if (cleanupCounter.incrementAndGet() % CLEANUP_INTERVAL != 0) {
            return
        }

        val it = requestStates.entries.iterator()
        while (it.hasNext()) {
            val state = it.next().value
            // Entries that are still in flight are kept, however old they are.
            if (state.inFlightCount == 0 && now - state.lastRequestTimeMs > STATE_KEEP_ALIVE_MS) {
                it.remove()
            }
        }
    }
}
