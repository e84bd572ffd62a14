/*
 * Reads the current time from the Date header of an HTTP response rather than from the device
 * clock, returning null when the request fails, the header is missing or it does not parse.
 */
package com.brarovio.android.cosmos.ext

import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkTimeUtils {
    suspend fun getHttpTime(httpClient: OkHttpClient, url: String="https://www.baidu.com"): Instant? {
        return runCatching {
            val request = Request.Builder().url(url).build()
            val response = httpClient.newCall(request).execute()
            // The header is read inside use, so the response is closed before parsing, whatever
            // the outcome.
            val dateStr = response.use { it.headers["Date"] }
            if (dateStr != null) {
                // The Date header uses the RFC 1123 format, which this formatter parses, zone
                // included.
                ZonedDateTime.parse(
                    dateStr,
                    DateTimeFormatter.RFC_1123_DATE_TIME
                ).toInstant()
            } else null
        }.getOrNull()
    }
}
