/*
 * Keeps three process-wide static slots (an application context, the signed-in IM account and a
 * default status-bar notification config) that any code reads and writes through plain getters and
 * setters. Nothing fills them here, so each getter returns null until its setter has run.
 */
package com.customer;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Process-wide IM state: the application context, the logged-in IM account and the default
 * status-bar notification config.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * No check is made, so the last value set wins, null included.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
