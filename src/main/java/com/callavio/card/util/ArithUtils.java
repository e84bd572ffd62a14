package com.callavio.card.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Prices as the server sends them ("1,234.5") read as numbers, and numbers shown as prices with
 * thousands separators and two decimals ("1,234.50").
 */
public class ArithUtils {

    public static String formatPrice(String price) {
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(thousandsDouble(price)).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * The number in a price text, thousands separators removed; 0 for empty or unreadable text.
     */
    public static double thousandsDouble(String price) {
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        try {
            return Double.parseDouble(price.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * As thousandsDouble, rounded to two decimals.
     */
    public static double thousandsDouble2(String price) {
        return BigDecimal.valueOf(thousandsDouble(price)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
