/*
 * Reads and writes boolean values in the private preference file userMemory; setBoolean uses
 * apply, which updates the in-memory values at once and writes to disk in the background, so a
 * following getBoolean sees the new value.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {


    /**
     * 获取boolean型的数据
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPreference(context).getBoolean(key, defValue);

    }


    /**
     * 保存boolean型的值
     *
     * @param context
     * @param key
     * @param value
     */
    public static void setBoolean(Context context, String key, boolean value) {
        getSharedPreference(context).edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences("userMemory", Context.MODE_PRIVATE);
    }


}
