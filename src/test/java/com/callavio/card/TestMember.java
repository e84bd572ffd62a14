package com.callavio.card;

import android.content.Context;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test helper: signs a new member up on the API stand-in (SMS code, registration) and keeps the session the way
 * LoginActivity does after a login (Util.getLoginInfoNew, HttpUrl.TOAKEN/USERID, keepUserInfoToSharedPreference).
 */
public final class TestMember {
    private static final AtomicInteger NEXT = new AtomicInteger(13800000);

    private TestMember() {
    }

    /** A new member with a fresh phone number and password "secret1", logged in on this device. */
    public static UserInfo signIn(Context context) throws Exception {
        apistub.ApiStub.start();
        String mobile = "1" + NEXT.incrementAndGet() + "00";
        post("Common/SendSMS", "mobile=" + mobile + "&smsType=1");
        JSONObject js = new JSONObject(post("Member/Register", "loginname=" + mobile + "&password=secret1&code="
                + apistub.AccountApi.smsCode(mobile)));
        UserInfo userInfo = Util.getLoginInfoNew(js, context);
        loggedIn(userInfo, context);
        return userInfo;
    }

    /** Logs the member in on this device (as LoginActivity keeps a session). */
    public static void loggedIn(UserInfo member, Context context) {
        HttpUrl.TOAKEN = member.Token;
        HttpUrl.USERID = member.id;
        Util.keepUserInfoToSharedPreference(member, context);
    }

    /** Posts a form to the API base (HttpUrl.URL) and returns the body. */
    public static String post(String path, String form) throws Exception {
        return send(HttpUrl.URL + path, "application/x-www-form-urlencoded", form);
    }

    /** Posts JSON to the URL (the app's servers besides the API base: brand mall, TCG, vault) and returns the body. */
    public static String postJson(String url, String json) throws Exception {
        return send(url, "application/json; charset=utf-8", json);
    }

    /** Gets the URL (a page of the stand-in, or a query) and returns the body. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String send(String url, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
