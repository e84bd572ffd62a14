/*
 * Static helpers over the private SharedPreferences file "Nim", opened through DemoCache's context
 * on each call and shared with UserPreferences. Getters return null when nothing was saved, and
 * writes use apply, so later reads see them at once. Clearing removes only the account, so the
 * token stays.
 */
package com.callavio.card.ni.im.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.customer.DemoCache;

/**
 * The stored IM login (account and token), kept across launches for the automatic login.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    public static void clearUserAccount() {
        getSharedPreferences().edit().remove(KEY_USER_ACCOUNT).apply();
    }

    /**
     * Package-private so that UserPreferences can keep its settings in the same file.
     */
    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Nim", Context.MODE_PRIVATE);
    }
}
