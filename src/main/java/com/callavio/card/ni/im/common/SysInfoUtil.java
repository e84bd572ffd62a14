package com.callavio.card.ni.im.common;

import android.app.Activity;

/**
 * Facts about the running app's task stack.
 */
public class SysInfoUtil {

    /**
     * True when the activity is not the root of its task, i.e. it was opened on top of screens the
     * app already had, rather than as the first screen of a fresh start.
     */
    public static boolean stackResumed(Activity activity) {
        return !activity.isTaskRoot();
    }
}
