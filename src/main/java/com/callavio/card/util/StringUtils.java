package com.callavio.card.util;

import android.text.TextUtils;

/**
 * Text helpers for public lists.
 */
public class StringUtils {

    /**
     * A name masked for display: its first character kept, then "*" for the rest ("张*", "张**").
     */
    public static String resultName(String name) {
        if (TextUtils.isEmpty(name) || name.length() == 1) {
            return name == null ? "" : name;
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }
}
