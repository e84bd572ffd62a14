/*
 * Converts prices between plain numbers and text with thousands separators.
 */
package com.im.commonlib.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class CommonArithUtils {
    /**
     * 三位加一个逗号的价格格式
     */
    public static String formatPrice(String price) {
        // For example, "1234567.5" gives "1,234,567.50"; null or non-numeric input is caught and
        // formats as "0.00".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        double priceNumber = 0;
        try {
            priceNumber = Double.parseDouble(price);
        } catch (Exception e) {

        }
        return df.format(priceNumber);
    }


    //去除逗号
    public static String cancelFormatPrice(String priceStr) {
        // Parses with the default locale. With comma grouping, "1,234.50" gives "1234.5" and
        // "1,000.00" gives "1000", because a whole number comes back as a Long. Text that cannot
        // be parsed is returned unchanged.
        NumberFormat format = NumberFormat.getNumberInstance();
        try {
            String price = format.parse(priceStr).toString();
            return price;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("cancelFormatPrice", "error==" + e.getMessage());
            return priceStr;
        }
    }
}
