package com.callavio.card.photoSelector.ui;

import android.app.Activity;

/**
 * Screen measures of the photo screens.
 */
public class CommonUtils {
    /** Height of the screen in pixels. */
    public static int getHeightPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
