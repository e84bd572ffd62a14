/*
 * Provides static money helpers that compute with BigDecimal, round to 2 or 3 places (HALF_UP or
 * DOWN), and return doubles or DecimalFormat strings. String inputs go through sTos, which maps ""
 * to "0.00" and strips commas and spaces. The double inputs are converted in two different ways.
 * BigDecimal.valueOf uses the decimal text, while new BigDecimal(double) uses the exact binary
 * value, and the two can round differently. For example, retain(2.675) returns 2.67 because the
 * binary value is 2.67499…, while addTo(2.675, 0) returns 2.68.
 */
package com.callavio.card.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AmountCalculation {
    /**
     * 精确的加法
     */
    public static double addTo(double a, double b) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 2.675 stays
        // 2.675 and rounds to 2.68.
        BigDecimal b1 = BigDecimal.valueOf(a);
        BigDecimal b2 = BigDecimal.valueOf(b);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double addTo(String a, String b) {
        BigDecimal b1 = new BigDecimal(sTos(a));
        BigDecimal b2 = new BigDecimal(sTos(b));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 精确的加法（保留3位小数）
     */
    public static double addToThree(double a, double b) {
        // new BigDecimal(double) keeps the exact binary value, for example 0.1 becomes
        // 0.1000000000000000055…, and rounding to 3 places applies to that value.
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.add(b2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 精确的加法（保留2位小数，舍位）
     */
    public static double addToRe(double a, double b) {
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 精确的乘法
     */
    public static double multiply(String a, String b) {
        BigDecimal d1 = new BigDecimal(sTos(a));
        BigDecimal d2 = new BigDecimal(sTos(b));
        // ROUND_DOWN truncates toward zero: "1.5" × "1.33" = 1.995 gives 1.99.
        return d1.multiply(d2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 精确的除法
     */
    public static double divide(String a, String b) {
        BigDecimal d1 = new BigDecimal(sTos(a));
        BigDecimal d2 = new BigDecimal(sTos(b));
        // The division truncates to 2 places, so "10" / "3" gives 3.33. A divisor of "0" throws
        // ArithmeticException.
        return d1.divide(d2, 2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 精确的减法，保留3位小数
     */
    public static double reduce(double a, double b) {
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double reduce(String a, String b) {
        BigDecimal b1 = new BigDecimal(sTos(a));
        BigDecimal b2 = new BigDecimal(sTos(b));
        BigDecimal b3 = b1.subtract(b2);
        // Unlike the double overload, a negative difference is clamped to zero, so reduce("1",
        // "2.5") returns 0.0.
        if (b3.compareTo(BigDecimal.ZERO) == -1)
            b3 = new BigDecimal(0);
        return b3.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();//保留3位
    }

    /**
     * 精确的减法，保留2位小数
     */
    public static double reduceTow(double a, double b) {
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位
    }

    /**
     * 精确的减法，保留2位小数（舍位）
     */
    public static double reduceRe(double a, double b) {
        BigDecimal b1 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();//保留2位
    }

    /**
     * 保留2位（四舍五入）
     */
    public static double retain(double text) {
        BigDecimal d1 = new BigDecimal(text);
        return d1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位
    }

    /**
     * 保留2位（舍位）
     */
    public static double retainRemoe(String text) {
        BigDecimal d1 = new BigDecimal(sTos(text));
        return d1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();//保留2位
    }

    /**
     * 将数字显示成小数模式 2位
     */
    public static String decimal(String value) {
        BigDecimal b1 = new BigDecimal(sTos(value));
        double _value = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位
        // The pattern groups thousands and pads two decimals: "1234.5" becomes "1,234.50".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(_value);
    }

    /**
     * 将数字显示成小数模式 340位
     */
    public static String decimalMaximum(String value) {
        BigDecimal b1 = new BigDecimal(sTos(value));
        double _value = b1.doubleValue();
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // The value is not rounded first, so the wider limit shows all of the double's
        // fraction digits, with at least 2.
        df.setMaximumFractionDigits(340);
        return df.format(_value);
    }

    /**
     * Whole-number form with grouping, for counts such as bids or auctions, e.g. "1,234".
     */
    public static String decimalMaximumAA(String value) {
        // DecimalFormat rounds any fraction HALF_EVEN by default, so "2.5" gives "2" and "3.5"
        // gives "4".
        return new DecimalFormat("#,##0").format(new BigDecimal(sTos(value)));
    }

    public static String decimal(double value) {
        BigDecimal b1 = BigDecimal.valueOf(value);
        double _value = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留2位
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // Grouping commas are removed, so 1234.5 becomes "1234.50", a form that sTod can parse
        // back.
        return df.format(_value).replace(",", "").trim();
    }

    public static String decimalDouble(double value) {
        BigDecimal b1 = new BigDecimal(value);
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // There is no rounding step first, so DecimalFormat's HALF_EVEN applies directly to the
        // exact binary value.
        return df.format(b1);
    }

    /**
     * 将数字显示成小数模式 3位
     */
    public static String decimalThree(double value) {
        BigDecimal b1 = new BigDecimal(value);
        double _value = b1.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();//保留3位
        DecimalFormat df = new DecimalFormat("#,##0.000");
        return df.format(_value).replace(",", "").trim();
    }

    /**
     * 字符串转double
     */
    public static double sTod(String value) {
        double b;
        try {
            // Any failure, including a null or unparseable value, yields 0.00 instead of throwing.
            b = Double.parseDouble(value.replace(",", "").trim());
        } catch (Exception e) {
            b = 0.00;
        }
        return b;
    }

    public static String sTos(String value) {
        // Only the empty string is replaced. A null throws here, and "  " trims to "", which makes
        // the BigDecimal constructors in callers throw NumberFormatException.
        if (value.isEmpty())
            value = "0.00";
        return value.replace(",", "").trim();
    }

    /**
     * decimal转int
     */
    public static int sToI(String value) {
        // The input skips sTos, so a value containing a comma throws here, outside the try. The
        // value is truncated to 2 places, then formatted with "#" using HALF_EVEN, so "2.57" gives
        // 3 and "2.5" gives 2. A result outside int range falls back to 1.
        BigDecimal b1 = new BigDecimal(value);
        double _value = b1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();//保留2位
        DecimalFormat df = new DecimalFormat("#");
        String a = df.format(_value).replace(",", "").trim();
        int b;
        try {
            b = Integer.parseInt(a);
        } catch (Exception e) {
            b = 1;
        }
        return b;
    }
}
