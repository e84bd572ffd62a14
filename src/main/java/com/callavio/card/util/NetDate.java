/*
 * Reads the server time from the Date header of a blocking request to a fixed HTTPS address,
 * parsed as RFC 1123 into an Instant. It returns null if the call fails, the header is missing or
 * unparsable, or the device is below API 26, and it must run off the main thread.
 */
package com.callavio.card.util;

import android.os.Build;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取网络时间
 */
public class NetDate {
    /**
     * 判断服务器时间
     * @return 返回服务器的时间
     */
    public static Instant getHttpTime(OkHttpClient client){
        ZonedDateTime zonedDateTime = null;
        try (Response cn = client.newCall(
                new Request.Builder().url("https://www.baidu.com").build()
        ).execute()) {
            String date = cn.header("Date");
            if (date != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                zonedDateTime = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME);
                return zonedDateTime.toInstant();
            }
        } catch (Exception ignored) {}
        return null;
    }
}
