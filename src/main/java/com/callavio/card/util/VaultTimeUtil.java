package com.callavio.card.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads the vault's business times (deadlines, listing times) as the server writes them, in local
 * time like the app's other server times (DateUtil.sdf).
 */
public class VaultTimeUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * The instant of a "yyyy-MM-dd HH:mm:ss" (or ISO, or date-only) time, in epoch milliseconds;
     * 0 when empty or unreadable.
     */
    public static long parseBusinessDateTimeMillis(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        String text = value.trim();
        int fraction = text.indexOf('.');
        if (fraction > 0) {
            text = text.substring(0, fraction);
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                if (text.length() == pattern.replace("'", "").length()) {
                    return format.parse(text).getTime();
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0L;
    }
}
