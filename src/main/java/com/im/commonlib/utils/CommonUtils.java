/*
 * Converts between dp and pixels by multiplying or dividing by the display density, rounding to
 * the nearest pixel, and reads the screen height in pixels.
 */
package com.im.commonlib.utils;

import android.content.Context;

/**
 * Screen size and dp/px conversions.
 */
public class CommonUtils {

    public static int dp2Px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds instead of truncating: 7 dp at density 1.5 is
        // 10.5, plus 0.5 is 11.0, giving 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
