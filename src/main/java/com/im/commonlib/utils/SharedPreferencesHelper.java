/*
 * Stores and reads boolean flags under caller-supplied keys in one private SharedPreferences file
 * named "im_save_data". Both public methods open that file through getSharedPreference, so they
 * always act on the same store.
 */
package com.im.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ClassName: SharedPreferencesHelper
 * Description: SP简单封装（基本类型）
 */
public class SharedPreferencesHelper {

    private static final String PREF_NAME = "im_save_data";

    private static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = getSharedPreference(context);
        // defaultValue is returned when the key was never set.
        return preferences.getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = getSharedPreference(context);
        // apply updates the in-memory copy at once, so a following getBoolean sees the new value,
        // and then writes to disk in the background without reporting failure.
        preferences.edit().putBoolean(key, value).apply();
    }

}
